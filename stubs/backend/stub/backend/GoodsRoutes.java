package stub.backend;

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
 * Part of the backend stand-in (see Backend): goods sources, orders, common addresses (GoodsApi, OrderApi's order part).
 * Goods status: 1 draft, 2 published, 3 done, 4 deleted, 6 frozen. Publishing creates the goods' order
 * (order status "1" running, "2" done, "6" frozen).
 */
final class GoodsRoutes {
    private GoodsRoutes() {
    }

    static JsonObject newGoods(Backend b, String id, JsonObject p, String companyId, String accountId) {
        JsonObject g = new JsonObject();
        copy(p, g);
        g.addProperty("goodsId", id == null ? b.newId("g") : id);
        g.addProperty("ownerCompanyId", companyId);
        g.addProperty("ownerAccountId", accountId);
        JsonObject c = b.one("company", "companyId", companyId);
        g.addProperty("ownerCompanyName", s(c, "companyName"));
        g.addProperty("ownerName", s(b.one("account", "accountId", accountId), "realName"));
        g.addProperty("createTime", now());
        g.addProperty("updateTime", now());
        if (empty(s(g, "status"))) g.addProperty("status", "1");
        if (g.has("sumPrice")) g.add("sumprice", g.get("sumPrice"));
        String st = s(g, "status");
        g.addProperty("status", 1);
        b.table("goods").add(g);
        if ("2".equals(st)) publish(b, g);
        return g;
    }

    /** Publishes a goods source: status 2 and its order (created once). */
    static JsonObject publish(Backend b, JsonObject g) {
        g.addProperty("status", 2);
        g.addProperty("publishTime", now());
        JsonObject order = b.one("order", "goodsId", s(g, "goodsId"));
        if (order == null) {
            order = o("orderId", "o" + s(g, "goodsId").substring(1), "goodsId", s(g, "goodsId"), "ownerCompanyId", s(g, "ownerCompanyId"),
                    "ownerAccountId", s(g, "ownerAccountId"), "status", "1", "orderAmount", s(g, "amount"),
                    "dispatchAmount", "0", "loadingAmount", "0", "unloadAmount", "0", "createTime", now(),
                    "updateTime", now(), "isManualCompletion", "0");
            b.table("order").add(order);
        }
        return order;
    }

    static JsonObject listBean(Backend b, JsonObject g) {
        JsonObject order = b.one("order", "goodsId", s(g, "goodsId"));
        JsonObject goods = g.deepCopy();
        return o("goods", goods, "orderStatus", order == null ? null
                : o("orderId", s(order, "orderId"), "status", (int) d(order, "status")));
    }

    /** The order in OrderListDetailVo's shape (also the rows of the order list). */
    static JsonObject orderVo(Backend b, JsonObject order) {
        JsonObject v = order.deepCopy();
        JsonObject g = b.one("goods", "goodsId", s(order, "goodsId"));
        v.add("goods", g == null ? null : g.deepCopy());
        double amount = d(order, "orderAmount"), dispatched = 0, loaded = 0, unloaded = 0;
        int trucks = 0;
        for (JsonObject w : b.where("waybill", w -> s(order, "orderId").equals(s(w, "orderId")) && d(w, "status") != 6)) {
            dispatched += d(w, "waybillAmount");
            loaded += d(w, "loadingAmount");
            unloaded += d(w, "unloadAmount");
            trucks++;
        }
        v.addProperty("dispatchAmount", money(dispatched));
        // an order without a total has nothing to wait for: no rest, no limit
        v.addProperty("waitDispatchAmount", empty(s(order, "orderAmount")) ? null : money(Math.max(0, amount - dispatched)));
        v.addProperty("loadingAmount", money(loaded));
        v.addProperty("unloadAmount", money(unloaded));
        v.addProperty("waybillCount", trucks);
        JsonObject c = b.one("company", "companyId", s(order, "ownerCompanyId"));
        JsonObject pc = new JsonObject();
        copy(c, pc, AccountRoutes.COMPANY_KEYS);
        v.add("publishCompany", pc);
        JsonObject pa = new JsonObject();
        copy(b.one("account", "accountId", s(order, "ownerAccountId")), pa, AccountRoutes.ACCOUNT_KEYS);
        v.add("publishAccount", pa);
        if (g != null) {
            copy(g, v, "goodsName", "startAddress", "startAddressDetail", "endAddress", "endAddressDetail",
                    "startCityName", "endCityName", "businessType", "price", "goodsUnit", "vehicleType");
        }
        return v;
    }

    static boolean in(String filter, String value) {
        if (empty(filter)) return true;
        for (String f : filter.split(",")) if (f.trim().equals(value)) return true;
        return false;
    }

    static void register(Backend b) {
        b.on("wlGoods/getGoodsCargoCodeList", r -> list(b.where("dict", x -> "CARGO_CODE".equals(s(x, "dictCode")))));
        b.on("wlGoods/getGoodsList", r -> {
            String status = r.s("status");
            String bidding = r.s("biddingFlag");
            String start = r.s("startCountyCode"), end = r.s("endCountyCode");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : b.table("goods")) {
                if (!r.companyId().equals(s(g, "ownerCompanyId"))) continue;
                String st = s(g, "status");
                if (empty(status) ? "4".equals(st) : !in(status, st)) continue;
                if (!empty(bidding) && !"0".equals(bidding) && !bidding.equals(s(g, "biddingFlag"))) continue;
                if (!empty(start) && !start.equals(s(g, "startCountyCode"))) continue;
                if (!empty(end) && !end.equals(s(g, "endCountyCode"))) continue;
                l.add(listBean(b, g));
            }
            Collections.reverse(l);
            JsonObject p = page(l, r);
            for (String k : new String[]{"pageNo", "pageSize", "pages", "total"}) p.addProperty(k, s(p, k));
            return p;
        });
        b.on("wlGoods/getGoodsById", r -> listBean(b, goods(b, r, r.s("id"))));
        b.on("wlGoods/freezeThaw", r -> {
            JsonObject g = goods(b, r, r.s("goodsId"));
            String st = r.need("请选择状态", "status");
            if ("6".equals(st) && (int) d(g, "status") != 2) throw new Fail("只有发布中的货源可以冻结");
            if ("2".equals(st) && (int) d(g, "status") != 6) throw new Fail("货源未冻结");
            g.addProperty("status", Integer.parseInt(st));
            JsonObject order = b.one("order", "goodsId", s(g, "goodsId"));
            if (order != null) order.addProperty("status", "6".equals(st) ? "6" : "1");
            return "6".equals(st) ? "冻结成功" : "解冻成功";
        });
        b.on("wlGoods/add", r -> {
            check(r.jo());
            JsonObject g = newGoods(b, null, r.jo(), r.companyId(), Backend.s(r.account, "accountId"));
            return s(g, "goodsId");
        });
        b.on("wlGoods/edit", r -> {
            JsonObject g = goods(b, r, r.s("goodsId"));
            check(r.jo());
            String st = r.s("status");
            copy(r.jo(), g);
            if (r.jo().has("sumPrice")) g.add("sumprice", r.jo().get("sumPrice"));
            g.addProperty("status", (int) d(g, "status"));
            g.addProperty("updateTime", now());
            if ("2".equals(st)) publish(b, g);
            return s(g, "goodsId");
        });
        b.on("wlGoods/editGoodsStatus", r -> {
            JsonObject g = goods(b, r, r.s("goodsId"));
            String st = r.need("请选择状态", "status");
            if ("2".equals(st)) {
                if ((int) d(g, "status") != 1) throw new Fail("只有草稿可以发布");
                publish(b, g);
                return "发布成功";
            }
            if ("4".equals(st)) {
                JsonObject order = b.one("order", "goodsId", s(g, "goodsId"));
                if (order != null && !b.where("waybill", w -> s(order, "orderId").equals(s(w, "orderId"))).isEmpty())
                    throw new Fail("货源已有运单，不能删除");
                g.addProperty("status", 4);
                if (order != null) b.table("order").remove(order);
                return "删除成功";
            }
            g.addProperty("status", Integer.parseInt(st));
            return "操作成功";
        });
        b.on("wlGoods/modifyPrice", r -> {
            JsonObject g = goods(b, r, r.s("goodsId"));
            copy(r.jo(), g, "price", "goodsUnitPrice", "cargo", "sumPrice", "taxPrice");
            if ("01".equals(s(g, "goodsUnit")) && r.jo().has("goodsUnitPrice") == false) g.addProperty("goodsUnitPrice", (String) null);
            g.addProperty("updateTime", now());
            return "修改成功";
        });
        b.on("wlGoods/getWaitDispatchAmount", r -> {
            double wait = 0;
            for (JsonObject o : b.where("order", x -> r.companyId().equals(s(x, "ownerCompanyId"))
                    && (empty(r.s("goodsId")) || r.s("goodsId").equals(s(x, "goodsId")))
                    && (empty(r.s("orderId")) || r.s("orderId").equals(s(x, "orderId")))))
                wait += d(orderVo(b, o), "waitDispatchAmount");
            return money(wait);
        });
        // common addresses
        b.on("umDailyAddress/queryAddress", r -> page(b.where("address",
                x -> Backend.s(r.account, "accountId").equals(s(x, "accountId"))), r));
        b.on("umDailyAddress/insertAdress", r -> {
            JsonObject a = new JsonObject();
            copy(r.jo(), a);
            if (empty(s(a, "provinceCode"))) throw new Fail("请选择省市区");
            if (empty(s(a, "addressDetail"))) throw new Fail("请输入详细地址");
            a.addProperty("addressId", b.newId("ad"));
            a.addProperty("accountId", Backend.s(r.account, "accountId"));
            b.table("address").add(a);
            return "添加成功";
        });
        b.on("umDailyAddress/updateAdress", r -> {
            JsonObject a = b.need("address", "addressId", r.s("addressId"), "地址不存在");
            copy(r.jo(), a);
            return "修改成功";
        });
        // orders
        b.on("wlOrder/getOrderList", r -> {
            String status = r.s("status");
            boolean history = "1".equals(r.s("history"));
            String start = r.s("startCountyCode"), end = r.s("endCountyCode");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.table("order")) {
                if (!r.companyId().equals(s(o, "ownerCompanyId"))) continue;
                String st = s(o, "status");
                if (!empty(status) ? !in(status, st) : history != "2".equals(st)) continue;
                JsonObject v = orderVo(b, o);
                JsonObject g = v.getAsJsonObject("goods");
                if (!empty(start) && !start.equals(s(g, "startCountyCode"))) continue;
                if (!empty(end) && !end.equals(s(g, "endCountyCode"))) continue;
                l.add(v);
            }
            Collections.reverse(l);
            return page(l, r);
        });
        b.on("wlOrder/getOrderById", r -> orderVo(b, order(b, r, r.s("id"))));
        b.on("wlOrder/editOrderStatus", r -> {
            JsonObject o = order(b, r, r.s("orderId"));
            String st = r.need("请选择状态", "status");
            o.addProperty("status", st);
            JsonObject g = b.one("goods", "goodsId", s(o, "goodsId"));
            if (g != null) g.addProperty("status", "6".equals(st) ? 6 : "2".equals(st) ? 3 : 2);
            return "操作成功";
        });
        b.on("QRCode/generateQRCode", r -> {
            JsonObject o = order(b, r, r.s("orderId"));
            return b.baseUrl() + "files/qrcode_" + s(o, "orderId") + ".png";
        });
        b.on("waybill/getOrderTruckAmount", r -> {
            JsonObject o = order(b, r, r.s("orderId"));
            int d = 0, l = 0, u = 0;
            for (JsonObject w : b.where("waybill", w -> s(o, "orderId").equals(s(w, "orderId")) && d(w, "status") != 6)) {
                d++;
                if (!empty(s(w, "loadingTime"))) l++;
                if (!empty(s(w, "unloadTime"))) u++;
            }
            return o("dispatchTruckAmount", String.valueOf(d), "loadTruckAmount", String.valueOf(l),
                    "unloadTruckAmount", String.valueOf(u));
        });
    }

    static void check(JsonObject p) {
        if (empty(s(p, "businessType"))) throw new Fail("请选择业务类型");
        if (empty(s(p, "startAddress")) && empty(s(p, "startCountyCode"))) throw new Fail("请选择发货地");
        if (empty(s(p, "endAddress")) && empty(s(p, "endCountyCode"))) throw new Fail("请选择收货地");
        if (empty(s(p, "goodsName"))) throw new Fail("请输入货物名称");
    }

    static JsonObject goods(Backend b, Backend.Req r, String id) {
        JsonObject g = b.need("goods", "goodsId", id, "货源不存在");
        if (!r.companyId().equals(s(g, "ownerCompanyId"))) throw new Fail("货源不存在");
        return g;
    }

    static JsonObject order(Backend b, Backend.Req r, String id) {
        JsonObject o = b.need("order", "orderId", id, "订单不存在");
        if (!r.companyId().equals(s(o, "ownerCompanyId"))) throw new Fail("订单不存在");
        return o;
    }
}
