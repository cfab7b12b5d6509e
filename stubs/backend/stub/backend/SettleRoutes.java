package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stub.backend.Backend.Fail;
import static stub.backend.Backend.copy;
import static stub.backend.Backend.d;
import static stub.backend.Backend.empty;
import static stub.backend.Backend.list;
import static stub.backend.Backend.money;
import static stub.backend.Backend.now;
import static stub.backend.Backend.o;
import static stub.backend.Backend.page;
import static stub.backend.Backend.s;

/**
 * Part of the backend stand-in (see Backend): settlement, payees, balance and transactions, bank card, payment
 * password, invoice title and invoice requests (SettleApi, InvoiceWalletApi, PasswordApi). The company's rate is a
 * percent, as the app reads it: settling draws the invoice amount, freight x 100 / (100 - rate), from the company
 * balance and moves the waybill to status 4; the service fee is the invoice amount less the freight. The payment
 * password arrives RSA-encrypted with account/getPublicKey's key.
 */
final class SettleRoutes {
    private SettleRoutes() {
    }

    static void checkPayPassword(Backend b, Backend.Req r, String encrypted) {
        String stored = s(r.company, "payPassword");
        if (stored == null) throw new Fail("请先设置支付密码");
        if (empty(encrypted)) throw new Fail("请输入支付密码");
        if (!stored.equals(b.plain(encrypted))) throw new Fail("支付密码错误");
    }

    /** The invoice amount of a freight at the company's rate (percent), in cents as the screens show it. */
    static double invoice(JsonObject company, double price) {
        return Double.parseDouble(money(price * 100 / (100 - d(company, "rate"))));
    }

    static void draw(JsonObject company, double amount) {
        double balance = d(company, "balance");
        if (amount > balance + 1e-6) throw new Fail("账户余额不足");
        company.addProperty("balance", money(balance - amount));
    }

    static void trans(Backend b, String companyId, String title, double amount, String waybillId) {
        JsonObject c = b.one("company", "companyId", companyId);
        b.table("trans").add(0, o("id", b.newId("tr"), "companyId", companyId, "title", title, "transType", title,
                "amount", money(amount), "transAmount", money(amount), "balance", s(c, "balance"), "waybillId", waybillId,
                "createTime", now(), "transTime", now()));
    }

    static JsonObject payeeVo(JsonObject payee) {
        if (payee == null) return null;
        JsonObject v = payee.deepCopy();
        return v;
    }

    static void usePayee(Backend b, JsonObject w, double amount) {
        JsonObject p = b.one("payee", "payeeId", s(w, "payeeId"));
        if (p == null) return;
        for (String k : new String[]{"unUsedQuota", "driverUnUsedQuota", "payeeUnUsedQuota", "driverPayUnUsedQuota"})
            p.addProperty(k, d(p, k) - amount);
        p.addProperty("usedQuota", d(p, "usedQuota") + amount);
        p.addProperty("driverUsedQuota", d(p, "driverUsedQuota") + amount);
        p.addProperty("driverSurplusLimit", money(d(p, "driverUnUsedQuota")));
    }

