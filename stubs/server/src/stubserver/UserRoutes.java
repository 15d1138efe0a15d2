/*
 * Stand-in for the app's backend (the server behind base/IService): the current user and other
 * users' profiles, profile edits, education, work experience and work cards, the workbench
 * counters, follows and fans, friend recommendations, user search and verification requests.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import stubserver.StubServer.Part;
import stubserver.StubServer.Refused;
import stubserver.StubServer.Req;

/** User routes: profiles, experience, follows, verification. */
final class UserRoutes {
    private static final String[] PROFILE = {"nickname", "sex", "avatar", "birthday", "province", "signature", "email"};
    private static final String[] BUSINESS = {"signature", "personnel_size", "province", "official_mobile", "email",
        "official_website", "avatar"};

    private UserRoutes() {
    }

    /** Auto-approve verification requests unless -Dstubserver.review=true keeps them under review (2). */
    static int reviewStatus() {
        return Boolean.getBoolean("stubserver.review") ? 2 : 1;
    }

    static Rec user(Req r, String key) {
        Rec u = r.store.find(r.store.users, r.i(key));
        if (u == null) {
            throw new Refused(404, "用户不存在");
        }
        return u;
    }

    static void register(StubServer s) {
        s.get("my-user/info", r -> {
            Rec me = r.me();
            return r.store.userInfo(r.has("user_id") ? user(r, "user_id") : me, me);
        });
        s.get("user/info", r -> r.store.userInfo(user(r, "id"), r.viewer()));
        s.post("my-user/info/update", r -> {
            Rec me = r.me();
            if (r.s("nickname") != null && !r.has("nickname")) {
                throw new Refused(422, "昵称不能为空");
            }
            copy(r, me, PROFILE);
            me.put("sex", Math.max(0, Math.min(2, me.i("sex"))));
            return r.store.userInfo(me, me);
        });
        s.post("my-user/info/cupdate", r -> {
            Rec me = r.me();
            copy(r, me, BUSINESS);
            return r.store.userInfo(me, me);
        });
        s.post("my-user/profile/update", r -> {
            Rec me = r.me();
            Rec row = Rec.of("id", r.store.nextId("work"), "layer", "全职",
                    "station", r.need("profession", "请输入职位"), "company", r.need("company", "请输入公司名称"),
                    "part", r.str("department"), "path", industryName(r.store, r.i("business_id")), "trade", "",
                    "btm", "", "etm", "", "content", "", "check", 1, "status", reviewStatus(),
                    "pic", r.array("pictures").isEmpty() ? "" : String.valueOf(r.array("pictures").get(0)));
            for (Rec w : me.rows("work")) {
                w.put("check", 0);
            }
            me.rows("work").add(row);
            useCard(me, row);
            return r.store.userInfo(me, me);
        });
        s.post("my-user/info/creactStudy", r -> {
            Rec me = r.me();
            me.rows("study").add(Rec.of("id", r.store.nextId("study"), "layer", r.str("layer"),
                    "school", r.need("school", "请输入学校名称"), "btm", r.str("btm"), "etm", r.str("etm"),
                    "content", r.str("content")));
            return r.pageAll(me.rows("study"));
        });
        StubServer.Route work = r -> {
            Rec me = r.me();
            Rec row = null;
            if (r.has("id")) {
                row = r.store.find(me.rows("work"), r.i("id"));
                if (row == null) {
                    throw new Refused(404, "工作经历不存在");
                }
            } else {
                row = Rec.of("id", r.store.nextId("work"), "check", 0, "status", 0, "pic", "", "layer", "",
                        "station", "", "part", "", "path", "", "trade", "", "btm", "", "etm", "", "content", "");
                me.rows("work").add(row);
            }
            row.put("company", r.need("company", "请输入公司名称"));
            copy(r, row, new String[] {"layer", "station", "part", "path", "trade", "btm", "etm", "content"});
            if (row.i("check") == 1) {
                useCard(me, row);
            }
            return r.pageAll(me.rows("work"));
        };
        s.post("my-user/info/creactWork", work);
        s.post("my-user/info/updateWorkById", work);
        s.get("my-user/info/delWorkById", r -> {
            Rec me = r.me();
            Rec row = r.store.find(me.rows("work"), r.i("id"));
            if (row == null) {
                throw new Refused(404, "工作经历不存在");
            }
            me.rows("work").remove(row);
            if (row.i("check") == 1) {
                me.put("company", "");
                me.put("station", "");
                me.put("workStatus", 0);
            }
            return r.pageAll(me.rows("work"));
        });
        s.get("my-user/info/createWorkCardId", r -> {
            Rec me = r.me();
            List<Rec> rows = me.rows("work");
            Rec row = r.store.find(rows, r.i("id"));
            if (row == null && r.i("id", -1) >= 0 && r.i("id") < rows.size()) {
                row = rows.get(r.i("id"));
            }
            if (row == null) {
                throw new Refused(404, "工作经历不存在");
            }
            for (Rec w : rows) {
                w.put("check", w == row ? 1 : 0);
            }
            useCard(me, row);
            return r.store.userInfo(me, me);
        });
        s.post("my-user/info/uploadWordPic", r -> {
            Rec me = r.me();
            Rec row = r.store.find(me.rows("work"), r.i("id"));
            if (row == null) {
                throw new Refused(404, "工作经历不存在");
            }
            row.put("pic", r.need("pic", "请上传工牌照片"));
            row.put("status", reviewStatus());
            if (row.i("check") == 1) {
                me.put("workStatus", row.i("status"));
            }
            return row;
        });
        s.get("my-user/myworkbench", r -> r.pageAll(workbench(r.store, r.me())));
        s.post("user/follow", r -> {
            Rec me = r.me();
            Rec to = user(r, "id");
            if (to.i("id") == me.i("id")) {
                throw new Refused(422, "不能关注自己");
            }
            if (!r.store.follows(me, to)) {
                r.store.follows.add(Rec.of("id", r.store.nextId("follows"), "user_id", me.i("id"),
                        "to_id", to.i("id"), "at", System.currentTimeMillis(), "created_at", Store.now()));
                anchorFans(r, to.i("id"));
            }
            return Rec.of("follow_num", r.store.following(me.i("id")));
        });
        s.post("user/cancel-follow", r -> {
            Rec me = r.me();
            Rec to = user(r, "id");
            r.store.follows.removeIf(f -> f.i("user_id") == me.i("id") && f.i("to_id") == to.i("id"));
            anchorFans(r, to.i("id"));
            return Rec.of("follow_num", r.store.following(me.i("id")));
        });
        s.get("my-user/follow/users", r -> {
            Rec me = r.me();
            return r.page(people(r, Store.where(r.store.follows, f -> f.i("user_id") == me.i("id")), "to_id"));
        });
        s.get("my-user/follow/fans", r -> {
            Rec me = r.me();
            return r.page(people(r, Store.where(r.store.follows, f -> f.i("to_id") == me.i("id")), "user_id"));
        });
        s.get("friend/recommend", r -> strangers(r, false));
        s.get("friend/random-recommend", r -> strangers(r, true));
        s.get("friend/initAddressAction", r -> {
            Rec me = r.me();
            List<Rec> out = new ArrayList<>();
            out.add(Rec.of("type", "我关注的", "list",
                    friends(r, Store.where(r.store.follows, f -> f.i("user_id") == me.i("id")), "to_id")));
            out.add(Rec.of("type", "关注我的", "list",
                    friends(r, Store.where(r.store.follows, f -> f.i("to_id") == me.i("id")), "user_id")));
            return out;
        });
        s.get("search/user", r -> {
            String word = r.str("keyword");
            AccountRoutes.searched(r.store, word);
            List<Rec> out = new ArrayList<>();
            for (Rec u : r.store.users) {
                if (!word.isEmpty() && (u.s("nickname").contains(word) || u.s("true_name").contains(word)
                        || u.s("mobile").contains(word) || u.s("company").contains(word))) {
                    out.add(r.store.brief(u, r.viewer()));
                }
            }
            return r.page(out);
        });
        s.post("verify/face", r -> {
            Rec me = r.me();
            String name = r.need("name", "请输入真实姓名");
            if (!r.str("id_card").matches("\\d{17}[\\dXx]")) {
                throw new Refused(422, "身份证号格式不正确");
            }
            for (String part : new String[] {"card_image", "card_image_back"}) {
                Part p = null;
                for (Part f : r.files) {
                    if (f.name.equals(part)) {
                        p = f;
                    }
                }
                if (p == null) {
                    throw new Refused(422, "请上传身份证照片");
                }
                me.put(part, r.store.save(p.filename, p.data));
            }
            me.put("id_card", r.str("id_card"));
            me.put("true_name", name);
            me.put("verified", reviewStatus());
            return Rec.of("verified", me.i("verified"));
        });
        s.post("verify/companyverifiy", r -> {
            Rec me = r.me();
            String name = r.need("name", "请输入企业名称");
            r.need("business_license", "请上传营业执照");
            int type = r.i("type", 1) == 2 ? 2 : 1;
            me.put("account_type", type);
            me.put("true_name", name);
            me.put("signature", r.str("company_profile"));
            me.put("com_business", Rec.of("id", r.i("businesses_id"), "name", industryName(r.store, r.i("businesses_id"))));
            me.put("enter_id", me.i("id"));
            me.put("business_license", r.str("business_license"));
            me.put("official_mobile", r.str("contact_number"));
            me.put("verified", reviewStatus());
            return Rec.of("earnings", "0");
        });
    }

