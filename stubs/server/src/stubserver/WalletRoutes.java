/*
 * Stand-in for the app's backend (the server behind base/IService): coins, recharge and VIP
 * orders (payment itself is billing: no route marks an order paid), withdraw accounts,
 * withdrawals, bills, and the contact cards: quick-contact push cards (10 coins each) and the
 * card holder.
 */
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import stubserver.StubServer.Refused;
import stubserver.StubServer.Req;

/** Wallet and contact-card routes. */
final class WalletRoutes {
    static final int CARD_PRICE = 10;

    private WalletRoutes() {
    }

    static void register(StubServer s) {
        s.get("recharge/rules", r -> Rec.of("default_prices", r.store.prices));
        StubServer.Route order = r -> {
            Rec me = r.me();
            Rec o = Rec.of("id", r.store.nextId("orders"), "order_no", orderNo(r.store), "user_id", me.i("id"),
                    "gateway", r.has("gateway") ? r.str("gateway") : "alipay_app", "status", 0, "created_at", Store.now());
            if (r.str("type").equals("2") || r.has("card_id")) {
                Rec card = r.store.find(r.store.vipCards, r.i("card_id"));
                if (card == null) {
                    throw new Refused(404, "会员类型不存在");
                }
                o.with("type", 2).with("card_id", card.i("id")).with("price", card.s("price"));
                r.store.orders.add(o);
                return payment(o);
            }
            int price = r.i("price");
            if (price <= 0) {
                throw new Refused(422, "请选择充值金额");
            }
            o.with("type", r.i("type")).with("card_id", 0).with("price", price).with("gold", price * 100);
            r.store.orders.add(o);
            return o.pick("order_no", "price", "type", "status", "created_at");
        };
        s.post("recharge/create-order", order);
        s.post("recharge/payment", r -> {
            Rec me = r.me();
            Rec o = null;
            for (Rec x : r.store.orders) {
                if (x.s("order_no").equals(r.str("order_no")) && x.i("user_id") == me.i("id")) {
                    o = x;
                }
            }
            if (o == null) {
                throw new Refused(404, "订单不存在");
            }
            if (o.i("status") == 1) {
                throw new Refused(422, "订单已支付");
            }
            o.put("gateway", r.has("gateway") ? r.str("gateway") : o.s("gateway"));
            return payment(o);
        });
        s.get("vip/cards", r -> r.pageAll(r.store.vipCards));
        s.post("my-user/withdraw-account/index", r -> {
            Rec me = r.me();
            return r.pageAll(Store.newestFirst(Store.where(r.store.accounts, a -> a.i("user_id") == me.i("id"))));
        });
        s.post("my-user/withdraw-account/save", r -> {
            Rec me = r.me();
            String account = r.need("account", "请输入支付宝账号");
            String name = r.need("name", "请输入真实姓名");
            Rec a;
            if (r.has("id")) {
                a = account(r, me);
            } else {
                a = Rec.of("id", r.store.nextId("accounts"), "user_id", me.i("id"), "created_at", Store.now());
                r.store.accounts.add(a);
            }
            return a.with("account", account).with("name", name);
        });
        s.post("my-user/withdraw/create", r -> {
            Rec me = r.me();
            Rec a = r.store.find(r.store.accounts, r.i("account_id"));
            if (a == null || a.i("user_id") != me.i("id")) {
                throw new Refused(404, "请先绑定支付宝账号");
            }
            BigDecimal amount = Store.decimal(r.str("amount"));
            BigDecimal earnings = Store.decimal(me.s("earnings"));
            if (amount.signum() <= 0) {
                throw new Refused(422, "请输入提现金额");
            }
            if (amount.compareTo(earnings) > 0) {
                throw new Refused(422, "可提现余额不足");
            }
            me.put("earnings", Store.money(earnings.subtract(amount)));
            me.put("earnings_total", Store.money(Store.decimal(me.s("earnings_total")).add(amount)));
            Rec w = Rec.of("id", r.store.nextId("withdrawals"), "user_id", me.i("id"), "account_id", a.i("id"),
                    "earnings", Store.money(amount), "created_at", Store.now());
            r.store.withdrawals.add(w);
            return Rec.of("earnings", w.s("earnings"));
        });
        s.get("my-user/bills", r -> {
            Rec me = r.me();
            List<Rec> out = new ArrayList<>();
            if (r.str("category").equals("withdraw")) {
                out.addAll(Store.where(r.store.withdrawals, w -> w.i("user_id") == me.i("id")));
            } else {
                for (Rec o : Store.where(r.store.orders, o -> o.i("user_id") == me.i("id") && o.i("type") != 2)) {
                    out.add(Rec.of("id", o.i("id"), "created_at", o.s("created_at"), "earnings", o.s("price"),
                            "status", o.i("status"), "relation", o.pick("order_no", "price", "status")));
                }
            }
            return r.page(Store.newestFirst(out));
        });
        registerCards(s);
    }

    private static Rec account(Req r, Rec me) {
        Rec a = r.store.find(r.store.accounts, r.i("id"));
        if (a == null || a.i("user_id") != me.i("id")) {
            throw new Refused(404, "账号不存在");
        }
        return a;
    }

