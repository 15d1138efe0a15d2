/*
 * Stand-in for the app's backend (the server behind base/IService): its state, kept in memory.
 * Seeded only with reference data the app cannot create (industries = circle categories, regions,
 * service types, live categories, gifts, VIP plans, recharge prices, hot words, slides, content
 * pages, venues); everything else is made by the routes. Also the JSON views the routes send.
 */
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/** The in-memory tables, the seeded lookups and the views (user, post, comment, circle, live room, activity). */
final class Store {
    final String base;
    final SecureRandom random = new SecureRandom();

    final List<Rec> users = new ArrayList<>();
    final List<Rec> oauth = new ArrayList<>();
    final List<Rec> posts = new ArrayList<>();
    final List<Rec> comments = new ArrayList<>();
    final List<Rec> follows = new ArrayList<>();
    final List<Rec> circles = new ArrayList<>();
    final List<Rec> members = new ArrayList<>();
    final List<Rec> activities = new ArrayList<>();
    final List<Rec> joins = new ArrayList<>();
    final List<Rec> staff = new ArrayList<>();
    final List<Rec> cards = new ArrayList<>();
    final List<Rec> holders = new ArrayList<>();
    final List<Rec> orders = new ArrayList<>();
    final List<Rec> accounts = new ArrayList<>();
    final List<Rec> withdrawals = new ArrayList<>();
    final List<Rec> feedback = new ArrayList<>();
    final List<Rec> rooms = new ArrayList<>();
    final List<Rec> records = new ArrayList<>();
    final List<Rec> audiences = new ArrayList<>();
    /** Likes and collects: "good:user:post", "click:user:comment", "collect:user:post". */
    final Set<String> marks = new HashSet<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Rec> smsCodes = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> keywords = new LinkedHashMap<>();
    private final Map<String, Integer> seqs = new HashMap<>();

    // seeded reference data
    final List<Rec> industries = new ArrayList<>();
    final List<Rec> regions = new ArrayList<>();
    final List<Rec> serviceTypes = new ArrayList<>();
    final List<Rec> liveClasses = new ArrayList<>();
    final List<Rec> gifts = new ArrayList<>();
    final List<Rec> vipCards = new ArrayList<>();
    final List<Rec> venues = new ArrayList<>();
    final List<Integer> prices = Arrays.asList(6, 30, 68, 128, 328, 648);
    final Map<String, List<Rec>> slides = new HashMap<>();
    final Map<String, String[]> pages = new HashMap<>();
    final String defaultAvatar;

