/*
 * End-to-end Robolectric tests of the invoice title, invoice requests and history, the wallet
 * balance, bank card binding, transactions, and the set, change and reset flows of the payment
 * password, all run against a stub Backend. setUp starts the backend and logs in before each test,
 * and tearDown stops it. Each test builds screens with Robolectric.buildActivity and drives them
 * through the click and type helpers. When a screen starts another one, the test builds the next
 * activity from the captured intent and feeds results back with receiveResult. Outcomes are
 * checked on views, toasts, dialogs and the rows in backend.store, with waitFor used wherever a
 * screen changes only after a backend call answers.
 */
package com.weldadex.logisticsowner.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldadex.bankselect.BankParseHelper;
import com.weldadex.bankselect.OpenBankActivity;
import com.weldadex.logisticsowner.ui.activity.AddInvoiceActivity;
import com.weldadex.logisticsowner.ui.activity.BillHistoryActivity;
import com.weldadex.logisticsowner.ui.activity.BillManagerActivity;
import com.weldadex.logisticsowner.ui.activity.BindCardActivity;
import com.weldadex.logisticsowner.ui.activity.CapitalActivity;
import com.weldadex.logisticsowner.ui.activity.FindPassWordActivity;
import com.weldadex.logisticsowner.ui.activity.InvoiceActivity;
import com.weldadex.logisticsowner.ui.activity.ModifyPayPwdActivity;
import com.weldadex.logisticsowner.ui.activity.RelationWayBillActivity;
import com.weldadex.logisticsowner.ui.activity.SetPayPwdActivity;
import com.weldadex.logisticsowner.ui.activity.WalletActivity;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.winspread.base.api.network.ServiceFactory;
import com.ys.logisticsownerys.AppTestSupport;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;
import stub.backend.Seed;

