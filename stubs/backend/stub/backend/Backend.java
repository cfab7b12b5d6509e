package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's own REST backend, which can't be had: a small HTTP server on
 * 127.0.0.1 serving the routes of com.weldadex.network.api that the app calls, on in-memory records. Base URL
 * http://127.0.0.1:PORT/ (the @POST paths are relative, no prefix). Replies are LogisStatusVo JSON
 * {"code":0,"msg":"...","data":...}; code 0 = success, 401 = Status.TOKEN_Invalid (unknown or missing token),
 * 1 = refused with a message. account/getPublicKey answers the bare base64 X.509 RSA public key; where the app
 * encrypts a password (RSA/ECB/PKCS1Padding with it), a value that doesn't decrypt is refused. captcha/* answer the
 * AJ-Captcha shape {repCode "0000", repMsg, success, repData}. Uploads are kept and served under /files/; an order's
 * QR code (files/qrcode_ORDERID.png) encodes its orderId. The token is read from the header "token".
 *
 * Seeded records (see Seed):
 * - owner account 13800000000 / password Wl@2580Abq (passes CredentialStore.isPassword), 张三, main account,
 *   company "示例物流有限公司" (companyId c1, approved: auditStatus 2, creditFlag "1"), balance 100000.00,
 *   no payment password (set it in the app, or backend.setPayPassword), no bank card;
 *   sub-account 13800000001 / a123456 (weak password, role 调度员), roles 管理员 / 调度员;
 * - permission menu under one root, titles = Seed.MENU_* (the app's permission_* strings must equal them);
 * - dictionaries: cities (北京 / 河北 石家庄 唐山 / 山东 济南 青岛 / 上海, with districts), MS banks, MS cities,
 *   VEHICLE_TYPE, TRANSPORT_RULE, cargo codes, common addresses (2);
 * - what only a driver's app creates: drivers 李师傅 13900000001, 王师傅 13900000002, 赵师傅 13900000003
 *   (audited) with payees, and 孙师傅 13900000004 (not the owner's: the recommended driver); vehicles 冀A12345 (牵引车, 李), 冀B23456 (厢式货车, 王), 鲁C34567 (牵引车, 赵);
 *   trailers 冀A1234挂, 鲁C3456挂; goods g1 (煤炭, 01 published) with order o1, goods g2 (draft), goods g3 (零担 02
 *   published, order o3); waybills taken by drivers on o1: w1 status 0 (李), w2 status 1 (王), w3 status 2
 *   (unloaded, waiting acceptance, 赵), w4 status 3 (accepted, waiting settlement, 李), on o3 (goods g3): w5 status 3 (零担, three payment batches).
 *   A driver's code (the QR code a driver shows, read by QRCode/callback to receive an order) carries the driverId or
 *   the driver's mobile, e.g. 13900000003 for 赵师傅, whose vehicle 鲁C34567 has no open waybill (李's and 王's have).
 * Java API for tests: start(port), stop(), baseUrl(), lastSmsCode(mobile), lastCaptchaToken(),
 * captchaAnswer(token) (the characters of the captcha picture), setPayPassword(pwd), store (the records, by table name).
 */
public class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private HttpServer server;
    private int port;
    final Path filesDir;
    final Map<String, Route> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    public final Map<String, List<JsonObject>> store = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();      // token -> accountId
    final Map<String, String> smsCodes = new HashMap<>();      // mobile -> last code
    final Map<String, Captcha> captchas = new HashMap<>();     // token -> captcha
    final Set<String> passedCaptchas = new HashSet<>();        // captchaVerification values that passed
    String lastCaptchaToken;
    final KeyPair keyPair;
    final Random random = new Random();
    private long seq = 100;

    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A refusal answered as {code, msg}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(String msg) {
            this(1, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply written as it is (bare text) instead of LogisStatusVo. */
    static class Raw {
        final String text;
        final String type;

        Raw(String text, String type) {
            this.text = text;
            this.type = type;
        }
    }

    /** A LogisStatusVo with a chosen msg (data may be null). */
    static class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static class Captcha {
        String word;
    }

    private Backend(int port) throws Exception {
        this.port = port;
        filesDir = Files.createTempDirectory("stub-backend-files");
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keyPair = g.generateKeyPair();
        AccountRoutes.register(this);
        GoodsRoutes.register(this);
        WaybillRoutes.register(this);
        SettleRoutes.register(this);
        FleetRoutes.register(this);
        Seed.seed(this);
    }

    public static Backend start(int port) throws Exception {
        Backend b = new Backend(port);
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b::serve);
        b.server.setExecutor(Executors.newCachedThreadPool());
        b.server.start();
        b.port = b.server.getAddress().getPort();
        return b;
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    // ---- Java API for tests ----

    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized String lastCaptchaToken() {
        return lastCaptchaToken;
    }

    /** The characters that the captcha picture of token shows. */
    public synchronized String captchaAnswer(String token) {
        Captcha c = captchas.get(token);
        return c == null ? null : c.word;
    }

    public synchronized void setPayPassword(String pwd) {
        Seed.company(this).addProperty("payPassword", pwd);
    }

    // ---- records ----

    synchronized List<JsonObject> table(String name) {
        return store.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized String newId(String prefix) {
        return prefix + (++seq);
    }

    JsonObject one(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : table(table)) if (value.equals(s(o, key))) return o;
        return null;
    }

    JsonObject need(String table, String key, String value, String msg) {
        JsonObject o = one(table, key, value);
        if (o == null) throw new Fail(msg);
        return o;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) l.add(o);
        return l;
    }

    static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** Builds a JsonObject from key, value pairs (values: String, Number, Boolean, JsonElement, null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement ? (JsonElement) i : new JsonPrimitive(i.toString()));
        return a;
    }

    /** Copies the given keys (all non-null ones when keys is empty) of src into dst. */
    static void copy(JsonObject src, JsonObject dst, String... keys) {
        if (keys.length == 0) {
            for (Map.Entry<String, JsonElement> e : src.entrySet())
                if (!e.getValue().isJsonNull()) dst.add(e.getKey(), e.getValue());
        } else {
            for (String k : keys) if (src.has(k) && !src.get(k).isJsonNull()) dst.add(k, src.get(k));
        }
    }

    /** One page of a list in the app's page shape: pageNo, pageSize, pages, total, list. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int pageNo = Math.max(1, r.i("pageNo", 1));
        int pageSize = Math.max(1, r.i("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) list.add(all.get(i));
        return o("pageNo", pageNo, "pageSize", pageSize, "total", all.size(),
                "pages", (all.size() + pageSize - 1) / pageSize, "list", list);
    }

    static JsonArray list(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    // ---- session, codes, crypto ----

    synchronized String newSmsCode(String mobile) {
        if (empty(mobile)) throw new Fail("请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    synchronized void checkSms(String mobile, String code) {
        if (empty(code)) throw new Fail("请输入验证码");
        if (mobile == null || !code.equals(smsCodes.get(mobile))) throw new Fail("验证码错误");
    }

    synchronized void checkCaptcha(String captchaVerification) {
        if (empty(captchaVerification) || !passedCaptchas.contains(captchaVerification))
            throw new Fail("请先完成安全验证");
    }

    String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** Decrypts an RSA/ECB/PKCS1Padding base64 value sent with the public key; a value that doesn't decrypt is refused. */
    String plain(String value) {
        if (value == null) return null;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            return new String(c.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("密码未加密或无法解密");
        }
    }

    synchronized String login(JsonObject account) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(account, "accountId"));
        return token;
    }

    // ---- HTTP ----

    void on(String path, Route route) {
        routes.put(path, route);
    }

    void openRoute(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").trim();
            while (path.startsWith("/")) path = path.substring(1);
            path = path.trim();
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                Path f = filesDir.resolve(path.substring(6)).normalize();
                if (f.startsWith(filesDir) && Files.isRegularFile(f)) {
                    write(ex, 200, Files.readAllBytes(f), guessType(f.toString()));
                } else if (path.startsWith("files/qrcode_") && path.endsWith(".png")) {   // an order's QR code
                    write(ex, 200, qrCodePng(path.substring(13, path.length() - 4)), "image/png");
                } else if (path.endsWith(".png")) {   // bank logos, sample photos: a placeholder picture
                    write(ex, 200, placeholderPng(), "image/png");
                } else if (path.endsWith(".apk")) {
                    write(ex, 200, "stand-in apk".getBytes(StandardCharsets.UTF_8), guessType(path));
                } else if (path.contains(".html")) {
                    write(ex, 200, ("<html><body><p>" + path.substring(6) + "</p></body></html>")
                            .getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                } else write(ex, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            if (path.equals("privacy.html")) {
                write(ex, 200, Seed.PRIVACY.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                write(ex, 404, GSON.toJson(o("code", 404, "msg", "接口不存在: " + path, "data", null))
                        .getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
                return;
            }
            Req r = new Req(this, ex);
            Object result;
            synchronized (this) {
                if (!open.contains(path)) {
                    String accountId = r.token == null ? null : sessions.get(r.token);
                    JsonObject account = one("account", "accountId", accountId);
                    if (account == null) throw new Fail(401, "登录已失效，请重新登录");
                    r.account = account;
                    r.company = one("company", "companyId", s(account, "companyId"));
                }
                try {
                    result = route.handle(r);
                } catch (Fail f) {
                    result = new Reply(f.code, f.getMessage(), null);
                }
            }
            if (result instanceof Raw) {
                write(ex, 200, ((Raw) result).text.getBytes(StandardCharsets.UTF_8), ((Raw) result).type);
                return;
            }
            Reply reply = result instanceof Reply ? (Reply) result : new Reply(0, "操作成功", result);
            JsonObject body = o("code", reply.code, "msg", reply.msg);
            body.add("data", reply.data == null ? JsonNull.INSTANCE
                    : reply.data instanceof JsonElement ? (JsonElement) reply.data : GSON.toJsonTree(reply.data));
            write(ex, 200, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Fail f) {
            write(ex, 200, GSON.toJson(o("code", f.code, "msg", f.getMessage(), "data", null))
                    .getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            write(ex, 200, GSON.toJson(o("code", 500, "msg", "系统错误: " + e, "data", null))
                    .getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    private static byte[] placeholderPng() throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.LIGHT_GRAY);
        g.fillRect(0, 0, 120, 120);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.drawRect(10, 10, 100, 100);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The QR code of the text (an order's id), black modules on white. */
    private static byte[] qrCodePng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    private static void write(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Stores an uploaded file and answers the URL it is served under. */
    String saveFile(String name, byte[] data) throws IOException {
        String safe = (name == null ? "file" : name).replaceAll("[^A-Za-z0-9._-]", "_");
        String stored = newId("f") + "_" + safe;
        Files.write(filesDir.resolve(stored), data);
        return baseUrl() + "files/" + stored;
    }

    /** One request: form fields, the parsed "json" field, a JSON body, multipart files, the token header. */
    static class Req {
        final Backend b;
        final Map<String, String> form = new LinkedHashMap<>();
        JsonElement json;
        final List<String[]> files = new ArrayList<>();  // {field, filename, url}
        String token;
        JsonObject account;
        JsonObject company;

        Req(Backend b, HttpExchange ex) throws IOException {
            this.b = b;
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type);
            } else if (type != null && type.contains("json")) {
                if (body.length > 0) json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
            if (form.containsKey("json")) {
                try {
                    json = JsonParser.parseString(form.get("json"));
                } catch (Exception e) {
                    json = null;
                }
            }
            token = ex.getRequestHeaders().getFirst("token");
        }

        private void parseForm(String text) throws IOException {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                form.put(k, v);
            }
        }

        private void parseMultipart(byte[] body, String type) throws IOException {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(body, delim, headEnd + 4);
                if (next < 0) break;
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                if (filename != null) files.add(new String[]{name, filename, b.saveFile(filename, data)});
                else if (name != null) form.put(name, new String(data, StandardCharsets.UTF_8));
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] a, byte[] p, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
                for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
                return i;
            }
            return -1;
        }

        JsonObject jo() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        JsonArray ja() {
            return json != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        }

        /** A parameter: a form field, else a member of the json object. */
        String s(String name) {
            String v = form.get(name);
            return v != null ? v : Backend.s(jo(), name);
        }

        int i(String name, int def) {
            String v = s(name);
            try {
                return empty(v) ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String msg, String name) {
            String v = s(name);
            if (empty(v)) throw new Fail(msg);
            return v;
        }

        String companyId() {
            return Backend.s(company, "companyId");
        }
    }
}