    static JsonObject settleRow(Backend b, JsonObject w) {
        JsonObject c = b.one("company", "companyId", s(w, "ownerCompanyId"));
        JsonObject p = b.one("payee", "payeeId", s(w, "payeeId"));
        JsonObject v = new JsonObject();
        copy(w, v, "truckNo", "waybillId", "totalPrice", "loadingAmount", "startAddress", "unloadAmount", "createTime",
                "biddingFlag", "statusInvoice", "auditStatus", "realTotalPrice", "startCityName", "endAddress", "goodsName",
                "driverId", "endAddressDetail", "endCityName", "payApplyFlag", "mobile", "batchPayStatus", "goodsUnit",
                "startAddressDetail", "driverName");
        v.addProperty("companyId", s(c, "companyId"));
        v.addProperty("companyName", s(c, "companyName"));
        v.addProperty("driverPhone", s(w, "driverMobile"));
        v.addProperty("realName", s(w, "driverName"));
        v.addProperty("status", (int) d(w, "status") >= 4 ? 2 : 1);
        v.addProperty("waybillStatus", (int) d(w, "status"));
        v.addProperty("payType", 1);
        v.addProperty("rate", d(c, "rate"));
        v.addProperty("servicePrice", money(invoice(c, d(w, "realTotalPrice")) - d(w, "realTotalPrice")));
        v.addProperty("invoiceAmount", invoice(c, d(w, "realTotalPrice")));
        v.addProperty("waybillPrice", d(w, "realTotalPrice"));
        v.addProperty("payee", s(p, "payeeId"));
        v.addProperty("skName", s(p, "payeeName"));
        v.addProperty("skCard", s(p, "bankCard"));
        v.addProperty("skrIdCard", s(p, "idCard"));
        v.addProperty("payBatch", 0);
        v.addProperty("isCheck", false);
        return v;
    }

    static boolean filter(Backend.Req r, JsonObject w, String phoneKey) {
        String id = r.s("waybillId"), start = r.s("startAddress"), end = r.s("endAddress"), phone = r.s(phoneKey),
                truck = r.s("truckNo"), apply = r.s("payApplyFlag"), driver = r.s("driverName");
        if (!empty(id) && !String.valueOf(s(w, "waybillId")).contains(id)) return false;
        if (!empty(start) && !(s(w, "startAddress") + s(w, "startAddressDetail")).contains(start)) return false;
        if (!empty(end) && !(s(w, "endAddress") + s(w, "endAddressDetail")).contains(end)) return false;
        if (!empty(phone) && !String.valueOf(s(w, "driverMobile")).contains(phone)) return false;
        if (!empty(truck) && !String.valueOf(s(w, "truckNo")).contains(truck)) return false;
        if (!empty(driver) && !String.valueOf(s(w, "driverName")).contains(driver)) return false;
        return empty(apply) || "0".equals(apply) || apply.equals(s(w, "payApplyFlag"));
    }

    static JsonObject pay(Backend b, Backend.Req r, JsonObject w, double amount, String title) {
        draw(r.company, invoice(r.company, amount));
        usePayee(b, w, amount);
        trans(b, r.companyId(), title, -invoice(r.company, amount), s(w, "waybillId"));
        return w;
    }

    /** Pays the waybill's freight to the driver's payee with that ID card (the waybill's own payee when none is named). */
    static void settleWaybill(Backend b, Backend.Req r, String waybillId, String idCard) {
        JsonObject w = WaybillRoutes.waybill(b, r, waybillId);
        if (d(w, "status") != 3) throw new Fail("运单" + waybillId + "不是待结算状态");
        if ("2".equals(s(w, "payApplyFlag"))) throw new Fail("运单" + waybillId + "已申请结算");
        if (!empty(idCard)) {
            List<JsonObject> named = b.where("payee", x -> idCard.equals(s(x, "idCard")) && s(w, "driverId").equals(s(x, "driverId")));
            if (named.isEmpty()) throw new Fail("收款人不存在");
            w.addProperty("payeeId", s(named.get(0), "payeeId"));
        }
        JsonObject p = b.one("payee", "payeeId", s(w, "payeeId"));
        if (p == null || empty(s(p, "bankCard"))) throw new Fail("收款人未绑定银行卡");
        double amount = d(w, "realTotalPrice");
        if (amount > d(p, "driverUnUsedQuota") + 1e-6) throw new Fail("超出司机可收款额度");
        pay(b, r, w, amount, "运费结算");
        w.addProperty("status", 4);
        w.addProperty("payApplyFlag", 2);
        w.addProperty("batchPayStatus", 3);
        w.addProperty("statusInvoice", 1);
        w.addProperty("settleTime", now());
    }