import static com.ys.logisticsownerys.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invoice title, invoice requests and history, wallet and bank card, payment password set/change/reset. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceWalletJobsTest {
    /**
     * Meets the length check that payPasswordChecks shows: "12345" is refused as shorter than 6,
     * while this value has 9 characters.
     */
    private static final String PWD = "pay123456";
    /**
     * Rows live in backend.store, keyed by table name, as lists of JsonObject. Tests read and
     * change these rows in place to set up state and check results.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.login();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** No title yet → 添加 → form with the bank and region pickers → saved, approved and shown; a rejected title is edited. */
    @Test
    public void addInvoiceTitle() throws Exception {
        // Loaded first so that the bank picker and the region picker have entries to show.
        preloadDictionaries();
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        // The empty view is the state with no invoice title yet.
        waitFor(() -> invoice.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        click(invoice.findViewById(R.id.tvAdd));
        // Kept so that the same request can later be answered with receiveResult, which makes
        // InvoiceActivity reload.
        ShadowActivity.IntentForResult add = shadowOf(invoice).getNextStartedActivityForResult();
        AddInvoiceActivity form = Robolectric.buildActivity(AddInvoiceActivity.class, add.intent).setup().get();
        type(form, R.id.etInvoiceHead, "示例物流有限公司");
        type(form, R.id.etTaxpayerNumber, "91130100MA0000000X");
        type(form, R.id.etAddress, "石家庄市长安区中山路1号");
        pickBank(form, R.id.tvOpenBank, "中国工商银行");
        type(form, R.id.etBankNum, "6222020000001234567");
        click(form.findViewById(R.id.etProCityArea));
        // Confirms the region picker's default choice; the next line expects its text to be the
        // first province, city and district joined together.
        click(latestDialog(R.id.tvCityPickerConfirm).findViewById(R.id.tvCityPickerConfirm));
        assertEquals("北京市北京市东城区", text(form, R.id.etProCityArea));
        type(form, R.id.etAddressDetail, "中山路1号");
        type(form, R.id.etRecPerson, "张三");
        type(form, R.id.etMobile, Seed.OWNER_MOBILE);
        click(form.findViewById(R.id.tvSave));
        waitFor(form::isFinishing);
        JsonObject title = backend.store.get("invoiceTitle").get(0);
        assertEquals("示例物流有限公司", title.get("billHead").getAsString());
        assertEquals("中国工商银行", title.get("bankName").getAsString());
        // Status 2 is the approved state: after reload the screen shows 审核通过, and approvedTitle
        // uses the same value.
        assertEquals(2, title.get("status").getAsInt());

        shadowOf(invoice).receiveResult(add.intent, Activity.RESULT_OK, null);
        waitFor(() -> text(invoice, R.id.tvHeadName).equals("示例物流有限公司"));
        assertEquals("审核通过", text(invoice, R.id.tvAuthExplain));

        // rejected by the audit: 重新提交 opens the form on the kept title, saved as an update
        title.addProperty("status", 3);
        title.addProperty("reason", "开户行有误");
        // Replaying the same result makes the screen fetch the title again.
        shadowOf(invoice).receiveResult(add.intent, Activity.RESULT_OK, null);
        waitFor(() -> invoice.findViewById(R.id.tvReset).getVisibility() == View.VISIBLE);
        assertEquals("审核驳回：开户行有误", text(invoice, R.id.tvAuthExplain));
        click(invoice.findViewById(R.id.tvReset));
        ShadowActivity.IntentForResult edit = shadowOf(invoice).getNextStartedActivityForResult();
        AddInvoiceActivity again = Robolectric.buildActivity(AddInvoiceActivity.class, edit.intent).setup().get();
        // The edit form opens already filled from the stored title.
        assertEquals("北京市北京市东城区", text(again, R.id.etProCityArea));
        pickBank(again, R.id.tvOpenBank, "中国建设银行");
        click(again.findViewById(R.id.tvSave));
        waitFor(again::isFinishing);
        // Still one row, so the resubmission updated the title instead of adding a second one.
        assertEquals(1, count("invoiceTitle"));
        // title is the same stored object, so the update is visible through it.
        assertEquals("中国建设银行", title.get("bankName").getAsString());
        assertEquals(2, title.get("status").getAsInt());
    }

    /** A settled waybill with an approved title: 申请开票 on its row makes an invoice request. */
    @Test
    public void applyForInvoice() throws Exception {
        // The title and the settled waybill must exist before the screen is built, since the list
        // loads during setup.
        approvedTitle();
        settled("w4");
        BillManagerActivity bills = Robolectric.buildActivity(BillManagerActivity.class).setup().get();
        RecyclerView rows = bills.findViewById(R.id.rcView);
        // Measuring and laying out the RecyclerView is what creates its row views; without it
        // getChildCount stays 0.
        waitFor(() -> layout(rows).getChildCount() == 1);
        assertEquals("w4", ((TextView) rows.getChildAt(0).findViewById(R.id.tvWaybillId)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.tvReq));
        waitFor(() -> "申请开票成功".equals(ShadowToast.getTextOfLatestToast()));
        // The waybill's invoice status moves from 1 (open) to 2, and the invoice row records the
        // waybill id.
        assertEquals(2, waybill("w4").get("statusInvoice").getAsInt());
        assertEquals("w4", backend.store.get("invoice").get(0).get("waybillIds").getAsString());
        // Once its status has moved, the row leaves the list of waybills open for an invoice.
        waitFor(() -> layout(rows).getChildCount() == 0);

        click(bills.findViewById(R.id.tvRight));
        assertEquals(BillHistoryActivity.class.getName(), awaitActivity().getComponent().getClassName());
    }

    /** The invoice history shows the request; 关联运单 lists the waybills of that invoice. */
    @Test
    public void invoiceHistoryAndItsWaybills() throws Exception {
        approvedTitle();
        settled("w4");
        // Makes the request straight through the API; blockingFirst waits for it, so the history
        // already holds one request when the screen loads.
        ServiceFactory.createService(InvoiceWalletApi.class).reqInvoice("w4").blockingFirst();
        BillHistoryActivity history = Robolectric.buildActivity(BillHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.rcView);
        waitFor(() -> layout(rows).getChildCount() == 1);
        assertEquals("开票中", ((TextView) rows.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.tvRelationWayBill));
        Intent next = awaitActivity();
        assertEquals(RelationWayBillActivity.class.getName(), next.getComponent().getClassName());
        RelationWayBillActivity relation = Robolectric.buildActivity(RelationWayBillActivity.class, next).setup().get();
        RecyclerView waybills = relation.findViewById(R.id.rcView);
        waitFor(() -> layout(waybills).getChildCount() == 1);
        assertEquals("w4", ((TextView) waybills.getChildAt(0).findViewById(R.id.tvWaybillId)).getText().toString());
    }

    /** Balance; bind a card (bank and MS city dictionaries), shown on the wallet, then unbound; 明细 lists transactions. */
    @Test
    public void walletBindCardAndTransactions() throws Exception {
        preloadDictionaries();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The balance is shown with thousands separators, two decimals and 元.
        waitFor(() -> text(wallet, R.id.tvBalance).equals("100,000.00元"));
        waitFor(() -> wallet.findViewById(R.id.rlCard).getVisibility() == View.GONE);
        click(wallet.findViewById(R.id.llBindCard));
        ShadowActivity.IntentForResult bind = shadowOf(wallet).getNextStartedActivityForResult();
        BindCardActivity card = Robolectric.buildActivity(BindCardActivity.class, bind.intent).setup().get();
        // The number matches the grouped text checked after binding: 16 digits shown in groups of
        // four.
        type(card, R.id.etCardNo, "6226090000001234");
        pickBank(card, R.id.tvOpenBank, "中国民生银行");
        click(card.findViewById(R.id.tvCity));
        // Item 1 of the city list, expected to be 石家庄市 in the preloaded dictionary.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("石家庄市", text(card, R.id.tvCity));
        click(card.findViewById(R.id.tvSave));
        waitFor(card::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = backend.store.get("card").get(0);
        // Both codes come from the dictionary entries for the bank and city that were picked, not
        // from typed text.
        assertEquals("305", stored.get("bankCode").getAsString());
        assertEquals("1210", stored.get("divisionCode").getAsString());

        shadowOf(wallet).receiveResult(bind.intent, Activity.RESULT_OK, null);
        waitFor(() -> wallet.findViewById(R.id.rlCard).getVisibility() == View.VISIBLE);
        assertEquals("中国民生银行", text(wallet, R.id.tvBankName));
        // The card number is shown in groups of four, each followed by a space, including the
        // last.
        assertEquals("6226 0900 0000 1234 ", text(wallet, R.id.tvCardNum));

        wallet.findViewById(R.id.rlCard).performLongClick();
        PopupWindow[] popup = new PopupWindow[1];
        // The popup is read from the application's shadow and polled until it is showing; the
        // array lets the lambda hand it out.
        waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing());
        // The popup's list also needs layout before its rows exist.
        RecyclerView menu = layout(popup[0].getContentView().findViewById(R.id.rcItems));
        assertEquals("解绑", ((TextView) menu.getChildAt(0).findViewById(R.id.tvItem)).getText().toString());
        click(menu.getChildAt(0).findViewById(R.id.tvItem));
        waitFor(() -> wallet.findViewById(R.id.rlCard).getVisibility() == View.GONE);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("card"));

        // Added straight into the store after unbinding, so the transactions screen loads exactly
        // this one row.
        backend.store.computeIfAbsent("trans", k -> new ArrayList<>()).add(transaction());
        click(wallet.findViewById(R.id.tvRight));
        Intent next = awaitActivity();
        assertEquals(CapitalActivity.class.getName(), next.getComponent().getClassName());
        CapitalActivity capital = Robolectric.buildActivity(CapitalActivity.class, next).setup().get();
        RecyclerView rows = capital.findViewById(R.id.rcView);
        waitFor(() -> layout(rows).getChildCount() == 1);
        assertEquals("运费结算", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTransTitle)).getText().toString());
    }

    /** The wallet's 支付密码 without a password opens the set screen; the password is kept by the backend. */
    @Test
    public void setPayPassword() throws Exception {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // In the seeded data the company has no payment password, so this opens the set screen.
        click(wallet.findViewById(R.id.llPayPwd));
        Intent next = awaitActivity();
        assertEquals(SetPayPwdActivity.class.getName(), next.getComponent().getClassName());
        SetPayPwdActivity set = Robolectric.buildActivity(SetPayPwdActivity.class, next).setup().get();
        type(set, R.id.livPassword, PWD);
        type(set, R.id.livRepeatPassword, PWD);
        click(set.findViewById(R.id.tvSave));
        waitFor(set::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // The backend stores the password as entered, so it can be compared directly.
        assertEquals(PWD, company().get("payPassword").getAsString());
    }

    /** With a password the wallet opens the change screen; old, new and repeat change it. */
    @Test
    public void changePayPassword() throws Exception {
        // Set on the backend before the wallet opens, so 支付密码 routes to the change screen.
        backend.setPayPassword(PWD);
        ModifyPayPwdActivity modify = openModifyScreen();
        type(modify, R.id.livOldPassword, PWD);
        type(modify, R.id.livNewPassword, "new654321");
        type(modify, R.id.livRepeatPassword, "new654321");
        click(modify.findViewById(R.id.tvSave));
        waitFor(modify::isFinishing);
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new654321", company().get("payPassword").getAsString());
    }

    /** 忘记支付密码 → SMS code (countdown starts) → new password set with the code. */
    @Test
    public void resetPayPasswordBySms() throws Exception {
        backend.setPayPassword(PWD);
        ModifyPayPwdActivity modify = openModifyScreen();
        click(modify.findViewById(R.id.tvForgetPwd));
        // The change screen closes itself as it hands over to the reset screen.
        assertTrue(modify.isFinishing());
        Intent next = awaitActivity();
        assertEquals(FindPassWordActivity.class.getName(), next.getComponent().getClassName());
        FindPassWordActivity find = Robolectric.buildActivity(FindPassWordActivity.class, next).setup().get();
        click(find.findViewById(R.id.tvCheckCode));
        // Waits for both the code recorded by the backend and the send button disabled by the
        // countdown.
        waitFor(() -> backend.lastSmsCode(Seed.OWNER_MOBILE) != null && !find.findViewById(R.id.tvCheckCode).isEnabled());
        assertEquals("验证码已发送至" + Seed.OWNER_MOBILE, ShadowToast.getTextOfLatestToast());
        type(find, R.id.livNewPassword, "reset13579");
        type(find, R.id.livConfirmPassword, "reset13579");
        // The code the backend issued is read back and typed in.
        type(find, R.id.livGetCode, backend.lastSmsCode(Seed.OWNER_MOBILE));
        click(find.findViewById(R.id.tvSave));
        waitFor(find::isFinishing);
        assertEquals("支付密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("reset13579", company().get("payPassword").getAsString());
    }

    /** The invoice-title form's checks (nothing is sent), and the request's title-status dialogs. */
    @Test
    public void invoiceTitleChecks() throws Exception {
        // Built without an intent, so the form starts empty, as for a new title.
        AddInvoiceActivity form = Robolectric.buildActivity(AddInvoiceActivity.class).setup().get();
        assertSaveToast(form, "请输入发票抬头");
        type(form, R.id.etInvoiceHead, "示例物流有限公司");
        assertSaveToast(form, "请输入纳税人识别号");
        // Five characters is none of the allowed lengths 15, 18 or 20.
        type(form, R.id.etTaxpayerNumber, "12345");
        assertSaveToast(form, "纳税人识别号为15、18或20位字母和数字");
        type(form, R.id.etTaxpayerNumber, "91130100MA0000000X");
        type(form, R.id.etAddress, "中山路1号");
        assertSaveToast(form, "请选择开户行");
        ((TextView) form.findViewById(R.id.tvOpenBank)).setText("中国银行");
        // The hyphen makes the account number invalid.
        type(form, R.id.etBankNum, "62-22");
        assertSaveToast(form, "银行账号格式不正确");
        type(form, R.id.etBankNum, "6222020000001234567");
        assertSaveToast(form, "请选择省市区");
        // None of the failed checks reached the backend.
        assertEquals(0, count("invoiceTitle"));

        settled("w4");
        BillManagerActivity bills = Robolectric.buildActivity(BillManagerActivity.class).setup().get();
        RecyclerView rows = bills.findViewById(R.id.rcView);
        waitFor(() -> layout(rows).getChildCount() == 1);
        // Nothing is ticked yet.
        click(bills.findViewById(R.id.tvReqBatch));
        assertEquals("请勾选要开票的运单", ShadowToast.getTextOfLatestToast());
        click(rows.getChildAt(0).findViewById(R.id.cbSelect));
        click(bills.findViewById(R.id.tvReqBatch));
        // No title row exists yet.
        assertEquals("您还没有发票抬头，请先添加发票抬头", dialogMessage());
        // Adds a title but marks it rejected, so the row's request is refused for a different
        // reason.
        approvedTitle().addProperty("status", 3);
        click(rows.getChildAt(0).findViewById(R.id.tvReq));
        assertEquals("发票抬头尚未审核通过，请先查看发票抬头", dialogMessage());
        // Still 1, so no invoice request was made.
        assertEquals(1, waybill("w4").get("statusInvoice").getAsInt());
    }

    /** Set / change / reset checks of the payment password, locally and by the backend. */
    @Test
    public void payPasswordChecks() throws Exception {
        SetPayPwdActivity set = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();
        click(set.findViewById(R.id.tvSave));
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.livPassword, "12345");
        click(set.findViewById(R.id.tvSave));
        assertEquals("支付密码不能少于6位", ShadowToast.getTextOfLatestToast());
        type(set, R.id.livPassword, PWD);
        type(set, R.id.livRepeatPassword, "pay000000");
        click(set.findViewById(R.id.tvSave));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The seeded company's payPassword is JSON null, and none of the failed attempts changed
        // it.
        assertTrue(company().get("payPassword").isJsonNull());

        backend.setPayPassword(PWD);
        ModifyPayPwdActivity modify = Robolectric.buildActivity(ModifyPayPwdActivity.class).setup().get();
        type(modify, R.id.livOldPassword, PWD);
        type(modify, R.id.livNewPassword, PWD);
        type(modify, R.id.livRepeatPassword, PWD);
        click(modify.findViewById(R.id.tvSave));
        assertEquals("新支付密码不能与原支付密码相同", ShadowToast.getTextOfLatestToast());
        // These inputs pass the local checks; only the backend refuses the wrong old password.
        type(modify, R.id.livOldPassword, "wrong999");
        type(modify, R.id.livNewPassword, "new654321");
        type(modify, R.id.livRepeatPassword, "new654321");
        click(modify.findViewById(R.id.tvSave));
        waitFor(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // On a backend error the screen stays open.
        assertFalse(modify.isFinishing());

        FindPassWordActivity find = Robolectric.buildActivity(FindPassWordActivity.class).setup().get();
        type(find, R.id.livNewPassword, "reset13579");
        type(find, R.id.livConfirmPassword, "reset13579");
        click(find.findViewById(R.id.tvSave));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // No code was requested in this test, so any typed code is refused by the backend.
        type(find, R.id.livGetCode, "000000");
        click(find.findViewById(R.id.tvSave));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The earlier password survives every refused change and reset.
        assertEquals(PWD, company().get("payPassword").getAsString());
    }

    /** The bind-card screen's checks, in the presenter's order; nothing is bound. */
    @Test
    public void bindCardChecks() throws Exception {
        preloadDictionaries();
        BindCardActivity card = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        // Each save shows only the first failed check, so the toasts come in this order as fields
        // are filled.
        assertSaveToast(card, "请输入银行卡号");
        type(card, R.id.etCardNo, "6226090000001234");
        assertSaveToast(card, "请选择开户银行");
        pickBank(card, R.id.tvOpenBank, "中国银行");
        assertSaveToast(card, "请选择开户行城市");
        assertEquals(0, count("card"));
    }

    // ---- helpers ----

    /** The bank and MS city dictionaries that the pickers list, loaded as MainActivity's DictPresenter loads them. */
    private static void preloadDictionaries() {
        AccountApi api = ServiceFactory.createService(AccountApi.class);
        // Both calls block until the data is parsed, so the pickers have entries before any screen
        // opens.
        BankParseHelper.parseData(api.getBankDict().map(new LogisStatusFunc<>()).blockingFirst());
        com.lljjcodercmbc.style.citylist.utils.CityListLoader.getInstance()
                .loadCityData(api.getMsCityDict().map(new LogisStatusFunc<>()).blockingFirst());
    }

    /** The bank field opens the bank picker; the chosen row comes back as "bankCodeBean". */
    private static void pickBank(Activity screen, int fieldId, String bankName) {
        click(screen.findViewById(fieldId));
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        // The bank field starts the picker with request code 307.
        assertEquals(307, open.requestCode);
        OpenBankActivity picker = Robolectric.buildActivity(OpenBankActivity.class, open.intent).setup().get();
        ListView banks = picker.findViewById(R.id.lvBank);
        // Finds the row whose item equals bankName; if several match, the loop keeps the last.
        int position = -1;
        for (int i = 0; i < banks.getCount(); i++) {
            if (bankName.equals(banks.getItemAtPosition(i))) {
                position = i;
            }
        }
        banks.performItemClick(null, position, position);
        assertTrue(picker.isFinishing());
        // Hands the picker's result back to the form, which fills the field that the next line
        // checks.
        shadowOf(screen).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(bankName, text(screen, fieldId));
    }

    private ModifyPayPwdActivity openModifyScreen() throws Exception {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        click(wallet.findViewById(R.id.llPayPwd));
        Intent next = awaitActivity();
        assertEquals(ModifyPayPwdActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ModifyPayPwdActivity.class, next).setup().get();
    }

    /** A click, then the main looper idled (ButterKnife's debouncing listener re-arms itself there). */
    private static void click(View view) {
        view.performClick();
        // Idling runs the posted re-arm, so the next click in the same test is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        View view = screen.findViewById(id);
        // LoginInputView wraps its own EditText, so text goes to that inner field.
        if (view instanceof LoginInputView) {
            ((LoginInputView) view).getEditText().setText(text);
        } else {
            ((EditText) view).setText(text);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertSaveToast(Activity screen, String toast) {
        click(screen.findViewById(R.id.tvSave));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String dialogMessage() throws Exception {
        Dialog dialog = latestDialog(R.id.tvMessage);
        String message = ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString();
        // Dismissed so that a later latestDialog call does not find this dialog still showing.
        dialog.dismiss();
        return message;
    }

    /** The showing dialog that holds the view id (a progress dialog may show before it). */
    private static Dialog latestDialog(int viewId) throws Exception {
        Dialog[] dialog = new Dialog[1];
        // Polls until a showing dialog holds viewId, which skips a progress dialog shown first.
        waitFor(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && dialog[0].findViewById(viewId) != null);
        return dialog[0];
    }

    private static Intent nextActivity() {
        // Each call takes the next started intent off the queue, so every intent is seen only
        // once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent awaitActivity() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextActivity()) != null);
        return next[0];
    }

    private static RecyclerView layout(RecyclerView rows) {
        // A fixed exact size of 1080 by 1920 gives the list room to lay out its rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** An approved invoice title of the seeded company, as the title job leaves it after the audit. */
    private JsonObject approvedTitle() {
        JsonObject title = new JsonObject();
        title.addProperty("id", "bill1");
        // companyId "c1" is the seeded company that company() looks up.
        title.addProperty("companyId", "c1");
        title.addProperty("billHead", "示例物流有限公司");
        title.addProperty("taxpayerNumber", "91130100MA0000000X");
        title.addProperty("status", 2);
        backend.store.computeIfAbsent("invoiceTitle", k -> new ArrayList<>()).add(title);
        return title;
    }

    /** A waybill as the settle job leaves it: settled (status 4), open for an invoice. */
    private void settled(String waybillId) {
        // Changes the live store row in place; find throws if the waybill is not seeded.
        waybill(waybillId).addProperty("status", 4);
        waybill(waybillId).addProperty("statusInvoice", 1);
    }

    /** A transaction as a settlement records it. */
    private static JsonObject transaction() {
        JsonObject t = new JsonObject();
        t.addProperty("id", "tr1");
        t.addProperty("companyId", "c1");
        t.addProperty("title", "运费结算");
        // The balance after the entry is 100000.00 − 3960.00 = 96040.00, matching the seeded
        // balance shown on the wallet.
        t.addProperty("amount", "-3960.00");
        t.addProperty("balance", "96040.00");
        t.addProperty("createTime", "2024-01-01 10:00:00");
        return t;
    }

    private int count(String table) {
        // A table that has never been created counts as 0 rows.
        return backend.store.containsKey(table) ? backend.store.get(table).size() : 0;
    }

    private JsonObject waybill(String id) {
        return find("waybill", "waybillId", id);
    }

    private JsonObject company() {
        return find("company", "companyId", "c1");
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonObject r : backend.store.get(table)) {
            // Compares values as strings, so a row only matches when the key is present and its
            // text equals value.
            if (r.has(key) && value.equals(r.get(key).getAsString())) {
                return r;
            }
        }
        // Fails the test instead of returning null when no row matches.
        throw new AssertionError("no " + table + " " + value);
    }
}
