/*
 * Stand-in for the app's backend (the server behind base/IService): posts (动态 iden_type 1,
 * articles 2, tree hole 3), the home feeds and news, post detail, comments and replies, likes and
 * collects, "my posts" and post search.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import stubserver.StubServer.Refused;
import stubserver.StubServer.Req;

/** Post routes: publish, feeds, detail, comments, praise, collect. */
final class PostRoutes {

    private PostRoutes() {
    }

    /** A new post row with every key the post beans read, so none comes back null. */
    static Rec newPost(Store store, Rec author) {
        Rec p = Rec.of("id", store.nextId("posts"), "user_id", author.i("id"), "iden_type", 1, "topic_id", 0,
                "title", "", "brief", "", "content", "", "pictures", new ArrayList<>(), "link", new ArrayList<>(),
                "aiter", new ArrayList<>(), "resource_label", new ArrayList<>(), "status", 0, "source", "android",
                "industry", 0, "service_commission", 0, "read_num", 0, "good_count", 0, "comments_amount", 0,
                "collectCount", 0, "lat", 0.0, "lng", 0.0, "publish_type", 0, "release_column", 0,
                "is_poverty_alleviation", 0, "region", "", "service_type_id", 0, "project_intro", "",
                "entry_name", "", "project_requirements", new ArrayList<>(), "project_core_product_map", new ArrayList<>(),
                "project_logo", "", "business_BP", new ArrayList<>(), "isPay", 0, "created_at", Store.now());
        p.put("updated_at", p.get("created_at"));
        return p;
    }

    static Rec findPost(Req r, int id) {
        Rec p = r.store.find(r.store.posts, id);
        if (p == null) {
            throw new Refused(404, "该动态已删除");
        }
        return p;
    }

    /** One page of the posts that pass, newest first, as the viewer sees them. */
    static StubServer.Listing feed(Req r, Predicate<Rec> test) {
        return r.page(r.store.posts(Store.newestFirst(Store.where(r.store.posts, test)), r.viewer()));
    }

