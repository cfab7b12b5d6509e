package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stub.backend.Backend.Fail;
import static stub.backend.Backend.arr;
import static stub.backend.Backend.copy;
import static stub.backend.Backend.d;
import static stub.backend.Backend.empty;
import static stub.backend.Backend.money;
import static stub.backend.Backend.now;
import static stub.backend.Backend.o;
import static stub.backend.Backend.page;
import static stub.backend.Backend.s;

/**
 * Part of the backend stand-in (see Backend): waybills, dispatch, track, photos, acceptance, evaluation (WaybillApi, OrderApi's waybill part, PhotoApi, MapApi).
 * Waybill status: 0 dispatched/taken (waiting to load), 1 loaded (in transit), 2 unloaded (waiting acceptance),
 * 3 accepted (waiting settlement), 4 settled, 5 finished, 6 cancelled. auditStatus: 0 none, 1 waiting, 2 passed, 3 rejected.
 */
final class WaybillRoutes {
    private WaybillRoutes() {
    }

    static final String[] GOODS_KEYS = {"goodsName", "startAddress", "startAddressDetail", "endAddress",
            "endAddressDetail", "startCityName", "endCityName", "deliveryUser", "deliveryMobile", "receiptUser",
            "receiptMobile", "receiptCompanyName", "price", "goodsUnitPrice", "cargo", "cargoUnit", "goodsUnit",
            "transportRule", "businessType", "loadingPrice", "unloadingPrice", "ownerCompanyId", "ownerAccountId",
            "ownerCompanyName", "ownerName", "shortTransportPhotoType", "goodsValue", "goodsValueFlag",
            "startAddressLongitude", "startAddressLatitude", "endAddressLongitude", "endAddressLatitude"};

    /** A waybill as a driver's app creates it when taking (or being dispatched) part of an order. */
    static JsonObject newWaybill(Backend b, JsonObject order, String id, JsonObject driver, JsonObject truck, double amount) {
        JsonObject g = b.one("goods", "goodsId", s(order, "goodsId"));
        JsonObject w = new JsonObject();
        copy(g, w, GOODS_KEYS);
        w.addProperty("waybillId", id);
        w.addProperty("orderId", s(order, "orderId"));
        w.addProperty("goodsId", s(order, "goodsId"));
        w.addProperty("waybillAmount", money(amount));
        w.addProperty("status", 0);
        w.addProperty("auditStatus", 0);
        w.addProperty("auditFlag", 0);
        w.addProperty("createTime", now());
        w.addProperty("dispatchTime", now());
        w.addProperty("biddingFlag", "0");
        w.addProperty("sysSource", 1);
        w.addProperty("insurance", 0);
        w.addProperty("insuranceBuy", 0);
        w.addProperty("insuranceStatus", 0);
        double goodsValue = d(g, "goodsValue");
        w.addProperty("isAdditional", goodsValue > 0 ? 1 : 0);
        w.addProperty("additionalRate", goodsValue > 0 ? 0.3 : 0);
        w.addProperty("additionalPrice", goodsValue > 0 ? Math.round(goodsValue * 0.3) / 100.0 : 0);
        w.addProperty("additionalStatus", goodsValue > 0 ? 0 : 1);
        w.addProperty("statusInvoice", 0);
        w.addProperty("invoiceStatus", "0");
        w.addProperty("driverEvaluateStatus", 0);
        w.addProperty("goodsOwnerEvaluateStatus", 0);
        w.addProperty("payApplyFlag", 1);
        w.addProperty("batchPayStatus", 0);
        w.addProperty("firstPaymentStatus", 0);
        w.addProperty("arrivePaymentStatus", 0);
        w.addProperty("receiptPaymentStatus", 0);
        w.add("loadingPhotos", new JsonArray());
        w.add("unloadPhotos", new JsonArray());
        w.add("attachmentOnePhotos", new JsonArray());
        w.add("attachmentTwoPhotos", new JsonArray());
        w.add("track", new JsonArray());
        setDriver(b, w, driver);
        setTruck(w, truck);
        price(w);
        b.table("waybill").add(w);
        if ("02".equals(s(w, "businessType"))) ltlBatches(b, w);
        return w;
    }

