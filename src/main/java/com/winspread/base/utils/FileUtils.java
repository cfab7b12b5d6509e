/*
 * Maps each picture slot and the apk download to one fixed file name in the app's external files
 * directory, or in internal storage when external storage is unavailable. Because the names are
 * fixed, every call for one slot returns the same path, so a new capture or download replaces the
 * previous file of that slot.
 */
package com.winspread.base.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Fixed per-purpose files in the app's storage: camera/crop targets of each picture and the
 * downloaded apk.
 */
public class FileUtils {

    /**
     * False when the file is null, does not exist, or cannot be deleted; File.delete removes a
     * directory only if it is empty.
     */
    public static boolean delete(File file) {
        return file != null && file.exists() && file.delete();
    }

    public static Uri getUri(String path) {
        return Uri.fromFile(new File(path));
    }

    private static File getSaveFile(Context context, String name) {
        // getExternalFilesDir returns null when shared storage is not available, hence the
        // fallback to getFilesDir; neither directory needs a storage permission.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Only builds the path; the file itself is not created here.
        return new File(dir, name);
    }

    public static File getSaveApkFile(Context context) {
        return getSaveFile(context, "logisticsowner.apk");
    }

    public static File getSaveAttachmentPhotoFile1(Context context) {
        return getSaveFile(context, "attachment_photo1.jpg");
    }

    public static File getSaveAttachmentPhotoFile2(Context context) {
        return getSaveFile(context, "attachment_photo2.jpg");
    }

    public static File getSaveAvatarFile(Context context) {
        return getSaveFile(context, "avatar.jpg");
    }

    public static File getSaveCertificationCardForgroundFile(Context context) {
        return getSaveFile(context, "certification_card_forground.jpg");
    }

    public static File getSaveDriveCardBackgroundFile(Context context) {
        return getSaveFile(context, "drive_card_background.jpg");
    }

    public static File getSaveDriveCardForgroundFile(Context context) {
        return getSaveFile(context, "drive_card_forground.jpg");
    }

    public static File getSaveDriveLisenseFile(Context context) {
        return getSaveFile(context, "drive_license.jpg");
    }

    public static File getSaveDriveLisenseSecondFile(Context context) {
        return getSaveFile(context, "drive_license_second.jpg");
    }

    public static File getSaveDriveLisenseThirdFile(Context context) {
        return getSaveFile(context, "drive_license_third.jpg");
    }

    public static File getSaveIdCardBackgroundFile(Context context) {
        return getSaveFile(context, "id_card_background.jpg");
    }

    public static File getSaveIdCardForgroundFile(Context context) {
        return getSaveFile(context, "id_card_forground.jpg");
    }

    public static File getSaveIdInsuranceFile(Context context) {
        return getSaveFile(context, "insurance.jpg");
    }

    public static File getSaveLicenceNoFile(Context context) {
        return getSaveFile(context, "licence_no.jpg");
    }

    public static File getSaveTransCertiFile(Context context) {
        return getSaveFile(context, "trans_certi.jpg");
    }

    public static File getWeightPaperFile(Context context) {
        return getSaveFile(context, "weight_paper.jpg");
    }
}