    private static String orderNo(Store store) {
        return new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())
                + String.format("%06d", store.random.nextInt(1000000));
    }

    /** What a payment SDK needs for the order: an Alipay order string, and the WeChat keys. */
    private static Rec payment(Rec o) {
        // The app id, WeChat app id, partner id and both signs are fixed values, and Alipay and
        // WeChat Pay check the signature of each order, so a real payment SDK cannot complete a
        // payment with this data.
        String content = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + "{\"out_trade_no\":\"" + o.s("order_no") + "\",\"total_amount\":\"" + o.s("price")
                + "\",\"subject\":\"" + (o.i("type") == 2 ? "会员" : "圈币充值") + "\"}&sign=stub";
        return Rec.of("order_no", o.s("order_no"), "content", content, "appid", "wx0000000000000000",
                "partnerid", "1900000000", "prepayid", "wx" + o.s("order_no"), "package", "Sign=WXPay",
                "noncestr", Store.sha256(o.s("order_no")).substring(0, 16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stub");
    }

    /** PushCardResult: the card with its sender (user) and the sender's coins (gold). */
    private static Rec card(Req r, Rec c, Rec viewer) {
        Rec sender = r.store.find(r.store.users, c.i("user_id"));
        return c.copy().with("gold", sender.i("gold")).with("user", r.store.brief(sender, viewer));
    }

    private static List<Rec> received(Req r, Rec me) {
        List<Rec> out = new ArrayList<>();
        for (Rec c : Store.newestFirst(Store.where(r.store.cards, c -> c.i("to_user_id") == me.i("id")))) {
            out.add(card(r, c, me));
        }
        return out;
    }

    private static List<Rec> holder(Req r, Rec me) {
        List<Rec> out = new ArrayList<>();
        for (Rec h : Store.newestFirst(Store.where(r.store.holders, h -> h.i("user_id") == me.i("id")))) {
            Rec owner = r.store.find(r.store.users, h.i("to_user_id"));
            out.add(h.copy().with("content", owner.s("signature")).with("gold", 0).with("user", r.store.brief(owner, me)));
        }
        return out;
    }

    /** Quick contacts (push cards) and the card holder (名片夹). */
    private static void registerCards(StubServer s) {
        s.post("my-user/createPushCard", r -> {
            Rec me = r.me();
            Rec to = UserRoutes.user(r, "to_user_id");
            if (to.i("id") == me.i("id")) {
                throw new Refused(422, "不能联系自己");
            }
            String content = r.need("content", "请详细描述您的需求");
            if (me.i("gold") < CARD_PRICE) {
                throw new Refused(422, "圈币余额不足，单次极速联系需 " + CARD_PRICE + " 圈币");
            }
            me.put("gold", me.i("gold") - CARD_PRICE);
            Rec c = Rec.of("id", r.store.nextId("cards"), "user_id", me.i("id"), "to_user_id", to.i("id"),
                    "content", content, "status", 0, "created_at", Store.now());
            r.store.cards.add(c);
            return card(r, c, me);
        });
        s.get("my-user/getPushList", r -> r.page(received(r, r.me())));
        s.get("my-user/getPushCardInfo", r -> {
            Rec me = r.me();
            Rec c = r.store.find(r.store.cards, r.i("id"));
            if (c == null || (c.i("to_user_id") != me.i("id") && c.i("user_id") != me.i("id"))) {
                throw new Refused(404, "名片不存在");
            }
            if (c.i("to_user_id") == me.i("id")) {
                c.put("status", 1);
            }
            return Store.list(card(r, c, me));
        });
        s.get("my-user/delPushCard", r -> {
            Rec me = r.me();
            Rec c = r.store.find(r.store.cards, r.i("id"));
            if (c == null || c.i("to_user_id") != me.i("id")) {
                throw new Refused(404, "名片不存在");
            }
            r.store.cards.remove(c);
            return received(r, me);
        });
        s.get("my-user/joinVisitCard", r -> {
            Rec me = r.me();
            Rec owner = UserRoutes.user(r, "to_user_id");
            Rec h = null;
            for (Rec x : r.store.holders) {
                if (x.i("user_id") == me.i("id") && x.i("to_user_id") == owner.i("id")) {
                    h = x;
                }
            }
            boolean kept = h == null;
            if (kept) {
                h = Rec.of("id", r.store.nextId("holders"), "user_id", me.i("id"), "to_user_id", owner.i("id"),
                        "created_at", Store.now());
                r.store.holders.add(h);
            } else {
                r.store.holders.remove(h);
            }
            return h.copy().with("status", kept ? 1 : 0).with("content", owner.s("signature")).with("gold", me.i("gold"))
                    .with("user", r.store.brief(owner, me));
        });
        s.get("my-user/getUserVisitVard", r -> r.page(holder(r, r.me())));
        s.get("my-user/delUserVisitCard", r -> {
            Rec me = r.me();
            Rec h = r.store.find(r.store.holders, r.i("id"));
            if (h == null || h.i("user_id") != me.i("id")) {
                throw new Refused(404, "名片不存在");
            }
            r.store.holders.remove(h);
            return holder(r, me);
        });
    }
}