    static void payLtl(Backend b, Backend.Req r) {
        checkPayPassword(b, r, r.s("password"));
        JsonObject l = b.need("ltl", "ltlSettlementId", r.need("结算单不存在", "ltlSettlementId"), "结算单不存在");
        if ((int) d(l, "status") == 2) throw new Fail("该批次已支付");
        JsonObject w = WaybillRoutes.waybill(b, r, s(l, "waybillId"));
        double amount = empty(r.s("amount")) ? d(l, "amount") : Double.parseDouble(r.s("amount"));
        pay(b, r, w, amount, "零担运费结算");
        l.addProperty("status", 2);
        l.addProperty("payApplyFlag", 2);
        l.addProperty("payTime", now());
        String[] keys = {"firstPaymentStatus", "arrivePaymentStatus", "receiptPaymentStatus"};
        w.addProperty(keys[(int) d(l, "payBatch") - 1], 2);
        boolean all = true;
        for (JsonObject x : b.where("ltl", x -> s(w, "waybillId").equals(s(x, "waybillId"))))
            all &= (int) d(x, "status") == 2;
        if (all && d(w, "status") == 3) {
            w.addProperty("status", 4);
            w.addProperty("payApplyFlag", 2);
            w.addProperty("statusInvoice", 1);
        }
    }

    static JsonObject invoiceTitle(Backend b, String companyId) {
        return b.one("invoiceTitle", "companyId", companyId);
    }