    static void register(StubServer s) {
        s.post("topics/news/create", r -> {
            Rec me = r.me();
            int type = r.i("iden_type", 1);
            if (type < 1 || type > 3) {
                throw new Refused(422, "发布类型不正确");
            }
            Rec p = newPost(r.store, me);
            p.put("iden_type", type);
            p.put("content", r.str("content"));
            p.put("pictures", r.array("pictures"));
            if (type == 2) {
                p.put("title", r.need("title", "请输入文章标题"));
                p.put("brief", r.str("brief"));
                p.put("industry", r.i("industry"));
                p.put("service_commission", r.i("service_commission"));
            }
            if (p.s("content").isEmpty() && p.list("pictures").isEmpty()) {
                throw new Refused(422, "请输入内容");
            }
            if (r.i("topic_id") > 0) {
                if (r.store.find(r.store.circles, r.i("topic_id")) == null) {
                    throw new Refused(404, "圈子不存在");
                }
                p.put("topic_id", r.i("topic_id"));
            }
            p.put("status", r.has("status") ? r.i("status") : p.list("pictures").isEmpty() ? 0 : 2);
            p.put("resource_label", r.array("resource_label"));
            p.put("aiter", r.array("aiter"));
            r.store.posts.add(p);
            return r.store.post(p, me);
        });
        s.get("topics/news/show", r -> {
            Rec p = findPost(r, r.i("id"));
            p.put("read_num", p.i("read_num") + 1);
            return r.store.post(p, r.viewer());
        });
        s.get("topics/news", r -> feed(r, p -> p.i("iden_type") > 0));
        s.get("topics/news/from-friend", r -> {
            Rec me = r.viewer();
            return feed(r, p -> p.i("iden_type") > 0 && r.store.follows(me, r.store.find(r.store.users, p.i("user_id"))));
        });
        s.get("home/treeHole", r -> feed(r, p -> p.i("iden_type") == 3));
        s.get("home/article/all", r -> feed(r, p -> p.i("iden_type") == 2));
        s.get("home/witNew", r -> {
            List<Rec> top = Store.where(r.store.posts, p -> p.i("iden_type") == 2);
            top.sort((a, b) -> b.i("read_num") != a.i("read_num") ? b.i("read_num") - a.i("read_num") : b.i("id") - a.i("id"));
            return r.store.posts(top.subList(0, Math.min(10, top.size())), r.viewer());
        });
        s.get("newTopics/getRecommendTopicsNew", r -> {
            int type = r.i("iden_type", 2);
            List<Rec> some = Store.where(r.store.posts, p -> p.i("iden_type") == type);
            Collections.shuffle(some, r.store.random);
            return r.store.posts(some.subList(0, Math.min(5, some.size())), r.viewer());
        });
        s.get("topics/article/getacomment", r -> {
            Rec me = r.viewer();
            Rec p = findPost(r, r.i("article_id"));
            int reply = r.i("reply_id");
            Rec parent = null;
            if (reply > 0) {
                parent = r.store.find(r.store.comments, reply);
                if (parent == null) {
                    throw new Refused(404, "该评论已删除");
                }
            }
            List<Rec> rows = Store.newestFirst(Store.where(r.store.comments,
                    c -> c.i("topic_news_id") == p.i("id") && c.i("reply_id") == reply));
            if (r.i("cate_type", 1) == 1) {
                rows.sort((a, b) -> b.i("fabulous_num") - a.i("fabulous_num"));
            }
            List<Rec> views = new ArrayList<>();
            for (Rec c : rows) {
                views.add(r.store.comment(c, me));
            }
            StubServer.Listing l = r.page(views);
            l.put("data", Rec.of("comment", l.get("data"), "nowcommen", parent == null ? null : r.store.comment(parent, me),
                    "num", Store.where(r.store.comments, c -> c.i("topic_news_id") == p.i("id")).size(),
                    "user", Rec.of("avatar", me == null ? r.store.defaultAvatar : me.s("avatar"))));
            return l;
        });
        s.post("topics/article/acomment", r -> {
            Rec me = r.me();
            Rec p = findPost(r, r.i("article_id"));
            Rec parent = null;
            if (r.i("reply_id") > 0) {
                parent = r.store.find(r.store.comments, r.i("reply_id"));
                if (parent == null || parent.i("topic_news_id") != p.i("id")) {
                    throw new Refused(404, "该评论已删除");
                }
            }
            List<Object> pictures = r.array("pictures");
            if (!r.has("content") && pictures.isEmpty()) {
                throw new Refused(422, "请输入评论内容");
            }
            Rec to = r.store.find(r.store.users, r.i("to_user_id"));
            if (to == null && parent != null) {
                to = r.store.find(r.store.users, parent.i("user_id"));
            }
            String now = Store.now();
            Rec c = Rec.of("id", r.store.nextId("comments"), "topic_news_id", p.i("id"), "user_id", me.i("id"),
                    "reply_id", parent == null ? 0 : parent.i("id"), "at_user_id", 0,
                    "to_user_id", to == null ? 0 : to.i("id"), "to_user_name", to == null ? "" : to.s("nickname"),
                    "content", r.str("content"), "pictures", pictures, "link", new ArrayList<>(), "replies_amount", 0,
                    "fabulous_num", 0, "iden_type", p.i("iden_type"), "created_at", now, "updated_at", now);
            r.store.comments.add(c);
            p.put("comments_amount", p.i("comments_amount") + 1);
            if (parent != null) {
                parent.put("replies_amount", parent.i("replies_amount") + 1);
            }
            return Rec.of("comment", r.store.comment(c, me));
        });
        s.get("topics/article/acomment", r -> {
            Rec me = r.me();
            List<Rec> views = new ArrayList<>();
            for (Rec c : Store.newestFirst(Store.where(r.store.comments, c -> c.i("user_id") == me.i("id")))) {
                views.add(r.store.comment(c, me));
            }
            return r.page(views);
        });
        s.get("topics/article/fabulous", r -> {
            Rec me = r.me();
            boolean onComment = r.i("type") == 0;
            Rec target = onComment ? r.store.find(r.store.comments, r.i("com_id")) : findPost(r, r.i("com_id"));
            if (target == null) {
                throw new Refused(404, "该评论已删除");
            }
            String counter = onComment ? "fabulous_num" : "good_count";
            boolean on = toggle(r.store, (onComment ? "click:" : "good:") + me.i("id") + ":" + target.i("id"));
            target.put(counter, target.i(counter) + (on ? 1 : -1));
            return Rec.of("status", on);
        });
        s.get("collect", r -> {
            Rec me = r.me();
            Rec p = findPost(r, r.i("cate_id"));
            boolean on = toggle(r.store, "collect:" + me.i("id") + ":" + p.i("id"));
            p.put("collectCount", p.i("collectCount") + (on ? 1 : -1));
            return Rec.of("status", on);
        });
        s.get("my-user/getcontent", r -> {
            Rec me = r.me();
            int user = r.has("user_id") ? r.i("user_id") : me.i("id");
            int type = r.i("iden_type", 1);
            return feed(r, p -> p.i("user_id") == user && (type == 5 ? p.i("iden_type") == 0 && p.i("publish_type") == 1
                    : type == -1 ? p.i("iden_type") == 0 && p.i("publish_type") == 2 : p.i("iden_type") == type));
        });
        s.get("my-user/deletecontent", r -> {
            Rec me = r.me();
            Rec p = findPost(r, r.i("id"));
            if (p.i("user_id") != me.i("id")) {
                throw new Refused(403, "只能删除自己发布的内容");
            }
            deletePost(r.store, p);
            return Rec.of("id", p.i("id"));
        });
        s.get("topics/article/getCirclelist", r -> {
            String word = r.str("keyword");
            AccountRoutes.searched(r.store, word);
            return feed(r, p -> p.s("content").contains(word) || p.s("title").contains(word));
        });
    }

    /** Adds or removes a like/collect mark; true when it is now set. */
    static boolean toggle(Store store, String mark) {
        if (store.marks.remove(mark)) {
            return false;
        }
        store.marks.add(mark);
        return true;
    }

    static void deletePost(Store store, Rec p) {
        int id = p.i("id");
        List<Rec> gone = Store.where(store.comments, c -> c.i("topic_news_id") == id);
        store.comments.removeAll(gone);
        for (Rec c : gone) {
            store.marks.removeIf(m -> m.startsWith("click:") && m.endsWith(":" + c.i("id")));
        }
        store.marks.removeIf(m -> !m.startsWith("click:") && m.endsWith(":" + id));
        store.posts.remove(p);
    }
}
