/*
 * Stand-in for the app's backend (the server behind base/IService): opportunities ("chance"
 * posts: resources publish_type 1 and projects publish_type 2, iden_type 0), their lists and
 * pickers (regions, service types, my projects), service organisations, and the members of a
 * company or organisation (the company/*Member* routes).
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import stubserver.StubServer.Refused;
import stubserver.StubServer.Req;

/** Opportunity and company-member routes. */
final class ChanceRoutes {

    private ChanceRoutes() {
    }

    static void register(StubServer s) {
        s.post("chance", r -> {
            Rec me = r.me();
            if (me.i("verified") != 1) {
                throw new Refused(403, "请先完成实名认证");
            }
            int type = r.i("publish_type");
            if (type != 1 && type != 2) {
                throw new Refused(422, "发布类型不正确");
            }
            Rec p = PostRoutes.newPost(r.store, me);
            p.put("iden_type", 0);
            p.put("publish_type", type);
            p.put("content", r.need("content", "请输入内容"));
            if (type == 2) {
                p.put("title", r.need("title", "请输入项目名称"));
                p.put("project_requirements", r.array("project_requirements"));
                p.put("project_core_product_map", r.array("project_core_product_map"));
                p.put("project_logo", r.str("project_logo"));
                p.put("business_BP", r.array("business_BP"));
            }
            if (r.i("topic_id") > 0) {
                CircleRoutes.circle(r, r.i("topic_id"));
            }
            for (String k : new String[] {"release_column", "service_commission", "topic_id", "is_poverty_alleviation",
                "industry", "service_type_id"}) {
                p.put(k, r.i(k));
            }
            p.put("region", r.str("region"));
            p.put("pictures", r.array("pictures"));
            p.put("resource_label", r.array("resource_label"));
            p.put("project_intro", r.i("project_intro") > 0 ? r.str("project_intro") : "");
            p.put("entry_name", p.s("project_intro").isEmpty() ? "" : "进入项目组APP");
            p.put("status", p.list("pictures").isEmpty() ? 0 : 2);
            r.store.posts.add(p);
            return r.store.post(p, me);
        });
        s.get("chance/getchancelist", r -> PostRoutes.feed(r, p -> p.i("iden_type") == 0 && matches(r, p)));
        s.get("chance/getcirclechancelist", r -> {
            int circle = r.i("id");
            List<Rec> rows = Store.newestFirst(Store.where(r.store.posts,
                    p -> p.i("iden_type") == 0 && p.i("topic_id") == circle && matches(r, p)));
            int cate = r.i("cate", 4);
            if (cate == 1) {
                rows.sort((a, b) -> a.i("isPay") != b.i("isPay") ? b.i("isPay") - a.i("isPay") : b.i("good_count") - a.i("good_count"));
            } else if (cate == 3) {
                rows.sort((a, b) -> b.i("read_num") - a.i("read_num"));
            }
            return r.page(r.store.posts(rows, r.viewer()));
        });
        s.get("chance/getcity", r -> r.pageAll(r.store.regions));
        s.get("chance/getservicetype", r -> r.pageAll(r.store.serviceTypes));
        s.get("chance/projectintrolist", r -> {
            Rec me = r.me();
            List<Rec> out = new ArrayList<>();
            for (Rec p : Store.newestFirst(Store.where(r.store.posts,
                    p -> p.i("user_id") == me.i("id") && p.i("iden_type") == 0 && p.i("publish_type") == 2))) {
                out.add(p.pick("id", "title", "project_logo"));
            }
            return r.pageAll(out);
        });
        s.get("chance/getservorgalist", r -> {
            List<Rec> out = new ArrayList<>();
            for (Rec u : Store.where(r.store.users, u -> u.i("account_type") == 2)) {
                out.add(Rec.of("id", u.i("id"), "name", u.s("true_name"), "avatar", u.s("avatar"),
                        "city", u.s("province"), "company_profile", u.s("signature")));
            }
            return out;
        });
        registerMembers(s);
    }