    static void setDriver(Backend b, JsonObject w, JsonObject driver) {
        w.addProperty("driverId", s(driver, "driverId"));
        w.addProperty("driverName", s(driver, "realName"));
        w.addProperty("driverMobile", s(driver, "mobile"));
        w.addProperty("mobile", s(driver, "mobile"));
        w.addProperty("driverAuditStatus", s(driver, "auditStatus"));
        w.addProperty("authStatus", s(driver, "auditStatus"));
        w.addProperty("virtualPhone", "17000000000-" + String.valueOf(s(driver, "mobile")).substring(7));
        JsonObject payee = b.one("payee", "driverId", s(driver, "driverId"));
        w.addProperty("payeeId", s(payee, "payeeId"));
    }

    static void setTruck(JsonObject w, JsonObject truck) {
        w.addProperty("truckId", s(truck, "truckId"));
        w.addProperty("truckNo", s(truck, "truckNo"));
        w.addProperty("vehicleTypeName", s(truck, "vehicleTypeName"));
        w.addProperty("truckAuditStatus", s(truck, "auditStatus"));
        w.addProperty("trailerId", s(truck, "trailerId"));
        w.addProperty("trailerNo", s(truck, "trailerNo"));
    }

    /** Freight = price x (loading / unloading / the smaller, by transportRule), or the waybill amount before loading. */
    static double total(JsonObject w, String loading, String unloading) {
        double l = loading == null ? 0 : Double.parseDouble(loading), u = unloading == null ? 0 : Double.parseDouble(unloading);
        double basis = d(w, "waybillAmount");
        String rule = s(w, "transportRule");
        if (l > 0 || u > 0) basis = "2".equals(rule) ? u : "3".equals(rule) ? Math.min(l, u) : l;
        if ("03".equals(s(w, "goodsUnit"))) basis = 1;
        return Math.round(basis * d(w, "price") * 100) / 100.0;
    }

    static void price(JsonObject w) {
        double t = total(w, s(w, "loadingAmount"), s(w, "unloadAmount"));
        w.addProperty("totalPrice", money(t));
        w.addProperty("driverTotalPrice", money(t));
        if (d(w, "status") < 3) w.addProperty("realTotalPrice", money(t));
        if ("02".equals(s(w, "businessType")) && !w.has("firstPayment")) {
            w.addProperty("firstPayment", Math.round(t * 30) / 100.0);
            w.addProperty("arrivePayment", Math.round(t * 50) / 100.0);
            w.addProperty("receiptPayment", Math.round(t * 100 - Math.round(t * 30) - Math.round(t * 50)) / 100.0);
        }
    }

    static JsonArray photos(Backend b, String waybillId, int type, JsonArray paths) {
        JsonArray a = new JsonArray();
        if (paths == null) return a;
        for (JsonElement e : paths) {
            String p = e.isJsonObject() ? s(e.getAsJsonObject(), "path") : e.getAsString();
            a.add(o("id", Integer.parseInt(b.newId("").trim()), "path", p, "waybillId", waybillId, "photoType", type,
                    "createTime", now()));
        }
        return a;
    }

    /** Seeds a waybill taken by a driver and advanced to the given status. */
    static void taken(Backend b, JsonObject order, String id, String driverId, String truckId, double amount, int status,
                      String t) {
        JsonObject w = newWaybill(b, order, id, b.one("driver", "driverId", driverId), b.one("vehicle", "truckId", truckId),
                amount);
        w.addProperty("createTime", t);
        w.addProperty("dispatchTime", t);
        w.addProperty("contractId", "HT2024" + id.toUpperCase());
        String img = b.baseUrl() + "files/sample.png";
        if (status >= 1) {
            w.addProperty("loadingAmount", money(amount));
            w.addProperty("loadingTime", "2024-05-02 09:00:00");
            w.add("loadingPhotos", photos(b, id, 1, arr(img)));
            w.add("track", arr(arr(114.52, 38.05), arr(115.48, 38.87), arr(116.30, 37.45)));
        }
        if (status >= 2) {
            w.addProperty("unloadAmount", money(amount - 0.1));
            w.addProperty("unloadTime", "2024-05-03 15:00:00");
            w.add("unloadPhotos", photos(b, id, 2, arr(img)));
            w.add("track", arr(arr(114.52, 38.05), arr(115.48, 38.87), arr(116.30, 37.45), arr(117.12, 36.65)));
            w.addProperty("auditStatus", 1);
        }
        w.addProperty("status", status);
        price(w);
        if (status >= 3) {
            w.addProperty("auditStatus", 2);
            w.addProperty("auditTime", "2024-05-04 10:00:00");
        }
    }

