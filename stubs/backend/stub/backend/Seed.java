package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stub.backend.Backend.arr;
import static stub.backend.Backend.o;
import static stub.backend.Backend.s;

/** The stand-in's seeded records (listed in Backend's header comment). */
public final class Seed {
    public static final String OWNER_MOBILE = "13800000000";
    public static final String OWNER_PASSWORD = "Wl@2580Abq";
    static final String SUB_MOBILE = "13800000001";
    static final String SUB_PASSWORD = "a123456";

    // Menu titles: the app compares them with its permission_* strings.
    static final String MENU_ROOT = "货主APP";
    static final String MENU_GOODS_SRC = "货源管理", MENU_GOODS_SRC_LIST = "货源列表";
    static final String MENU_WAYBILL = "运单管理", MENU_WAYBILL_LIST = "运单列表";
    static final String MENU_SETTLE = "结算管理", MENU_SETTLE_LIST = "运单结算", MENU_SETTLE_LD = "零担结算";
    static final String MENU_WALLET = "我的钱包";
    static final String MENU_BILL = "发票申请", MENU_BILL_REQ = "发票申请", MENU_BILL_HISTORY = "开票记录";
    static final String MENU_BASE = "基础信息", MENU_BASE_RISE = "发票抬头", MENU_BASE_DRIVER = "司机管理",
            MENU_BASE_VEHICLE = "车辆管理", MENU_BASE_ACCOUNT_SETTING = "账户设置";
    static final String MENU_COMPANY = "公司管理", MENU_COMPANY_ACCOUNT = "子账号管理", MENU_COMPANY_ADDRESS = "常用地址";

    static final String PRIVACY = "<html><body><h3>隐私政策</h3><p>本应用收集的手机号、位置、照片仅用于货物运输业务，"
            + "不向第三方提供。</p></body></html>";

    private Seed() {
    }

    static JsonObject company(Backend b) {
        return b.one("company", "companyId", "c1");
    }

    static void seed(Backend b) {
        menus(b);
        dicts(b);
        String t = "2024-05-01 08:00:00";
        b.table("company").add(o("companyId", "c1", "companyName", "示例物流有限公司", "accountId", "a1", "createTime", t,
                "enable", 1, "contactsName", "张三", "contactsMobile", OWNER_MOBILE, "companyAddress", "河北省石家庄市长安区",
                "legalPerson", "张三", "legalPersonId", "130102198001011234", "creditCode", "91130100MA0000000X",
                "auditStatus", 2, "submitStatus", 1, "rate", "9", "provinceCode", "130000", "cityCode", "130100",
                "countyCode", "130102", "address", "河北省石家庄市长安区", "addressDetail", "中山东路1号",
                "contactsIdcard", "130102198001011234", "contactsEmail", "owner@example.com", "creditFlag", "1",
                "businessLicensePic", null, "idcardFrontPic", null, "idcardObversePic", null,
                "balance", "100000.00", "payPassword", null, "invoiceFlag", 1));
        b.table("account").add(o("accountId", "a1", "loginName", OWNER_MOBILE, "mobile", OWNER_MOBILE,
                "password", OWNER_PASSWORD, "realName", "张三", "sex", "1", "mainType", 0, "userType", 1, "enable", 1,
                "companyId", "c1", "roleId", "r1", "roleName", "管理员", "createTime", t, "userLogo", null));
        b.table("account").add(o("accountId", "a2", "loginName", SUB_MOBILE, "mobile", SUB_MOBILE,
                "password", SUB_PASSWORD, "realName", "李四", "sex", "0", "mainType", 1, "userType", 1, "enable", 1,
                "companyId", "c1", "roleId", "r2", "roleName", "调度员", "createTime", t, "userLogo", null));
        b.table("role").add(o("id", "r1", "roleName", "管理员", "companyId", "c1"));
        b.table("role").add(o("id", "r2", "roleName", "调度员", "companyId", "c1"));
        b.table("address").add(o("addressId", "ad1", "accountId", "a1", "provinceName", "河北省", "cityName", "石家庄市",
                "countyName", "长安区", "provinceCode", "130000", "cityCode", "130100", "countyCode", "130102",
                "addressDetail", "中山东路1号仓库"));
        b.table("address").add(o("addressId", "ad2", "accountId", "a1", "provinceName", "山东省", "cityName", "济南市",
                "countyName", "历下区", "provinceCode", "370000", "cityCode", "370100", "countyCode", "370102",
                "addressDetail", "经十路88号"));
        fleet(b, t);
        goods(b, t);
    }

