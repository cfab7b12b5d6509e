/*
 * Tests the waybill list's operations menu on the main screen under Robolectric, each test
 * starting a stub backend and logging in first. The menu helper opens the main screen, switches to
 * the waybill tab, selects the status tab that matches the waybill's stored status, finds the row
 * that shows the waybill id, opens its menu popup and taps the named entry. A test then follows
 * the dialog or activity that entry opens, fills it, and checks the toast and the waybill JSON in
 * backend.store. Several tests change store rows before opening the menu, so the screens load that
 * data. The view search helpers walk the view tree depth first and return the first match.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsowner.manager.UserManager;
import com.winspread.base.app.App;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the waybill list's operations menu on the main screen (accept and revoke, cancel, contract number,
 * insurance, additional fee, attachment photos, evaluate, LTL fare), then the accept and fee checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // tall enough to show every seeded row of the waybill list
public class WayBillOpsTest {
    /**
     * Stub server of the current test; waybill, payee, company and evaluate rows are read and
     * changed through its store.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Logging in after the backend starts means every test begins with a session.
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // ---- helpers ----

    private JsonObject waybill(String id) {
        // Linear search of the waybill table by waybillId; returns null for an unknown id, and the
        // callers dereference the result, so the id must exist.
        for (JsonObject w : backend.store.get("waybill")) if (id.equals(w.get("waybillId").getAsString())) return w;
        return null;
    }

    private String field(String id, String key) {
        JsonObject w = waybill(id);
        // Turns a JSON null into a Java null; the key has to be present, since a missing key makes
        // get return null and isJsonNull throw.
        return w.get(key).isJsonNull() ? null : w.get(key).getAsString();
    }

    private static TextView findText(View v, int id, String text) {
        // Matches on view id and exact text together, because every row of the list reuses the
        // same id for its order number.
        if (v.getId() == id && v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), id, text);
                if (t != null) return t;
            }
        return null;
    }

    private static TabLayout shownTabs(View v) {
        // isShown needs the view and all its ancestors to be visible, so tab bars of hidden pages
        // are skipped.
        if (v instanceof TabLayout && v.isShown()) return (TabLayout) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TabLayout t = shownTabs(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }

    /**
     * Main screen, waybill tab, the status tab of the waybill (tabs: all, 0–4): taps the operations button of the
     * row of waybill id and picks item from its menu.
     */
    private MainActivity menu(String id, String item) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbWaybill).performClick();
        View decor = main.getWindow().getDecorView();
        // Waits for the visible tab bar to have all six tabs: all, then status 0 to 4.
        AppTestSupport.waitFor(() -> shownTabs(decor) != null && shownTabs(decor).getTabCount() == 6);
        // Tab 0 is "all", so status "2" selects tab 3.
        shownTabs(decor).getTabAt(1 + Integer.parseInt(field(id, "status"))).select();
        AppTestSupport.waitFor(() -> findText(decor, R.id.tvOrderId, id) != null);
        View row = findText(decor, R.id.tvOrderId, id);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AppTestSupport.click(row.findViewById(R.id.tvCheck));
        // The popup is shown asynchronously, so the test waits for the newest popup to be reported
        // as showing.
        AppTestSupport.waitFor(() -> shadowOf(App.instance).getLatestPopupWindow() != null
                && shadowOf(App.instance).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(App.instance).getLatestPopupWindow();
        View content = popup.getContentView();
        // The popup content is measured and laid out at 1080 wide and at most 1920 high, so item
        // views created during layout exist before findText searches for them.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        TextView entry = findText(content, R.id.tvItem, item);
        // Fails with the entry name when the menu lacks that entry.
        assertNotNull("menu entry " + item, entry);
        entry.performClick();
        // Running the main looper lets the work posted by the menu click happen before the caller
        // looks for its dialog or started activity.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Intent nextStarted() {
        // Same queue as in the login tests: each call consumes one started Intent.
        return shadowOf(App.instance).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type) throws Exception {
        AppTestSupport.waitFor(() -> {
            // Peeks, so waiting does not consume the Intent; only the head of the queue is looked
            // at, so any Intent started earlier must already have been taken.
            Intent i = shadowOf(App.instance).peekNextStartedActivity();
            return i != null && type.getName().equals(i.getComponent().getClassName());
        });
        // The activity is built from the Intent that was actually started, so it receives the
        // extras the list passed.
        return Robolectric.buildActivity(type, nextStarted()).setup().get();
    }

    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Acts on the newest dialog, so it must be called right after the step that opened the
        // dialog.
        dialog.findViewById(R.id.tvPositive).performClick();
    }

    private static void waitToast(String text) throws Exception {
        // Polls because most toasts come after an asynchronous backend reply.
        AppTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private CheckWayBillActivity acceptScreen(String id) throws Exception {
        menu(id, App.instance.getString(R.string.waybill_list_check));
        CheckWayBillActivity check = open(CheckWayBillActivity.class);
        // The plate number and the spinner's adapter are filled only once the detail and its
        // options have loaded, so the form is used only after that.
        AppTestSupport.waitFor(() -> check.tvPlateNum.getText().length() > 0 && check.mMaterialSpinner.getAdapter() != null);
        return check;
    }

    // ---- jobs ----

    @Test
    public void acceptWaybill() throws Exception {
        CheckWayBillActivity check = acceptScreen("w3");
        assertEquals("鲁C34567", check.tvPlateNum.getText().toString());
        check.tvUnLoadWeight.performClick();
        Dialog weight = ShadowDialog.getLatestDialog();
        // The weight dialog's only field is found by a tree search of its window.
        findEdit(weight.getWindow().getDecorView()).setText("33.8");
        ((android.app.AlertDialog) weight).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands its button clicks to the looper
        check.etRemark.setText("货物完好");
        AppTestSupport.click(check.findViewById(R.id.tvCheck));
        waitToast(check.getString(R.string.waybill_check_pass_success));
        // Accepting moves w3 from status 2 to 3 and stores the unload weight and remark as typed.
        assertEquals("3", field("w3", "status"));
        assertEquals("33.8", field("w3", "unloadAmount"));
        assertEquals("货物完好", field("w3", "deliveryRemark"));
        assertTrue(check.isFinishing());
    }

    private static EditText findEdit(View v) {
        // Returns the first EditText in depth-first order, or null if the tree has none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    @Test
    public void revokeAcceptance() throws Exception {
        menu("w4", "撤销验收");
        confirmDialog();
        waitToast("撤销成功");
        // Revoking sets w4 back from accepted to status 2.
        assertEquals("2", field("w4", "status"));
    }

    @Test
    public void cancelWaybill() throws Exception {
        menu("w1", "取消运单");
        confirmDialog();
        // No toast is checked here; the test waits for the stored status to become 6.
        AppTestSupport.waitFor(() -> "6".equals(field("w1", "status")));
    }

    @Test
    public void contractNumber() throws Exception {
        menu("w1", "修改客户合同编号");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText contract = dialog.findViewById(R.id.etContract);
        // The dialog opens filled with the waybill's current contract number from the store.
        assertEquals("HT2024W1", contract.getText().toString());
        contract.setText("KH20240601");
        dialog.findViewById(R.id.tvPositive).performClick();
        waitToast("修改成功");
        assertEquals("KH20240601", field("w1", "contractId"));
    }

    @Test
    public void buyInsurance() throws Exception {
        menu("w1", "购买保险");
        InsuranceActivity insurance = open(InsuranceActivity.class);
        String url = shadowOf(insurance.webView).getLastLoadedUrl();
        // The insurance page is loaded from the backend with the waybill id in its URL.
        assertTrue(url, url.startsWith(backend.baseUrl()) && url.contains("w1"));
        assertEquals("0", field("w1", "insuranceBuy")); // nothing paid yet
        // the page's "show policy" link calls the bridge
        ((InsuranceActivity.JsBridge) shadowOf(insurance.webView).getJavascriptInterface("androidInterface"))
                .showPdf(backend.baseUrl() + "files/policy_w1.pdf");
        ShowPdfActivity pdf = open(ShowPdfActivity.class);
        // The PDF screen shows the URL it was given.
        assertEquals(backend.baseUrl() + "files/policy_w1.pdf",
                ((TextView) pdf.findViewById(R.id.tvPdfUrl)).getText().toString());
    }

    private Dialog feeDialog() throws Exception {
        menu("w1", "支付附加费");
        // Waits for a showing dialog that has the password field, so a different dialog that is
        // still the newest is not taken for the fee dialog.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.livPassword) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void payAdditionalFee() throws Exception {
        // A pay password is set on the backend first; feeChecks skips this and so gets the
        // backend's set-a-password-first reply.
        backend.setPayPassword("Pay@2468");
        Dialog dialog = feeDialog();
        // The dialog shows the stored additional fee, 150.0.
        assertEquals("150.0", ((TextView) dialog.findViewById(R.id.tvGoodsValueExternal)).getText().toString());
        ((EditText) dialog.findViewById(R.id.livPassword)).setText("Pay@2468");
        dialog.findViewById(R.id.tvPositive).performClick();
        waitToast("支付成功");
        assertEquals("1", field("w1", "additionalStatus"));
        // After paying the 150.0 fee, the company balance is stored as a string with two decimals.
        assertEquals("99850.00", backend.store.get("company").get(0).get("balance").getAsString());
    }

    @Test
    public void attachmentPhotos() throws Exception {
        menu("w2", App.instance.getString(R.string.upload_attachment_photo));
        AttachPhotoActivity attach = open(AttachPhotoActivity.class);
        AppTestSupport.click(attach.ivPhoto1);
        PopupWindow popup = shadowOf(App.instance).getLatestPopupWindow();
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        // Picks the album entry of the picture-source popup, which starts the album for a result.
        findText(content, R.id.tvItem, attach.getString(R.string.driver_auth_photo_sel)).performClick();
        // Robolectric records the album request instead of opening it, and the test captures that
        // Intent to answer it.
        Intent album = shadowOf(attach).getNextStartedActivityForResult().intent;
        assertEquals("com.huantansheng.easyphotos.AlbumActivity", album.getComponent().getClassName());
        File picture = File.createTempFile("receipt", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(picture.getAbsolutePath(), android.net.Uri.fromFile(picture)));
        // receiveResult hands the result back to the activity under the request code of the
        // captured Intent, as the album would.
        shadowOf(attach).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        // The delete icon of slot one becomes visible once a picture fills that slot.
        AppTestSupport.waitFor(() -> attach.img1Delete.getVisibility() == View.VISIBLE);
        AppTestSupport.click(attach.findViewById(R.id.tvSavePhoto));
        waitToast("上传成功");
        // Saving uploads the picture and stores exactly one entry in the first attachment list.
        assertEquals(1, waybill("w2").getAsJsonArray("attachmentOnePhotos").size());
        assertTrue(attach.isFinishing());

        // An unknown waybill id makes the screen report that the waybill does not exist.
        Robolectric.buildActivity(AttachPhotoActivity.class, new Intent().putExtra("waybillId", "w9")).setup();
        waitToast("运单不存在");
    }

    @Test
    public void evaluateDriver() throws Exception {
        menu("w4", "评价");
        EvaluateActivity evaluate = open(EvaluateActivity.class);
        // The header joins the driver's name and mobile with a hyphen.
        assertEquals("李师傅-13900000001", evaluate.tvName.getText().toString());
        evaluate.rbTimeliness.setRating(4);
        evaluate.fjEdit.getEtContent().setText("准时送达");
        AppTestSupport.click(evaluate.findViewById(R.id.tvSave));
        waitToast("评价成功");
        JsonObject e = backend.store.get("evaluate").get(0);
        assertEquals("准时送达", e.get("evaluateInfo").getAsString());
        // A rating of 4 on the timeliness bar is stored as the integer 4.
        assertEquals(4, e.get("timeliness").getAsInt());
        // The waybill is flagged as evaluated by the owner.
        assertEquals("1", field("w4", "goodsOwnerEvaluateStatus"));
        assertTrue(evaluate.isFinishing());
    }

    @Test
    public void ltlFareInstalments() throws Exception {
        menu("w5", App.instance.getString(R.string.waybill_update_price));
        FareActivity fare = open(FareActivity.class);
        // The arrival price field is filled from the loaded detail, which marks the screen as
        // ready.
        AppTestSupport.waitFor(() -> fare.etArrivePrice.getText().length() > 0);
        fare.etFirstPrice.setText("300");
        fare.etArrivePrice.setText("600");
        fare.etReceivePrice.setText("300");
        AppTestSupport.click(fare.tvPub);
        AppTestSupport.waitFor(fare::isFinishing);
        // Worked example: the three instalments 300 + 600 + 300 give a stored total of "1200.00",
        // and the arrival part is 600.
        assertEquals(600.0, waybill("w5").get("arrivePayment").getAsDouble(), 0.001);
        assertEquals("1200.00", field("w5", "totalPrice"));
    }

    // ---- rules ----

    @Test
    public void acceptChecks() throws Exception {
        CheckWayBillActivity check = acceptScreen("w3");
        // Each check below is read with no wait, so each one is refused on the screen before any
        // request is sent.
        check.tvLoadWeight.setText("0");
        AppTestSupport.click(check.findViewById(R.id.tvCheck));
        assertEquals(check.getString(R.string.loading_weight_is_zero), ShadowToast.getTextOfLatestToast());
        check.tvLoadWeight.setText("34");
        check.tvUnLoadWeight.setText("");
        AppTestSupport.click(check.findViewById(R.id.tvCheck));
        assertEquals(check.getString(R.string.unload_weight_isnull), ShadowToast.getTextOfLatestToast());
        check.tvUnLoadWeight.setText("33.9");
        // A real settle amount that differs from the freight calls for a difference reason; none
        // is chosen, so it is refused.
        check.etRealSettleNum.setText("5000");
        AppTestSupport.click(check.findViewById(R.id.tvCheck));
        assertEquals("请选择运费差异原因", ShadowToast.getTextOfLatestToast());
        check.etRealSettleNum.setText("");
        AppTestSupport.click(check.findViewById(R.id.tvCheck));
        assertEquals(check.getString(R.string.waybill_real_settle_title_hint), ShadowToast.getTextOfLatestToast());
        // None of the refused taps changed the stored status.
        assertEquals("2", field("w3", "status"));

        // a payee without a bank card is refused; waybill photos missing are refused
        waybill("w3").add("unloadPhotos", new com.google.gson.JsonArray());
        // Every payee row with driverId d3 loses its bank card; the accept screen is then opened
        // again, so it loads the changed data.
        backend.store.get("payee").forEach(p -> {
            if ("d3".equals(p.get("driverId").getAsString())) p.add("bankCard", com.google.gson.JsonNull.INSTANCE);
        });
        CheckWayBillActivity again = acceptScreen("w3");
        AppTestSupport.click(again.findViewById(R.id.tvCheck));
        assertEquals(again.getString(R.string.settle_pay_person_bankcard_hint), ShadowToast.getTextOfLatestToast());

        // more than 7 days between loading and unloading asks first
        waybill("w3").addProperty("loadingTime", "2024-04-01 09:00:00");
        menu("w3", App.instance.getString(R.string.waybill_list_check));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        assertEquals(App.instance.getString(R.string.waybill_list_period_too_long),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
    }

    /** 验收 tapped while the waybill's detail is still on its way sends nothing and keeps the screen. */
    @Test
    public void acceptBeforeDetail() throws Exception {
        // create() alone leaves the activity before start and resume, so the tap comes while the
        // detail has not yet arrived.
        CheckWayBillActivity check = Robolectric.buildActivity(CheckWayBillActivity.class,
                new Intent().putExtra("waybillId", "w3").putExtra("biddingFlag", "0")).create().get();
        check.findViewById(R.id.tvCheck).performClick();
        // The store still shows status 2, so nothing was accepted.
        assertEquals("2", field("w3", "status"));
    }

    @Test
    public void feeChecks() throws Exception {
        Dialog dialog = feeDialog();
        EditText pwd = dialog.findViewById(R.id.livPassword);
        // An empty password is refused on the screen before any request.
        dialog.findViewById(R.id.tvPositive).performClick();
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        // Five characters are fewer than the six required.
        pwd.setText("12345");
        dialog.findViewById(R.id.tvPositive).performClick();
        assertEquals("密码为6~20位数字、字母或符号（字母区分大小写）", ShadowToast.getTextOfLatestToast());
        // A well-formed password reaches the backend, which has no pay password set in this test.
        pwd.setText("Pay@2468");
        dialog.findViewById(R.id.tvPositive).performClick();
        waitToast("请先设置支付密码");

        // an LTL waybill's contract number may not be empty
        menu("w5", "修改客户合同编号");
        Dialog contract = ShadowDialog.getLatestDialog();
        ((EditText) contract.findViewById(R.id.etContract)).setText("");
        contract.findViewById(R.id.tvPositive).performClick();
        assertEquals("请输入客户合同编号", ShadowToast.getTextOfLatestToast());
    }
}