    /** The optional chance filters: publish_type, region, release_column, industry, service_type_id. */
    private static boolean matches(Req r, Rec p) {
        String region = r.str("region");
        return (r.i("publish_type") == 0 || p.i("publish_type") == r.i("publish_type"))
                && (region.isEmpty() || region.equals("全部") || p.s("region").equals(region))
                && (r.i("release_column") == 0 || p.i("release_column") == r.i("release_column"))
                && (r.i("industry") == 0 || p.i("industry") == r.i("industry"))
                && (r.i("service_type_id") == 0 || p.i("service_type_id") == r.i("service_type_id"));
    }

    private static Rec company(Req r) {
        Rec c = r.store.find(r.store.users, r.i("company_id"));
        if (c == null || c.i("account_type") == 0) {
            throw new Refused(404, "企业不存在");
        }
        return c;
    }

    private static Rec row(Store store, int company, int user) {
        for (Rec m : store.staff) {
            if (m.i("company_id") == company && m.i("user_id") == user) {
                return m;
            }
        }
        return null;
    }

    private static Rec owner(Req r) {
        Rec c = company(r);
        if (c.i("id") != r.me().i("id")) {
            throw new Refused(403, "只有企业管理员可以操作");
        }
        return c;
    }

    /** Company or organisation members: status 2 applied, 1 member, -1 refused. */
    private static void registerMembers(StubServer s) {
        s.get("company/getCompanyMemberList", r -> {
            int company = r.i("company_id");
            int status = r.i("status", 1);
            List<Rec> out = new ArrayList<>();
            for (Rec m : Store.newestFirst(Store.where(r.store.staff,
                    m -> m.i("company_id") == company && m.i("status") == status))) {
                out.add(Rec.of("id", m.i("id"), "status", status, "created_at", m.s("created_at"),
                        "user", r.store.brief(r.store.find(r.store.users, m.i("user_id")), r.viewer())));
            }
            return r.page(out);
        });
        s.get("company/joinCompanyMember", r -> {
            Rec me = r.me();
            Rec c = company(r);
            Rec m = row(r.store, c.i("id"), me.i("id"));
            if (c.i("id") == me.i("id") || (m != null && m.i("status") == 1)) {
                throw new Refused(422, "您已是该企业成员");
            }
            if (m != null && m.i("status") == 2) {
                throw new Refused(422, "已提交申请，请等待审核");
            }
            if (m == null) {
                m = Rec.of("id", r.store.nextId("staff"), "company_id", c.i("id"), "user_id", me.i("id"));
                r.store.staff.add(m);
            }
            m.put("status", 2);
            m.put("created_at", Store.now());
            return Rec.of("is_companyUser", 2);
        });
        s.get("company/isCompanyUser", r -> {
            Rec me = r.me();
            Rec m = row(r.store, r.i("company_id"), me.i("id"));
            return Rec.of("is_companyUser", r.i("company_id") == me.i("id") ? 1 : m == null ? 0 : m.i("status"));
        });
        s.get("company/saveCompanyApplyUser", r -> {
            Rec c = owner(r);
            Rec m = row(r.store, c.i("id"), r.i("user_id"));
            if (m == null || m.i("status") != 2) {
                throw new Refused(404, "申请不存在");
            }
            boolean adopt = r.str("type").equals("adopt");
            if (!adopt && !r.str("type").equals("refuse")) {
                throw new Refused(422, "操作类型不正确");
            }
            m.put("status", adopt ? 1 : -1);
            if (adopt) {
                r.store.find(r.store.users, m.i("user_id")).put("enter_id", c.i("id"));
            }
            return Rec.of("status", m.i("status"));
        });
        s.get("company/delCompanyMemberUser", r -> {
            Rec c = owner(r);
            Rec m = row(r.store, c.i("id"), r.i("user_id"));
            if (m == null || m.i("status") != 1) {
                throw new Refused(404, "成员不存在");
            }
            r.store.staff.remove(m);
            Rec u = r.store.find(r.store.users, m.i("user_id"));
            if (u.i("enter_id") == c.i("id")) {
                u.put("enter_id", 0);
            }
            return Rec.of("user_id", u.i("id"));
        });
        s.get("company/getCompanyMemberNum", r -> {
            int company = r.i("company_id");
            return Rec.of("adoptNum", Store.where(r.store.staff, m -> m.i("company_id") == company && m.i("status") == 1).size(),
                    "passNum", Store.where(r.store.staff, m -> m.i("company_id") == company && m.i("status") == 2).size());
        });
    }
}