    Store(String base) {
        this.base = base;
        defaultAvatar = image("avatar", 0x9E9E9E);
        String[][] groups = {
            {"互联网", "电子商务", "软件开发", "人工智能"}, {"金融", "银行", "投资", "保险"},
            {"教育", "职业教育", "在线教育", "企业培训"}, {"制造", "智能制造", "新能源", "汽车"},
            {"文化传媒", "影视", "广告", "出版"}};
        for (int g = 0; g < groups.length; g++) {
            List<Rec> subs = new ArrayList<>();
            for (int k = 1; k < groups[g].length; k++) {
                subs.add(Rec.of("id", (g + 1) * 100 + k, "name", groups[g][k]));
            }
            industries.add(Rec.of("id", g + 1, "name", groups[g][0], "subBusinesses", subs));
        }
        String[] districts = {"朝阳区", "海淀区", "浦东新区", "天河区", "南山区", "西湖区"};
        for (int k = 0; k < districts.length; k++) {
            regions.add(Rec.of("id", k + 1, "district_name", districts[k]));
        }
        String[] services = {"法律咨询", "财税服务", "知识产权", "人力资源"};
        for (int k = 0; k < services.length; k++) {
            serviceTypes.add(Rec.of("id", k + 1, "title", services[k],
                    "pictures", image("service-" + (k + 1), 0x3F51B5 + k * 0x2200),
                    "big_pictures", image("service-big-" + (k + 1), 0x303F9F + k * 0x2200)));
        }
        String[] classes = {"商业", "科技", "生活"};
        for (int k = 0; k < classes.length; k++) {
            liveClasses.add(Rec.of("id", k + 1, "name", classes[k], "image", image("live-class-" + (k + 1), 0xE91E63 - k * 0x1100)));
        }
        String[] giftNames = {"鲜花", "掌声", "火箭", "跑车"};
        int[] giftPrices = {10, 20, 100, 500};
        for (int k = 0; k < giftNames.length; k++) {
            gifts.add(Rec.of("id", k + 1, "name", giftNames[k], "price", giftPrices[k], "type", 1,
                    "gif", picture("gift-" + (k + 1), 0xFF9800 - k * 0x1000, "gif")));
        }
        vipCards.add(Rec.of("id", 1, "name", "月度会员", "price", "30.00", "day", 30));
        vipCards.add(Rec.of("id", 2, "name", "季度会员", "price", "88.00", "day", 90));
        vipCards.add(Rec.of("id", 3, "name", "年度会员", "price", "298.00", "day", 365));
        for (String w : new String[] {"人工智能", "创业", "投资", "项目合作", "圈子"}) {
            keywords.put(w, 1);
        }
        slides.put("app_home", Arrays.asList(slide(1, "首页推荐", 0x1E88E5), slide(2, "圈子活动", 0x43A047)));
        slides.put("think_tank", Arrays.asList(slide(3, "智库", 0x8E24AA)));
        slides.put("app_chance", Arrays.asList(slide(4, "机遇", 0xF4511E)));
        String[][] texts = {
            {"register-protocol", "用户注册协议"}, {"anchor-protocol", "主播协议"}, {"about-us", "关于我们"},
            {"pay-protocol", "支付协议"}, {"vip-protocol", "会员协议"}, {"service-protocol", "服务协议"},
            {"enterprise_certification", "企业认证说明"}, {"policy-policy", "隐私政策"}};
        for (String[] t : texts) {
            pages.put(t[0], new String[] {t[1], "<h3>" + t[1] + "</h3><p>本页为" + t[1] + "的内容。</p>"});
        }
        venues.add(Rec.of("id", 1, "company_id", 4, "name", "创业大厦报告厅", "address", "朝阳区建国路88号",
                "device", "[\"投影仪\",\"WiFi\",\"麦克风\"]", "pic", list(image("venue-1", 0x6D4C41)),
                "lat", 39.908, "lng", 116.46));
        venues.add(Rec.of("id", 2, "company_id", 4, "name", "科技园会议室", "address", "南山区科技园1号",
                "device", "[\"白板\",\"WiFi\"]", "pic", list(image("venue-2", 0x00897B)), "lat", 22.54, "lng", 113.95));
    }

    private Rec slide(int id, String title, int rgb) {
        return Rec.of("id", id, "image", image("slide-" + id, rgb), "link", "", "title", title);
    }

    // ---- ids, lookups, time

    int nextId(String table) {
        int id = seqs.getOrDefault(table, 0) + 1;
        seqs.put(table, id);
        return id;
    }

    Rec find(List<Rec> table, int id) {
        for (Rec r : table) {
            if (r.i("id") == id) {
                return r;
            }
        }
        return null;
    }

    static List<Rec> where(List<Rec> table, Predicate<Rec> test) {
        return table.stream().filter(test).collect(Collectors.toList());
    }

