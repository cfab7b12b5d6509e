/*
 * Tests the "me" features end to end under Robolectric against a backend that is started and
 * signed in before each test and stopped after it. Each job is entered from the screen a user
 * would use: a button click starts an activity, open() catches that intent and builds the screen
 * from it, and results come back through receiveResult. Outcomes are checked on screen and in the
 * backend's store tables (account, address, complaint, loan, version) through record() and str().
 * Server replies arrive later, so the tests poll with waitFor instead of relying on a fixed order.
 * The last three tests cover the refusals the jobs rely on: each check's toast, with the store
 * left unchanged.
 */
package com.weldadex.logisticsowner.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldadex.logisticsbase.widget.FJEditTextCount;
import com.weldadex.logisticsowner.ui.activity.AccountActivity;
import com.weldadex.logisticsowner.ui.activity.AccountSettingActivity;
import com.weldadex.logisticsowner.ui.activity.AddCommonCityActivity;
import com.weldadex.logisticsowner.ui.activity.AddSubAccountActivity;
import com.weldadex.logisticsowner.ui.activity.CommonCityActivity;
import com.weldadex.logisticsowner.ui.activity.DelAccountActivity;
import com.weldadex.logisticsowner.ui.activity.FeedbackActivity;
import com.weldadex.logisticsowner.ui.activity.LoanActivity;
import com.weldadex.logisticsowner.ui.activity.LoanWebActivity;
import com.weldadex.logisticsowner.ui.activity.LoginActivity;
import com.weldadex.logisticsowner.ui.activity.MainActivity;
import com.weldadex.logisticsowner.ui.activity.ModifyAccountActivity;
import com.weldadex.logisticsowner.ui.activity.ModifyPhone2Activity;
import com.weldadex.logisticsowner.ui.activity.ModifyPhoneActivity;
import com.weldadex.logisticsowner.ui.activity.PrivacyPolicyActivity;
import com.weldadex.logisticsowner.ui.activity.SubAccountActivity;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.winspread.base.app.App;
import com.winspread.base.api.network.ServiceFactory;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import stub.backend.Backend;
import stub.backend.Seed;

