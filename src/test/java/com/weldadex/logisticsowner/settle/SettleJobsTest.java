/*
 * Drives the main screen's settle tab against a per-test backend and checks both the screens and
 * the waybill, payee and company records in backend.store. openSettleTab builds MainActivity,
 * switches to the settle tab and waits for the first tab title, whose "(n)" is the row count, so
 * waits on tab titles detect each reload. Tests go through row menus (a popup), dialogs and the
 * settle screens, building every started activity from its recorded intent. The list helpers lay
 * the RecyclerViews out by hand so their rows exist. tearDown replaces the default EventBus so
 * list pages from one test do not react in the next.
 */
package com.weldadex.logisticsowner.settle;

import static com.ys.logisticsownerys.AppTestSupport.click;
import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldadex.logisticsowner.ui.activity.HistorySettleActivity;
import com.weldadex.logisticsowner.ui.activity.MainActivity;
import com.weldadex.logisticsowner.ui.activity.SettleActivity;
import com.weldadex.logisticsowner.ui.activity.SettleLDActivity;
import com.weldadex.logisticsowner.ui.fragment.SettleFragment;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import stub.backend.Backend;

/** Settlement from the main screen's settle tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettleJobsTest {
    /**
     * Set on the backend with setPayPassword by the tests that pay, and typed into the password
     * fields. The test that leaves it unset gets the set-password prompt instead.
     */
    private static final String PWD = "pay123456";
    private Backend backend;
    private MainActivity main;
    /**
     * Root view of the settle tab's fragment, set by openSettleTab. Tab titles, search, filter and
     * batch buttons are read from it.
     */
    private View settleTab;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Only logs in; each test opens the settle tab itself, after any store edits that must be
        // in place before the lists load.
        AppTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        // the list pages stay registered on the default bus; a fresh bus keeps them from the next test's events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** 结算 on a row, the pay-password screen, the payment drawn from the balance; the list and history follow. */
    @Test
    public void settleOneWaybill() throws Exception {
        // With a pay password set, 结算 in the row menu leads to the settle screen instead of the
        // set-password prompt.
        backend.setPayPassword(PWD);
        openSettleTab("运单结算(1)");
        SettleActivity settle = openSettleScreen("w4");
        waitFor(() -> text(settle, R.id.tvBalance).contains("100,000.00") && text(settle, R.id.tvDriverName).equals("李师傅")
                && ((TextView) settle.findViewById(R.id.spinner)).getText().toString().contains("李师傅"));
        // rate 9%: total 3960 x 100 / 91, fee = total - 3960; the balance falls by the total
        assertEquals("9.00%", text(settle, R.id.tvServiceRate));
        // With 9% and a real amount of 3960: 3960 x 100 / 91 = 4351.648…, shown as 4,351.65, and
        // the fee is 4351.65 - 3960 = 391.65.
        assertTrue(text(settle, R.id.tvServicePrice).contains("391.65") && text(settle, R.id.tvTotalPrice).contains("4,351.65"));
        ((EditText) settle.findViewById(R.id.etPassword)).setText(PWD);
        click(settle.findViewById(R.id.tvSettle));
        waitFor(() -> settle.isFinishing());
        assertEquals("结算成功", ShadowToast.getTextOfLatestToast());
        // Status 4 is the settled state. Accepted waybills are 3, and feedback sends one back to 2
        // (see passwordGateAndFeedback).
        assertEquals(4, waybill("w4").get("status").getAsInt());
        // The company balance falls by the total: 100000 - 4351.65 = 95648.35.
        assertEquals("95648.35", company().get("balance").getAsString());
        waitFor(() -> tabText(0).equals("运单结算(0)"));

        // Outside batch mode tvRight opens the history screen; in batch mode the same button
        // submits the checked rows.
        click(settleTab.findViewById(R.id.tvRight));
        HistorySettleActivity history = Robolectric.buildActivity(HistorySettleActivity.class, awaitNextActivity()).setup().get();
        waitFor(() -> tabText(history.findViewById(R.id.tabLayout), 0).equals("运单结算(1)"));
        RecyclerView paid = layout(history.findViewById(R.id.rcView));
        // find compares with equals, so the status text must be this whole string, bar included.
        waitFor(() -> find(paid, R.id.tvStatus, "已结算|已申请") != null);
    }

    /** 零担: the 到付款 batch of the LTL waybill is paid from its own settle screen. */
    @Test
    public void settleLtlBatch() throws Exception {
        backend.setPayPassword(PWD);
        openSettleTab("运单结算(1)");
        ((ViewPager) settleTab.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitFor(() -> tabText(1).equals("零担结算(3)") && find(list(1), R.id.tvBatch, "到付款") != null);
        View row = row(list(1), R.id.tvBatch, "到付款");
        // The 预付款 batch's row hides its settle button, so only the 到付款 batch can be paid from the
        // list.
        assertEquals(View.GONE, row(list(1), R.id.tvBatch, "预付款").findViewById(R.id.tvSettle).getVisibility());
        click(row.findViewById(R.id.tvSettle));
        Intent next = awaitNextActivity();
        assertEquals(SettleLDActivity.class.getName(), next.getComponent().getClassName());
        SettleLDActivity settle = Robolectric.buildActivity(SettleLDActivity.class, next).setup().get();
        waitFor(() -> text(settle, R.id.tvfirst).contains("600.00")
                && ((TextView) settle.findViewById(R.id.spinner)).getText().toString().contains("王师傅"));
        // the batch's own invoice amount: 600 x 100 / 91
        assertTrue(text(settle, R.id.tvServicePrice).contains("59.34") && text(settle, R.id.tvTotalPrice).contains("659.34"));
        ((EditText) settle.findViewById(R.id.etPassword)).setText(PWD);
        click(settle.findViewById(R.id.tvSettle));
        waitFor(() -> settle.isFinishing());
        assertEquals("结算成功", ShadowToast.getTextOfLatestToast());
        // The balance falls by that batch total: 100000 - 659.34 = 99340.66.
        assertEquals("99340.66", company().get("balance").getAsString());
        waitFor(() -> tabText(1).equals("零担结算(2)"));
    }

    /** The waybill-number search and the filter popup reload the list with their conditions. */
    @Test
    public void searchAndFilter() throws Exception {
        openSettleTab("运单结算(1)");
        EditText search = settleTab.findViewById(R.id.waybillInputText);
        search.setText("w9");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No waybill matches w9, so the count drops to 0. Clearing the text alone, with no search
        // action, reloads the full list back to 1.
        waitFor(() -> tabText(0).equals("运单结算(0)"));
        search.setText("");
        waitFor(() -> tabText(0).equals("运单结算(1)"));

        click(settleTab.findViewById(R.id.llFiltter));
        View popup = latestPopup().getContentView();
        ((EditText) popup.findViewById(R.id.etPlatNum)).setText("冀B");
        click(popup.findViewById(R.id.tvConfirm));
        waitFor(() -> tabText(0).equals("运单结算(0)"));
        click(settleTab.findViewById(R.id.llFiltter));
        popup = latestPopup().getContentView();
        ((EditText) popup.findViewById(R.id.etPlatNum)).setText("冀A");
        click(popup.findViewById(R.id.tvUnApply));
        click(popup.findViewById(R.id.tvConfirm));
        waitFor(() -> tabText(0).equals("运单结算(1)"));
    }

    /** 批量结算 switches the rows to check boxes; two checked rows and the pay password settle both. */
    @Test
    public void batchSettle() throws Exception {
        backend.setPayPassword(PWD);
        // w3 is moved to accepted before the tab loads, so two waybills await settlement.
        accepted("w3");
        openSettleTab("运单结算(2)");
        // tvleft switches to batch mode, which reloads the list; checkBoxShown waits until that
        // reload has finished and the check boxes show.
        click(settleTab.findViewById(R.id.tvleft));
        waitFor(() -> checkBoxShown("w3"));
        // In batch mode tapping a row's llItem toggles its check rather than opening anything.
        click(row(list(0), "w3").findViewById(R.id.llItem));
        click(row(list(0), "w4").findViewById(R.id.llItem));
        click(settleTab.findViewById(R.id.tvRight));
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(PWD);
        click(dialog.findViewById(R.id.tvPositive));
        // The toast reports the number of waybills settled, here 2.
        waitFor(() -> "批量结算成功，共2单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, waybill("w3").get("status").getAsInt());
        assertEquals(4, waybill("w4").get("status").getAsInt());
        waitFor(() -> tabText(0).equals("运单结算(0)"));
    }

    /** The driver's and the payee's quota, the empty and the wrong password stop the payment. */
    @Test
    public void quotaAndPasswordChecks() throws Exception {
        backend.setPayPassword(PWD);
        openSettleTab("运单结算(1)");
        // A driver quota of 1000 is below the 4,351.65 total. The empty-password and driver-quota
        // toasts are asserted without waiting, so both checks run without a backend call.
        payee("pd1").addProperty("driverUnUsedQuota", 1000.0);
        SettleActivity settle = readySettleScreen();
        click(settle.findViewById(R.id.tvSettle));
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        ((EditText) settle.findViewById(R.id.etPassword)).setText(PWD);
        click(settle.findViewById(R.id.tvSettle));
        assertEquals("超出司机可用收款额度", ShadowToast.getTextOfLatestToast());

        payee("pd1").addProperty("driverUnUsedQuota", 500000.0);
        // Once the driver quota is raised, the payee's own quota of 1000 blocks the payment; that
        // toast is waited for. Each case opens a new settle screen after the store edit.
        payee("pd1").addProperty("unUsedQuota", 1000.0);
        SettleActivity again = readySettleScreen();
        ((EditText) again.findViewById(R.id.etPassword)).setText(PWD);
        click(again.findViewById(R.id.tvSettle));
        waitFor(() -> "超出收款人可用收款额度".equals(ShadowToast.getTextOfLatestToast()));

        payee("pd1").addProperty("unUsedQuota", 500000.0);
        SettleActivity wrong = readySettleScreen();
        ((EditText) wrong.findViewById(R.id.etPassword)).setText("wrong999");
        click(wrong.findViewById(R.id.tvSettle));
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After all three refusals nothing was paid: w4 is still accepted (3) and the balance is
        // unchanged.
        assertEquals(3, waybill("w4").get("status").getAsInt());
        assertEquals("100000.00", company().get("balance").getAsString());
    }

    /** Without a pay password 结算 asks to set one and leads to its screen; 反馈 sends the waybill back. */
    @Test
    public void passwordGateAndFeedback() throws Exception {
        // No pay password is set in this test, so 结算 opens the prompt dialog instead of the settle
        // screen.
        openSettleTab("运单结算(1)");
        click(row(list(0), "w4").findViewById(R.id.tvSettle));
        clickMenuItem("结算");
        Dialog dialog = latestDialog();
        assertEquals("您还未设置支付密码，是否去设置？", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        click(dialog.findViewById(R.id.tvPositive));
        // Only the started intent's class name is checked; the set-password screen is not built.
        assertEquals("com.weldadex.logisticsowner.ui.activity.SetPayPwdActivity", awaitNextActivity().getComponent().getClassName());

        click(row(list(0), "w4").findViewById(R.id.tvSettle));
        clickMenuItem("反馈");
        Dialog confirm = latestDialog();
        click(confirm.findViewById(R.id.tvPositive));
        waitFor(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        // Feedback moves w4 to status 2, which takes it off the settle list, so the count drops to
        // 0.
        assertEquals(2, waybill("w4").get("status").getAsInt());
        waitFor(() -> tabText(0).equals("运单结算(0)"));
    }

    /** Batch settlement wants two checked rows and a password. */
    @Test
    public void batchChecks() throws Exception {
        backend.setPayPassword(PWD);
        accepted("w3");
        openSettleTab("运单结算(2)");
        click(settleTab.findViewById(R.id.tvleft));
        waitFor(() -> checkBoxShown("w3"));
        click(row(list(0), "w3").findViewById(R.id.llItem));
        click(settleTab.findViewById(R.id.tvRight));
        // One checked row is refused at once with a toast, before any dialog opens.
        assertEquals("至少勾选两条结算单", ShadowToast.getTextOfLatestToast());

        click(row(list(0), "w4").findViewById(R.id.llItem));
        click(settleTab.findViewById(R.id.tvRight));
        Dialog dialog = latestDialog();
        click(dialog.findViewById(R.id.tvPositive));
        // With two rows checked but the password left empty, the dialog refuses and stays open.
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    private void openSettleTab(String firstTab) throws Exception {
        // A new MainActivity is built on each call, and settleTab is taken from the fragment the
        // radio click just added. Callers must edit the store before calling, since the lists load
        // now.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbSettle).performClick();
        settleTab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbSettle)).getView();
        // The expected first title includes the row count, so this wait also waits for the first
        // load.
        waitFor(() -> tabText(0).equals(firstTab));
    }

    /** 结算 of w4's row menu, through the pay-password status check, opens the settle screen. */
    private SettleActivity openSettleScreen(String waybillId) throws Exception {
        // The row's tvSettle opens a popup menu; clickMenuItem taps its 结算 entry, which leads to
        // the settle screen when a pay password is set.
        click(row(list(0), waybillId).findViewById(R.id.tvSettle));
        clickMenuItem("结算");
        Intent next = awaitNextActivity();
        assertEquals(SettleActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettleActivity.class, next).setup().get();
    }

    private SettleActivity readySettleScreen() throws Exception {
        SettleActivity settle = openSettleScreen("w4");
        // The settle screen is ready once the real total 3,960.00 and the payee spinner have
        // loaded, so the quota and password checks run against loaded data.
        waitFor(() -> text(settle, R.id.tvRealTotalPrice).contains("3,960.00")
                && ((TextView) settle.findViewById(R.id.spinner)).getText().toString().contains("李师傅"));
        return settle;
    }

    private static PopupWindow latestPopup() throws Exception {
        // A one-element array lets the lambda store the popup it found. The wait needs the popup
        // to be showing, not merely created.
        PopupWindow[] popup = new PopupWindow[1];
        waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing());
        return popup[0];
    }

    private void clickMenuItem(String item) throws Exception {
        // The popup's list is laid out by hand so its item rows exist as children before row
        // searches them.
        RecyclerView items = latestPopup().getContentView().findViewById(R.id.rcItems);
        View found = row(layout(items), R.id.tvItem, item);
        click(found.findViewById(R.id.tvItem));
        // Idling runs what the menu tap posted, such as the status check that decides between
        // dialog and screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Intent awaitNextActivity() throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each awaitNextActivity consumes
        // one started activity.
        waitFor(() -> (next[0] = nextActivity()) != null);
        return next[0];
    }

    private static Intent nextActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Dialog latestDialog() throws Exception {
        // Waits for a dialog that is showing, so a closed dialog from an earlier step is not
        // returned.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String tabText(int position) {
        return tabText(settleTab.findViewById(R.id.tabLayout), position);
    }

    private static String tabText(TabLayout tabs, int position) {
        // Idling 20 ms of main-looper time before each read lets a polling waitFor on tab titles
        // advance pending loads.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Returns "" while the tab layout or tab is missing, so equals in the waits is false
        // instead of throwing.
        if (tabs == null || tabs.getTabAt(position) == null) {
            return "";
        }
        return String.valueOf(tabs.getTabAt(position).getText());
    }

    private RecyclerView list(int position) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rbSettle));
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // The settle tab's child fragments include one SettleFragment per page; the page is
            // matched by its "pos" argument, and its list is laid out before it is returned.
            if (f instanceof SettleFragment && f.getArguments().getInt("pos") == position) {
                return layout(f.getView().findViewById(R.id.rcView));
            }
        }
        throw new AssertionError("no list page " + position);
    }

    private static RecyclerView layout(RecyclerView rows) {
        // An exact 1080 x 1920 measure and layout makes the RecyclerView create its child rows for
        // getChildAt; only rows that fit in that height can be found.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** The rows are shown with check boxes once the reload that batch mode starts has come back. */
    private boolean checkBoxShown(String waybillId) {
        RecyclerView rows = list(0);
        // The list's parent is a SmartRefreshLayout; while it is refreshing, the rows may be from
        // before batch mode.
        if (((SmartRefreshLayout) rows.getParent()).isRefreshing()) {
            return false;
        }
        View row = find(rows, R.id.tvOrderId, waybillId);
        return row != null && row.findViewById(R.id.ivCheck).getVisibility() == View.VISIBLE;
    }

    private static View row(RecyclerView rows, String waybillId) {
        return row(rows, R.id.tvOrderId, waybillId);
    }

    private static View row(RecyclerView rows, int textId, String text) {
        // Same search as find, but a missing row fails the test with the text named in the
        // message.
        View row = find(rows, textId, text);
        if (row == null) {
            throw new AssertionError("no row " + text);
        }
        return row;
    }

    private static View find(RecyclerView rows, int textId, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Each row is cast to TextView at textId, so every attached row must have a TextView
            // with that id.
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** Moves a waybill to 已验收 (status 3), as the acceptance job leaves it. */
    private void accepted(String waybillId) {
        JsonObject w = waybill(waybillId);
        // Status 3 and auditStatus 2 are stored as numbers, the state in which a waybill awaits
        // settlement.
        w.addProperty("status", 3);
        w.addProperty("auditStatus", 2);
    }

    private JsonObject waybill(String id) {
        return find("waybill", "waybillId", id);
    }

    private JsonObject payee(String id) {
        return find("payee", "payeeId", id);
    }

    private JsonObject company() {
        return find("company", "companyId", "c1");
    }

    private JsonObject find(String table, String key, String value) {
        // The table must exist in the store, or the loop fails on null.
        List<JsonObject> records = backend.store.get(table);
        for (JsonObject r : records) {
            // Records without the key are skipped. The first match is returned, and a missing
            // record fails the test instead of returning null.
            if (r.has(key) && value.equals(r.get(key).getAsString())) {
                return r;
            }
        }
        throw new AssertionError("no " + table + " " + value);
    }
}
