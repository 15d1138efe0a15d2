/*
 * Stand-in for the app's backend (the server behind base/IService): circles ("topics" in the
 * paths) with their categories, members, lists and rankings, the circle group chats, and the
 * circles' offline activities with venues and sign-ups (the company/* activity routes).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import stubserver.StubServer.Refused;
import stubserver.StubServer.Req;

/** Circle routes: categories, join/quit, create, home, rankings, activities. */
final class CircleRoutes {

    private CircleRoutes() {
    }

    static Rec circle(Req r, int id) {
        Rec c = r.store.find(r.store.circles, id);
        if (c == null) {
            throw new Refused(404, "圈子不存在");
        }
        return c;
    }

    private static int size(Store store, Rec c) {
        return Store.where(store.members, m -> m.i("topic_id") == c.i("id")).size();
    }

    /** Circle views, most members first. */
    private static List<Rec> ranked(Req r, List<Rec> rows) {
        List<Rec> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingInt((Rec c) -> -size(r.store, c)).thenComparingInt(c -> c.i("id")));
        List<Rec> out = new ArrayList<>();
        for (Rec c : sorted) {
            out.add(r.store.topic(c, r.viewer()));
        }
        return out;
    }

    static void register(StubServer s) {
        s.get("newTopics/category", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec g : r.store.industries) {
                out.add(g.pick("id", "name"));
            }
            return out;
        });
        s.get("newTopics/getTopicsList", r -> {
            int category = r.i("id");
            int user = r.i("user_id", -1);
            return r.page(ranked(r, Store.where(r.store.circles, c -> (category <= 0 || c.i("category_id") == category)
                    && (user <= 0 || r.store.member(user, c.i("id"))))));
        });
        s.get("newTopics/seachTopic", r -> {
            String name = r.str("name");
            AccountRoutes.searched(r.store, name);
            return r.pageAll(ranked(r, Store.where(r.store.circles, c -> c.s("name").contains(name))));
        });
        s.get("newTopics/recomend", r -> {
            List<Rec> all = ranked(r, r.store.circles);
            return all.subList(0, Math.min(5, all.size()));
        });
        s.get("topics/hot1", r -> {
            List<Rec> all = ranked(r, r.store.circles);
            all.sort((a, b) -> b.i("news_amount") + b.i("followers_amount") - a.i("news_amount") - a.i("followers_amount"));
            return r.page(all);
        });
        s.get("topics/getTopicTop3List", r -> {
            List<Rec> all = ranked(r, r.store.circles);
            List<Object> groups = new ArrayList<>();
            for (int k = 0; k < Math.min(20, all.size()); k += 5) {
                groups.add(new ArrayList<>(all.subList(k, Math.min(k + 5, Math.min(20, all.size())))));
            }
            return r.pageAll(groups);
        });
        s.get("topics/follow", r -> {
            Rec me = r.me();
            Rec c = circle(r, r.i("id"));
            if (r.store.member(me.i("id"), c.i("id"))) {
                if (c.i("user_id") == me.i("id")) {
                    throw new Refused(422, "圈主不能退出自己的圈子");
                }
                r.store.members.removeIf(m -> m.i("user_id") == me.i("id") && m.i("topic_id") == c.i("id"));
            } else {
                join(r.store, me.i("id"), c.i("id"));
            }
            return r.store.topic(c, me);
        });
        s.get("topics/followed", r -> {
            Rec me = r.me();
            int user = r.has("user_id") ? r.i("user_id") : me.i("id");
            List<Rec> out = new ArrayList<>();
            for (Rec m : Store.newestFirst(Store.where(r.store.members, m -> m.i("user_id") == user))) {
                Rec c = r.store.find(r.store.circles, m.i("topic_id"));
                out.add(Rec.of("followed_at", m.s("followed_at"), "topic", r.store.topic(c, me)));
            }
            return r.pageAll(out);
        });
        s.post("topics/createTopic", r -> {
            Rec me = r.me();
            String name = r.need("name", "请输入圈子名称");
            for (Rec c : r.store.circles) {
                if (c.s("name").equals(name)) {
                    throw new Refused(422, "圈子名称已存在");
                }
            }
            if (r.i("category_id") <= 0) {
                throw new Refused(422, "请选择圈子分类");
            }
            Rec c = Rec.of("id", r.store.nextId("circles"), "user_id", me.i("id"), "category_id", r.i("category_id"),
                    "name", name, "thumb", r.has("thumb") ? r.str("thumb") : r.store.image("circle", 0x26A69A),
                    "summary", r.str("summary"), "created_at", Store.now());
            r.store.circles.add(c);
            join(r.store, me.i("id"), c.i("id"));
            return r.store.topic(c, me);
        });
        s.get("topics/delTopicByid", r -> {
            Rec me = r.me();
            Rec c = r.store.find(r.store.circles, r.i("id"));
            if (c != null && c.i("user_id") == me.i("id")) {
                r.store.circles.remove(c);
                r.store.members.removeIf(m -> m.i("topic_id") == c.i("id"));
                for (Rec p : r.store.posts) {
                    if (p.i("topic_id") == c.i("id")) {
                        p.put("topic_id", 0);
                    }
                }
            }
            return Rec.of("id", r.i("id"));
        });
        s.get("topics/circledetails", r -> r.store.topic(circle(r, r.i("id")), r.viewer()));
        s.get("newTopics/getTopicListByType", r -> {
            int type = r.i("type", -2);
            boolean byCircle = r.has("topic_id");
            int id = byCircle ? r.i("topic_id") : r.i("user_id");
            return PostRoutes.feed(r, p -> (byCircle ? p.i("topic_id") : p.i("user_id")) == id && p.i("iden_type") != 3
                    && (type == 5 ? p.i("iden_type") == 0 : type == 1 || type == 2 ? p.i("iden_type") == type : true));
        });
        s.get("topics/article/getcirclemes", r -> {
            List<Rec> out = new ArrayList<>();
            Rec newest = null;
            for (Rec m : r.store.members) {
                newest = m;
            }
            if (newest != null) {
                int id = newest.i("topic_id");
                List<Object> followers = new ArrayList<>();
                for (Rec m : Store.newestFirst(Store.where(r.store.members, x -> x.i("topic_id") == id))) {
                    Rec u = r.store.find(r.store.users, m.i("user_id"));
                    if (followers.size() < 3) {
                        followers.add(u.pick("id", "nickname", "avatar"));
                    }
                }
                Rec c = r.store.find(r.store.circles, id);
                out.add(Rec.of("id", id, "name", c.s("name"), "num", size(r.store, c), "followers", followers));
            }
            return r.pageAll(out);
        });
        s.get("newTopics/getTopicTop3", r -> {
            int id = r.i("topic_id");
            List<Rec> chances = Store.where(r.store.posts, p -> p.i("topic_id") == id && p.i("iden_type") == 0);
            List<Rec> out = new ArrayList<>();
            for (Rec u : r.store.users) {
                int n = Store.where(chances, p -> p.i("user_id") == u.i("id")).size();
                if (n > 0) {
                    out.add(r.store.userInfo(u, r.viewer()).with("chance_num", n));
                }
            }
            out.sort((a, b) -> b.i("chance_num") - a.i("chance_num"));
            return r.pageAll(out.subList(0, Math.min(3, out.size())));
        });
        // The group chats are built here from circle membership: each circle the user belongs to
        // becomes a group whose im_group_id is the circle id and whose notification is always
        // empty, instead of groups read from the IM service.
        s.get("my-user/getUserGroup", r -> {
            Rec me = r.me();
            List<Rec> mine = new ArrayList<>();
            List<Rec> joined = new ArrayList<>();
            for (Rec c : r.store.circles) {
                if (r.store.member(me.i("id"), c.i("id"))) {
                    Rec row = Rec.of("groupName", c.s("name"), "im_group_id", c.s("id"), "owner_id", c.s("user_id"),
                            "create_user_id", c.s("user_id"), "face_url", c.s("thumb"), "introduction", c.s("summary"),
                            "notification", "");
                    (c.i("user_id") == me.i("id") ? mine : joined).add(row);
                }
            }
            return Store.list(Rec.of("userGroupName", "我创建的圈子", "info", mine),
                    Rec.of("userGroupName", "我加入的圈子", "info", joined));
        });
        registerActivities(s);
    }

    static void join(Store store, int userId, int circleId) {
        store.members.add(Rec.of("id", store.nextId("members"), "user_id", userId, "topic_id", circleId,
                "followed_at", Store.now()));
    }

    private static Rec activity(Req r, int id) {
        Rec a = r.store.find(r.store.activities, id);
        if (a == null) {
            throw new Refused(404, "活动不存在");
        }
        return a;
    }

    /** Offline activities (线下活动): venues, publish, lists, detail, sign-up, end. */
    private static void registerActivities(StubServer s) {
        s.get("company/getList", r -> {
            int company = r.i("company_id");
            return r.pageAll(Store.where(r.store.venues, v -> company <= 0 || v.i("company_id") == company));
        });
        s.post("company/addCompanyActivity", r -> {
            Rec me = r.me();
            circle(r, r.i("topic_id"));
            String btm = r.need("btm", "请选择开始时间");
            String etm = r.need("etm", "请选择结束时间");
            if (Store.millis(btm) < 0 || Store.millis(etm) < 0 || Store.millis(etm) <= Store.millis(btm)) {
                throw new Refused(422, "活动时间不正确");
            }
            int type = r.i("type", 1) == 2 ? 2 : 1;
            if (type == 1 && r.store.find(r.store.venues, r.i("company_id")) == null) {
                throw new Refused(422, "请选择活动场地");
            }
            Rec a = Rec.of("id", r.store.nextId("activities"), "topic_id", r.i("topic_id"), "user_id", me.i("id"),
                    "title", r.need("title", "请输入活动标题"), "btm", btm, "etm", etm,
                    "content", r.need("content", "请输入活动内容"), "pic", r.array("pic"), "device", r.array("device"),
                    "company_id", type == 1 ? r.i("company_id") : 0, "name", r.str("name"), "address", r.str("address"),
                    "trade", r.str("trade"), "type", type, "ended", false, "created_at", Store.now());
            r.store.activities.add(a);
            return r.store.activity(a, me);
        });
        s.get("company/getActivityList", r -> activities(r, false));
        s.get("company/getUserAct", r -> activities(r, true));
        s.get("company/getActReleaseUserList", r -> {
            int id = r.i("topic_id");
            List<Rec> out = new ArrayList<>();
            for (Rec u : r.store.users) {
                if (!Store.where(r.store.activities, a -> a.i("topic_id") == id && a.i("user_id") == u.i("id")).isEmpty()) {
                    out.add(r.store.brief(u, r.viewer()));
                }
            }
            return out;
        });
        s.get("company/getActInfo", r -> r.store.activity(activity(r, r.i("id")), r.viewer()));
        s.get("company/getjoinUser", r -> {
            int id = activity(r, r.i("activity_id")).i("id");
            List<Rec> out = new ArrayList<>();
            for (Rec j : Store.newestFirst(Store.where(r.store.joins, j -> j.i("activity_id") == id))) {
                out.add(Rec.of("created_at", j.s("created_at"),
                        "user", r.store.brief(r.store.find(r.store.users, j.i("user_id")), r.viewer())));
            }
            return r.page(out);
        });
        s.get("company/endAct", r -> {
            Rec a = activity(r, r.i("id"));
            if (a.i("user_id") != r.me().i("id")) {
                throw new Refused(403, "只有发起人可以结束活动");
            }
            a.put("ended", true);
            return r.store.activity(a, r.me());
        });
        s.get("company/joinCompanyAct", r -> {
            Rec me = r.me();
            Rec a = activity(r, r.i("activity_id"));
            if (a.i("user_id") == me.i("id")) {
                throw new Refused(422, "您是活动发起人，无需报名");
            }
            if (r.store.joined(me, a)) {
                if (Store.status(a) == 1) {
                    throw new Refused(422, "活动已结束");
                }
                r.store.joins.removeIf(j -> j.i("user_id") == me.i("id") && j.i("activity_id") == a.i("id"));
            } else {
                if (Store.status(a) != 3) {
                    throw new Refused(422, Store.status(a) == 1 ? "活动已结束" : "活动已开始，报名已截止");
                }
                r.store.joins.add(Rec.of("id", r.store.nextId("joins"), "user_id", me.i("id"),
                        "activity_id", a.i("id"), "created_at", Store.now()));
            }
            return r.store.activity(a, me);
        });
    }

    /** Activities of a circle, filtered by status (0 all, 1 ended, 2 in progress, 3 signing up). */
    private static StubServer.Listing activities(Req r, boolean mine) {
        Rec me = mine ? r.me() : r.viewer();
        int circle = r.i("topic_id");
        int filter = r.i("type");
        List<Rec> out = new ArrayList<>();
        for (Rec a : Store.newestFirst(r.store.activities)) {
            if ((circle <= 0 || a.i("topic_id") == circle) && (filter == 0 || Store.status(a) == filter)
                    && (!mine || a.i("user_id") == me.i("id") || r.store.joined(me, a))) {
                out.add(r.store.activity(a, me));
            }
        }
        return r.page(out);
    }
}