    /** LTL waybills settle in three batches (first, arrive, receipt payment). */
    static void ltlBatches(Backend b, JsonObject w) {
        if (!b.where("ltl", x -> s(w, "waybillId").equals(s(x, "waybillId"))).isEmpty()) return;
        String[] keys = {"firstPayment", "arrivePayment", "receiptPayment"};
        for (int i = 0; i < 3; i++)
            b.table("ltl").add(o("ltlSettlementId", b.newId("ltl"), "waybillId", s(w, "waybillId"), "payBatch", i + 1,
                    "amount", d(w, keys[i]), "status", 1, "payApplyFlag", 1, "createTime", now()));
    }

    static JsonObject waybill(Backend b, Backend.Req r, String id) {
        JsonObject w = b.need("waybill", "waybillId", id, "运单不存在");
        if (!r.companyId().equals(s(w, "ownerCompanyId"))) throw new Fail("运单不存在");
        return w;
    }

    /** A list row: the flat record without its nested parts. */
    static JsonObject row(JsonObject w) {
        JsonObject v = w.deepCopy();
        for (String k : new String[]{"loadingPhotos", "unloadPhotos", "attachmentOnePhotos", "attachmentTwoPhotos",
                "track", "wlWaybillShortTransportVos"})
            v.remove(k);
        return v;
    }

    static JsonObject detail(Backend b, JsonObject w) {
        JsonObject v = w.deepCopy();
        v.remove("track");
        JsonObject truck = b.one("vehicle", "truckId", s(w, "truckId"));
        JsonObject t = new JsonObject();
        copy(truck, t, "truckId", "truckNo", "platenoType", "trailerNo", "ownerName", "truckLength", "driverId",
                "transportLicense", "auditStatus", "vehicleType", "vin", "licensePlateColor", "deadWeight");
        t.addProperty("trailerNo", s(w, "trailerNo"));
        v.add("truck", t);
        JsonObject dr = new JsonObject();
        copy(b.one("driver", "driverId", s(w, "driverId")), dr, "driverId", "accountId", "realName", "mobile",
                "identityCard", "drivingCard", "auditStatus", "quasiDriving", "issuingAuthority", "signStatus");
        v.add("driver", dr);
        JsonObject payee = b.one("payee", "payeeId", s(w, "payeeId"));
        JsonObject pi = new JsonObject();
        copy(payee, pi, "payeeId", "payeeName", "mobile", "idCard", "bankCard", "openBank", "bindBankcardStatus",
                "openAccountStatus", "enable", "driverSurplusLimit", "unUsedQuota", "usedQuota", "driverUsedQuota",
                "driverUnUsedQuota");
        v.add("payeeInfo", payee == null ? null : pi);
        v.add("wlWaybillAudit", o("waybillId", s(w, "waybillId"), "auditRemark", s(w, "auditRemark"),
                "loadingAmount", s(w, "loadingAmount"), "unloadAmount", s(w, "unloadAmount"),
                "realTotalPrice", s(w, "realTotalPrice"), "loadingTime", s(w, "loadingTime"),
                "unloadTime", s(w, "unloadTime"), "isRisk", 0, "mapValid", 1, "loadingValid", 1, "unloadValid", 1,
                "isAutoAudit", 0, "reasonsRejection", s(w, "reasonsRejection")));
        v.addProperty("driverSurplusLimit", s(payee, "driverSurplusLimit"));
        v.addProperty("driverUnUsedQuota", s(payee, "driverUnUsedQuota"));
        v.addProperty("driverUsedQuota", s(payee, "driverUsedQuota"));
        JsonObject c = b.one("company", "companyId", s(w, "ownerCompanyId"));
        v.addProperty("creditCode", s(c, "creditCode"));
        v.addProperty("rate", s(c, "rate"));
        return v;
    }

