/*
 * Drives the login-related screens under Robolectric against a stub backend that is started before
 * each test and stopped after it. Each test builds the activity it needs, writes input straight
 * into the views, taps buttons through AppTestSupport.click, and then polls with
 * AppTestSupport.waitFor, because the backend answers asynchronously. The result is judged from
 * UserManager's stored login, the latest toast or dialog, the JSON rows in backend.store, or the
 * next Intent the application recorded. Some tests change backend.store before acting so the
 * screens see that data.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.utils.UpdatePasswordDialog;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.weldadex.network.vo.LoginVo;
import com.winspread.base.app.App;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stub.backend.Backend;
import stub.backend.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs reached from the login screen: password and SMS login, register, reset the password, log out, company authentication.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {
    /**
     * Stub server for the current test; tests read SMS codes and stored rows from it and may
     * change those rows directly.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test works against a backend that setUp has just
        // started.
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Pairs with setUp so the stub started for one test is stopped before the next one starts.
        backend.stop();
    }

    private static void type(LoginInputView view, String text) {
        // Replaces the whole text of the view's inner EditText, so loginChecks can reuse the same
        // fields for each case without clearing them first.
        view.getEditText().setText(text);
    }

    private static Intent nextStarted() {
        // Takes the Intent off the application's queue of started activities, so a second call
        // returns the following Intent, or null once none is left.
        return shadowOf(App.instance).getNextStartedActivity();
    }

    private static String started(Intent intent) {
        // Turns a missing Intent into null rather than a NullPointerException, so a failed
        // navigation shows up as a readable assertEquals mismatch.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private LoginActivity loginScreen() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before the test types into them.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void passwordLoginReachesMainScreen() throws Exception {
        LoginActivity login = loginScreen();
        type(login.livMobile, Seed.OWNER_MOBILE);
        type(login.livPwd, Seed.OWNER_PASSWORD);
        AppTestSupport.click(login.findViewById(R.id.tvLogin));
        // Login is asynchronous, and the permission data is what the test waits for before it
        // checks navigation and the stored account.
        AppTestSupport.waitFor(() -> UserManager.getInstance().getPermissionVo() != null);
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        assertEquals(Seed.OWNER_MOBILE, UserManager.getInstance().getLoginVo().getAccount().getMobile());
        // The login screen finishes itself once it has started the main screen.
        assertTrue(login.isFinishing());

        // Robolectric only records started intents, so the main screen is built separately to
        // check that its fragment container gets filled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.fl));
    }

    /** Login with a weak password (the seeded sub-account's): the login asks for a new password and checks the old one first. */
    @Test
    public void weakPasswordIsReplacedAtLogin() throws Exception {
        LoginActivity login = loginScreen();
        type(login.livMobile, "13800000001");
        type(login.livPwd, "a123456");
        AppTestSupport.click(login.findViewById(R.id.tvLogin));
        // Waits until the newest dialog is the password-change dialog, which is opened instead of
        // going straight to the main screen.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdatePasswordDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The old password typed here is the one just used to log in.
        type(dialog.findViewById(R.id.etOldPsd), "a123456");
        type(dialog.findViewById(R.id.etNewPsd), "Sub#86420q");
        type(dialog.findViewById(R.id.etNewPsd2), "Sub#86420q");
        AppTestSupport.click(dialog.findViewById(R.id.tvPositive));
        AppTestSupport.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
        // Row 1 of the account table is the seeded sub-account used above; after the change it
        // must hold the new password.
        assertEquals("Sub#86420q", backend.store.get("account").get(1).get("password").getAsString());
    }

    @Test
    public void smsLogin() throws Exception {
        LoginActivity login = loginScreen();
        type(login.livMobile, Seed.OWNER_MOBILE);
        // Switches the login screen to code mode, so the code field and the get-code button are
        // the ones used.
        AppTestSupport.click(login.findViewById(R.id.tvLoginType));
        AppTestSupport.click(login.findViewById(R.id.tvGetCode));
        // The captcha is answered only after the code is requested; the SMS code shows up in the
        // backend only after that.
        AppTestSupport.answerCaptcha(backend);
        AppTestSupport.waitFor(() -> backend.lastSmsCode(Seed.OWNER_MOBILE) != null);
        // The code is read back from the backend, so the test never needs a fixed value.
        type(login.livCode, backend.lastSmsCode(Seed.OWNER_MOBILE));
        AppTestSupport.click(login.findViewById(R.id.tvLogin));
        AppTestSupport.waitFor(() -> UserManager.getInstance().getPermissionVo() != null);
        assertEquals(MainActivity.class.getName(), started(nextStarted()));
    }

    @Test
    public void registerLeadsToCompanyAuthentication() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String mobile = "13700000009";
        type(register.livMobile, mobile);
        AppTestSupport.click(register.findViewById(R.id.tvGetCode));
        AppTestSupport.answerCaptcha(backend);
        AppTestSupport.waitFor(() -> backend.lastSmsCode(mobile) != null);
        type(register.livCode, backend.lastSmsCode(mobile));
        type(register.livPwd, "Reg#97531x");
        type(register.livPwdRepeat, "Reg#97531x");
        // The agreement box is ticked before the tap.
        register.cbAgreement.setChecked(true);
        AppTestSupport.click(register.findViewById(R.id.tvRegister));
        // Registering also logs the new account in, so the stored login carries the new mobile
        // number.
        AppTestSupport.waitFor(() -> UserManager.getInstance().getLoginVo() != null);
        assertEquals(mobile, UserManager.getInstance().getLoginVo().getAccount().getMobile());
        // A new account goes on to the authentication screen, not to the main screen.
        assertEquals(DriverAuthActivity.class.getName(), started(nextStarted()));
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        ForgetPwdActivity step1 = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(step1.livMobile, Seed.OWNER_MOBILE);
        AppTestSupport.click(step1.findViewById(R.id.tvGetCode));
        AppTestSupport.answerCaptcha(backend);
        AppTestSupport.waitFor(() -> backend.lastSmsCode(Seed.OWNER_MOBILE) != null);
        type(step1.livCode, backend.lastSmsCode(Seed.OWNER_MOBILE));
        AppTestSupport.click(step1.findViewById(R.id.tvNext));
        // Step one finishes after the code is accepted and starts step two.
        AppTestSupport.waitFor(step1::isFinishing);

        // Step two is built from the Intent that step one started, so it gets whatever extras step
        // one passed on.
        ForgetPwd2Activity step2 = Robolectric.buildActivity(ForgetPwd2Activity.class, nextStarted()).setup().get();
        type(step2.livNewPwd, "New#86420q");
        type(step2.livNewPwdRepeat, "New#86420q");
        AppTestSupport.click(step2.findViewById(R.id.tvSave));
        AppTestSupport.waitFor(step2::isFinishing);

        LoginActivity login = loginScreen();
        type(login.livMobile, Seed.OWNER_MOBILE);
        type(login.livPwd, "New#86420q");
        AppTestSupport.click(login.findViewById(R.id.tvLogin));
        // Logging in with the new password is the only proof the reset worked; this wait is the
        // test's last check.
        AppTestSupport.waitFor(() -> UserManager.getInstance().getLoginVo() != null);
    }

    @Test
    public void logOutAndTokenExpiryReturnToLogin() throws Exception {
        AppTestSupport.login();
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        AppTestSupport.click(settings.findViewById(R.id.tvLogout));
        // Logging out asks for confirmation; the positive button of the newest dialog confirms it.
        AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive));
        // Checked right after the tap with no wait, so the stored login is cleared on the spot.
        assertNull(UserManager.getInstance().getLoginVo());
        assertEquals(LoginActivity.class.getName(), started(nextStarted()));

        AppTestSupport.login();
        // The main screen is set up before the event is posted, so it is in place when the event
        // arrives.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Posts a MessageEvent with code 8192 and no payload; the following lines expect it to
        // clear the login and go back to the login screen.
        EventBus.getDefault().post(new MessageEvent<>(8192, null));
        assertNull(UserManager.getInstance().getLoginVo());
        Intent intent = nextStarted();
        assertEquals(LoginActivity.class.getName(), started(intent));
        // The flag test is a bitmask check: the login screen must be started with CLEAR_TASK set,
        // so the screens below it are dropped.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void companyAuthenticationSubmitted() throws Exception {
        JsonObject company = backend.store.get("company").get(0);
        // Company row 0 is set to audit status 0 before logging in, so the login carries an
        // unaudited company.
        company.addProperty("auditStatus", 0);
        // The LoginVo returned by AppTestSupport.login is passed to the authentication screen as
        // its "loginVo" extra.
        LoginVo loginVo = AppTestSupport.login();
        DriverAuthActivity auth = Robolectric.buildActivity(DriverAuthActivity.class,
                new Intent().putExtra("loginVo", loginVo)).setup().get();
        // the three pictures, as the album hands them back
        File picture = File.createTempFile("licence", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 60x40 PNG is written, so the upload path gets a file it can decode.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same picture answers all three album requests (ID front, ID back, business licence),
        // handed straight to onActivityResult under the album's result key.
        for (int code : new int[]{AppConstants.ID_FRONT_ALBUM_REQUEST, AppConstants.ID_BACK_ALBUM_REQUEST, AppConstants.BUSINESS_ALBUM_REQUEST}) {
            ArrayList<Photo> photos = new ArrayList<>();
            photos.add(new Photo(picture.getPath(), Uri.fromFile(picture)));
            auth.onActivityResult(code, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        }
        // Each image view shows progress while its upload runs; the form is submitted only after
        // all three have finished.
        AppTestSupport.waitFor(() -> !auth.ivIdCardForground.getShowProgress() && !auth.ivIdCardBackground.getShowProgress()
                && !auth.ivBusinessPhoto.getShowProgress());
        AppTestSupport.click(auth.findViewById(R.id.tvRight));
        AppTestSupport.waitFor(() -> auth.getString(R.string.owner_auth_upload_success).equals(ShadowToast.getTextOfLatestToast()));
        // Submitting moves the company from audit status 0 to 1 and stores a licence picture path.
        assertEquals(1, company.get("auditStatus").getAsInt());
        assertNotNull(company.get("businessLicensePic").getAsString());
    }

    @Test
    public void loginChecks() throws Exception {
        LoginActivity login = loginScreen();
        // Each row holds the mobile, the password and the toast expected, ordered so that each
        // case gets past the checks before it.
        String[][] cases = {
                {"", "", login.getString(R.string.login_username_isnull)},
                {"1380000", "", login.getString(R.string.login_username_not_mobile)},
                {Seed.OWNER_MOBILE, "", login.getString(R.string.login_password_isnull)},
                {Seed.OWNER_MOBILE, "12345", login.getString(R.string.login_password_too_short)},
        };
        for (String[] c : cases) {
            type(login.livMobile, c[0]);
            type(login.livPwd, c[1]);
            AppTestSupport.click(login.findViewById(R.id.tvLogin));
            // Read with no wait, so these checks run on the screen before any request is sent.
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // The mobile field still holds the valid owner mobile from the last case; a wrongly
        // guessed password passes the local checks, so the request reaches the backend.
        type(login.livPwd, "Wrong#12345");
        AppTestSupport.click(login.findViewById(R.id.tvLogin));
        // This toast text is the backend's answer to a failed login, so it has to be polled for.
        AppTestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login stores no LoginVo.
        assertNull(UserManager.getInstance().getLoginVo());
    }
}