    private static JsonObject menu(String id, String title, JsonArray child) {
        return o("id", id, "appId", "owner", "menuTitle", title, "menuName", title, "enable", "1", "menuType", "1",
                "menuLevel", child == null ? "3" : "2", "sort", id, "child", child == null ? new JsonArray() : child);
    }

    private static void menus(Backend b) {
        JsonArray all = arr(
                menu("10", MENU_GOODS_SRC, arr(menu("101", MENU_GOODS_SRC_LIST, null))),
                menu("20", MENU_WAYBILL, arr(menu("201", MENU_WAYBILL_LIST, null))),
                menu("30", MENU_SETTLE, arr(menu("301", MENU_SETTLE_LIST, null), menu("302", MENU_SETTLE_LD, null))),
                menu("40", MENU_WALLET, new JsonArray()),
                menu("50", MENU_BILL, arr(menu("501", MENU_BILL_REQ, null), menu("502", MENU_BILL_HISTORY, null))),
                menu("60", MENU_BASE, arr(menu("601", MENU_BASE_RISE, null), menu("602", MENU_BASE_DRIVER, null),
                        menu("603", MENU_BASE_VEHICLE, null), menu("604", MENU_BASE_ACCOUNT_SETTING, null))),
                menu("70", MENU_COMPANY, arr(menu("701", MENU_COMPANY_ACCOUNT, null), menu("702", MENU_COMPANY_ADDRESS, null))));
        JsonObject root = o("id", "1", "appId", "owner", "menuTitle", MENU_ROOT, "menuName", MENU_ROOT, "enable", "1",
                "menuLevel", "1", "menuType", "0", "sort", "1", "child", all);
        b.table("menu").add(o("roleId", "r1", "menu", root));
        JsonArray dispatcher = arr(all.get(0), all.get(1), all.get(5));
        b.table("menu").add(o("roleId", "r2", "menu", o("id", "1", "appId", "owner", "menuTitle", MENU_ROOT,
                "menuName", MENU_ROOT, "enable", "1", "menuLevel", "1", "menuType", "0", "sort", "1", "child", dispatcher)));
    }

    private static JsonObject city(String code, String name, JsonObject... children) {
        JsonArray a = new JsonArray();
        for (JsonObject c : children) a.add(c);
        return o("code", code, "name", name, "children", a);
    }

    private static void dicts(Backend b) {
        b.table("city").add(city("110000", "北京市", city("110100", "北京市", city("110101", "东城区"),
                city("110105", "朝阳区"), city("110108", "海淀区"))));
        b.table("city").add(city("130000", "河北省",
                city("130100", "石家庄市", city("130102", "长安区"), city("130104", "桥西区"), city("130105", "新华区")),
                city("130200", "唐山市", city("130202", "路南区"), city("130203", "路北区"))));
        b.table("city").add(city("310000", "上海市", city("310100", "上海市", city("310101", "黄浦区"),
                city("310115", "浦东新区"))));
        b.table("city").add(city("370000", "山东省",
                city("370100", "济南市", city("370102", "历下区"), city("370103", "市中区")),
                city("370200", "青岛市", city("370202", "市南区"), city("370203", "市北区"))));
        String[][] banks = {{"102", "中国工商银行"}, {"103", "中国农业银行"}, {"104", "中国银行"}, {"105", "中国建设银行"},
                {"305", "中国民生银行"}, {"308", "招商银行"}};
        for (String[] k : banks)
            b.table("bank").add(o("bankCode", k[0], "bankName", k[1], "id", k[0], "code", k[0], "name", k[1]));
        String[][] msCities = {{"1000", "北京市"}, {"1210", "石家庄市"}, {"1240", "唐山市"}, {"2900", "上海市"},
                {"4510", "济南市"}, {"4520", "青岛市"}};
        for (String[] k : msCities)
            b.table("mscity").add(o("divisionCode", k[0], "divisionName", k[1]));
        dict(b, "VEHICLE_TYPE", "H01", "重型半挂牵引车", "H02", "重型厢式货车", "H03", "重型仓栅式货车", "H04", "中型厢式货车",
                "H05", "轻型厢式货车", "H06", "重型自卸货车");
        dict(b, "TRANSPORT_RULE", "1", "按装货量计算", "2", "按卸货量计算", "3", "按装卸货量较小值计算");
        dict(b, "CARGO_CODE", "0100", "煤炭及制品", "0200", "石油、天然气及制品", "0300", "金属矿石", "0400", "钢铁",
                "0900", "粮食", "1700", "日用工业品");
    }

