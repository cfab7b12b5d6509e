package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stub.backend.Backend.Fail;
import static stub.backend.Backend.arr;
import static stub.backend.Backend.copy;
import static stub.backend.Backend.empty;
import static stub.backend.Backend.list;
import static stub.backend.Backend.now;
import static stub.backend.Backend.o;
import static stub.backend.Backend.page;
import static stub.backend.Backend.s;

/**
 * Part of the backend stand-in (see Backend): drivers, vehicles and trailers of the owner's fleet (DriverApi, VehicleApi, HandCarApi). A driver belongs to the
 * companies in its "owners"; vehicles and trailers to one companyId. New records are audited at once: a well-formed
 * ID number / plate passes (auditStatus 2), otherwise rejected (3) with a reason.
 */
final class FleetRoutes {
    private FleetRoutes() {
    }

    static boolean owns(Backend.Req r, JsonObject driver) {
        for (JsonElement e : driver.getAsJsonArray("owners")) if (e.getAsString().equals(r.companyId())) return true;
        return false;
    }

    static List<JsonObject> myDrivers(Backend b, Backend.Req r) {
        String kw = r.s("realNameOrMobile");
        return b.where("driver", d -> owns(r, d) && (empty(kw) || String.valueOf(s(d, "realName")).contains(kw)
                || String.valueOf(s(d, "mobile")).contains(kw)));
    }

    static JsonObject driverVo(JsonObject d) {
        JsonObject v = d.deepCopy();
        v.remove("owners");
        v.addProperty("driverName", s(d, "realName"));
        return v;
    }

