package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.UUID;

import javax.imageio.ImageIO;

import static stub.backend.Backend.Fail;
import static stub.backend.Backend.Raw;
import static stub.backend.Backend.Req;
import static stub.backend.Backend.copy;
import static stub.backend.Backend.empty;
import static stub.backend.Backend.list;
import static stub.backend.Backend.now;
import static stub.backend.Backend.o;
import static stub.backend.Backend.page;
import static stub.backend.Backend.s;

/**
 * Part of the backend stand-in (see Backend): account, session, captcha, SMS, dictionaries, me/company, sub-accounts,
 * feedback, loan (AccountApi, LoanApi). The login passwords come plain, as the app sends them; the sub-accounts'
 * passwords come encrypted.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static final String[] ACCOUNT_KEYS = {"accountId", "loginName", "mobile", "email", "createTime", "enable",
            "mainType", "userType", "realName", "userLogo", "sex", "roleId", "roleName"};
    static final String[] COMPANY_KEYS = {"companyId", "companyName", "accountId", "createTime", "enable",
            "contactsName", "contactsMobile", "companyAddress", "legalPerson", "legalPersonId", "companyLogo",
            "creditCode", "auditStatus", "submitStatus", "rejectReason", "rate", "provinceCode", "cityCode",
            "countyCode", "address", "addressDetail", "contactsIdcard", "contactsEmail", "creditFlag",
            "businessLicensePic", "idcardFrontPic", "idcardObversePic"};

    static JsonObject loginVo(Backend b, JsonObject account) {
        JsonObject acc = new JsonObject();
        copy(account, acc, ACCOUNT_KEYS);
        JsonObject com = new JsonObject();
        copy(b.one("company", "companyId", s(account, "companyId")), com, COMPANY_KEYS);
        return o("account", acc, "company", com, "menus", null, "token", b.login(account), "pwdOverdue", 0);
    }

    static JsonObject byMobile(Backend b, String mobile) {
        return b.one("account", "mobile", mobile);
    }

    static void register(Backend b) {
        b.openRoute("account/login", r -> {
            String mobile = r.need("请输入手机号", "mobile");
            String pwd = r.need("请输入密码", "password");
            JsonObject a = byMobile(b, mobile);
            if (a == null) a = b.one("account", "loginName", mobile);
            if (a == null) throw new Fail("该账号未注册");
            if (!pwd.equals(s(a, "password"))) throw new Fail("账号或密码错误");
            if ("0".equals(s(a, "enable"))) throw new Fail("账号已停用");
            return loginVo(b, a);
        });
        b.openRoute("account/login/sms", r -> {
            String mobile = r.need("请输入手机号", "mobile");
            b.checkSms(mobile, r.s("code"));
            JsonObject a = byMobile(b, mobile);
            if (a == null) throw new Fail("该手机号未注册");
            b.smsCodes.remove(mobile);
            return loginVo(b, a);
        });
        b.openRoute("account/sendLoginSmsCode", r -> {
            b.checkCaptcha(r.s("captchaVerification"));
            if (byMobile(b, r.s("mobile")) == null) throw new Fail("该手机号未注册");
            b.newSmsCode(r.s("mobile"));
            return "验证码已发送";
        });
        b.openRoute("account/sendSmsCodeTwo", r -> {
            b.checkCaptcha(r.s("captchaVerification"));
            b.newSmsCode(r.s("mobile"));
            return "验证码已发送";
        });
        b.openRoute("account/recoverPasswordCodeTwo", r -> {
            b.checkCaptcha(r.s("captchaVerification"));
            if (byMobile(b, r.s("mobile")) == null) throw new Fail("该手机号未注册");
            b.newSmsCode(r.s("mobile"));
            return "验证码已发送";
        });
        // type "2": the number must be registered; otherwise it must not be (registration).
        b.openRoute("account/check", r -> {
            String mobile = r.need("请输入手机号", "mobile");
            boolean exists = byMobile(b, mobile) != null;
            String type = r.s("type");
            if ("2".equals(type)) {
                if (!exists) throw new Fail("该手机号未注册");
            } else if (exists) throw new Fail("该手机号已注册");
            return "ok";
        });
        b.openRoute("account/validateRecoverPasswordCode", r -> {
            b.checkSms(r.s("mobile"), r.s("code"));
            return "验证成功";
        });
        b.openRoute("account/updatePwd", r -> {
            String mobile = r.s("mobile");
            b.checkSms(mobile, r.s("code"));
            JsonObject a = byMobile(b, mobile);
            if (a == null) throw new Fail("该手机号未注册");
            String pwd = r.need("请输入新密码", "newPwd");
            a.addProperty("password", pwd);
            b.smsCodes.remove(mobile);
            return "密码设置成功";
        });
        b.openRoute("version/getNewVersion", r -> b.table("version").isEmpty() ? o("versionCode", 1,
                "versionName", "1.0.0", "isCoerce", "0", "appUrl", b.baseUrl() + "files/app.apk", "content", "优化体验")
                : b.table("version").get(0));
        b.openRoute("owner/register", r -> {
            String mobile = r.need("请输入手机号", "mobile");
            b.checkSms(mobile, r.s("code"));
            if (byMobile(b, mobile) != null) throw new Fail("该手机号已注册");
            String pwd = r.need("请输入密码", "password");
            String cid = b.newId("c");
            String aid = b.newId("a");
            b.table("company").add(o("companyId", cid, "companyName", null, "accountId", aid, "createTime", now(),
                    "enable", 1, "contactsMobile", mobile, "auditStatus", 0, "submitStatus", 0, "creditFlag", "0",
                    "balance", "0.00", "payPassword", null, "rate", "9"));
            JsonObject a = o("accountId", aid, "loginName", mobile, "mobile", mobile, "password", pwd,
                    "realName", r.s("realName"), "sex", "1", "mainType", 0, "userType", 1, "enable", 1, "companyId", cid,
                    "roleId", "r1", "roleName", "管理员", "createTime", now());
            b.table("account").add(a);
            b.smsCodes.remove(mobile);
            return loginVo(b, a);
        });
        b.openRoute("account/getPublicKey", r -> new Raw(b.publicKey(), "text/plain; charset=utf-8"));
        b.openRoute("captcha/get", r -> captchaGet(b, r));
        b.openRoute("captcha/check", r -> captchaCheck(b, r));
        b.openRoute("cities", r -> list(b.table("city")));
        b.openRoute("dict/getMSBankDict", r -> list(b.table("bank")));
        b.openRoute("dict/getMSCitys", r -> list(b.table("mscity")));
        b.openRoute("dict/getDictByCode", r -> {
            String code = r.s("dictCode");
            return list(b.where("dict", d -> code == null || code.equals(s(d, "dictCode"))));
        });
        b.openRoute("upload", r -> {
            JsonArray a = new JsonArray();
            for (String[] f : r.files) a.add(o("path", f[2], "name", f[1], "url", f[2]));
            if (a.size() == 0) throw new Fail("请选择文件");
            return a;
        });
        b.openRoute("tencent/ocrByUrl", r -> new JsonObject());

        // ---- logged in ----
        b.on("menu/getUserPermission", r -> {
            JsonObject m = b.one("menu", "roleId", s(r.account, "roleId"));
            JsonArray a = new JsonArray();
            if (m != null) a.add(m.get("menu"));
            return a;
        });
        b.on("security/queryOwnerByAccountId", r -> {
            JsonObject v = new JsonObject();
            copy(r.company, v, "companyId", "companyName", "creditCode", "legalPerson", "contactsName", "auditStatus");
            copy(r.account, v, "accountId", "mobile", "realName", "sex", "mainType", "enable", "userLogo", "createTime");
            v.addProperty("businessLicenseURL", s(r.company, "businessLicensePic"));
            JsonObject main = b.one("account", "accountId", s(r.company, "accountId"));
            v.addProperty("mainMobile", s(main, "mobile"));
            return v;
        });
        b.on("security/confirmPwd", r -> {
            if (!r.need("请输入原密码", "old_pwd").equals(s(r.account, "password"))) throw new Fail("原密码错误");
            return "验证成功";
        });
        b.on("security/updatePwd", r -> {
            r.account.addProperty("password", r.need("请输入新密码", "new_pwd"));
            return "修改成功";
        });
        b.on("security/updateOwnerByAccountId", r -> {
            String name = r.s("realName");
            if (name != null) r.account.addProperty("realName", name);
            if (r.s("sex") != null) r.account.addProperty("sex", r.s("sex"));
            return "修改成功";
        });
        b.on("security/updateUserLogo", r -> {
            r.account.addProperty("userLogo", r.need("请上传头像", "userLogo"));
            return r.s("userLogo");
        });
        b.on("security/updateMobileCheckOld", r -> {
            b.checkSms(s(r.account, "mobile"), r.s("code"));
            String uuid = UUID.randomUUID().toString();
            r.account.addProperty("mobileUuid", uuid);
            return uuid;
        });
        b.on("security/updateMobileSendSms", r -> {
            b.checkCaptcha(r.s("captchaVerification"));
            String mobile = r.need("请输入手机号", "mobile");
            if ("2".equals(r.s("type"))) {
                // the new number: uuid is what updateMobileCheckOld answered; the reply hands it on to the save
                if (byMobile(b, mobile) != null) throw new Fail("该手机号已注册");
                String uuid = r.s("uuid");
                if (empty(uuid) || !uuid.equals(s(r.account, "mobileUuid"))) throw new Fail("请先验证原手机号");
                b.newSmsCode(mobile);
                return uuid;
            }
            b.newSmsCode(mobile);
            return "验证码已发送";
        });
        b.on("security/updateMobileCheckeNew", r -> {
            String mobile = r.need("请输入手机号", "mobile");
            if (empty(r.s("uuid")) || !r.s("uuid").equals(s(r.account, "mobileUuid"))) throw new Fail("请先验证原手机号");
            b.checkSms(mobile, r.s("code"));
            if (byMobile(b, mobile) != null) throw new Fail("该手机号已注册");
            r.account.addProperty("mobile", mobile);
            r.account.addProperty("loginName", mobile);
            b.sessions.values().removeIf(id -> id.equals(s(r.account, "accountId")));
            return "修改成功";
        });
        b.on("complaint/createOwnerComplaint", r -> {
            String content = r.need("请输入反馈内容", "content");
            b.table("complaint").add(o("id", b.newId("cp"), "accountId", s(r.account, "accountId"), "content", content,
                    "createTime", now()));
            return "提交成功";
        });
        b.on("owner/deleteAccount", r -> {
            if (!"0".equals(s(r.account, "mainType"))) throw new Fail("子账号不能注销");
            b.table("account").remove(r.account);
            b.sessions.values().removeIf(id -> id.equals(s(r.account, "accountId")));
            return "注销成功";
        });
        Backend.Route auth = r -> {
            JsonObject p = r.jo();
            for (String k : COMPANY_KEYS) if (p.has(k) && !p.get(k).isJsonNull()) r.company.add(k, p.get(k));
            copy(p, r.company, "contactsEmail", "businessLicensePic");
            if (p.has("IDcardFrontPic")) r.company.add("idcardFrontPic", p.get("IDcardFrontPic"));
            if (p.has("IDcardObversePic")) r.company.add("idcardObversePic", p.get("IDcardObversePic"));
            if (empty(s(r.company, "companyName"))) throw new Fail("请输入公司名称");
            r.company.addProperty("auditStatus", 1);
            r.company.addProperty("submitStatus", 1);
            r.company.addProperty("rejectReason", (String) null);
            return "提交成功";
        };
        b.on("owner/authenticate", auth);
        b.on("owner/ownerManage/update", auth);
        b.on("owner/ownerManage/getDetail", r -> {
            JsonObject c = b.one("company", "companyId", r.s("companyId"));
            if (c == null) c = r.company;
            JsonObject v = new JsonObject();
            copy(c, v, COMPANY_KEYS);
            return v;
        });
        b.on("ownerRole/list", r -> page(b.where("role", x -> r.companyId().equals(s(x, "companyId"))
                || "r1".equals(s(x, "id")) || "r2".equals(s(x, "id"))), r));
        b.on("ownerSubAccount/list", r -> page(b.where("account", x -> r.companyId().equals(s(x, "companyId"))
                && "1".equals(s(x, "mainType"))), r));
        b.on("ownerSubAccount/add", r -> {
            String login = r.need("请输入登录账号", "loginName");
            if (byMobile(b, login) != null || b.one("account", "loginName", login) != null) throw new Fail("该账号已存在");
            JsonObject role = b.need("role", "id", r.need("请选择角色", "roleIds"), "角色不存在");
            b.table("account").add(o("accountId", b.newId("a"), "loginName", login, "mobile", login,
                    "password", b.plain(r.need("请输入密码", "password")), "realName", r.s("realName"), "sex", "1",
                    "mainType", 1, "userType", 1, "enable", 1, "companyId", r.companyId(), "roleId", s(role, "id"),
                    "roleName", s(role, "roleName"), "createTime", now()));
            return "添加成功";
        });
        b.on("ownerSubAccount/update", r -> {
            JsonObject a = b.need("account", "accountId", r.s("accountId"), "子账号不存在");
            if (r.s("realName") != null) a.addProperty("realName", r.s("realName"));
            if (!empty(r.s("loginName"))) a.addProperty("loginName", r.s("loginName"));
            String pwd = b.plain(r.s("password"));   // an empty password arrives encrypted too: keep the old one
            if (!empty(pwd)) a.addProperty("password", pwd);
            JsonObject role = b.one("role", "id", r.s("roleIds"));
            if (role != null) {
                a.addProperty("roleId", s(role, "id"));
                a.addProperty("roleName", s(role, "roleName"));
            }
            return "修改成功";
        });
        b.on("ownerSubAccount/enable", r -> {
            JsonObject a = b.need("account", "accountId", r.s("accountId"), "子账号不存在");
            a.addProperty("enable", r.i("enable", 1));
            if (r.i("enable", 1) == 0) b.sessions.values().removeIf(id -> id.equals(s(a, "accountId")));
            return "操作成功";
        });
        // loan (ly/*): one application per company
        b.on("ly/check", r -> {
            JsonObject l = b.one("loan", "companyId", r.companyId());
            if (l != null) return o("applyInfoId", s(l, "applyInfoId"), "firstApply", "1", "name", s(l, "name"),
                    "mobile", s(l, "mobile"), "legalPersonName", s(l, "legalPersonName"),
                    "legalPersonIdCardNo", s(l, "legalPersonIdCardNo"));
            return o("applyInfoId", null, "firstApply", "0", "name", s(r.company, "contactsName"),
                    "mobile", s(r.account, "mobile"), "legalPersonName", s(r.company, "legalPerson"),
                    "legalPersonIdCardNo", s(r.company, "legalPersonId"));
        });
        b.on("ly/sendMsg", r -> {
            b.checkCaptcha(r.s("captchaVerification"));
            b.newSmsCode(r.need("请输入手机号", "mobile"));
            return "验证码已发送";
        });
        b.on("ly/apply", r -> {
            JsonObject l = b.one("loan", "companyId", r.companyId());
            if (l == null || empty(r.s("applyInfoId"))) {
                b.checkSms(r.s("mobile"), r.s("smsCode"));
                l = new JsonObject();
                copy(r.jo(), l);
                l.addProperty("applyInfoId", b.newId("ly"));
                l.addProperty("companyId", r.companyId());
                l.addProperty("createTime", now());
                b.table("loan").add(l);
            }
            return b.baseUrl() + "files/loan.html?applyInfoId=" + s(l, "applyInfoId");
        });
        b.on("ly/msg", r -> b.baseUrl() + "files/loan.html?companyId=" + r.companyId());
    }

    // ---- captcha (AJ-Captcha shape; word: the characters of the picture are typed) ----

    static JsonObject rep(String code, String msg, JsonElement data) {
        return o("repCode", code, "repMsg", msg, "success", "0000".equals(code), "error", !"0000".equals(code),
                "repData", data);
    }

    static Object captchaGet(Backend b, Req r) throws Exception {
        Backend.Captcha c = new Backend.Captcha();
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < 4; i++) word.append(letters.charAt(b.random.nextInt(letters.length())));
        c.word = word.toString();
        String token = UUID.randomUUID().toString().replace("-", "");
        BufferedImage bg = new BufferedImage(160, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bg.createGraphics();
        g.setColor(new Color(90, 150, 200));
        g.fillRect(0, 0, 160, 60);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 32));
        g.drawString(c.word, 20, 42);
        g.dispose();
        JsonObject data = o("token", token, "secretKey", null, "captchaType", r.s("captchaType"));
        data.addProperty("originalImageBase64", png(bg));
        synchronized (b) {
            b.captchas.put(token, c);
            b.lastCaptchaToken = token;
        }
        return new Raw(Backend.GSON.toJson(rep("0000", null, data)), "application/json; charset=utf-8");
    }

    /** The typed characters (pointJson) must be those of the picture, in any case; a failed token is spent. */
    static Object captchaCheck(Backend b, Req r) {
        String token = r.s("token");
        String pointJson = r.s("pointJson");
        Backend.Captcha c = token == null ? null : b.captchas.get(token);
        boolean ok = c != null && pointJson != null && c.word.equalsIgnoreCase(pointJson.trim());
        JsonObject body;
        if (ok) {
            b.passedCaptchas.add(token + "---" + pointJson);
            body = rep("0000", null, o("token", token, "result", true, "pointJson", pointJson,
                    "captchaVerification", token + "---" + pointJson));
        } else {
            if (token != null) b.captchas.remove(token);
            body = rep("6111", "验证失败", o("token", token, "result", false));
        }
        return new Raw(Backend.GSON.toJson(body), "application/json; charset=utf-8");
    }

    static String png(BufferedImage img) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
