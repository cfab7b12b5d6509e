/*
 * Holds the request codes passed to startActivityForResult and matched in onActivityResult. It
 * also has a static exit() that ends the session and closes the open activities. The codes run
 * from 1001 to 1073 with one value per constant, so each result can be told apart by its number
 * alone.
 */
package com.weldadex.logisticsowner.app;

import com.weldadex.logisticsowner.manager.UserManager;
import com.winspread.base.AppManager;

/**
 * Request codes of the screens, pictures and pickers (each distinct, below 0xFFFF), and exit().
 */
public class AppConstants {

    /**
     * The names are in ASCII order and numbered consecutively, so a new code can take 1074 at the
     * end. A value shared by two constants would send one screen's result into the other's branch.
     * All values fit in the lower 16 bits, which FragmentActivity requires of request codes.
     */
    public static final int AVATAR_ALBUM_REQUEST = 1001;
    /**
     * Album and camera variants of the same picture get separate codes, so the result handler can
     * treat the two results differently.
     */
    public static final int AVATAR_CAMERA_REQUEST = 1002;
    public static final int BACKGROUND_REQUEST_DRIVE_CARD = 1003;
    public static final int BACKGROUND_REQUEST_ID_CARD = 1004;
    public static final int BUSINESS_ALBUM_REQUEST = 1005;
    public static final int BUSINESS_CAMERA_REQUEST = 1006;
    public static final int BUSINESS_CARD_REQUEST_FIRST = 1007;
    public static final int BUSINESS_CARD_REQUEST_SECOND = 1008;
    /**
     * CROP_REQUEST, REQUEST_CODE_CROP and REQUEST_CROP_PHOTO are three separate values (1009, 1039
     * and 1046), so a handler that checks one does not catch the others.
     */
    public static final int CROP_REQUEST = 1009;
    public static final int FORGROUND_REQUEST_ID_CARD = 1010;
    public static final int FROGROUND_REQUEST_CERTIFICATION_CARD = 1011;
    public static final int FROGROUND_REQUEST_DRIVE_CARD = 1012;
    public static final int ID_BACK_ALBUM_REQUEST = 1013;
    public static final int ID_BACK_CAMERA_REQUEST = 1014;
    /**
     * FIRST to FOURTH are numbered in alphabetical order, not ordinal order:
     * ID_CARD_REQUEST_FOURTH is 1016 and ID_CARD_REQUEST_SECOND is 1017. Compare against the
     * constants rather than relying on their positions.
     */
    public static final int ID_CARD_REQUEST_FIRST = 1015;
    public static final int ID_CARD_REQUEST_FOURTH = 1016;
    public static final int ID_CARD_REQUEST_SECOND = 1017;
    public static final int ID_CARD_REQUEST_THIRD = 1018;
    public static final int ID_FRONT_ALBUM_REQUEST = 1019;
    public static final int ID_FRONT_CAMERA_REQUEST = 1020;
    public static final int IMAGE_REQUEST_CERTIFICATION_CARD_ALBUM_FORGROUND = 1021;
    public static final int IMAGE_REQUEST_DRIVE_CARD_ALBUM_BACKGROUND = 1022;
    public static final int IMAGE_REQUEST_DRIVE_CARD_ALBUM_FORGROUND = 1023;
    public static final int IMAGE_REQUEST_ID_CARD_ALBUM_BACKGROUND = 1024;
    public static final int IMAGE_REQUEST_ID_CARD_ALBUM_FORGROUND = 1025;
    public static final int INSURANCE_ALBUM_REQUEST = 1026;
    public static final int INSURANCE_CAMERA_REQUEST = 1027;
    public static final int REQUEST_ADD_DRIVER = 1028;
    public static final int REQUEST_ADD_VEHICLE = 1029;
    public static final int REQUEST_ALBUM_PHOTO_1 = 1030;
    public static final int REQUEST_ALBUM_PHOTO_2 = 1031;
    public static final int REQUEST_BIND_CARD = 1032;
    public static final int REQUEST_CAMERA_PHOTO_1 = 1033;
    public static final int REQUEST_CAMERA_PHOTO_2 = 1034;
    public static final int REQUEST_CODE_ADD_HAND_CAR = 1035;
    public static final int REQUEST_CODE_ADD_INVOICE = 1036;
    public static final int REQUEST_CODE_ALBUM = 1037;
    public static final int REQUEST_CODE_CAMERA = 1038;
    public static final int REQUEST_CODE_CROP = 1039;
    public static final int REQUEST_CODE_HAND_CAR = 1040;
    public static final int REQUEST_CODE_MODIFY_ACCOUNT = 1041;
    public static final int REQUEST_CODE_MODIFY_DRIVER = 1042;
    public static final int REQUEST_CODE_MODIFY_HAND_CAR = 1043;
    public static final int REQUEST_CODE_RELATE_DRIVER = 1044;
    public static final int REQUEST_CODE_RELATE_VEHICLE = 1045;
    public static final int REQUEST_CROP_PHOTO = 1046;
    public static final int REQUEST_DRIVE_LICENSE_ALBUM = 1047;
    public static final int REQUEST_DRIVE_LICENSE_CAMERA = 1048;
    public static final int REQUEST_DRIVE_LICENSE_SECOND_ALBUM = 1049;
    public static final int REQUEST_DRIVE_LICENSE_SECOND_CAMERA = 1050;
    public static final int REQUEST_DRIVE_LICENSE_THIRD_ALBUM = 1051;
    public static final int REQUEST_DRIVE_LICENSE_THIRD_CAMERA = 1052;
    public static final int REQUEST_END_MAP = 1053;
    public static final int REQUEST_END_TIME = 1054;
    public static final int REQUEST_HAND_CAR = 1055;
    public static final int REQUEST_LICENCE_ALBUM = 1056;
    public static final int REQUEST_LICENCE_CAMERA = 1057;
    public static final int REQUEST_LOADING_ALBUM = 1058;
    public static final int REQUEST_LOADING_CAMERA = 1059;
    public static final int REQUEST_SELECT_DRIVER = 1060;
    public static final int REQUEST_SELECT_HAND_CAR = 1061;
    public static final int REQUEST_SELECT_PHOTO = 1062;
    public static final int REQUEST_SELECT_VEHICLE = 1063;
    public static final int REQUEST_SHORT_TRANS_MODIFY = 1064;
    public static final int REQUEST_START_MAP = 1065;
    public static final int REQUEST_START_TIME = 1066;
    public static final int REQUEST_TAKE_PHOTO = 1067;
    public static final int REQUEST_TRANSPORT_RULE = 1068;
    public static final int REQUEST_TRANS_CERTI_ALBUM = 1069;
    public static final int REQUEST_TRANS_CERTI_CAMERA = 1070;
    public static final int REQUEST_UNLOAD_ALBUM = 1071;
    public static final int REQUEST_UNLOAD_CAMERA = 1072;
    public static final int REQUEST_VEHICLE_TYPE = 1073;

    /**
     * Ends the session: the login, token and permissions are cleared and every activity is
     * finished. Callers that go on to the login screen open it themselves.
     */
    public static void exit() {
        // Clearing runs first. UserManager drops the cached login and permissions and, when
        // App.context is set, removes the stored login, token and permission keys, so getToken()
        // returns "" from then on.
        UserManager.getInstance().clear();
        AppManager.finishAll();
    }
}