    static List<Rec> newestFirst(List<Rec> rows) {
        List<Rec> out = new ArrayList<>(rows);
        out.sort((a, b) -> Integer.compare(b.i("id"), a.i("id")));
        return out;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd" text, or -1. */
    static long millis(String text) {
        for (String f : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f);
                fmt.setLenient(false);
                return fmt.parse(text.trim()).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return -1;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gson's parse of free JSON made plain: whole numbers as Integer, objects as Rec. */
    static Object plain(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < Integer.MAX_VALUE) {
            return ((Double) v).intValue();
        }
        if (v instanceof Map) {
            Rec r = new Rec();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                r.put(String.valueOf(e.getKey()), plain(e.getValue()));
            }
            return r;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) v) {
                out.add(plain(o));
            }
            return out;
        }
        return v;
    }

    // ---- sessions

    /** The IM user sig the stand-in issues: "sig.<user id>.<first 24 hex of sha256("quanzi-stub:" + id)>". */
    static String userSig(int userId) {
        return "sig." + userId + "." + sha256("quanzi-stub:" + userId).substring(0, 24);
    }

    /** A new session for the user: LoginResult. */
    Rec login(Rec u) {
        String token = hex(20);
        tokens.put(token, u.i("id"));
        return Rec.of("access_token", token, "token_type", "Bearer", "expires_in", 31536000,
                "user_id", u.i("id"), "userSig", userSig(u.i("id")));
    }

    Rec userByMobile(String mobile) {
        for (Rec u : users) {
            if (u.s("mobile").equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    Rec newUser(String mobile) {
        int id = nextId("users");
        String nick = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        Rec u = Rec.of("id", id, "mobile", mobile, "password", "", "nickname", nick, "true_name", nick,
                "avatar", defaultAvatar, "email", "", "sex", 0, "birthday", "", "province", "", "signature", "",
                "company", "", "station", "", "account_type", 0, "verified", 0, "workStatus", 0, "is_vip", 0,
                "vip_expire_at", "", "is_anchor", 0, "live_auth", 0, "gold", 100, "earnings", "0.00",
                "earnings_total", "0.00", "enter_id", 0, "personnel_size", "", "official_mobile", "",
                "official_website", "", "com_business", null, "study", new ArrayList<>(), "work", new ArrayList<>(),
                "created_at", now());
        users.add(u);
        return u;
    }

    // ---- follows

    boolean follows(Rec from, Rec to) {
        if (from == null || to == null) {
            return false;
        }
        for (Rec f : follows) {
            if (f.i("user_id") == from.i("id") && f.i("to_id") == to.i("id")) {
                return true;
            }
        }
        return false;
    }

    int fans(int userId) {
        return where(follows, f -> f.i("to_id") == userId).size();
    }

    int following(int userId) {
        return where(follows, f -> f.i("user_id") == userId).size();
    }

    // ---- views

    /** UserInfoResult: the whole profile, counters from the viewer's side. */
    Rec userInfo(Rec u, Rec viewer) {
        Rec v = u.copy();
        v.remove("password");
        v.put("username", u.s("mobile"));
        v.put("fans_num", fans(u.i("id")));
        v.put("follow_num", following(u.i("id")));
        v.put("followers_amount", fans(u.i("id")));
        v.put("is_followed", follows(viewer, u) ? 1 : 0);
        v.put("is_friend", follows(viewer, u) && follows(u, viewer) ? 1 : 0);
        v.put("actCount", where(activities, a -> a.i("user_id") == u.i("id")).size());
        return v;
    }

    /** UserDynamicResult: the compact user in feeds, lists and rows. */
    Rec brief(Rec u, Rec viewer) {
        if (u == null) {
            return null;
        }
        Rec v = u.pick("id", "nickname", "true_name", "avatar", "account_type", "is_vip", "company", "station",
                "signature", "workStatus", "com_business", "mobile", "email", "verified");
        v.put("username", u.s("mobile"));
        v.put("is_followed", follows(viewer, u) ? 1 : 0);
        v.put("follow_num", following(u.i("id")));
        v.put("fans_num", fans(u.i("id")));
        v.put("followers_amount", fans(u.i("id")));
        v.put("actCount", where(activities, a -> a.i("user_id") == u.i("id")).size());
        return v;
    }

    /** TCSimpleUserInfo: the user in socket payloads and audience rows. */
    static Rec simpleUser(Rec u) {
        return Rec.of("id", u.i("id"), "user_id", u.i("id"), "userid", u.i("id"), "nickname", u.s("nickname"),
                "avatar", u.s("avatar"), "headpic", u.s("avatar"), "level", 1, "is_vip", u.i("is_vip"));
    }

    /** A post or chance post (CommonDynamicResult / DynamicResult superset). */
    Rec post(Rec p, Rec viewer) {
        Rec v = p.copy();
        int me = viewer == null ? 0 : viewer.i("id");
        v.put("good_num", p.i("good_count"));
        v.put("is_good", marks.contains("good:" + me + ":" + p.i("id")) ? 1 : 0);
        v.put("is_collect", marks.contains("collect:" + me + ":" + p.i("id")));
        v.put("thumb_pictures", p.get("pictures"));
        v.put("distance", 0);
        v.put("user", brief(find(users, p.i("user_id")), viewer));
        Rec c = find(circles, p.i("topic_id"));
        v.put("topic", c == null ? null : topic(c, viewer));
        return v;
    }

    List<Rec> posts(List<Rec> rows, Rec viewer) {
        List<Rec> out = new ArrayList<>();
        for (Rec p : rows) {
            out.add(post(p, viewer));
        }
        return out;
    }

    /** CommentBean: at_user is the author. */
    Rec comment(Rec c, Rec viewer) {
        Rec v = c.copy();
        int me = viewer == null ? 0 : viewer.i("id");
        v.put("is_click", marks.contains("click:" + me + ":" + c.i("id")));
        Rec u = find(users, c.i("user_id"));
        v.put("at_user", u == null ? null : Rec.of("id", u.i("id"), "avatar", u.s("avatar"),
                "nickname", u.s("nickname"), "username", u.s("mobile")));
        return v;
    }

    boolean member(int userId, int circleId) {
        for (Rec m : members) {
            if (m.i("user_id") == userId && m.i("topic_id") == circleId) {
                return true;
            }
        }
        return false;
    }

    /** TopicResult: a circle with its counters from the viewer's side. */
    Rec topic(Rec c, Rec viewer) {
        int id = c.i("id");
        Rec v = c.copy();
        int count = where(members, m -> m.i("topic_id") == id).size();
        v.put("followers_amount", count);
        v.put("follow_num", count);
        v.put("news_amount", where(posts, p -> p.i("topic_id") == id && p.i("iden_type") > 0).size());
        v.put("oppo_num", where(posts, p -> p.i("topic_id") == id && p.i("iden_type") == 0).size());
        v.put("offline_num", where(activities, a -> a.i("topic_id") == id && status(a) == 3).size());
        v.put("is_followed", viewer != null && member(viewer.i("id"), id) ? 1 : 0);
        v.put("is_circleleader", viewer != null && viewer.i("id") == c.i("user_id") ? 1 : 0);
        v.put("im_name", c.s("name"));
        v.put("im_num", 0);
        Rec owner = find(users, c.i("user_id"));
        v.put("avatar", owner == null ? "" : owner.s("avatar"));
        v.put("true_name", owner == null ? "" : owner.s("true_name"));
        List<Rec> live = new ArrayList<>();
        for (Rec room : rooms) {
            if (room.i("subcategory_id") == id) {
                live.add(live(room, null, viewer));
            }
        }
        v.put("live", live);
        return v;
    }

    /** LiveInfoResult: a room (record null) or one past session of it. */
    Rec live(Rec room, Rec record, Rec viewer) {
        Rec anchor = find(users, room.i("anchor_id"));
        boolean current = record == null || (room.i("live_status") == 1 && room.i("history_id") == record.i("id"));
        Rec src = record == null ? room : record;
        Rec v = Rec.of("room_no", room.s("room_no"), "name", src.s("name"), "thumb", src.s("thumb"),
                "banner", src.s("thumb"), "introduction", room.s("introduction"),
                "live_status", current ? room.i("live_status") : 0, "live_type", src.i("live_type"),
                "category_id", room.i("category_id"), "subcategory_id", room.i("subcategory_id"),
                "play_url", room.s("play_url"), "city", room.s("city"),
                "hot_num", record == null ? room.i("hot_num") : record.list("viewers").size(),
                "history_id", record == null ? room.i("history_id") : record.i("id"),
                "created_at", src.s("created_at"));
        v.put("anchor", anchor == null ? null : Rec.of("id", anchor.i("id"), "nickname", anchor.s("nickname"),
                "avatar", anchor.s("avatar"), "follow_num", fans(anchor.i("id")), "is_followed", follows(viewer, anchor) ? 1 : 0));
        Rec video = null;
        for (Rec r : records) {
            if (r.s("room_no").equals(room.s("room_no")) && !r.s("video_url").isEmpty()
                    && (record == null || r == record)) {
                video = Rec.of("video_url", r.s("video_url"), "duration", r.i("duration"));
            }
        }
        v.put("last_live_record_has_video", video);
        return v;
    }

    /** Activity status: 3 signing up (before btm), 2 in progress, 1 ended (after etm or ended). */
    static int status(Rec a) {
        if (a.b("ended")) {
            return 1;
        }
        long now = System.currentTimeMillis();
        long begin = millis(a.s("btm"));
        long end = millis(a.s("etm"));
        if (begin < 0 || now < begin) {
            return 3;
        }
        return end < 0 || now < end ? 2 : 1;
    }

    boolean joined(Rec viewer, Rec a) {
        if (viewer == null) {
            return false;
        }
        for (Rec j : joins) {
            if (j.i("user_id") == viewer.i("id") && j.i("activity_id") == a.i("id")) {
                return true;
            }
        }
        return false;
    }

    /** CircleActiveResult / CircleActiveDetailsResult; company is the venue, its pic never empty. */
    Rec activity(Rec a, Rec viewer) {
        Rec v = a.pick("id", "topic_id", "user_id", "title", "btm", "etm", "content", "pic", "type", "trade");
        v.put("status", status(a));
        v.put("is_join", joined(viewer, a) ? 1 : 0);
        v.put("join_num", where(joins, j -> j.i("activity_id") == a.i("id")).size());
        v.put("user", brief(find(users, a.i("user_id")), viewer));
        Rec venue = a.i("company_id") > 0 ? find(venues, a.i("company_id")) : null;
        List<Object> pic = new ArrayList<>(venue != null ? venue.list("pic") : a.list("pic"));
        if (pic.isEmpty()) {
            pic.add(image("activity", 0x5C6BC0));
        }
        v.put("company", Rec.of("id", a.i("company_id"),
                "name", a.s("name").isEmpty() && venue != null ? venue.s("name") : a.s("name"),
                "address", a.s("address").isEmpty() && venue != null ? venue.s("address") : a.s("address"),
                "device", StubServer.GSON.toJson(a.list("device")),
                "lat", venue == null ? 0.0 : venue.d("lat"), "lng", venue == null ? 0.0 : venue.d("lng"), "pic", pic));
        return v;
    }

    // ---- files

    /** Stores an uploaded file; returns the absolute URL it is served at. */
    String save(String filename, byte[] data) {
        String ext = ".bin";
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot >= 0 && filename.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) {
            ext = filename.substring(dot).toLowerCase();
        }
        String path = "/storage/" + nextId("files") + "-" + hex(4) + ext;
        files.put(path, data);
        return base + path;
    }

    static String mime(String path) {
        String p = path.toLowerCase();
        String[][] types = {{".png", "image/png"}, {".jpg", "image/jpeg"}, {".jpeg", "image/jpeg"},
            {".gif", "image/gif"}, {".webp", "image/webp"}, {".mp4", "video/mp4"}, {".mp3", "audio/mpeg"},
            {".wav", "audio/wav"}, {".txt", "text/plain; charset=utf-8"}};
        for (String[] t : types) {
            if (p.endsWith(t[0])) {
                return t[1];
            }
        }
        return "application/octet-stream";
    }

    /** A seeded picture: a plain coloured PNG served under /storage/seed/. */
    String image(String name, int rgb) {
        return picture(name, rgb, "png");
    }

    private String picture(String name, int rgb, String format) {
        String path = "/storage/seed/" + name + "." + format;
        if (!files.containsKey(path)) {
            BufferedImage img = new BufferedImage(96, 96,
                    format.equals("gif") ? BufferedImage.TYPE_BYTE_INDEXED : BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(rgb & 0xFFFFFF));
            g.fillRect(0, 0, 96, 96);
            g.setColor(new Color(rgb & 0xFFFFFF).brighter());
            g.fillRect(24, 24, 48, 48);
            g.dispose();
            files.put(path, encode(img, format));
        }
        return base + path;
    }

    /** An image captcha: the answer's digits drawn as seven-segment figures, as a data URI. */
    static String captchaImage(String answer) {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] boxes = {{2, 0, 10, 2}, {12, 2, 2, 10}, {12, 14, 2, 10}, {2, 24, 10, 2}, {0, 14, 2, 10},
            {0, 2, 2, 10}, {2, 12, 10, 2}};
        BufferedImage img = new BufferedImage(24 * answer.length() + 8, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x263238));
        for (int k = 0; k < answer.length(); k++) {
            int bits = segments[answer.charAt(k) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((bits >> s & 1) != 0) {
                    g.fillRect(8 + k * 24 + boxes[s][0], 5 + boxes[s][1], boxes[s][2], boxes[s][3]);
                }
            }
        }
        g.dispose();
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(encode(img, "png"));
    }

    private static byte[] encode(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