    static JsonArray drivers(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject d : l) a.add(driverVo(d));
        return a;
    }

    static JsonObject driverPage(List<JsonObject> l, Backend.Req r) {
        List<JsonObject> v = new ArrayList<>();
        for (JsonObject d : l) v.add(driverVo(d));
        return page(v, r);
    }

    static Object modifyDriver(Backend b, Backend.Req r) {
        JsonObject d = b.need("driver", "driverId", r.need("司机不存在", "driverId"), "司机不存在");
        if (!owns(r, d)) throw new Fail("司机不存在");
        fillDriver(r.jo(), d);
        audit(d, "identityCard");
        return "修改成功";
    }

    static void fillDriver(JsonObject p, JsonObject d) {
        copy(p, d, "mobile", "realName", "sex", "identityCard", "driverLicenseOriginalPic", "driverLicenseSecondaryPic",
                "driverLicenseThirdPic", "issuingAuthority", "qualificationNo", "qualificationPic", "drivingCard",
                "drivingLimit", "drivingLimitStart", "quasiDriving");
        if (p.has("IDcardFrontPic")) d.add("idcardFrontPic", p.get("IDcardFrontPic"));
        if (p.has("IDcardObversePic")) d.add("idcardObversePic", p.get("IDcardObversePic"));
    }

    static void audit(JsonObject x, String key) {
        String v = s(x, key);
        boolean ok = "identityCard".equals(key) ? v != null && v.matches("\\d{17}[\\dXx]")
                : v != null && v.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{4,6}[\\u4e00-\\u9fa5]?");
        x.addProperty("auditStatus", ok ? 2 : 3);
        x.addProperty("rejectReason", ok ? null : ("identityCard".equals(key) ? "身份证号有误" : "车牌号有误"));
    }

    static JsonObject vehicleVo(Backend b, JsonObject v) {
        JsonObject o = v.deepCopy();
        JsonObject d = b.one("driver", "driverId", s(v, "driverId"));
        o.addProperty("driverName", s(d, "realName"));
        o.addProperty("mobile", s(d, "mobile"));
        o.addProperty("busy", WaybillRoutes.busy(b, s(v, "truckNo"), null));
        return o;
    }

    static JsonObject vehiclePage(Backend b, Backend.Req r, boolean freeOnly) {
        String kw = r.s("truckNo");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject v : b.table("vehicle")) {
            if (!r.companyId().equals(s(v, "companyId"))) continue;
            if (!empty(kw) && !String.valueOf(s(v, "truckNo")).contains(kw)) continue;
            if (freeOnly && (int) Backend.d(v, "auditStatus") != 2) continue;
            l.add(vehicleVo(b, v));
        }
        return page(l, r);
    }

    static JsonObject trailerVo(Backend b, JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonObject d = b.one("driver", "driverId", s(t, "driverId"));
        o.addProperty("driverName", s(d, "realName"));
        o.addProperty("truckNo", s(b.one("vehicle", "truckId", s(t, "truckId")), "truckNo"));
        return o;
    }

    static JsonObject trailerPage(Backend b, Backend.Req r, String driverId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : b.table("trailer")) {
            if (!r.companyId().equals(s(t, "companyId"))) continue;
            if (driverId != null && !driverId.equals(s(t, "driverId"))) continue;
            l.add(trailerVo(b, t));
        }
        return page(l, r);
    }

    static JsonObject vehicle(Backend b, Backend.Req r) {
        JsonObject v = b.one("vehicle", "truckId", r.s("truckId"));
        if (v == null) v = b.one("vehicle", "truckNo", r.s("truckNo"));
        if (v == null || !r.companyId().equals(s(v, "companyId"))) throw new Fail("车辆不存在");
        return v;
    }

    static JsonObject trailer(Backend b, Backend.Req r) {
        JsonObject t = b.one("trailer", "trailerId", r.s("trailerId"));
        if (t == null || !r.companyId().equals(s(t, "companyId"))) throw new Fail("挂车不存在");
        return t;
    }

    static final String[] VEHICLE_KEYS = {"truckNo", "vehiclePic", "drivingLicenseFirstPic", "drivingLicenseSecondPic",
            "drivingLicenseThirdPic", "transportLicense", "transportLicensePic", "driverId", "platenoType", "vin",
            "licensePlateColor", "licenceNoPic", "brandModel", "deadWeight", "issuingAuthority", "issueDate",
            "registrationDate", "licenceNo", "ownerName", "truckLength", "vehicleType", "vehicleEnergyType",
            "vehicleNature", "totalMass"};
    static final String[] TRAILER_KEYS = {"trailerNo", "trailerNoColor", "trailerPic", "drivingLicenseFirstPic",
            "drivingLicenseSecondPic", "drivingLicenseThirdPic", "trailerLicensePic", "transportLicense",
            "transportLicensePic", "platenoType", "vin", "licenceNoPic", "brandModel", "deadWeight", "issuingAuthority",
            "issueDate", "registrationDate", "licenceNo", "ownerName", "truckLength", "vehicleType", "vehicleEnergyType",
            "vehicleNature", "totalMass"};

    static void typeName(Backend b, JsonObject v) {
        for (JsonObject d : b.where("dict", d -> "VEHICLE_TYPE".equals(s(d, "dictCode"))))
            if (s(d, "dictValue").equals(s(v, "vehicleType"))) v.addProperty("vehicleTypeName", s(d, "dictName"));
    }

    static void register(Backend b) {
        b.on("owner/listDriverListByOwnerId", r -> driverPage(myDrivers(b, r), r));
        b.on("driver/driverManage/list", r -> driverPage(myDrivers(b, r), r));
        b.on("driver/driverManage/listAll", r -> driverPage(myDrivers(b, r), r));
        b.on("owner/getDriverListByOwnerId", r -> drivers(myDrivers(b, r)));
        b.on("dailyStatistics/statistics/waybillDriver", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : b.table("driver")) {
                if (owns(r, d)) continue;
                a.add(o("driverId", s(d, "driverId"), "driverName", s(d, "realName"), "identityCard", s(d, "identityCard"),
                        "mobile", s(d, "mobile")));
            }
            return a;
        });
        b.on("owner/addDriverByOwner", r -> {
            String mobile = r.need("请输入手机号", "mobile");
            JsonObject d = b.one("driver", "mobile", mobile);
            if (d != null && owns(r, d)) throw new Fail("该司机已添加");
            if (d == null) {
                if (empty(r.s("realName"))) throw new Fail("请输入司机姓名");
                d = o("driverId", b.newId("d"), "accountId", b.newId("da"), "enable", 1, "createTime", now(),
                        "signStatus", "1", "owners", new JsonArray());
                fillDriver(r.jo(), d);
                audit(d, "identityCard");
                b.table("driver").add(d);
                b.table("payee").add(o("payeeId", "p" + s(d, "driverId"), "driverId", s(d, "driverId"),
                        "payeeName", s(d, "realName"), "mobile", mobile, "idCard", s(d, "identityCard"), "bankCard", null,
                        "bindBankcardStatus", 0, "openAccountStatus", 0, "defaultType", "1", "enable", 1,
                        "driverSurplusLimit", "500000.00", "unUsedQuota", 500000.0, "usedQuota", 0.0,
                        "driverUnUsedQuota", 500000.0, "driverUsedQuota", 0.0, "payeeUnUsedQuota", 500000.0,
                        "driverPayUnUsedQuota", 500000.0, "payeePayUnUsedQuota", 500000.0));
            }
            d.getAsJsonArray("owners").add(r.companyId());
            return "添加成功";
        });
        b.on("owner/getDriverByMobile", r -> {
            JsonObject d = b.one("driver", "mobile", r.s("mobile"));
            return d == null ? null : driverVo(d);
        });
        b.on("owner/getDriverByIdCard", r -> {
            JsonObject d = b.one("driver", "identityCard", r.s("identityCard"));
            return d == null ? null : driverVo(d);
        });
        // vehicles
        b.on("ownerVehicle/getTruckListByOwner", r -> vehiclePage(b, r, false));
        b.on("vehicle/listDispatch", r -> vehiclePage(b, r, true));
        b.on("vehicle/listTrailerAdd", r -> vehiclePage(b, r, false));
        b.on("ownerVehicle/getVehicleByTruckNo", r -> vehicleVo(b, vehicle(b, r)));
        b.on("ownerVehicle/addVehicleByOwner", r -> {
            String no = r.need("请输入车牌号", "truckNo");
            if (b.one("vehicle", "truckNo", no) != null) throw new Fail("该车辆已存在");
            JsonObject v = o("truckId", b.newId("v"), "companyId", r.companyId(), "enable", 1, "createTime", now());
            copy(r.jo(), v, VEHICLE_KEYS);
            typeName(b, v);
            audit(v, "truckNo");
            b.table("vehicle").add(v);
            return s(v, "truckId");
        });
        b.on("ownerVehicle/updateVehicleByOwner", r -> {
            JsonObject v = vehicle(b, r);
            copy(r.jo(), v, VEHICLE_KEYS);
            typeName(b, v);
            audit(v, "truckNo");
            return "修改成功";
        });
        b.on("vehicle/updateDriverId", r -> {
            JsonObject v = vehicle(b, r);
            JsonObject d = b.need("driver", "driverId", r.need("请选择司机", "driverId"), "司机不存在");
            v.addProperty("driverId", s(d, "driverId"));
            v.addProperty("driverName", s(d, "realName"));
            v.addProperty("mobile", s(d, "mobile"));
            return "修改成功";
        });
        b.on("vehicle/updateTrailer2", r -> {
            JsonObject v = vehicle(b, r);
            if (empty(r.s("trailerId"))) {
                for (JsonObject t : b.where("trailer", t -> s(v, "truckId").equals(s(t, "truckId")))) t.addProperty("truckId", (String) null);
                v.addProperty("trailerId", (String) null);
                v.addProperty("trailerNo", (String) null);
                return "已解除挂车";
            }
            JsonObject t = trailer(b, r);
            for (JsonObject x : b.where("vehicle", x -> s(t, "trailerId").equals(s(x, "trailerId")))) {
                x.addProperty("trailerId", (String) null);
                x.addProperty("trailerNo", (String) null);
            }
            v.addProperty("trailerId", s(t, "trailerId"));
            v.addProperty("trailerNo", s(t, "trailerNo"));
            t.addProperty("truckId", s(v, "truckId"));
            return "关联成功";
        });
        // trailers
        b.on("ownerTrailer/getTrailerListByOwner", r -> trailerPage(b, r, null));
        b.on("ownerTrailer/getTrailerListByDriverId", r -> trailerPage(b, r, r.need("请选择司机", "driverId")));
        b.on("ownerTrailer/getTrailerByTrailerNo", r -> {
            JsonObject t = b.one("trailer", "trailerNo", r.s("trailerNo"));
            return t == null ? null : trailerVo(b, t);
        });
        b.on("trailer/getDetail", r -> trailerVo(b, trailer(b, r)));
        b.on("ownerTrailer/addTrailerByOwner", r -> {
            String no = r.need("请输入挂车车牌号", "trailerNo");
            if (b.one("trailer", "trailerNo", no) != null) throw new Fail("该挂车已存在");
            JsonObject t = o("trailerId", b.newId("t"), "companyId", r.companyId(), "createTime", now());
            copy(r.jo(), t, TRAILER_KEYS);
            if (!empty(r.s("relationDriverId"))) t.addProperty("driverId", r.s("relationDriverId"));
            if (!empty(r.s("truckId"))) t.addProperty("truckId", r.s("truckId"));
            audit(t, "trailerNo");
            b.table("trailer").add(t);
            JsonObject v = b.one("vehicle", "truckId", s(t, "truckId"));
            if (v != null) {
                v.addProperty("trailerId", s(t, "trailerId"));
                v.addProperty("trailerNo", s(t, "trailerNo"));
            }
            return s(t, "trailerId");
        });
        b.on("ownerTrailer/updateTrailerByOwner", r -> {
            JsonObject t = trailer(b, r);
            copy(r.jo(), t, TRAILER_KEYS);
            audit(t, "trailerNo");
            return "修改成功";
        });
        b.on("ownerTrailer/trailerRelation", r -> {
            JsonObject t = trailer(b, r);
            if (!empty(r.s("relationDriverId"))) {
                JsonObject d = b.need("driver", "driverId", r.s("relationDriverId"), "司机不存在");
                t.addProperty("driverId", s(d, "driverId"));
            }
            if (!empty(r.s("truckId"))) {
                JsonObject v = vehicle(b, r);
                // the trailer leaves the vehicle it was on
                for (JsonObject old : b.where("vehicle", x -> s(t, "trailerId").equals(s(x, "trailerId")))) {
                    old.add("trailerId", null);
                    old.add("trailerNo", null);
                }
                v.addProperty("trailerId", s(t, "trailerId"));
                v.addProperty("trailerNo", s(t, "trailerNo"));
                t.addProperty("truckId", s(v, "truckId"));
            }
            return "关联成功";
        });
    }
}
