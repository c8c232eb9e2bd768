// Stands in for the app's own HTTP server (ApiService: appBookInfo/…, applogin/…, redpacketactivity/…, the upload),
// which can't be had here: serves the data in stubs/server-data/ on 127.0.0.1:18086, keeping users and their state in memory.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    public static final String BASE = "http://127.0.0.1:18086/";
    private static final Path DATA = Paths.get("stubs/server-data");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Free video views a non-member gets per day (distinct videos). */
    private static final int DAILY_VIDEOS = 3;
    /** A trailing number is the @Path id: "applogin/searchMyInfoById/3" -> route ".../{id}", id 3. */
    private static final Pattern PATH_ID = Pattern.compile("(.*)/(-?\\d+)$");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Data data;
    private final Set<Long> answerIds = new HashSet<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private int feedBackIds;

    static class Data {
        JsonArray grades;
        List<Book> books;
        Map<Long, JsonArray> media;
        List<JsonObject> videos;
        JsonObject version;
    }

    static class Book {
        Long id;
        String bookName, bookIsbn, gradeName, bookCover;
        Integer grade, pattern;
        List<Answer> answers;
        List<Unit> unit;
    }

    static class Answer {
        Long id;
        Integer sort;
        String answerUrl;
    }

    static class Unit {
        Long id;
        String unitName;
        List<Chapter> chapterDtos;
    }

    static class Chapter {
        Long id;
        String pageStr;
        List<Answer> answerDtos;
    }

    /** Serialized as the login answer (AuthEntity); transient fields are the user's state. */
    static class User {
        Integer id;
        String nickname, headimgurl, invitationCode, bindCode;
        transient String openid;
        transient LocalDateTime hyEnd;
        transient Set<Long> collections = new HashSet<>();
        transient List<FeedBack> feedBacks = new ArrayList<>();
        transient Map<LocalDate, Set<String>> visits = new HashMap<>();
        transient RedPacket redPacket = new RedPacket();
    }

    static class FeedBack {
        Integer id;
        String remark, bookPic, createTime;
    }

    static class RedPacket {
        float weijiesuanAmount;
        int zaichaiCount = 3;
        List<Open> records = new ArrayList<>();
    }

    static class Open {
        Integer id;
        String nickname, headimgurl;
        float amount;
    }

    static class Reject extends RuntimeException {
        Reject(String message) {
            super(message);
        }
    }

    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer() throws IOException {
        // The data file holds relative URLs ("files/…"); they are answered as this server's own.
        String json = new String(Files.readAllBytes(DATA.resolve("data.json")), UTF_8);
        data = gson.fromJson(json.replace("\"files/", "\"" + BASE + "files/"), Data.class);
        for (Book book : data.books) {
            if (book.answers != null) book.answers.forEach(a -> answerIds.add(a.id));
            if (book.unit != null) book.unit.forEach(u -> u.chapterDtos.forEach(c -> c.answerDtos.forEach(a -> answerIds.add(a.id))));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18086), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Extends a running membership, or starts one from now (the invitation reward uses the same rule). */
    public synchronized void grantMembership(int uid, int days) {
        User user = user(uid);
        LocalDateTime now = LocalDateTime.now();
        user.hyEnd = (user.hyEnd == null || user.hyEnd.isBefore(now) ? now : user.hyEnd).plusDays(days);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        if (path.startsWith("files/")) {
            String name = path.substring(6);
            Path file = DATA.resolve(path).normalize();
            out = uploads.containsKey(name) ? uploads.get(name)
                    : file.startsWith(DATA.resolve("files")) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            String ext = name.substring(name.lastIndexOf('.') + 1);
            type = ext.equals("apk") ? "application/vnd.android.package-archive" : ext.equals("mp4") ? "video/mp4" : "image/" + ext;
            if (out == null) {
                status = 404;
                out = new byte[0];
            }
        } else if (path.endsWith("/addImg")) {
            Map<String, Object> r = new LinkedHashMap<>();
            try {
                r.put("coverUrl", upload(ex.getRequestHeaders().getFirst("Content-Type"), body));
                r.put("status", true);
                r.put("message", "上传成功");
            } catch (RuntimeException e) {
                r.put("status", false);
                r.put("message", "上传失败，未收到图片");
            }
            out = gson.toJson(r).getBytes(UTF_8);
        } else {
            Map<String, String> q = new HashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
            JsonObject b = gson.fromJson(new String(body, UTF_8), JsonObject.class);
            Object r;
            try {
                r = answer(path, q, b == null ? new JsonObject() : b);
            } catch (Reject e) {
                r = envelope(false, e.getMessage(), null);
            } catch (RuntimeException e) {
                r = envelope(false, "参数错误", null);
            }
            if (r == null) {
                status = 404;
                r = envelope(false, "接口不存在", null);
            }
            out = gson.toJson(r).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Answers one API call with the app's envelope; null for an unknown path. */
    private Object answer(String path, Map<String, String> q, JsonObject b) {
        Matcher m = PATH_ID.matcher(path);
        String route = m.matches() ? m.group(1) + "/{id}" : path;
        int id = m.matches() ? Integer.parseInt(m.group(2)) : 0;
        switch (route) {
            case "applogin/weChatLoginNew":
                return ok(login(q.get("code")));
            case "applogin/saveInvitationCode":
                return bind(user(num(b, "id", 0)), str(b, "invitationCode"));
            case "applogin/searchMyInfoById/{id}": {
                User u = user(id);
                return ok(Collections.singletonMap("hyExpirationTime", u.hyEnd == null ? null : TIME.format(u.hyEnd)));
            }
            case "appBookInfo/searchLookVideoTimeById/{id}":
                return ok(Collections.singletonMap("records", isMember(user(id))));
            case "appBookInfo/searchVisitCountTodayByUid/{id}": {
                User u = user(id);
                return ok(Collections.singletonMap("records", isMember(u) || today(u).size() < DAILY_VIDEOS));
            }
            case "appBookInfo/addVideoVisitInfo": {
                if (str(b, "videoId") == null) throw new Reject("参数错误");
                today(user(num(b, "uid", 0))).add(str(b, "videoType") + ":" + str(b, "videoId"));
                return ok(null);
            }
            case "appBookInfo/findAppGradeList":
                return ok(data.grades);
            case "appBookInfo/findAppBooks": {
                User u = users.get(num(b, "uid", 0));
                Integer grade = b.has("grade") && !b.get("grade").isJsonNull() ? b.get("grade").getAsInt() : null;
                String name = str(b, "bookName"), isbn = str(b, "bookIsbn");
                return ok(page(data.books.stream()
                        .filter(k -> (grade == null || grade.equals(k.grade)) && (name == null || k.bookName.contains(name))
                                && (isbn == null || isbn.equals(k.bookIsbn)))
                        .map(k -> bookJson(k, u)).collect(Collectors.toList()), b));
            }
            case "appBookInfo/findAppAnswerByBookId": {
                Book book = book(Long.valueOf(q.get("bookId")));
                return ok(book.answers == null ? Collections.emptyList() : book.answers);
            }
            case "appBookInfo/getUnitChapterForApp": {
                Book book = book(Long.valueOf(q.get("aid")));
                return ok(Collections.singletonMap("unit", book.unit == null ? Collections.emptyList() : book.unit));
            }
            case "appBookInfo/getAnswerDetailForApp": {
                Long answerId = Long.valueOf(q.get("paramId"));
                if (!answerIds.contains(answerId)) throw new Reject("答案不存在");
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("id", answerId);
                detail.put("auxiliaryMedia", data.media.getOrDefault(answerId, new JsonArray()));
                return ok(detail);
            }
            case "appBookInfo/saveCollection":
            case "appBookInfo/cancelCollection": {
                User u = user(num(b, "uid", 0));
                Long bookId = book(b.get("bookId").getAsLong()).id;
                if (route.endsWith("saveCollection")) u.collections.add(bookId);
                else u.collections.remove(bookId);
                return ok(null);
            }
            case "appBookInfo/saveFeedBack": {
                User u = user(num(b, "uid", 0));
                String remark = str(b, "remark");
                if (remark == null || remark.trim().isEmpty()) throw new Reject("反馈内容不能为空");
                FeedBack f = new FeedBack();
                f.id = ++feedBackIds;
                f.remark = remark;
                f.bookPic = str(b, "bookPic");
                f.createTime = TIME.format(LocalDateTime.now());
                u.feedBacks.add(0, f);
                return ok(null);
            }
            case "appBookInfo/findMyFeedBack":
                return ok(page(user(num(b, "uid", 0)).feedBacks, b));
            case "appBookInfo/getVideoList":
                // searchType (0 the video tab, 1 recommendations) selects no subset: both page the whole list.
                return ok(page(data.videos, b));
            case "appBookInfo/searchVersionInfo":
                return ok(Collections.singletonMap("records", data.version));
            case "redpacketactivity/getOpenRedPacketActiveInfo":
                return ok(user(Integer.parseInt(q.get("uid"))).redPacket);
            case "redpacketactivity/openRedPacketInfo": {
                User u = user(num(b, "openUserId", 0));
                RedPacket p = u.redPacket;
                float amount = b.get("amount").getAsFloat();
                if (p.zaichaiCount <= 0) throw new Reject("红包次数已用完");
                if (amount <= 0) throw new Reject("参数错误");
                Open o = new Open();
                o.id = u.id;
                o.nickname = u.nickname;
                o.headimgurl = u.headimgurl;
                o.amount = amount;
                p.records.add(o);
                p.weijiesuanAmount += amount;
                p.zaichaiCount--;
                return ok(null);
            }
            default:
                return null;
        }
    }

    /** The code is "wx-<openid>-<nonce>" and good for one login; the openid's user is found or created. */
    private User login(String code) {
        int dash = code == null ? -1 : code.lastIndexOf('-');
        if (dash <= 3 || !code.startsWith("wx-") || dash == code.length() - 1 || !usedCodes.add(code)) {
            throw new Reject("登录失败，code无效");
        }
        String openid = code.substring(3, dash);
        for (User u : users.values()) {
            if (u.openid.equals(openid)) return u;
        }
        User u = new User();
        u.id = users.size() + 1;
        u.openid = openid;
        u.nickname = "微信用户" + openid.substring(Math.max(0, openid.length() - 4));
        u.headimgurl = BASE + "files/avatar.png";
        do {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 6; i++) s.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            u.invitationCode = s.toString();
        } while (inviter(u.invitationCode) != null);
        users.put(u.id, u);
        return u;
    }

    private Object bind(User u, String code) {
        User inviter = inviter(code);
        if (u.bindCode != null) throw new Reject("您已绑定过邀请码");
        if (inviter == null) throw new Reject("邀请码不存在");
        if (inviter == u) throw new Reject("不能绑定自己的邀请码");
        u.bindCode = code;
        grantMembership(inviter.id, 3);
        return envelope(true, "成功邀请一人，免费观看视频3天", null);
    }

    private User inviter(String code) {
        for (User u : users.values()) {
            if (u.invitationCode.equals(code)) return u;
        }
        return null;
    }

    private User user(int id) {
        User u = users.get(id);
        if (u == null) throw new Reject("用户不存在");
        return u;
    }

    private Book book(long id) {
        for (Book book : data.books) {
            if (book.id == id) return book;
        }
        throw new Reject("书籍不存在");
    }

    private static boolean isMember(User u) {
        return u.hyEnd != null && u.hyEnd.isAfter(LocalDateTime.now());
    }

    private static Set<String> today(User u) {
        return u.visits.computeIfAbsent(LocalDate.now(), d -> new HashSet<>());
    }

    private JsonObject bookJson(Book book, User u) {
        JsonObject o = gson.toJsonTree(book).getAsJsonObject();
        o.remove("answers");
        o.remove("unit");
        o.addProperty("ifCollection", u != null && u.collections.contains(book.id) ? 1 : 0);
        return o;
    }

    /** 1-based page of pageNum/pageSize (10 when not sent) as a PageResponse. */
    private static Map<String, Object> page(List<?> all, JsonObject b) {
        int size = num(b, "pageSize", 10), n = num(b, "pageNum", 1);
        if (n < 1 || size < 1) throw new Reject("分页参数错误");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("records", all.subList(Math.min(all.size(), (n - 1) * size), Math.min(all.size(), n * size)));
        r.put("totalPages", (all.size() + size - 1) / size);
        return r;
    }

    /** The part "cover" of a multipart body is kept and served under /files/; returns its URL. */
    private String upload(String contentType, byte[] body) {
        String s = new String(body, ISO_8859_1);
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        int part = s.indexOf("name=\"cover\"");
        int start = s.indexOf("\r\n\r\n", part) + 4, end = s.indexOf("\r\n--" + boundary, start);
        if (part < 0 || end <= start) throw new Reject("no file");
        Matcher f = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)\"").matcher(s.substring(part, start));
        String name = "upload-" + (uploads.size() + 1) + (f.find() ? f.group(1).toLowerCase() : ".png");
        uploads.put(name, Arrays.copyOfRange(body, start, end));
        return BASE + "files/" + name;
    }

    private static int num(JsonObject b, String key, int def) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(true, "操作成功", data);
    }

    private static Map<String, Object> envelope(boolean result, String message, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", result);
        r.put("message", message);
        r.put("data", data);
        return r;
    }
}