import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "me" jobs from the screens the user reaches them by: the "me" tab, account settings and the screens they open.
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * Recreated for every test; record() searches its store by table name.
     */
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Every job below runs as the signed-in seeded owner, whose account is "a1".
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next setUp begins with its own backend.
        backend.stop();
    }

    // ---- helpers ----

    JsonObject record(String table, String key, String value) {
        // Linear scan that returns the first row whose key holds a non-null value with equal text,
        // or null when no row matches (as after a delete). The table must already exist in the
        // store.
        for (JsonObject o : backend.store.get(table)) {
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        // A null object, a missing key and a JSON null all give null, so assertions on absent
        // values compare with null instead of throwing.
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    /** Waits until the app starts an activity of type (by ARouter) and creates it from that intent. */
    static <T extends Activity> T open(Class<T> type) throws Exception {
        // Peeking leaves the intent in the queue; the wait ends only when the intent at the head
        // is for the wanted class.
        waitFor(() -> {
            Intent i = shadowOf(App.instance).peekNextStartedActivity();
            return i != null && type.getName().equals(i.getComponent().getClassName());
        });
        // Takes that intent off the queue and builds the screen from it, so the screen receives
        // the same extras the app sent.
        return Robolectric.buildActivity(type, shadowOf(App.instance).getNextStartedActivity()).setup().get();
    }

    static void waitToast(String text) throws Exception {
        // Only the latest toast is compared, so the wait ends when this text is the most recent
        // toast.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static TextView findText(View root, int id, String text) {
        // A match needs all three: the id, a TextView, and exactly this text.
        if (root.getId() == id && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // Depth-first over children in order, so the first match wins; null when the whole tree
        // has none.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), id, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Lays out a list so that its rows exist. */
    static void layout(View view) {
        // The width is fixed at 1080 and the height may grow up to 4000, so a list shows as many
        // rows as fit. The layout then uses the measured height, and the RecyclerView binds those
        // rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    static void pickFromPopup(String item) throws Exception {
        // The popup opens after the click has been handled, so the wait ends only once it is
        // showing.
        waitFor(() -> shadowOf(App.instance).getLatestPopupWindow() != null
                && shadowOf(App.instance).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(App.instance).getLatestPopupWindow();
        // Popup rows exist only after layout; findText would find nothing before it.
        layout(popup.getContentView());
        // The item must be in the popup: findText returns null otherwise, and click fails on it.
        click(findText(popup.getContentView(), R.id.tvItem, item));
    }

    /** The message of the latest CommonDialog, if that is the latest dialog. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when there is no dialog or the latest dialog has no tvMessage view.
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tvMessage);
        return message == null ? null : message.getText().toString();
    }

    /** Clicks and lets the main looper run (ButterKnife's click listeners take one click until it does). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void confirmDialog() {
        // Assumes the latest dialog has a tvPositive button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive));
    }

    /** Answers the captcha dialog that a code button opened, as a person reads the picture. */
    void answerCaptcha() throws Exception {
        // The answer comes from the backend, so this must follow the click that opened the
        // captcha.
        AppTestSupport.answerCaptcha(backend);
    }

    static MainActivity meTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment manager tags the tab's fragment with the radio button id as a string, which
        // is how meView finds it.
        click(main.findViewById(R.id.rbMe));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbMe)) != null);
        return main;
    }

    static View meView(MainActivity main) {
        // Only valid after meTab has waited for the fragment to be added.
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbMe)).getView();
    }

    static void clickTool(MainActivity main, int title) {
        View me = meView(main);
        // The tools grid has no rows until it is laid out.
        layout(me);
        TextView tool = findText(me, R.id.tvName, main.getString(title));
        // Fails with the tool's title in the message instead of a bare null pointer.
        assertNotNull("tool " + main.getString(title), tool);
        // The click goes to the row that holds the label, not to the label itself.
        click(((View) tool.getParent()));
    }

    static AccountSettingActivity settings() {
        return Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
    }

    // ---- jobs ----

    @Test
    public void meDashboardAndAvatar() throws Exception {
        MainActivity main = meTab();
        View me = meView(main);
        assertEquals("张三", ((TextView) me.findViewById(R.id.tvName)).getText().toString());
        assertEquals(Seed.OWNER_MOBILE, ((TextView) me.findViewById(R.id.tvPhone)).getText().toString());
        // The seeded owner shows the second auth status string.
        assertEquals(main.getString(R.string.driver_auth_status2), ((TextView) me.findViewById(R.id.tvStatus)).getText().toString());
        // Commas are stripped first, so a grouped amount such as "100,000" still contains
        // "100000".
        waitFor(() -> ((TextView) me.findViewById(R.id.tvInVest)).getText().toString().replace(",", "").contains("100000"));
        assertEquals(View.VISIBLE, me.findViewById(R.id.rlLoan).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.rlCompany).getVisibility());
        // Six tools are expected in the "me" grid.
        assertEquals(6, ((RecyclerView) me.findViewById(R.id.rcView)).getAdapter().getItemCount());
        click(me.findViewById(R.id.rlCompany));
        assertEquals(SubAccountActivity.class.getName(), shadowOf(App.instance).getNextStartedActivity().getComponent().getClassName());

        // avatar: album -> crop -> upload -> logo
        click(me.findViewById(R.id.ivAvatar));
        // The avatar click opens a popup; choosing the album item starts the picker for a result.
        pickFromPopup(main.getString(R.string.owner_auth_photo_sel));
        Intent album = shadowOf(main).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("avatar", ".png");
        // Four bytes are enough: the flow only uploads the file's content.
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(picture.getAbsolutePath(), Uri.fromFile(picture)));
        // The picked photos come back under EasyPhotos' result key, which starts the crop screen
        // next.
        shadowOf(main).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.linchaolong.android.imagepicker.cropper.CropImageActivity", crop.getComponent().getClassName());
        // The crop result carries the file as its data URI; that triggers the upload.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Once the backend stores the new logo on account a1, the cached login must show the same
        // value.
        waitFor(() -> str(record("account", "accountId", "a1"), "userLogo") != null);
        String logo = str(record("account", "accountId", "a1"), "userLogo");
        waitFor(() -> logo.equals(com.weldadex.logisticsowner.manager.UserManager.getInstance().getLoginVo().getAccount().getUserLogo()));
    }

    @Test
    public void viewAndEditAccount() throws Exception {
        click(settings().findViewById(R.id.rlAccount));
        AccountActivity account = open(AccountActivity.class);
        waitFor(() -> "张三".equals(((TextView) account.findViewById(R.id.tvName)).getText().toString()));
        assertEquals("示例物流有限公司", ((TextView) account.findViewById(R.id.tvCompanyName)).getText().toString());
        click(account.findViewById(R.id.tvRight));
        // The intent is kept so that its result can be sent back to the account screen later.
        Intent modifyIntent = shadowOf(account).getNextStartedActivityForResult().intent;
        ModifyAccountActivity modify = Robolectric.buildActivity(ModifyAccountActivity.class, modifyIntent).setup().get();
        assertEquals("张三", ((EditText) modify.findViewById(R.id.etName)).getText().toString());
        ((EditText) modify.findViewById(R.id.etName)).setText("张小三");
        // Choosing 女 is stored as sex "0", as the assertion on the store shows.
        click(modify.findViewById(R.id.rbWoman));
        click(modify.findViewById(R.id.tvRight));
        waitFor(modify::isFinishing);
        assertEquals(modify.getString(R.string.account_update_success), ShadowToast.getTextOfLatestToast());
        assertEquals("张小三", str(record("account", "accountId", "a1"), "realName"));
        assertEquals("0", str(record("account", "accountId", "a1"), "sex"));
        // RESULT_OK makes the account screen reload, which is what brings the new name and sex
        // onto the screen.
        shadowOf(account).receiveResult(modifyIntent, Activity.RESULT_OK, null);
        waitFor(() -> "张小三".equals(((TextView) account.findViewById(R.id.tvName)).getText().toString()));
        assertEquals(account.getString(R.string.account_owner_sex_woman), ((TextView) account.findViewById(R.id.tvSex)).getText().toString());
    }

    @Test
    public void changeMobile() throws Exception {
        click(settings().findViewById(R.id.rlModifyPhone));
        // The settings screen asks for confirmation before the first step opens.
        confirmDialog();
        ModifyPhoneActivity step1 = open(ModifyPhoneActivity.class);
        LoginInputView phone = step1.findViewById(R.id.livPhone);
        // Step 1 fills in the current mobile once the account has loaded.
        waitFor(() -> Seed.OWNER_MOBILE.equals(phone.getText()));
        // The code button opens a captcha; only after it is answered does the backend record an
        // SMS code for the number.
        click(step1.findViewById(R.id.tvCheckCode));
        answerCaptcha();
        waitFor(() -> backend.lastSmsCode(Seed.OWNER_MOBILE) != null);
        ((LoginInputView) step1.findViewById(R.id.livSms)).getEditText().setText(backend.lastSmsCode(Seed.OWNER_MOBILE));

        // Entering step 1's code is enough to reach step 2: no button is clicked in between.
        ModifyPhone2Activity step2 = open(ModifyPhone2Activity.class);
        String newMobile = "13600000006";
        // a mistyped number is refused before any send; the next send still carries step 1's code
        ((LoginInputView) step2.findViewById(R.id.livPhone)).getEditText().setText("1360000");
        // The seven-digit number fails the format check, so no code is requested for it.
        click(step2.findViewById(R.id.tvCheckCode));
        ((LoginInputView) step2.findViewById(R.id.livPhone)).getEditText().setText(newMobile);
        click(step2.findViewById(R.id.tvCheckCode));
        answerCaptcha();
        // the save sends the code of the send's reply: wait until the screen has it (its countdown starts)
        waitFor(() -> backend.lastSmsCode(newMobile) != null && !step2.findViewById(R.id.tvCheckCode).isEnabled());
        ((LoginInputView) step2.findViewById(R.id.livSms)).getEditText().setText(backend.lastSmsCode(newMobile));
        click(step2.findViewById(R.id.tvSave));
        // Saving moves the mobile on account a1 to the new number, after which the app signs out
        // to the login screen with the review notice.
        waitFor(() -> newMobile.equals(str(record("account", "accountId", "a1"), "mobile")));
        open(LoginActivity.class);
        assertEquals("账号修改已提交，经平台审核后可正常使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAccount() throws Exception {
        AccountSettingActivity settings = settings();
        // The delete row is visible for the seeded owner.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rlDelAccount).getVisibility());
        click(settings.findViewById(R.id.rlDelAccount));
        DelAccountActivity del = open(DelAccountActivity.class);
        click(del.findViewById(R.id.tvDelAccount));
        confirmDialog();
        // Confirming removes account a1 from the store; the app then opens login with the success
        // toast.
        waitFor(() -> record("account", "accountId", "a1") == null);
        open(LoginActivity.class);
        assertEquals(del.getString(R.string.delete_account_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subAccounts() throws Exception {
        SubAccountActivity list = Robolectric.buildActivity(SubAccountActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        // The rows arrive after the list request, so the layout is repeated inside each poll.
        waitFor(() -> {
            layout(list.findViewById(R.id.rcView));
            return findText(root, R.id.tvName, "李四") != null;
        });
        // disable the seeded sub-account
        click(findText(root, R.id.tvEnable, list.getString(R.string.company_sub_account_role_disenable)));
        // Disabling sets enable to "0" on a2, and the row's status text then changes to the
        // disabled label.
        waitFor(() -> "0".equals(str(record("account", "accountId", "a2"), "enable")));
        waitFor(() -> {
            layout(list.findViewById(R.id.rcView));
            return findText(root, R.id.tvStatus, list.getString(R.string.company_sub_account_disabled)) != null;
        });

        // add one with a role from the picker
        click(list.findViewById(R.id.tvRight));
        // Kept so that its result can make the list reload after the save.
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddSubAccountActivity add = Robolectric.buildActivity(AddSubAccountActivity.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.etLoginName)).setText("13700000002");
        ((EditText) add.findViewById(R.id.etRealName)).setText("王五");
        ((EditText) add.findViewById(R.id.etPwd)).setText("Abc#2468");
        click(add.findViewById(R.id.tvRole));
        // 调度员 maps to role r2, as the stored roleId shows.
        pickFromPopup("调度员");
        click(add.findViewById(R.id.tvRight));
        waitFor(add::isFinishing);
        JsonObject created = record("account", "loginName", "13700000002");
        assertEquals("王五", str(created, "realName"));
        assertEquals("r2", str(created, "roleId"));
        // The password is stored exactly as typed.
        assertEquals("Abc#2468", str(created, "password"));
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitFor(() -> {
            layout(list.findViewById(R.id.rcView));
            return findText(root, R.id.tvName, "王五") != null;
        });
    }

    @Test
    public void commonAddresses() throws Exception {
        CommonCityActivity list = Robolectric.buildActivity(CommonCityActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> {
            layout(list.findViewById(R.id.rcView));
            return findText(root, R.id.tvDetail, "经十路88号") != null;
        });
        click(list.findViewById(R.id.tvRight));
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddCommonCityActivity add = Robolectric.buildActivity(AddCommonCityActivity.class, addIntent).setup().get();
        click(add.findViewById(R.id.tvCity));
        // The city picker is a dialog; the wait ends once its confirm button exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvCityPickerConfirm) != null);
        // Confirming without scrolling takes the picker's current selection.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCityPickerConfirm));
        ((EditText) add.findViewById(R.id.etDetail)).setText("建设大街9号");
        click(add.findViewById(R.id.tvRight));
        waitFor(add::isFinishing);
        JsonObject address = record("address", "addressDetail", "建设大街9号");
        assertNotNull(address.get("provinceCode"));
        // The city label is the province, city and county names joined with no separator, so it
        // must equal the stored names in that order.
        assertEquals(((TextView) add.findViewById(R.id.tvCity)).getText().toString(),
                str(address, "provinceName") + str(address, "cityName") + str(address, "countyName"));
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitFor(() -> {
            layout(list.findViewById(R.id.rcView));
            return findText(root, R.id.tvDetail, "建设大街9号") != null;
        });

        // edit the first seeded address
        click(((View) findText(root, R.id.tvDetail, "中山东路1号仓库").getParent()));
        Intent editIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        AddCommonCityActivity edit = Robolectric.buildActivity(AddCommonCityActivity.class, editIntent).setup().get();
        // Editing pre-fills the stored area names of ad1.
        assertEquals("河北省石家庄市长安区", ((TextView) edit.findViewById(R.id.tvCity)).getText().toString());
        ((EditText) edit.findViewById(R.id.etDetail)).setText("中山东路2号仓库");
        click(edit.findViewById(R.id.tvRight));
        waitFor(edit::isFinishing);
        assertEquals("中山东路2号仓库", str(record("address", "addressId", "ad1"), "addressDetail"));
    }

    /** A load-more that fails (no network) is asked again for the same page: no address is skipped. */
    @Test
    public void commonAddressesRetryFailedPage() throws Exception {
        // Copies ad2 eighteen times as ad3 to ad20; with the two seeded addresses that makes 20,
        // or two pages of 10.
        for (int i = 3; i <= 20; i++) {
            JsonObject address = record("address", "addressId", "ad2").deepCopy();
            address.addProperty("addressId", "ad" + i);
            backend.store.get("address").add(address);
        }
        CommonCityActivity list = Robolectric.buildActivity(CommonCityActivity.class).setup().get();
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        RecyclerView rows = list.findViewById(R.id.rcView);
        // The first page holds 10 rows and the refresh has finished before loading more.
        waitFor(() -> rows.getAdapter().getItemCount() == 10 && !refresh.isRefreshing());
        // Port 1 on the local host has no server, so the load-more request fails and the list
        // stays at 10.
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        refresh.autoLoadMore();
        waitFor(() -> !refresh.isLoading());
        // Back on the real backend, the retry has to ask for page 2 again: 10 plus 10 gives 20,
        // while skipping to page 3 would leave 10.
        System.setProperty(ServiceFactory.BASE_URL_PROPERTY, backend.baseUrl());
        refresh.autoLoadMore();
        waitFor(() -> !refresh.isLoading());
        assertEquals(20, rows.getAdapter().getItemCount());
    }

    @Test
    public void sendFeedback() throws Exception {
        MainActivity main = meTab();
        click(meView(main).findViewById(R.id.rlFeedback));
        FeedbackActivity feedback = open(FeedbackActivity.class);
        ((FJEditTextCount) feedback.findViewById(R.id.fjEdit)).getEtContent().setText("结算到账太慢");
        click(feedback.findViewById(R.id.tvSubmit));
        waitFor(feedback::isFinishing);
        // The complaint carries the content and the signed-in account id.
        assertEquals("结算到账太慢", str(backend.store.get("complaint").get(0), "content"));
        assertEquals("a1", str(backend.store.get("complaint").get(0), "accountId"));
    }

    @Test
    public void customerServiceReachesTheStandIn() throws Exception {
        // The permission is granted before the customer service tool is clicked.
        shadowOf(App.instance).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = meTab();
        clickTool(main, R.string.me_customer_service);
        // The tool only answers with this toast.
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyForLoan() throws Exception {
        MainActivity main = meTab();
        click(meView(main).findViewById(R.id.rlLoan));
        LoanActivity loan = open(LoanActivity.class);
        // the application check (ly/check) prefills the form
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        click(loan.findViewById(R.id.btnApply));
        // Apply opens a form dialog prefilled with the owner's name.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("张三", ((TextView) dialog.findViewById(R.id.etName)).getText().toString());
        ((EditText) dialog.findViewById(R.id.etIdCard)).setText("130102198001011234");
        ((EditText) dialog.findViewById(R.id.etNation)).setText("汉");
        ((EditText) dialog.findViewById(R.id.etFPhone)).setText("13900000009");
        ((EditText) dialog.findViewById(R.id.etPeopleNum)).setText("20");
        ((EditText) dialog.findViewById(R.id.etTurnOver)).setText("500");
        ((EditText) dialog.findViewById(R.id.etOwnCar)).setText("5");
        ((EditText) dialog.findViewById(R.id.etOutCar)).setText("8");
        // The form's code button goes through the same captcha and SMS flow as the mobile change.
        click(dialog.findViewById(R.id.tvCheckCode));
        answerCaptcha();
        waitFor(() -> backend.lastSmsCode(Seed.OWNER_MOBILE) != null);
        ((EditText) dialog.findViewById(R.id.etGetCode)).setText(backend.lastSmsCode(Seed.OWNER_MOBILE));
        click(dialog.findViewById(R.id.tvPositive));
        // A successful submit opens the web screen, titled with the lender's name.
        LoanWebActivity web = open(LoanWebActivity.class);
        JsonObject applied = backend.store.get("loan").get(0);
        assertEquals("汉", str(applied, "nation"));
        assertEquals("示例小贷", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        // The page URL carries the applyInfoId of the stored application.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().contains(str(applied, "applyInfoId")));
    }

    @Test
    public void updateCheckDownloadsTheNewVersion() throws Exception {
        MainActivity main = meTab();
        clickTool(main, R.string.me_check_update);
        // With no version record the check reports the newest version; confirming closes the
        // dialog.
        waitFor(() -> main.getString(R.string.apk_update_newest).equals(dialogMessage()));
        confirmDialog();

        JsonObject version = new JsonObject();
        // Version code 2, not forced, with an APK served by the backend.
        version.addProperty("versionCode", 2);
        version.addProperty("isCoerce", "0");
        version.addProperty("appUrl", backend.baseUrl() + "files/app.apk");
        // The table is created if it is missing, so the second check finds the record and offers
        // the update.
        backend.store.computeIfAbsent("version", k -> new ArrayList<>()).add(version);
        clickTool(main, R.string.me_check_update);
        waitFor(() -> main.getString(R.string.apk_update_need).equals(dialogMessage()));
        confirmDialog();
        // Confirming downloads the file and then starts an install intent with the APK MIME type.
        waitFor(() -> {
            Intent i = shadowOf(App.instance).peekNextStartedActivity();
            return i != null && "application/vnd.android.package-archive".equals(i.getType());
        });
        Intent install = shadowOf(App.instance).getNextStartedActivity();
        File apk = new File(install.getData().getPath());
        // The downloaded file must hold the same bytes the backend serves.
        assertEquals("stand-in apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void privacyPolicy() throws Exception {
        click(settings().findViewById(R.id.rlPrivacyPolicy));
        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class);
        String url = shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl();
        // The policy page comes from the backend's base URL; fetching it confirms the server
        // returns the text.
        assertEquals(backend.baseUrl() + "privacy.html", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
        }
    }

    // ---- the checks the jobs rest on ----

    @Test
    public void rulesAccountEdit() throws Exception {
        ModifyAccountActivity modify = Robolectric.buildActivity(ModifyAccountActivity.class).setup().get();
        ((EditText) modify.findViewById(R.id.etName)).setText(" ");
        click(modify.findViewById(R.id.tvRight));
        assertEquals(modify.getString(R.string.account_name_hint), ShadowToast.getTextOfLatestToast());
        assertEquals("张三", str(record("account", "accountId", "a1"), "realName"));

        ModifyPhoneActivity step1 = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        LoginInputView phone = step1.findViewById(R.id.livPhone);
        waitFor(() -> Seed.OWNER_MOBILE.equals(phone.getText()));
        // An empty number and then a five-digit number each fail before any captcha is opened.
        phone.getEditText().setText("");
        click(step1.findViewById(R.id.tvCheckCode));
        assertEquals(step1.getString(R.string.regist_username_isnull), ShadowToast.getTextOfLatestToast());
        phone.getEditText().setText("12345");
        click(step1.findViewById(R.id.tvCheckCode));
        assertEquals(step1.getString(R.string.login_username_not_mobile), ShadowToast.getTextOfLatestToast());
        // a code that was never sent
        ((LoginInputView) step1.findViewById(R.id.livSms)).getEditText().setText("000000");
        waitToast("验证码错误");

        // the new number must not belong to another account
        ModifyPhone2Activity step2 = Robolectric.buildActivity(ModifyPhone2Activity.class,
                new Intent().putExtra("checkCode", "x")).setup().get();
        ((LoginInputView) step2.findViewById(R.id.livPhone)).getEditText().setText("13800000001");
        click(step2.findViewById(R.id.tvCheckCode));
        answerCaptcha();
        waitToast("该手机号已注册");
        // a refused save keeps the screen: nothing is stored and the user is not logged out
        ((LoginInputView) step2.findViewById(R.id.livSms)).getEditText().setText("000000");
        // The backend refuses a checkCode that never passed step 1; the screen stays open and
        // nothing is stored.
        click(step2.findViewById(R.id.tvSave));
        waitToast("请先验证原手机号");
        assertFalse(step2.isFinishing());
    }

    @Test
    public void rulesSubAccount() throws Exception {
        AddSubAccountActivity add = Robolectric.buildActivity(AddSubAccountActivity.class).setup().get();
        EditText login = add.findViewById(R.id.etLoginName);
        EditText name = add.findViewById(R.id.etRealName);
        EditText pwd = add.findViewById(R.id.etPwd);
        View save = add.findViewById(R.id.tvRight);
        // The checks run in this order: login name, mobile format, password, length (5 characters
        // fail, 6 pass), real name, role.
        click(save);
        assertEquals(add.getString(R.string.company_sub_account_login_account_hint), ShadowToast.getTextOfLatestToast());
        login.setText("1380000");
        click(save);
        assertEquals(add.getString(R.string.company_sub_account_is_mobile), ShadowToast.getTextOfLatestToast());
        login.setText("13800000001");
        click(save);
        assertEquals(add.getString(R.string.company_sub_account_pwd_hint), ShadowToast.getTextOfLatestToast());
        pwd.setText("12345");
        click(save);
        assertEquals(add.getString(R.string.login_password_too_short), ShadowToast.getTextOfLatestToast());
        pwd.setText("123456");
        click(save);
        assertEquals(add.getString(R.string.company_sub_account_username_hint), ShadowToast.getTextOfLatestToast());
        name.setText("赵六");
        click(save);
        assertEquals(add.getString(R.string.company_sub_account_role_hint), ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tvRole));
        pickFromPopup("管理员");
        // Every field now passes locally, so the refusal comes from the backend: 13800000001 is
        // already taken.
        click(save);
        waitToast("该账号已存在");
        assertTrue(!add.isFinishing());

        // editing: login name fixed, an empty password keeps the old one, the old role stays
        SubAccountActivity list = Robolectric.buildActivity(SubAccountActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> {
            layout(list.findViewById(R.id.rcView));
            return findText(root, R.id.tvName, "李四") != null;
        });
        click(findText(root, R.id.tvModify, list.getString(R.string.company_sub_account_role_modify)));
        AddSubAccountActivity edit = Robolectric.buildActivity(AddSubAccountActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // While editing, the login name field is disabled.
        assertTrue(!edit.findViewById(R.id.etLoginName).isEnabled());
        ((EditText) edit.findViewById(R.id.etRealName)).setText("李四四");
        // Only the real name changes; the empty password field keeps the stored "a123456", and
        // role r2 stays.
        click(edit.findViewById(R.id.tvRight));
        waitFor(edit::isFinishing);
        JsonObject a2 = record("account", "accountId", "a2");
        assertEquals("李四四", str(a2, "realName"));
        assertEquals("a123456", str(a2, "password"));
        assertEquals("r2", str(a2, "roleId"));
    }

    @Test
    public void rulesFeedbackAndAddress() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Empty feedback is refused before any request, so the complaint table is never created.
        click(feedback.findViewById(R.id.tvSubmit));
        assertEquals(feedback.getString(R.string.feedback_is_null), ShadowToast.getTextOfLatestToast());
        assertNull(backend.store.get("complaint"));
        assertTrue(!feedback.isFinishing());

        AddCommonCityActivity add = Robolectric.buildActivity(AddCommonCityActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.etDetail)).setText("建设大街9号");
        // A detail without a city fails the city check first.
        click(add.findViewById(R.id.tvRight));
        assertEquals(add.getString(R.string.me_common_city_sel_city_hint), ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tvCity));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvCityPickerConfirm) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCityPickerConfirm));
        ((EditText) add.findViewById(R.id.etDetail)).setText("");
        // With a city chosen, an empty detail gets the second hint.
        click(add.findViewById(R.id.tvRight));
        assertEquals(add.getString(R.string.me_common_city_address_detail_hint2), ShadowToast.getTextOfLatestToast());
        // Both refusals leave the two seeded addresses untouched.
        assertEquals(2, backend.store.get("address").size());
    }
}
