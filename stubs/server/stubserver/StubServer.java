// Stands in for the app's servers: its REST backend (Api.APP_DOMAIN), the live-game server
// (APP_ZHIBO_DOMAIN), the photo-count server (APP_PZXS_DOMAIN), WeChat's OAuth API and Yike's API.
// One small in-memory HTTP server on 127.0.0.1 that serves only the paths the app calls and computes
// every answer from the requests it got (users, SMS codes, classes, records, friends, coins, VIP).
// Purchases stay in force: no coins, no VIP, every activation card refused; only the test switches
// at the end of this file (called by test code and the start command) give coins, VIP or payments.
package stubserver;

import com.example.goapplication.mvp.model.entity.LiveQipu;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public final class StubServer {
    /** JVM-wide registry key: every Robolectric sandbox has its own copy of this class. */
    private static final String KEY = "stubserver.instance";
    private static final long DAY = 24L * 3600 * 1000;
    /** The shop's catalogue: VIP cards (coins → days) and recharge amounts in 元 (1元 = 1金币). */
    private static final int[][] VIP_CARDS = {{30, 30}, {88, 90}, {168, 180}, {298, 365}};
    private static final int[] RECHARGES = {30, 50, 100, 200};
    /** The Yike API's app credentials, as MainActivity signs its requests with them. */
    private static final String YIKE_APP_KEY = "YOUR_APP_KEY", YIKE_APP_SECRET = "YOUR_APP_SECRET";

    public static final class User {
        public String id, phone, password = "", nickname = "", grade = "", headIcon = "", type = "5";
        public String qqId, wxId, yikeAccount, classId;
        public Date regTime = new Date();
        public int coins;
        public long vipUntil;
        public final List<String> friends = new ArrayList<>();

        public boolean isVip() {
            return vipUntil > System.currentTimeMillis();
        }
    }

    public static final class SchoolClass {
        public String id, code, name, school, address, teacherId, teacherName;
        public final List<String> students = new ArrayList<>();
    }

    public static final class Record {
        public String id, userId, name, time, blackName, blackGrade, whiteName, whiteGrade, sgf, result = "";
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, SchoolClass> classes = new LinkedHashMap<>();
    private final Map<String, Record> records = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();          // type:phone → code
    private final Map<String, Integer> paidSums = new HashMap<>();         // userId:sum → payments not yet saved
    private final Map<String, String[]> weChatAccounts = new HashMap<>();  // unionid → nickname, sex, province, city, headimgurl
    private final Map<String, String> weChatCodes = new HashMap<>();       // one-time code → unionid
    private final Map<String, String> weChatTokens = new HashMap<>();      // access token → unionid
    private final Map<String, String> yikePasswords = new HashMap<>();     // account → password
    private final Map<String, String> yikeTokens = new HashMap<>();        // account → current token
    private final Map<String, JsonObject> liveQipus = new HashMap<>();     // QipuID → live record
    private final List<String> orders = new ArrayList<>();
    private final Set<String> failNext = new HashSet<>();
    private int nextId = 10001, nextRecordId = 1, latestVersion;
    private byte[] latestApk;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server on System property "stub.port" (a free port when unset), or returns the one
     * already running in this JVM. One started by another class loader (another Robolectric sandbox)
     * is stopped and replaced, so its state is gone: tests set up what they need themselves.
     */
    public static StubServer start() {
        synchronized (System.getProperties()) {
            Object running = System.getProperties().get(KEY);
            if (running instanceof StubServer) {
                return (StubServer) running;
            }
            try {
                if (running != null) {
                    running.getClass().getMethod("stop").invoke(running);
                }
                StubServer server = new StubServer(Integer.parseInt(System.getProperty("stub.port", "0")));
                System.getProperties().put(KEY, server);
                return server;
            } catch (Exception e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
    }

    public void stop() {
        synchronized (System.getProperties()) {
            System.getProperties().remove(KEY, this);
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            Map<String, byte[]> files = new HashMap<>();
            JsonObject json = null;
            form(ex.getRequestURI().getRawQuery(), p);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), p);
            } else if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), p, files);
            } else if (type.startsWith("application/json")) {   // JSON objects; /PhotoNumber's SGF is not one
                json = parseObject(new String(body, StandardCharsets.UTF_8));
                json.entrySet().forEach(en -> {
                    if (en.getValue().isJsonPrimitive()) p.put(en.getKey(), en.getValue().getAsString());
                });
            }
            Object answer;
            boolean failing;
            synchronized (this) {
                failing = failNext.remove(path.toLowerCase());
                answer = failing ? null : answer(path, p, files.get("file"), json, new String(body, StandardCharsets.UTF_8), ex);
            }
            if (answer == null) {
                send(ex, failing ? 500 : 404, "text/plain", new byte[0]);
            } else if (answer instanceof byte[]) {
                send(ex, 200, "application/vnd.android.package-archive", (byte[]) answer);
            } else {
                String text = answer instanceof String ? (String) answer : gson.toJson((JsonElement) answer);
                send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts into p, parts with a filename into files, by part name. */
    private static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        byte[] delim = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) files.put(name, content);
            else if (name != null) p.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- paths

    private Object answer(String path, Map<String, String> p, byte[] file, JsonObject json, String text, HttpExchange ex) {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        User u = users.get(p.getOrDefault("userId", ""));
        switch (path.toLowerCase()) {
            case "/android/loginin": {
                User v = userByPhoneOrId(p.get("userName"));
                if (v == null) return fail("该用户不存在");
                if (v.password.isEmpty() || !v.password.equals(p.get("password"))) return fail("密码错误");
                return userReply(1, "登录成功", v);
            }
            case "/android/otherlogin": {   // form (QQ, type 1) or JSON body (WXEntryActivity, type 2)
                String openId = p.getOrDefault("openId", "");
                if (openId.isEmpty()) return fail("授权信息不完整");
                for (User v : users.values()) {
                    if (openId.equals("2".equals(p.get("type")) ? v.wxId : v.qqId)) return userReply(1, "登录成功", v);
                }
                return reply(2, "请绑定手机号");
            }
            case "/android/otherloginbindphone": {
                String phone = p.getOrDefault("phone", ""), openId = p.getOrDefault("openId", "");
                if (openId.isEmpty()) return fail("授权信息不完整");
                if (!takeCode("2", phone, p.get("verificationCode"))) return fail("验证码错误");
                User v = userByPhone(phone);
                if (v == null) {
                    v = newUser(phone, "", "5");
                    v.nickname = p.getOrDefault("nickName", "");
                    v.headIcon = p.getOrDefault("headIcon", "");
                }
                if ("2".equals(p.get("type"))) v.wxId = openId;
                else v.qqId = openId;
                return userReply(1, "绑定成功", v);
            }
            case "/android/getverificationcode": {
                String phone = p.getOrDefault("phone", ""), type = p.getOrDefault("type", "");
                if (!phone.matches("1[3-9]\\d{9}")) return fail("手机号格式不正确");
                if (!type.matches("[123]")) return fail("验证码类型错误");
                if ("1".equals(type) && userByPhone(phone) != null) return fail("该手机号已注册");
                if ("3".equals(type) && userByPhone(phone) == null) return fail("该手机号未注册");
                smsCodes.put(type + ":" + phone, String.format("%06d", random.nextInt(1000000)));
                return reply(1, "验证码已发送");
            }
            case "/android/register1": {
                String phone = p.getOrDefault("phone", ""), password = p.getOrDefault("password", "");
                if (userByPhone(phone) != null) return fail("该手机号已注册");
                if (!takeCode("1", phone, p.get("verificationCode"))) return fail("验证码错误");
                if (password.length() < 6) return fail("密码长度最小为6位");
                User v = newUser(phone, password, "5");
                v.nickname = p.getOrDefault("nickName", "");
                v.grade = p.getOrDefault("grade", "");
                if (file != null && file.length > 0) v.headIcon = Base64.getEncoder().encodeToString(file);
                return reply(1, "注册成功");
            }
            case "/android/modifypersonalinformation": {
                if (u == null) return fail("用户不存在");
                if (p.containsKey("nickName")) u.nickname = p.get("nickName");
                if (p.containsKey("grade")) u.grade = p.get("grade");
                if (file != null && file.length > 0) u.headIcon = Base64.getEncoder().encodeToString(file);
                return userReply(1, "修改成功", u);
            }
            case "/android/changepassword1": {
                User v = userByPhone(p.getOrDefault("phone", ""));
                String password = p.getOrDefault("newPassword", "");
                if (v == null) return fail("该手机号未注册");
                if (!takeCode("3", v.phone, p.get("verificationCode"))) return fail("验证码错误");
                if (password.length() < 6) return fail("密码长度最小为6位");
                v.password = password;
                return reply(1, "密码修改成功");
            }
            case "/android/bindyk": {   // stringjson = {"account","password"} of a Yike account
                JsonObject o = parseObject(p.get("stringjson"));
                String account = str(o, "account"), password = str(o, "password");
                if (account.isEmpty() || !password.equals(yikePasswords.get(account))) return fail("弈客账号或密码错误");
                User v = null;
                for (User w : users.values()) if (account.equals(w.yikeAccount)) v = w;
                if (v == null) {
                    v = newUser(account.matches("1[3-9]\\d{9}") && userByPhone(account) == null ? account : null, "", "YK");
                    v.yikeAccount = account;
                    v.nickname = account;
                }
                JsonObject r = userReply(1, "登录成功", v);
                r.getAsJsonObject("result").addProperty("UserToken", newYikeToken(account));
                return r;
            }
            case "/v1/users/authorization/refreshment": {   // Yike API, read with fastjson: status 0 = refreshed
                com.sun.net.httpserver.Headers h = ex.getRequestHeaders();
                String check = sha1(YIKE_APP_SECRET + h.getFirst("Nonce") + h.getFirst("CurTime"));
                if (!YIKE_APP_KEY.equals(h.getFirst("appKey")) || !check.equals(h.getFirst("CheckSum"))) return reply(1, "签名错误");
                String account = p.getOrDefault("account", "");
                if (!p.getOrDefault("password", "").equals(yikePasswords.get(account)) || account.isEmpty()) return reply(3, "账号或密码错误");
                if (!String.valueOf(yikeTokens.get(account)).equals(h.getFirst("UserToken"))) return reply(2, "token已失效");
                JsonObject r = reply(0, "刷新成功"), data = new JsonObject();
                data.addProperty("token", newYikeToken(account));
                r.add("data", data);
                return r;
            }
            // Only the code is read here: appid, secret and grant_type are ignored, whereas WeChat
            // checks them. A code has no expiry here, only its single use. The reply also carries
            // no refresh_token, unlike WeChat's.
            case "/sns/oauth2/access_token": {
                String unionid = weChatCodes.remove(p.getOrDefault("code", ""));
                if (unionid == null) return weChatError(40029, "invalid code");
                String token = "wx" + Long.toHexString(random.nextLong());
                weChatTokens.put(token, unionid);
                JsonObject r = new JsonObject();
                r.addProperty("access_token", token);
                // The token never expires in this stub, whatever expires_in says, unlike WeChat,
                // where the token stops working after that many seconds.
                r.addProperty("expires_in", 7200);
                // The openid is derived from the unionid ("o" + unionid), so one account has the
                // same openid here whatever app asks, unlike WeChat, where an openid differs per
                // app.
                r.addProperty("openid", "o" + unionid);
                r.addProperty("scope", "snsapi_userinfo");
                r.addProperty("unionid", unionid);
                return r;
            }
            case "/sns/userinfo": {
                String unionid = weChatTokens.get(p.getOrDefault("access_token", ""));
                if (unionid == null || !("o" + unionid).equals(p.get("openid"))) return weChatError(40001, "invalid credential");
                String[] a = weChatAccounts.get(unionid);
                JsonObject r = new JsonObject();
                r.addProperty("openid", "o" + unionid);
                r.addProperty("nickname", a[0]);
                if (a[1] != null) r.addProperty("sex", Integer.parseInt(a[1]));
                r.addProperty("province", a[2]);
                r.addProperty("city", a[3]);
                // The country is always "CN" here and no privilege array is sent, unlike WeChat,
                // which reports the account's own country and includes privilege.
                r.addProperty("country", "CN");
                r.addProperty("headimgurl", a[4]);
                r.addProperty("unionid", unionid);
                return r;
            }
            case "/android/appupdateornot": {
                int current = Integer.parseInt(p.getOrDefault("versionCode", "0").trim());
                if (latestVersion <= current) return reply(0, "已是最新版本");
                JsonObject r = reply(1, "发现新版本"), result = new JsonObject();
                result.addProperty("title", p.getOrDefault("title", "发现新版本"));
                result.addProperty("content", p.getOrDefault("content", ""));
                result.addProperty("url", base + "/download/HBCX-" + latestVersion + ".apk");
                r.add("result", result);
                return r;
            }
            case "/android/mychesslist": {
                if (u == null) return fail("用户不存在");
                List<Record> mine = new ArrayList<>();
                for (Record r : records.values()) if (r.userId.equals(u.id)) mine.add(0, r);
                int page = Math.max(1, intOf(p.get("page"), 1)), count = Math.max(1, intOf(p.get("count"), 20));
                JsonObject r = reply(1, mine.isEmpty() ? "暂无棋谱" : "获取成功");
                r.addProperty("count", mine.size());
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * count; i < Math.min(mine.size(), page * count); i++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ChessId", mine.get(i).id);
                    o.addProperty("ChessName", mine.get(i).name);
                    o.addProperty("ChessTime", mine.get(i).time);
                    list.add(o);
                }
                r.add("result", list);
                return r;
            }
            case "/android/getchessinformation": {
                Record c = records.get(p.getOrDefault("chessId", ""));
                if (c == null) return fail("棋谱不存在");
                JsonObject r = reply(1, "获取成功"), o = new JsonObject();
                o.addProperty("BlackName", c.blackName);
                o.addProperty("BlackGrade", c.blackGrade);
                o.addProperty("WhiteName", c.whiteName);
                o.addProperty("WhiteGrade", c.whiteGrade);
                o.addProperty("SGF", c.sgf);
                o.addProperty("ChessTime", c.time);
                o.addProperty("ChessName", c.name);
                o.addProperty("WinResult", c.result);
                r.add("result", o);
                return r;
            }
            case "/android/savechessresult": {
                Record c = records.get(p.getOrDefault("chessId", ""));
                if (c == null) return fail("棋谱不存在");
                if (p.getOrDefault("result", "").isEmpty()) return fail("请选择对局结果");
                c.result = p.get("result");
                return reply(1, "保存成功");
            }
            case "/android/deletechessmanual":
                return records.remove(p.getOrDefault("chessId", "")) == null ? fail("棋谱不存在") : reply(1, "删除成功");
            case "/photonumber":
                return PhotoCount.count(text);
            case "/android/getfriendlist": {
                if (u == null) return fail("用户不存在");
                JsonArray names = new JsonArray();
                if ("1".equals(p.get("type"))) {
                    for (String f : u.friends) names.add(displayName(users.get(f)));
                } else if ("2".equals(p.get("type"))) {
                    for (SchoolClass c : classes.values()) {
                        if (u.id.equals(c.teacherId) || c.id.equals(u.classId)) names.add(c.name);
                    }
                } else {
                    return fail("类型错误");
                }
                JsonObject r = reply(1, names.size() == 0 ? "暂无数据" : "获取成功");
                r.add("result", names);
                return r;
            }
            case "/android/getuervipstate": {
                if (u == null) return fail("用户不存在");
                JsonObject r = reply(1, "获取成功"), o = new JsonObject();
                o.addProperty("VIP", u.isVip() ? "1" : "0");
                o.addProperty("Regtime", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(u.regTime));
                r.add("result", o);
                return r;
            }
            case "/android/uploadchessmanual": {
                if (u == null) return fail("用户不存在");
                if (!p.getOrDefault("sgf", "").trim().startsWith("(")) return fail("棋谱内容为空");
                addRecord(u.id, p);
                return reply(1, "上传成功");
            }
            case "/android/chessuploading": {   // stringjson = {"userId","sgf",...}, answered as RecordBean
                JsonObject o = parseObject(p.get("stringjson")), r = new JsonObject();
                Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                o.entrySet().forEach(en -> q.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : ""));
                User v = users.get(q.getOrDefault("userId", ""));
                boolean ok = v != null && q.getOrDefault("sgf", "").trim().startsWith("(");
                if (ok) addRecord(v.id, q);
                r.addProperty("success", ok);
                r.addProperty("msg", ok ? "上传成功" : v == null ? "用户不存在" : "棋谱内容为空");
                if (v != null) {
                    JsonObject info = new JsonObject();
                    info.addProperty("UserID", v.id);
                    info.addProperty("Phone", v.phone);
                    info.addProperty("UserNickname", v.nickname);
                    info.addProperty("DanLevel", v.grade);
                    info.addProperty("HeadIcon", v.headIcon);
                    info.addProperty("VIP", v.isVip() ? "1" : "0");
                    info.addProperty("UserType", v.type);
                    r.add("UserInfo", info);
                }
                return r;
            }
            case "/api/phone/queryentity": {   // live server, read as plain text
                JsonObject q = liveQipus.get(p.getOrDefault("msg_id", "")), r = reply(q == null ? 0 : 1, q == null ? "未找到棋谱" : "查询成功");
                if (q != null) r.add("result", q);
                return gson.toJson(r);
            }
            case "/api/phone/postmessagein": {   // live server: msg_content is a LiveQipu
                JsonElement content = json == null ? null : json.get("msg_content");
                if (content == null || !content.isJsonObject()) return new JsonObject();
                JsonObject q = new JsonObject();   // fastjson writes getter names (qipuID, sGF): keep LiveQipu's field names
                for (Field f : LiveQipu.class.getDeclaredFields())
                    for (Map.Entry<String, JsonElement> e : content.getAsJsonObject().entrySet())
                        if (e.getKey().equalsIgnoreCase(f.getName()) && !"MatchTime".equals(f.getName())) q.add(f.getName(), e.getValue());   // MatchTime: fastjson sends a number, Gson reads Date only as text
                JsonElement id = q.get("QipuID");
                if (id != null && !id.isJsonNull()) liveQipus.put(id.getAsString(), q);
                return q;
            }
            case "/android/getstudentclasslist": {
                SchoolClass c = u == null || u.classId == null ? null : classes.get(u.classId);
                return c == null ? fail("您还没有加入班级") : classReply("获取成功", c);
            }
            case "/android/studentbindclass": {
                if (u == null) return fail("用户不存在");
                String code = p.getOrDefault("classCode", "");
                if (code.isEmpty()) return fail("请输入班级码");
                SchoolClass c = null;
                for (SchoolClass k : classes.values()) if (k.code.equalsIgnoreCase(code)) c = k;
                if (c == null) return fail("班级码不存在");
                if (u.classId != null) return fail("您已加入班级");
                u.classId = c.id;
                c.students.add(u.id);
                return classReply("加入班级成功", c);
            }
            case "/android/exitclass": {
                if (u == null || u.classId == null) return fail("您还没有加入班级");
                classes.get(u.classId).students.remove(u.id);
                u.classId = null;
                return reply(1, "退出班级成功");
            }
            case "/android/getteacherclasslist": {
                JsonArray list = new JsonArray();
                for (SchoolClass c : classes.values()) {
                    if (u == null || !u.id.equals(c.teacherId)) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("ClassId", c.id);
                    o.addProperty("ClassName", c.name);
                    o.addProperty("TeacherId", c.teacherId);
                    o.addProperty("TeacherName", c.teacherName);
                    list.add(o);
                }
                if (list.size() == 0) return fail("暂无班级");
                JsonObject r = reply(1, "获取成功");
                r.add("result", list);
                return r;
            }
            case "/android/modifyclassinformation": {
                SchoolClass c = classes.get(p.getOrDefault("classId", ""));
                if (c == null) return fail("班级不存在");
                if (p.getOrDefault("newClassName", "").isEmpty()) return fail("班级名称不能为空");
                if (p.getOrDefault("newTeacherName", "").isEmpty()) return fail("带班老师不能为空");
                c.name = p.get("newClassName");
                c.teacherName = p.get("newTeacherName");
                return reply(1, "修改成功");
            }
            case "/android/getstudentchessmanullist": {
                JsonArray list = new JsonArray();
                for (SchoolClass c : classes.values()) {
                    if (u == null || !u.id.equals(c.teacherId)) continue;
                    JsonObject o = new JsonObject();
                    JsonArray students = new JsonArray();
                    for (String s : c.students) {
                        JsonObject st = new JsonObject();
                        st.addProperty("StudentName", displayName(users.get(s)));
                        st.addProperty("StudentId", s);
                        students.add(st);
                    }
                    o.addProperty("ClassName", c.name);
                    o.add("StudentResult", students);
                    list.add(o);
                }
                JsonObject r = reply(list.size() == 0 ? 0 : 1, list.size() == 0 ? "暂无班级" : "获取成功");
                r.add("result", list);
                return r;
            }
            case "/android/addfriend1": {
                if (u == null) return fail("用户不存在");
                User f = userByPhone(p.getOrDefault("phone", ""));
                if (f == null) return fail("该用户不存在");
                if (f == u) return fail("不能添加自己为好友");
                if (u.friends.contains(f.id)) return fail("对方已经是您的好友");
                u.friends.add(f.id);
                f.friends.add(u.id);
                return reply(1, "添加好友成功");
            }
            case "/android/shoppingmall": {
                if (u == null) return fail("用户不存在");
                JsonObject r = shopReply(1, "获取成功", u), result = r.getAsJsonObject("result");
                JsonArray vip = new JsonArray(), recharge = new JsonArray();
                for (int[] card : VIP_CARDS) {
                    JsonObject o = new JsonObject();
                    o.addProperty("CardAmount", card[0]);
                    vip.add(o);
                }
                for (int sum : RECHARGES) {
                    JsonObject o = new JsonObject();
                    o.addProperty("RMBCurrency", sum + "元");
                    recharge.add(o);
                }
                result.add("VipList", vip);
                result.add("RechargeList", recharge);
                return r;
            }
            case "/android/buymember": {
                if (u == null) return fail("用户不存在");
                int price = intOf(p.get("payMoney"), -1), days = 0;
                for (int[] card : VIP_CARDS) if (card[0] == price) days = card[1];
                if (days == 0) return fail("没有该会员卡");
                if (u.coins < price) return shopReply(0, "金币不足，请先充值", u);
                u.coins -= price;
                u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + days * DAY;
                return shopReply(1, "购买成功", u);
            }
            case "/android/pay": {
                if (u == null) return fail("用户不存在");
                int sum = intOf(p.get("sum"), 0);
                if (sum <= 0) return fail("支付金额错误");
                String order = String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", new Date(), orders.size() + 1);
                orders.add(order + ":" + u.id + ":" + sum);
                JsonObject r = reply(1, "下单成功");
                if ("1".equals(p.get("type"))) {
                    JsonObject wx = new JsonObject();
                    String nonce = Long.toHexString(random.nextLong()), time = String.valueOf(System.currentTimeMillis() / 1000);
                    wx.addProperty("appid", "YOUR_WECHAT_APP_ID");
                    wx.addProperty("partnerid", "stub");
                    wx.addProperty("prepay_id", "wx" + order);
                    wx.addProperty("nonce_str", nonce);
                    wx.addProperty("timestamp", time);
                    // This sign is a SHA-1 of the order, nonce and time, not the signature WeChat
                    // Pay computes over the request fields with the merchant key.
                    wx.addProperty("sign", sha1(order + nonce + time).toUpperCase());
                    wx.addProperty("retcode", "");
                    wx.addProperty("retmsg", "");
                    r.add("wxpayModel", wx);
                } else {
                    String biz = "{\"out_trade_no\":\"" + order + "\",\"total_amount\":\"" + sum + ".00\",\"subject\":\"金币充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                    // The sign here is a SHA-1 hex of biz_content alone, not the RSA2 signature
                    // that sign_type names, which Alipay computes over the whole sorted parameter
                    // string.
                    r.addProperty("alipayModel", "app_id=stub&biz_content=" + java.net.URLEncoder.encode(biz, StandardCharsets.UTF_8)
                            + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&sign=" + sha1(biz));
                }
                return r;
            }
            case "/android/savesum": {   // form (PayActivity) or JSON body (WXPayEntryActivity)
                if (u == null) return fail("用户不存在");
                String key = u.id + ":" + intOf(p.get("sum"), 0);
                int paid = paidSums.getOrDefault(key, 0);
                if (paid == 0) return fail("未查询到支付记录");
                paidSums.put(key, paid - 1);
                u.coins += intOf(p.get("sum"), 0);
                return reply(1, "充值成功");
            }
            case "/android/codeactivation": {   // a licence server: no card is valid here
                if (p.getOrDefault("cardId", "").isEmpty() || p.getOrDefault("cardPassword", "").isEmpty()) return fail("请输入卡号和密码");
                return fail("卡号或密码错误，激活失败");
            }
            default:
                if (latestApk != null && path.equals("/download/HBCX-" + latestVersion + ".apk")) return latestApk;
                return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    private User newUser(String phone, String password, String type) {
        User v = new User();
        v.id = String.valueOf(nextId++);
        v.phone = phone;
        v.password = password == null ? "" : password;
        v.type = type;
        users.put(v.id, v);
        return v;
    }

    private User userByPhone(String phone) {
        for (User v : users.values()) if (v.phone != null && v.phone.equals(phone)) return v;
        return null;
    }

    private User userByPhoneOrId(String s) {
        User v = userByPhone(s);
        return v != null ? v : users.get(s == null ? "" : s);
    }

    private boolean takeCode(String type, String phone, String code) {
        String key = type + ":" + phone;
        if (code == null || !code.trim().equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }

    private Record addRecord(String userId, Map<String, String> p) {
        Record c = new Record();
        c.id = String.valueOf(nextRecordId++);
        c.userId = userId;
        c.sgf = p.getOrDefault("sgf", "");
        c.name = p.getOrDefault("chessName", "");
        c.blackName = p.getOrDefault("blackName", "");
        c.blackGrade = p.getOrDefault("blackGrade", "");
        c.whiteName = p.getOrDefault("whiteName", "");
        c.whiteGrade = p.getOrDefault("whiteGrade", "");
        c.result = p.getOrDefault("result", "");
        c.time = p.getOrDefault("chessTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        records.put(c.id, c);
        return c;
    }

    private String newYikeToken(String account) {
        String token = "yk" + Long.toHexString(random.nextLong());
        yikeTokens.put(account, token);
        return token;
    }

    private static String displayName(User v) {
        return v.nickname == null || v.nickname.isEmpty() ? String.valueOf(v.phone) : v.nickname;
    }

    private static JsonObject reply(int status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        return r;
    }

    private static JsonObject fail(String message) {
        return reply(0, message);
    }

    private static JsonObject userReply(int status, String message, User v) {
        JsonObject r = reply(status, message), o = new JsonObject();
        o.addProperty("UserID", v.id);
        o.addProperty("UserNickName", v.nickname);
        o.addProperty("UserGrade", v.grade);
        o.addProperty("HeadIcon", v.headIcon);
        o.addProperty("UserType", v.type);
        r.add("result", o);
        return r;
    }

    private JsonObject classReply(String message, SchoolClass c) {
        JsonObject r = reply(1, message), o = new JsonObject();
        o.addProperty("SchoolName", c.school);
        o.addProperty("ClassName", c.name);
        o.addProperty("Address", c.address);
        o.addProperty("TeacherName", c.teacherName);
        r.add("result", o);
        return r;
    }

    private static JsonObject shopReply(int status, String message, User v) {
        JsonObject r = reply(status, message), o = new JsonObject();
        long left = v.vipUntil - System.currentTimeMillis();
        o.addProperty("Balance", String.valueOf(v.coins));
        o.addProperty("DaysRemaining", String.valueOf(left <= 0 ? 0 : (left + DAY - 1) / DAY));
        r.add("result", o);
        return r;
    }

    private static JsonObject weChatError(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("errcode", code);
        r.addProperty("errmsg", message);
        return r;
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = JsonParser.parseString(text == null ? "" : text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int intOf(String s, int otherwise) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String sha1(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA1").digest(s.getBytes())) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- switches (test code and the start command only)

    /** Adds a user (type "5" unless given: "4" teacher, "YK" Yike) and returns its id. */
    public synchronized String addUser(String phone, String password, String... type) {
        return newUser(phone, password, type.length > 0 ? type[0] : "5").id;
    }

    public synchronized User user(String userId) {
        return users.get(userId);
    }

    public synchronized String userIdOf(String phone) {
        User v = userByPhone(phone);
        return v == null ? null : v.id;
    }

    /** The SMS code last made for the phone and type ("1" register, "2" bind phone, "3" new password). */
    public synchronized String smsCode(String phone, String type) {
        return smsCodes.get(type + ":" + phone);
    }

    public synchronized void makeVip(String userId, int days) {
        User v = users.get(userId);
        v.vipUntil = Math.max(v.vipUntil, System.currentTimeMillis()) + days * DAY;
    }

    public synchronized void giveCoins(String userId, int coins) {
        users.get(userId).coins += coins;
    }

    public synchronized void setRegTime(String userId, Date regTime) {
        users.get(userId).regTime = regTime;
    }

    public synchronized void addFriends(String userId, String friendId) {
        users.get(userId).friends.add(friendId);
        users.get(friendId).friends.add(userId);
    }

    /** A payment of sum 元 by the user came in (the payment provider's notice): SaveSum may then credit it once. */
    public synchronized void markPaid(String userId, int sum) {
        paidSums.merge(userId + ":" + sum, 1, Integer::sum);
    }

    /** A class of the teacher (a user of type "4"); returns its class code, which students bind with. */
    public synchronized String addClass(String teacherId, String school, String className, String address) {
        SchoolClass c = new SchoolClass();
        c.id = String.valueOf(classes.size() + 1);
        c.code = String.format("%06d", random.nextInt(1000000));
        c.name = className;
        c.school = school;
        c.address = address;
        c.teacherId = teacherId;
        c.teacherName = displayName(users.get(teacherId));
        classes.put(c.id, c);
        return c.code;
    }

    /** Puts a student in the class with the given code, as StudentBindClass does. */
    public synchronized void joinClass(String userId, String classCode) {
        for (SchoolClass c : classes.values()) {
            if (c.code.equals(classCode)) {
                c.students.add(userId);
                users.get(userId).classId = c.id;
            }
        }
    }

    /** Adds a game record of the user (as UploadChessManual does; keys as its form) and returns its ChessId. */
    public synchronized String addRecord(String userId, String chessName, String sgf) {
        Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        p.put("chessName", chessName);
        p.put("sgf", sgf);
        return addRecord(userId, p).id;
    }

    /** A WeChat account with its profile (sex 1 male, 2 female, 0 unknown, null not in the reply); returns a one-time OAuth code that WXEntryActivity's auth response can carry. */
    public synchronized String weChatCode(String unionid, String nickname, Integer sex, String province, String city, String headimgurl) {
        weChatAccounts.put(unionid, new String[]{nickname, sex == null ? null : String.valueOf(sex), province, city, headimgurl});
        String code = "code" + Long.toHexString(random.nextLong());
        weChatCodes.put(code, unionid);
        return code;
    }

    /** An account on Yike's side, which BindYK and the token refresh accept. */
    public synchronized void addYikeAccount(String account, String password) {
        yikePasswords.put(account, password);
    }

    /** Publishes a newer app version: AppUpdateOrNot offers it to lower versionCodes, its file is served. */
    public synchronized void publishVersion(int versionCode, byte[] apk) {
        latestVersion = versionCode;
        latestApk = apk;
    }

    /** The next request to this path (e.g. "/android/LoginIn") fails with HTTP 500. */
    public synchronized void failNext(String path) {
        failNext.add(path.toLowerCase());
    }
}