    private static void anchorFans(Req r, int userId) {
        if (r.server.liveSocket() != null) {
            r.server.liveSocket().anchorFans(userId);
        }
    }

    private static void copy(Req r, Rec into, String[] keys) {
        for (String k : keys) {
            if (r.s(k) != null) {
                into.put(k, k.equals("sex") ? (Object) r.i(k) : r.str(k));
            }
        }
    }

    /** Makes a work row the user's card: its company, post and verification show on the profile. */
    private static void useCard(Rec me, Rec row) {
        me.put("company", row.s("company"));
        me.put("station", row.s("station"));
        me.put("workStatus", row.i("status"));
    }

    static String industryName(Store store, int id) {
        for (Rec g : store.industries) {
            if (g.i("id") == id) {
                return g.s("name");
            }
            for (Rec sub : g.rows("subBusinesses")) {
                if (sub.i("id") == id) {
                    return sub.s("name");
                }
            }
        }
        return "";
    }

    private static List<Rec> people(Req r, List<Rec> rows, String key) {
        List<Rec> out = new ArrayList<>();
        for (Rec f : Store.newestFirst(rows)) {
            out.add(r.store.brief(r.store.find(r.store.users, f.i(key)), r.viewer()));
        }
        return out;
    }

    private static List<Rec> friends(Req r, List<Rec> rows, String key) {
        List<Rec> out = new ArrayList<>();
        for (Rec f : rows) {
            out.add(r.store.find(r.store.users, f.i(key)).pick("id", "nickname", "avatar", "company", "true_name"));
        }
        return out;
    }