    private static void dict(Backend b, String code, String... pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2)
            b.table("dict").add(o("dictCode", code, "dictId", code + "_" + pairs[i], "dictValue", pairs[i],
                    "dictName", pairs[i + 1], "sort", i / 2));
    }

    private static void fleet(Backend b, String t) {
        String[][] drivers = {{"d1", "李师傅", "13900000001", "130102198501011111", "1"},
                {"d2", "王师傅", "13900000002", "130102198602022222", "1"},
                {"d3", "赵师傅", "13900000003", "370102198703033333", "1"}};
        for (String[] d : drivers) {
            b.table("driver").add(o("driverId", d[0], "accountId", "da" + d[0], "realName", d[1], "mobile", d[2],
                    "identityCard", d[3], "sex", d[4], "auditStatus", 2, "enable", 1, "drivingCard", d[3],
                    "quasiDriving", "A2", "issuingAuthority", "石家庄市公安局交通警察支队", "drivingLimitStart", "2015-01-01",
                    "drivingLimit", "2031-01-01", "qualificationNo", "1301" + d[3].substring(6, 14), "createTime", t,
                    "signStatus", "1", "owners", arr("c1")));
            b.table("payee").add(o("payeeId", "p" + d[0], "driverId", d[0], "payeeName", d[1], "mobile", d[2],
                    "idCard", d[3], "bankCard", "62220200000000" + d[0].substring(1) + "123", "openBank", "中国工商银行",
                    "bindBankcardStatus", 1, "openAccountStatus", 1, "defaultType", "1", "enable", 1,
                    "driverSurplusLimit", "500000.00", "unUsedQuota", 500000.0, "usedQuota", 0.0,
                    "driverUnUsedQuota", 500000.0, "driverUsedQuota", 0.0, "payeeUnUsedQuota", 500000.0,
                    "driverPayUnUsedQuota", 500000.0, "payeePayUnUsedQuota", 500000.0));
        }
        // a driver registered in the driver's app, not among the owner's drivers (listed as recommended)
        b.table("driver").add(o("driverId", "d4", "accountId", "dad4", "realName", "孙师傅", "mobile", "13900000004",
                "identityCard", "410102198804044444", "sex", "1", "auditStatus", 2, "enable", 1, "createTime", t,
                "signStatus", "1", "owners", new JsonArray()));
        vehicle(b, "v1", "冀A12345", "H01", "重型半挂牵引车", "d1", t);
        vehicle(b, "v2", "冀B23456", "H02", "重型厢式货车", "d2", t);
        vehicle(b, "v3", "鲁C34567", "H01", "重型半挂牵引车", "d3", t);
        b.table("trailer").add(o("trailerId", "t1", "trailerNo", "冀A1234挂", "trailerNoColor", "黄色", "platenoType", "2",
                "vehicleType", "Z01", "truckLength", "13", "auditStatus", 2, "driverId", "d1", "driverName", "李师傅",
                "truckId", "v1", "companyId", "c1", "ownerName", "示例物流有限公司", "createTime", t));
        b.table("trailer").add(o("trailerId", "t2", "trailerNo", "鲁C3456挂", "trailerNoColor", "黄色", "platenoType", "2",
                "vehicleType", "Z01", "truckLength", "13", "auditStatus", 2, "driverId", "d3", "driverName", "赵师傅",
                "truckId", null, "companyId", "c1", "ownerName", "示例物流有限公司", "createTime", t));
        JsonObject v1 = b.one("vehicle", "truckId", "v1");
        v1.addProperty("trailerId", "t1");
        v1.addProperty("trailerNo", "冀A1234挂");
    }

    private static void vehicle(Backend b, String id, String no, String type, String typeName, String driverId, String t) {
        JsonObject d = b.one("driver", "driverId", driverId);
        b.table("vehicle").add(o("truckId", id, "truckNo", no, "vehicleType", type, "vehicleTypeName", typeName,
                "platenoType", "1", "licensePlateColor", "黄色", "truckLength", "13", "deadWeight", "40",
                "driverId", driverId, "driverName", s(d, "realName"), "mobile", s(d, "mobile"), "auditStatus", 2,
                "enable", 1, "companyId", "c1", "ownerName", "示例物流有限公司", "transportLicense", "130100000" + id,
                "vin", "LZZ1CLVB0" + no.hashCode(), "createTime", t, "trailerId", null, "trailerNo", null));
    }

    private static void goods(Backend b, String t) {
        JsonObject g1 = GoodsRoutes.newGoods(b, "g1", o("businessType", "01", "goodsName", "煤炭", "cargo", "0.5",
                "cargoCode", "0100", "cargoUnit", "01", "goodsUnit", "01", "goodsUnitPrice", "800", "amount", "1000",
                "price", "120", "vehicleType", "H01", "transportRule", "1", "loadingPrice", "0", "unloadingPrice", "0",
                "startProvinceCode", "130000", "startCityCode", "130100", "startCountyCode", "130102",
                "startAddress", "河北省石家庄市长安区", "startAddressDetail", "中山东路1号仓库", "startCityName", "石家庄市",
                "endProvinceCode", "370000", "endCityCode", "370100", "endCountyCode", "370102",
                "endAddress", "山东省济南市历下区", "endAddressDetail", "经十路88号", "endCityName", "济南市",
                "deliveryUser", "张三", "deliveryMobile", OWNER_MOBILE, "receiptUser", "周经理", "receiptMobile", "13700000001",
                "receiptCompanyName", "济南钢铁有限公司", "maxShipmentQuantity", 40, "insurance", "0", "goodsValueFlag", 1,
                "goodsValue", 50000.0, "goodsHallFlag", 1, "shipmentQuantityStartTime", "2024-05-01",
                "shipmentQuantityEndTime", "2024-12-31", "remark", "夜间装车", "status", "2",
                "startAddressLongitude", "114.52", "startAddressLatitude", "38.05", "endAddressLongitude", "117.12",
                "endAddressLatitude", "36.65"), "c1", "a1");
        JsonObject g2 = GoodsRoutes.newGoods(b, "g2", o("businessType", "01", "goodsName", "钢材", "cargoCode", "0400",
                "cargoUnit", "01", "goodsUnit", "01", "goodsUnitPrice", "4000", "cargo", "0.2", "amount", "300", "price", "150",
                "vehicleType", "H06", "transportRule", "2", "startProvinceCode", "130000", "startCityCode", "130200",
                "startCountyCode", "130202", "startAddress", "河北省唐山市路南区", "startAddressDetail", "钢厂东门",
                "startCityName", "唐山市", "endProvinceCode", "310000", "endCityCode", "310100", "endCountyCode", "310115",
                "endAddress", "上海市上海市浦东新区", "endAddressDetail", "港区1号", "endCityName", "上海市",
                "deliveryUser", "张三", "deliveryMobile", OWNER_MOBILE, "receiptUser", "钱经理", "receiptMobile", "13700000002",
                "receiptCompanyName", "上海港务有限公司", "status", "1"), "c1", "a1");
        JsonObject g3 = GoodsRoutes.newGoods(b, "g3", o("businessType", "02", "goodsName", "日用品", "cargoCode", "1700",
                "cargoUnit", "02", "goodsUnit", "02", "amount", "200", "price", "60", "vehicleType", "H05",
                "transportRule", "1", "startProvinceCode", "130000", "startCityCode", "130100", "startCountyCode", "130104",
                "startAddress", "河北省石家庄市桥西区", "startAddressDetail", "物流园3号库", "startCityName", "石家庄市",
                "endProvinceCode", "110000", "endCityCode", "110100", "endCountyCode", "110105",
                "endAddress", "北京市北京市朝阳区", "endAddressDetail", "十里河配送中心", "endCityName", "北京市",
                "deliveryUser", "张三", "deliveryMobile", OWNER_MOBILE, "receiptUser", "孙经理", "receiptMobile", "13700000003",
                "startCredentialNo", "LD20240501", "status", "2"), "c1", "a1");
        JsonObject o1 = b.one("order", "goodsId", s(g1, "goodsId"));
        JsonObject o2 = b.one("order", "goodsId", s(g3, "goodsId"));
        if (g2 == null || o1 == null) return;
        WaybillRoutes.taken(b, o1, "w1", "d1", "v1", 35, 0, t);
        WaybillRoutes.taken(b, o1, "w2", "d2", "v2", 32, 1, t);
        WaybillRoutes.taken(b, o1, "w3", "d3", "v3", 34, 2, t);
        WaybillRoutes.taken(b, o1, "w4", "d1", "v1", 33, 3, t);
        WaybillRoutes.taken(b, o2, "w5", "d2", "v2", 20, 3, t);
    }
}
