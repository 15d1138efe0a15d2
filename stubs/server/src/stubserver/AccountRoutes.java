/*
 * Stand-in for the app's backend (the server behind base/IService): uploads, SMS codes and image
 * captcha, login/register, third-party login, password reset, IM user sig, version check,
 * content pages, slides, hot keywords, industries and feedback.
 */
package stubserver;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubserver.StubServer.Part;
import stubserver.StubServer.Refused;
import stubserver.StubServer.Req;

/** Account routes: what a user does before and around logging in, and the public lookups. */
final class AccountRoutes {
    private static final long SMS_LIFETIME = 5 * 60 * 1000;

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        s.post("feedback/upload", r -> {
            r.me();
            Part p = firstFile(r, "file");
            return Rec.of("url", r.store.save(p.filename, p.data));
        });
        s.post("topics/article/uploadall", r -> {
            r.me();
            List<String> urls = new ArrayList<>();
            for (Part p : r.files) {
                urls.add(r.store.save(p.filename, p.data));
            }
            if (urls.isEmpty()) {
                throw new Refused(422, "请选择要上传的文件");
            }
            return Rec.of("url", urls);
        });
        s.get("auth/sms-captcha", r -> {
            String uuid = r.store.hex(16);
            String answer = String.valueOf(1000 + r.store.random.nextInt(9000));
            r.store.captchas.put(uuid, answer);
            return Rec.of("uuid", uuid, "key", uuid, "img", Store.captchaImage(answer));
        });
        // No text message is sent in this stub: the six-digit code is kept for five minutes under
        // mobile:type and returned in the response body, whereas a real SMS route delivers it only
        // to the phone.
        s.post("auth/send-sms-code", r -> {
            String mobile = mobile(r);
            String uuid = r.str("uuid");
            String answer = r.store.captchas.get(uuid);
            if (answer != null) {
                if (!answer.equals(r.str("captcha"))) {
                    throw new Refused(422, "图形验证码错误");
                }
                r.store.captchas.remove(uuid);
            }
            int type = r.i("type", 1);
            String code = String.format("%06d", r.store.random.nextInt(1000000));
            r.store.smsCodes.put(mobile + ":" + type,
                    Rec.of("code", code, "expires", System.currentTimeMillis() + SMS_LIFETIME));
            return Rec.of("code", code);
        });
        s.post("auth/login", r -> {
            Rec u;
            if ("2".equals(r.str("type"))) {
                String username = r.need("username", "请输入账号");
                u = r.store.userByMobile(username);
                String pass = r.need("password", "请输入密码");
                if (u == null || u.s("password").isEmpty() || !u.s("password").equals(Store.sha256(pass))) {
                    throw new Refused(422, "账号或密码错误");
                }
            } else {
                String mobile = mobile(r);
                checkSms(r, mobile, 1);
                u = r.store.userByMobile(mobile);
                if (u == null) {
                    u = r.store.newUser(mobile);
                }
            }
            if (r.has("oauth_id")) {
                Rec o = r.store.find(r.store.oauth, r.i("oauth_id"));
                if (o == null) {
                    throw new Refused(404, "第三方账号不存在");
                }
                o.put("user_id", u.i("id"));
            }
            return r.store.login(u);
        });
        // Third-party login here accepts the openid (or userID, unionid or id) posted by the
        // client without checking it with the provider, as a real backend would; an existing oauth
        // row with the same openid is reused.
        StubServer.Route oauth = r -> {
            Rec data = Rec.of();
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                data.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            String openid = firstOf(data, "openid", "userID", "unionid", "id");
            if (openid.isEmpty()) {
                throw new Refused(422, "授权信息无效");
            }
            Rec o = null;
            for (Rec x : r.store.oauth) {
                if (x.s("openid").equals(openid)) {
                    o = x;
                }
            }
            if (o == null) {
                o = Rec.of("id", r.store.nextId("oauth"), "openid", openid, "user_id", 0);
                r.store.oauth.add(o);
            }
            if (!firstOf(data, "nickname", "nickName").isEmpty() || !o.containsKey("nickname")) {
                o.put("nickname", firstOf(data, "nickname", "nickName"));
                o.put("avatar", firstOf(data, "icon", "avatar", "headimgurl"));
            }
            Rec u = r.store.find(r.store.users, o.i("user_id"));
            return Rec.of("is_binding", u == null ? 0 : 1,
                    "oauth", Rec.of("id", o.i("id"), "nickname", o.s("nickname"), "avatar", o.s("avatar")),
                    "login", u == null ? null : r.store.login(u));
        };
        s.post("oauth/login/qq", oauth);
        s.post("oauth/login/wechat", oauth);
        s.post("auth/reset-password", r -> {
            String mobile = mobile(r);
            String pass = r.need("password", "请输入新密码");
            if (pass.length() < 6) {
                throw new Refused(422, "密码至少6位");
            }
            checkSms(r, mobile, 3);
            Rec u = r.store.userByMobile(mobile);
            if (u == null) {
                u = r.store.newUser(mobile);
            }
            u.put("password", Store.sha256(pass));
            return r.store.login(u);
        });
        // sdkAppId is a fixed 0 in this stub, where a real backend returns the IM application's
        // own id.
        s.get("my-user/info/gen-user-sig", r -> {
            Rec u = r.me();
            return Rec.of("userSig", Store.userSig(u.i("id")), "sdkAppId", 0, "user_id", u.i("id"));
        });
        // Unless the stubserver.latestVersion system property is set, the reported version is the
        // caller's own X-APP-VERSION (or 0.0.0), so by default no newer release is offered, unlike
        // a real upgrade check.
        s.get("public/check-upgrade", r -> {
            String latest = System.getProperty("stubserver.latestVersion", "");
            String version = !latest.isEmpty() ? latest : r.has("X-APP-VERSION") ? r.str("X-APP-VERSION") : "0.0.0";
            return Rec.of("version", version, "url", r.store.base + "/storage/app-" + version + ".apk",
                    "content", "版本 " + version);
        });
        s.get("content/*", r -> {
            String slug = r.path.substring("content/".length());
            String[] page = r.store.pages.get(slug);
            if (page == null) {
                page = new String[] {slug, "<p>暂无内容</p>"};
            }
            return Rec.of("title", page[0], "content", page[1]);
        });
        s.get("slide/get-slide", r -> {
            List<Rec> details = r.store.slides.get(r.str("code"));
            return Rec.of("code", r.str("code"), "details", details == null ? new ArrayList<>() : details);
        });
        s.get("search/hot-keywords", r -> {
            List<Map.Entry<String, Integer>> words = new ArrayList<>(r.store.keywords.entrySet());
            words.sort((a, b) -> b.getValue() - a.getValue());
            List<Rec> out = new ArrayList<>();
            for (int k = 0; k < words.size() && k < 10; k++) {
                String w = words.get(k).getKey();
                out.add(Rec.of("id", k + 1, "keyword", w, "name", w, "title", w, "hot", words.get(k).getValue()));
            }
            return out;
        });
        s.get("business/index", r -> r.pageAll(r.store.industries));
        s.post("feedback/create", r -> {
            Rec f = Rec.of("id", r.store.nextId("feedback"), "user_id", r.me().i("id"),
                    "content", r.need("content", "请输入反馈内容"), "created_at", Store.now());
            r.store.feedback.add(f);
            return f;
        });
    }

    /** Counts a search word for the hot keywords. */
    static void searched(Store store, String word) {
        if (word != null && !word.trim().isEmpty()) {
            store.keywords.merge(word.trim(), 1, Integer::sum);
        }
    }

    static Part firstFile(Req r, String name) {
        for (Part p : r.files) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        if (!r.files.isEmpty()) {
            return r.files.get(0);
        }
        throw new Refused(422, "请选择要上传的文件");
    }

    private static String mobile(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refused(422, "手机号格式不正确");
        }
        return mobile;
    }

    private static void checkSms(Req r, String mobile, int type) {
        String key = mobile + ":" + type;
        Rec sent = r.store.smsCodes.get(key);
        String code = r.need("code", "请输入验证码");
        if (sent == null || !sent.s("code").equals(code) || sent.d("expires") < System.currentTimeMillis()) {
            throw new Refused(422, "验证码错误或已过期");
        }
        r.store.smsCodes.remove(key);
    }

    private static String firstOf(Rec data, String... keys) {
        for (String k : keys) {
            if (!data.s(k).trim().isEmpty()) {
                return data.s(k).trim();
            }
        }
        return "";
    }
}