    static void register(Backend b) {
        b.on("owner/getInvoiceFlag", r -> (int) d(r.company, "invoiceFlag"));
        b.on("owner/getOwnerTotalOutlay", r -> {
            double sum = 0;
            for (JsonObject t : b.where("trans", t -> r.companyId().equals(s(t, "companyId")))) sum -= d(t, "amount");
            return money(Math.max(0, sum));
        });
        b.on("waybillSettle/queryOwnerWaybill", r -> {
            boolean history = r.i("status", 4) == 5;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : b.table("waybill")) {
                if (!r.companyId().equals(s(w, "ownerCompanyId")) || "02".equals(s(w, "businessType"))) continue;
                int st = (int) d(w, "status");
                if (history ? st != 4 && st != 5 : st != 3) continue;
                if (filter(r, w, "mobile")) l.add(settleRow(b, w));
            }
            Collections.reverse(l);
            return page(l, r);
        });
        b.on("ltlSettlement/queryOwnerList", r -> {
            boolean history = "2".equals(r.s("status"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : b.table("ltl")) {
                JsonObject w = b.one("waybill", "waybillId", s(x, "waybillId"));
                if (w == null || !r.companyId().equals(s(w, "ownerCompanyId")) || d(w, "status") == 6) continue;
                if (history != ((int) d(x, "status") == 2)) continue;
                if (!filter(r, w, "driverPhone")) continue;
                JsonObject v = settleRow(b, w);
                v.addProperty("ltlSettlementId", s(x, "ltlSettlementId"));
                v.addProperty("payBatch", (int) d(x, "payBatch"));
                v.addProperty("status", (int) d(x, "status"));
                v.addProperty("payApplyFlag", (int) d(x, "payApplyFlag"));
                v.addProperty("waybillPrice", d(x, "amount"));
                v.addProperty("invoiceAmount", invoice(r.company, d(x, "amount")));
                v.addProperty("totalPrice", money(d(x, "amount")));
                l.add(v);
            }
            return page(l, r);
        });
        b.on("waybill/ownerRejectWaybill", r -> {
            JsonObject w = WaybillRoutes.waybill(b, r, r.s("waybillId"));
            if (d(w, "status") != 3) throw new Fail("只有待结算的运单可以反馈");
            w.addProperty("status", 2);
            w.addProperty("auditStatus", 3);
            w.addProperty("reasonsRejection", "货主反馈");
            return "反馈成功";
        });
        Backend.Route payees = r -> {
            String driverId = r.s("driverId");
            if (empty(driverId)) {
                JsonObject w = b.one("waybill", "waybillId", r.s("waybillId"));
                driverId = s(w, "driverId");
            }
            String id = driverId;
            JsonArray a = new JsonArray();
            for (JsonObject p : b.where("payee", p -> id != null && id.equals(s(p, "driverId")))) a.add(payeeVo(p));
            return a;
        };
        b.on("bindPayee/listDriverPayee", payees);
        b.on("bindPayee/listDriverPayees", payees);
        b.on("msYunShunPay/getWaybillPayee", r -> {
            JsonObject w = WaybillRoutes.waybill(b, r, r.s("waybillId"));
            return payeeVo(b.one("payee", "payeeId", s(w, "payeeId")));
        });
        b.on("msPay/getPayInfoForOil", r -> {
            JsonObject w = WaybillRoutes.waybill(b, r, r.s("waybillId"));
            JsonObject p = b.one("payee", "payeeId", s(w, "payeeId"));
            double real = d(w, "realTotalPrice"), rate = d(r.company, "rate"), fee = invoice(r.company, real) - real;
            return o("id", s(w, "waybillId"), "waybillId", s(w, "waybillId"), "orderId", s(w, "orderId"),
                    "name", s(p, "payeeName"), "bankCard", s(p, "bankCard"), "driverSurplusLimit", d(p, "driverUnUsedQuota"),
                    "rate", String.valueOf(rate), "rateNew", String.valueOf(rate), "totalPrice", d(w, "totalPrice"),
                    "realTotalPrice", real, "realPrice", money(real + fee), "servicePrice", money(fee),
                    "servicePriceIn", money(fee), "platformServicePrice", money(fee),
                    "realDriverCashPrice", real, "realDriverOilPrice", 0.0, "realDriverLNGPrice", 0.0, "dropValue", "0");
        });
        b.on("msPay/getPayBalanceByBill", r -> s(r.company, "balance"));
        b.on("msPay/getPayBalance", r -> s(r.company, "balance"));
        b.on("msYunShunPay/applyPayment", r -> {
            checkPayPassword(b, r, r.s("password"));
            settleWaybill(b, r, r.need("运单不存在", "waybillId"), r.s("idCard"));
            return "结算成功";
        });
        b.on("msYunShunPay/ltlApplyPayment", r -> {
            payLtl(b, r);
            return "结算成功";
        });
        b.on("offerGoodsPay/ltlpayment", r -> {
            payLtl(b, r);
            return "结算成功";
        });
        b.on("msYunShunPay/batchApplyPayment", r -> {
            checkPayPassword(b, r, r.s("password"));
            JsonArray items = r.jo().has("msPayVoList") ? r.jo().getAsJsonArray("msPayVoList") : new JsonArray();
            if (items.size() < 2) throw new Fail("至少勾选两条结算单");
            double sum = 0;
            for (JsonElement e : items) {
                JsonObject w = WaybillRoutes.waybill(b, r, s(e.getAsJsonObject(), "waybillId"));
                if (d(w, "status") != 3 || "2".equals(s(w, "payApplyFlag"))) throw new Fail("运单" + s(w, "waybillId") + "不可结算");
                sum += invoice(r.company, d(w, "realTotalPrice"));
            }
            if (sum > d(r.company, "balance") + 1e-6) throw new Fail("账户余额不足");
            for (JsonElement e : items)
                settleWaybill(b, r, s(e.getAsJsonObject(), "waybillId"), s(e.getAsJsonObject(), "idCard"));
            return "批量结算成功，共" + items.size() + "单";
        });
        // payment password
        b.on("msPayCompany/getPWStatus", r -> s(r.company, "payPassword") != null);
        b.on("msPayCompany/setPassword", r -> {
            String pwd = b.plain(r.need("请输入支付密码", "nowPw"));
            if (pwd.length() < 6 || pwd.length() > 20) throw new Fail("密码为6~20位数字、字母或符号（字母区分大小写）");
            if (s(r.company, "payPassword") != null && empty(r.s("oldPw")))
                throw new Fail("已设置支付密码");
            if (!empty(r.s("oldPw")) && !b.plain(r.s("oldPw")).equals(s(r.company, "payPassword")))
                throw new Fail("原支付密码错误");
            r.company.addProperty("payPassword", pwd);
            return "设置成功";
        });
        b.on("msPayCompany/sms/code", r -> {
            b.newSmsCode(s(r.account, "mobile"));
            return "验证码已发送至" + s(r.account, "mobile");
        });
        b.on("msPayCompany/pwd/reset", r -> {
            b.checkSms(s(r.account, "mobile"), r.s("code"));
            String pwd = b.plain(r.need("请输入支付密码", "pwd"));
            if (pwd.length() < 6 || pwd.length() > 20) throw new Fail("密码为6~20位数字、字母或符号（字母区分大小写）");
            r.company.addProperty("payPassword", pwd);
            b.smsCodes.remove(s(r.account, "mobile"));
            return "重置成功";
        });
        // bank card and transactions
        b.on("client/queryOwnerBankCard", r -> {
            JsonObject c = b.one("card", "companyId", r.companyId());
            return c == null ? null : c.deepCopy();
        });
        b.on("client/ownerClientBind", r -> {
            String no = r.need("请输入银行卡号", "bankCard");
            if (!no.matches("\\d{12,19}")) throw new Fail("银行卡号格式不正确");
            JsonObject bank = b.need("bank", "bankCode", r.need("请选择开户行", "bankCode"), "请选择开户行");
            if (empty(r.s("divisionCode"))) throw new Fail("请选择开户行所在城市");
            b.table("card").removeIf(c -> r.companyId().equals(s(c, "companyId")));
            b.table("card").add(o("companyId", r.companyId(), "bankCardNo", no, "bankCard", no, "bankCode", s(bank, "bankCode"),
                    "bankName", s(bank, "bankName"), "bankLogo", b.baseUrl() + "files/bank_" + s(bank, "bankCode") + ".png",
                    "divisionCode", r.s("divisionCode"), "divisionName", r.s("divisionName"), "createTime", now()));
            return "绑定成功";
        });
        b.on("client/ownerClientUndo", r -> {
            if (!b.table("card").removeIf(c -> r.companyId().equals(s(c, "companyId")))) throw new Fail("未绑定银行卡");
            return "解绑成功";
        });
        b.on("client/queryOwnerTrans", r -> page(b.where("trans", t -> r.companyId().equals(s(t, "companyId"))), r));
        // invoice title: auto-audited on save (taxpayer number of 15, 18 or 20 characters passes)
        b.on("bill/queryBillByCompanyId", r -> {
            JsonObject t = invoiceTitle(b, r.companyId());
            return t == null ? null : t.deepCopy();
        });
        Backend.Route saveTitle = r -> {
            JsonObject t = invoiceTitle(b, r.companyId());
            if (t == null) {
                t = o("id", b.newId("bill"), "companyId", r.companyId(), "companyName", s(r.company, "companyName"),
                        "createId", s(r.account, "accountId"), "createTime", now());
                b.table("invoiceTitle").add(t);
            }
            copy(r.jo(), t, "billHead", "taxpayerNumber", "address", "bankName", "bankCard", "provinceCode", "cityCode",
                    "areaCode", "province", "city", "area", "detailedAddress", "receiptUser", "receiptMobile");
            if (empty(s(t, "billHead"))) throw new Fail("请输入发票抬头");
            int len = String.valueOf(s(t, "taxpayerNumber")).length();
            boolean ok = len == 15 || len == 18 || len == 20;
            t.addProperty("status", ok ? 2 : 3);
            t.addProperty("reason", ok ? null : "纳税人识别号有误");
            t.addProperty("auditTime", now());
            t.addProperty("updateTime", now());
            return "保存成功";
        };
        b.on("bill/addBill", saveTitle);
        b.on("bill/updateBillByOwner", saveTitle);
        // invoice requests on settled waybills: statusInvoice 1 can apply, 2 invoicing, 3 invoiced
        b.on("invoice/queryOwnerInvoice", r -> {
            JsonObject t = invoiceTitle(b, r.companyId());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : b.table("waybill")) {
                if (!r.companyId().equals(s(w, "ownerCompanyId")) || (int) d(w, "statusInvoice") != 1) continue;
                JsonObject v = WaybillRoutes.row(w);
                copy(t == null ? new JsonObject() : t, v, "billHead", "taxpayerNumber", "address", "bankName", "bankCard",
                        "receiptUser", "receiptMobile");
                v.addProperty("realName", s(w, "driverName"));
                v.addProperty("status", "1");
                v.addProperty("invoiceStatus", "1");
                v.addProperty("invoicePrice", s(w, "realTotalPrice"));
                v.addProperty("rate", s(r.company, "rate"));
                v.addProperty("servicePrice", money(invoice(r.company, d(w, "realTotalPrice")) - d(w, "realTotalPrice")));
                v.addProperty("select", false);
                l.add(v);
            }
            return page(l, r);
        });
        b.on("invoice/updateOwnerInvoice", r -> request(b, r, new String[]{r.need("请选择运单", "waybillId")}));
        b.on("invoice/batchUpdateOwnerInvoice", r -> request(b, r, r.need("请选择运单", "waybillIds").split(",")));
        b.on("invoice/listInvoice", r -> {
            List<JsonObject> l = new ArrayList<>(b.where("invoice", x -> r.companyId().equals(s(x, "companyId"))));
            Collections.reverse(l);
            return page(l, r);
        });
        b.on("invoice/getWaybillsByInvoiceId", r -> {
            JsonObject inv = b.need("invoice", "id", r.need("发票不存在", "invoiceId"), "发票不存在");
            List<JsonObject> l = new ArrayList<>();
            for (String id : s(inv, "waybillIds").split(",")) {
                JsonObject w = b.one("waybill", "waybillId", id);
                if (w != null) l.add(WaybillRoutes.row(w));
            }
            return page(l, r);
        });
    }

    static Object request(Backend b, Backend.Req r, String[] ids) {
        JsonObject t = invoiceTitle(b, r.companyId());
        if (t == null) throw new Fail("请先添加发票抬头");
        if ((int) d(t, "status") != 2) throw new Fail("发票抬头未审核通过");
        double sum = 0;
        List<JsonObject> ws = new ArrayList<>();
        for (String id : ids) {
            JsonObject w = WaybillRoutes.waybill(b, r, id.trim());
            if ((int) d(w, "statusInvoice") != 1) throw new Fail("运单" + id + "不可申请开票");
            ws.add(w);
            sum += d(w, "realTotalPrice");
        }
        StringBuilder joined = new StringBuilder();
        for (JsonObject w : ws) {
            w.addProperty("statusInvoice", 2);
            w.addProperty("invoiceStatus", "2");
            joined.append(joined.length() == 0 ? "" : ",").append(s(w, "waybillId"));
        }
        double service = invoice(r.company, sum) - sum;
        b.table("invoice").add(o("id", b.newId("inv"), "companyId", r.companyId(), "applicantAccountId",
                s(r.account, "accountId"), "applicantTime", now(), "billHead", s(t, "billHead"), "invoiceStatus", "2",
                "invoicePrice", money(sum + service), "realTotalPrice", money(sum), "servicePrice", money(service),
                "waybillId", joined.toString(), "waybillIds", joined.toString(), "waybillNum", String.valueOf(ws.size())));
        return "申请成功";
    }
}