    /** Users the caller does not follow (most fans first, or shuffled), at most 10. */
    private static List<Rec> strangers(Req r, boolean shuffle) {
        Rec me = r.viewer();
        List<Rec> out = new ArrayList<>();
        for (Rec u : r.store.users) {
            if ((me == null || u.i("id") != me.i("id")) && !r.store.follows(me, u)) {
                out.add(r.store.brief(u, me));
            }
        }
        if (shuffle) {
            Collections.shuffle(out, r.store.random);
        } else {
            out.sort((a, b) -> b.i("fans_num") - a.i("fans_num"));
        }
        return out.size() > 10 ? new ArrayList<>(out.subList(0, 10)) : out;
    }

    /** MineToolsResult rows: 1 动态, 2 文章, 3 树洞, 5 机遇. */
    private static List<Rec> workbench(Store store, Rec me) {
        List<Rec> out = new ArrayList<>();
        for (int id : new int[] {1, 2, 3, 5}) {
            List<Rec> mine = Store.where(store.posts, p -> p.i("user_id") == me.i("id")
                    && (id == 5 ? p.i("iden_type") == 0 : p.i("iden_type") == id));
            int comments = 0;
            int goods = 0;
            int reads = 0;
            int resources = 0;
            for (Rec p : mine) {
                comments += p.i("comments_amount");
                goods += p.i("good_count");
                reads += p.i("read_num");
                resources += p.i("publish_type") == 1 ? 1 : 0;
            }
            out.add(Rec.of("id", id, "num", Rec.of("publish_num", mine.size(), "comment_num", comments,
                    "share_num", 0, "good_num", goods, "read_num", reads, "resource_num", resources,
                    "project_num", id == 5 ? mine.size() - resources : 0)));
        }
        return out;
    }
}