    static boolean busy(Backend b, String truckNo, String except) {
        for (JsonObject w : b.table("waybill"))
            if (truckNo != null && truckNo.equals(s(w, "truckNo")) && d(w, "status") <= 1
                    && !s(w, "waybillId").equals(except))
                return true;
        return false;
    }

    static JsonObject matches(JsonObject w, String search) {
        if (empty(search)) return w;
        for (String k : new String[]{"waybillId", "truckNo", "driverName", "driverMobile", "goodsName", "contractId",
                "startAddress", "endAddress"})
            if (String.valueOf(s(w, k)).contains(search)) return w;
        return null;
    }

    static Object list(Backend b, Backend.Req r) {
        String status = r.s("status"), audit = r.s("auditStatus"), truckAudit = r.s("truckAuditStatus");
        String orderId = r.s("orderId"), search = r.s("shipperWaybillParams");
        String bidding = r.s("biddingFlag");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : b.table("waybill")) {
            if (!r.companyId().equals(s(w, "ownerCompanyId"))) continue;
            String st = s(w, "status");
            if (empty(status)) {
                if (empty(orderId) && Double.parseDouble(st) >= 5) continue;
            } else if (!GoodsRoutes.in(status, st)) continue;
            if (!empty(audit) && !audit.equals(s(w, "auditStatus"))) continue;
            if (!empty(truckAudit) && !truckAudit.equals(s(w, "truckAuditStatus"))) continue;
            if (!empty(orderId) && !orderId.equals(s(w, "orderId"))) continue;
            if (!empty(bidding) && "1".equals(bidding) && !"1".equals(s(w, "biddingFlag"))) continue;
            if (matches(w, search) == null) continue;
            l.add(row(w));
        }
        Collections.reverse(l);
        JsonObject p = page(l, r);
        for (String k : new String[]{"pageNo", "pageSize", "pages", "total"}) p.addProperty(k, s(p, k));
        return p;
    }

    static void register(Backend b) {
        b.on("waybill/getWaybillList", r -> list(b, r));
        b.on("waybill/getAppWaybillList", r -> list(b, r));
        b.on("waybill/getWaybillById", r -> detail(b, waybill(b, r, r.s("id"))));
        b.on("offerGoods/waybillInfo", r -> detail(b, waybill(b, r, r.s("id"))));
        b.on("waybill/editWaybillStatus", r -> {
            JsonObject w = waybill(b, r, r.s("waybillId"));
            String st = r.need("请选择状态", "status");
            int cur = (int) d(w, "status");
            if ("6".equals(st) && cur != 0 && cur != 2) throw new Fail("当前状态的运单不能取消");
            w.addProperty("status", Integer.parseInt(st));
            w.addProperty("updateTime", now());
            return "操作成功";
        });
        Backend.Route dispatch = r -> {
            JsonObject order = GoodsRoutes.order(b, r, r.need("请选择订单", "orderId"));
            if (!"1".equals(s(order, "status"))) throw new Fail("订单不在进行中");
            JsonArray rows = r.jo().has("wayBillList") ? r.jo().getAsJsonArray("wayBillList") : new JsonArray();
            if (rows.size() == 0) throw new Fail("请添加派车信息");
            String wait = s(GoodsRoutes.orderVo(b, order), "waitDispatchAmount");
            double sum = 0;
            List<JsonObject[]> picks = new ArrayList<>();
            for (JsonElement e : rows) {
                JsonObject row = e.getAsJsonObject();
                JsonObject driver = b.need("driver", "driverId", s(row, "driverId"), "请选择司机");
                JsonObject truck = b.need("vehicle", "truckId", s(row, "truckId"), "请选择车辆");
                if (busy(b, s(truck, "truckNo"), null)) throw new Fail("车辆" + s(truck, "truckNo") + "有未完成的运单");
                sum += d(row, "waybillAmount");
                picks.add(new JsonObject[]{row, driver, truck});
            }
            if (wait != null && sum > Double.parseDouble(wait) + 1e-6) throw new Fail("派车量超过待派量" + wait);
            for (JsonObject[] p : picks) {
                JsonObject w = newWaybill(b, order, b.newId("w"), p[1], p[2], d(p[0], "waybillAmount"));
                copy(p[0], w, "contractId", "firstPayment", "arrivePayment", "receiptPayment", "automaticClockingFlag", "quantity");
                if (!empty(s(p[0], "trailerId"))) {
                    JsonObject tr = b.one("trailer", "trailerId", s(p[0], "trailerId"));
                    w.addProperty("trailerId", s(tr, "trailerId"));
                    w.addProperty("trailerNo", s(tr, "trailerNo"));
                }
            }
            return "派车成功";
        };
        b.on("waybill/dispatchWaybill", dispatch);
        b.on("QRCode/callback", r -> {
            JsonObject order = GoodsRoutes.order(b, r, r.need("二维码无效", "orderId"));
            JsonObject v = GoodsRoutes.orderVo(b, order);
            // the driver's code carries the driverId (or the driver's mobile); the driver's own vehicle goes with it
            JsonObject dr = b.one("driver", "driverId", r.s("driverId"));
            if (dr == null) dr = b.one("driver", "mobile", r.s("driverId"));
            if (dr == null && !empty(r.s("driverId"))) throw new Fail("司机码无效");
            if (dr != null) {
                v.addProperty("driverId", s(dr, "driverId"));
                v.addProperty("driverName", s(dr, "realName"));
                v.addProperty("driverMobile", s(dr, "mobile"));
                JsonObject truck = b.one("vehicle", "driverId", s(dr, "driverId"));
                v.addProperty("truckId", s(truck, "truckId"));
                v.addProperty("truckNo", s(truck, "truckNo"));
            }
            return v;
        });
        b.on("wlDriverEvaluate/addWlDriverEvaluateApp", r -> {
            JsonObject w = waybill(b, r, r.need("运单不存在", "waybillId"));
            if ("1".equals(s(w, "goodsOwnerEvaluateStatus"))) throw new Fail("该运单已评价");
            JsonObject e = new JsonObject();
            copy(r.jo(), e);
            e.addProperty("createTime", now());
            b.table("evaluate").add(e);
            w.addProperty("goodsOwnerEvaluateStatus", 1);
            w.addProperty("driverEvaluateStatus", 1);
            return "评价成功";
        });
        Backend.Route edit = r -> {
            JsonObject w = waybill(b, r, r.need("运单不存在", "waybillId"));
            JsonObject p = r.jo();
            int type = r.i("type", 0);
            copy(p, w, "loadingTime", "unloadTime", "loadingAmount", "unloadAmount", "deliveryRemark", "firstPayment",
                    "arrivePayment", "receiptPayment", "realDriverCashPrice", "realDriverOilPrice", "realDriverLNGPrice",
                    "oilProportion", "freightDifferenceReason", "freightDifferenceReasonDetail", "insurancePrice",
                    "driverTotalPrice", "totalPrice", "payeeId");
            if (p.has("LNGProportion")) w.add("lngproportion", p.get("LNGProportion"));
            if (p.has("loadPhotos")) w.add("loadingPhotos", photos(b, s(w, "waybillId"), 1, p.getAsJsonArray("loadPhotos")));
            if (p.has("unloadPhotos")) w.add("unloadPhotos", photos(b, s(w, "waybillId"), 2, p.getAsJsonArray("unloadPhotos")));
            if (p.has("wlWaybillShortTransportVos")) w.add("wlWaybillShortTransportVos", p.get("wlWaybillShortTransportVos"));
            if (!empty(s(w, "unloadTime")) && d(w, "status") < 2) w.addProperty("status", 2);
            if (type == 1) {
                if (d(w, "status") != 2) throw new Fail("只有已卸货的运单可以验收");
                w.addProperty("status", 3);
                w.addProperty("auditStatus", 2);
                w.addProperty("auditTime", now());
                price(w);
                if (!empty(s(p, "realTotalPrice"))) w.addProperty("realTotalPrice", s(p, "realTotalPrice"));
                if ("02".equals(s(w, "businessType"))) ltlBatches(b, w);
            } else {
                price(w);
                if (!empty(s(p, "realTotalPrice"))) w.addProperty("realTotalPrice", s(p, "realTotalPrice"));
            }
            w.addProperty("updateTime", now());
            return type == 1 ? "验收成功" : "修改成功";
        };
        b.on("waybill/editWaybill", edit);
        b.on("waybill/editWaybill4LD", edit);
        // FarePresenter's save (no route in any interface): EditFareParamVo {waybillId, first/arrive/receiptPayment}
        b.on("waybill/editFare", r -> {
            JsonObject w = waybill(b, r, r.need("运单不存在", "waybillId"));
            String[] keys = {"firstPayment", "arrivePayment", "receiptPayment"};
            for (String k : keys) {
                if (empty(r.s(k))) continue;
                // the app also sends the locked (paid) parts as they are: only a changed paid part is refused
                if ((int) d(w, k + "Status") == 2 && Math.abs(Double.parseDouble(r.s(k)) - d(w, k)) > 0.005)
                    throw new Fail("已支付的运费不能修改");
                w.addProperty(k, Double.parseDouble(r.s(k)));
                for (JsonObject x : b.where("ltl", x -> s(w, "waybillId").equals(s(x, "waybillId"))))
                    if (keys[(int) d(x, "payBatch") - 1].equals(k)) x.addProperty("amount", Double.parseDouble(r.s(k)));
            }
            w.addProperty("totalPrice", money(d(w, "firstPayment") + d(w, "arrivePayment") + d(w, "receiptPayment")));
            w.addProperty("realTotalPrice", s(w, "totalPrice"));
            return "修改成功";
        });
        b.on("qzg/getUrl", r -> {
            JsonObject w = waybill(b, r, r.s("waybillId"));
            if ("1".equals(s(w, "insuranceBuy"))) throw new Fail("该运单已购买保险");
            return b.baseUrl() + "files/insurance.html?waybillId=" + s(w, "waybillId");
        });
        Backend.Route cost = r -> {
            JsonObject w = waybill(b, r, r.s("waybillId"));
            return money(total(w, empty(r.s("loadingAmount")) ? s(w, "loadingAmount") : r.s("loadingAmount"),
                    empty(r.s("unloadAmount")) ? s(w, "unloadAmount") : r.s("unloadAmount")));
        };
        b.on("waybill/getWaybillTotalCost", cost);
        b.on("waybill/offerGoods/getWaybillTotalCost", r -> {
            String t = (String) cost.handle(r);
            double tax = Math.round(Double.parseDouble(t) * 109) / 100.0;
            return o("totalPrice", t, "driverTotalPrice", t, "taxTotalPrice", money(tax));
        });
        b.on("waybill/update/contract", r -> {
            JsonObject w = waybill(b, r, r.s("waybillId"));
            if (d(w, "status") > 4) throw new Fail("运单已完成，不能修改合同编号");
            w.addProperty("contractId", r.s("contractId"));
            return "修改成功";
        });
        b.on("waybill/checkWaybillYS", r -> {
            JsonObject w = waybill(b, r, r.s("waybillId"));
            if (d(w, "status") != 2) return o("flag", "0", "message", "运单未卸货，不能验收", "loadingUnloadIntervalDays", 0);
            return o("flag", "1", "message", "可以验收", "loadingUnloadIntervalDays", days(s(w, "loadingTime"), s(w, "unloadTime")));
        });
        b.on("waybill/revokeWaybillCheck", r -> {
            JsonObject w = waybill(b, r, r.s("waybillId"));
            if (d(w, "status") != 3) throw new Fail("只有已验收的运单可以撤销");
            if ("2".equals(s(w, "payApplyFlag"))) throw new Fail("运单已申请结算，不能撤销");
            w.addProperty("status", 2);
            w.addProperty("auditStatus", 1);
            b.table("ltl").removeIf(x -> s(w, "waybillId").equals(s(x, "waybillId")));
            return "撤销成功";
        });
        b.on("waybill/checkPayeeLegalPerson", r -> {
            waybill(b, r, r.s("waybillId"));
            return "ok";
        });
        b.on("msYunShunPay/getPayData", r -> {
            JsonObject w = waybill(b, r, r.s("waybillId"));
            return o("goodsValue", d(w, "goodsValue"), "additionalRate", d(w, "additionalRate"),
                    "additionalPrice", d(w, "additionalPrice"));
        });
        b.on("msYunShunPay/addPay", r -> {
            JsonObject w = waybill(b, r, r.s("waybillId"));
            if ((int) d(w, "additionalStatus") != 0) throw new Fail("附加费已支付");
            SettleRoutes.checkPayPassword(b, r, r.s("password"));
            SettleRoutes.draw(r.company, d(w, "additionalPrice"));
            w.addProperty("additionalStatus", 1);
            SettleRoutes.trans(b, r.companyId(), "支付附加费", -d(w, "additionalPrice"), s(w, "waybillId"));
            return "支付成功";
        });
        // DriverApi.modifyDriver: a driver's record, or (with waybillId) the waybill's driver and truck
        b.on("owner/updateDriverByOwner", r -> {
            if (empty(r.s("waybillId"))) return FleetRoutes.modifyDriver(b, r);
            JsonObject w = waybill(b, r, r.s("waybillId"));
            if (d(w, "status") != 0) throw new Fail("只有未装货的运单可以修改司机");
            JsonObject driver = b.need("driver", "driverId", r.s("driverId"), "请选择司机");
            JsonObject truck = b.need("vehicle", "truckId", r.s("truckId"), "请选择车辆");
            if (busy(b, s(truck, "truckNo"), s(w, "waybillId"))) throw new Fail("车辆" + s(truck, "truckNo") + "有未完成的运单");
            setDriver(b, w, driver);
            setTruck(w, truck);
            w.addProperty("trailerId", r.s("trailerId"));
            w.addProperty("trailerNo", r.s("trailerNo"));
            return "修改成功";
        });
        b.on("waybill/checkTruck", r -> {
            if (busy(b, r.s("truckNo"), null)) throw new Fail("车辆" + r.s("truckNo") + "有未完成的运单");
            return "ok";
        });
        b.on("waybill/checkDriverSignOrInsurance", r -> {
            for (JsonElement e : r.jo().has("wayBillList") ? r.jo().getAsJsonArray("wayBillList") : new JsonArray()) {
                JsonObject d = b.one("driver", "driverId", s(e.getAsJsonObject(), "driverId"));
                if (d != null && !"1".equals(s(d, "signStatus"))) throw new Fail("司机" + s(d, "realName") + "未签约");
            }
            JsonObject d = b.one("driver", "driverId", r.s("driverId"));
            if (d != null && !"1".equals(s(d, "signStatus"))) throw new Fail("司机" + s(d, "realName") + "未签约");
            return "ok";
        });
        b.on("waybill/attachmentPhoto", r -> {
            JsonArray items = r.json != null && r.json.isJsonArray() ? r.ja() : arr(r.jo());
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject w = waybill(b, r, s(it, "waybillId"));
                JsonArray ph = it.has("photos") && it.get("photos").isJsonArray() ? it.getAsJsonArray("photos") : new JsonArray();
                int type = "3".equals(s(it, "type")) ? 3 : 2;
                w.add(type == 3 ? "attachmentTwoPhotos" : "attachmentOnePhotos", photos(b, s(w, "waybillId"), type, ph));
            }
            return "上传成功";
        });
        // the waybill (orderId) is tracked from loading to unloading (or now): its track is answered when the
        // asked window [startTime, endTime] meets that time
        Backend.Route map = r -> {
            JsonObject w = b.one("waybill", "waybillId", r.s("orderId"));
            JsonArray out = new JsonArray();
            String start = r.s("startTime"), end = r.s("endTime");
            if (w != null && w.getAsJsonArray("track").size() > 0 && !empty(start) && !empty(end)
                    && start.compareTo(empty(s(w, "unloadTime")) ? now() : s(w, "unloadTime")) <= 0
                    && end.compareTo(s(w, "loadingTime")) >= 0)
                out.add(o("truckNo", s(w, "truckNo"), "path", w.getAsJsonArray("track").deepCopy()));
            return out;
        };
        b.on("map/findMap", map);
        b.on("map/findBackMap", map);
    }

    static int days(String from, String to) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            return (int) ((f.parse(to).getTime() - f.parse(from).getTime()) / 86400000L);
        } catch (Exception e) {
            return 0;
        }
    }
}
