/*
 * Checks the wallet screens against server state: coin recharge, earnings withdrawal to a bound
 * Alipay account, the record lists and the VIP purchase. earn() creates real earnings by making
 * the user a live anchor and connecting one socket.io viewer per gift, each a new account numbered
 * from sSender, then waits until the server reports them. Payment results come from
 * PayAnswer.paid, which each paid test sets to true and resets in a finally block so later tests
 * see unpaid answers. Tests read the shown text through text() and compare it with me() and
 * bills() from the server, often showing that the client's shown figures and the server's stored
 * ones differ. The class-level tall screen keeps the list rows the tests tap laid out.
 */
package com.example.quanziapp.jobs;

import static com.example.quanziapp.jobs.MineJobsTest.me;
import static com.example.quanziapp.jobs.MineJobsTest.mine;
import static com.example.quanziapp.jobs.MineJobsTest.mineTab;
import static com.example.quanziapp.jobs.MineJobsTest.verifyCompany;
import static com.example.quanziapp.jobs.MineJobsTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayAnswer;
import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.UserBindingAlipayActivity;
import com.example.quanziapp.activity.UserCashoutActivity;
import com.example.quanziapp.activity.UserRechargeActivity;
import com.example.quanziapp.activity.UserTransactionDetailsActivity;
import com.example.quanziapp.activity.UserVipRechargeActivity;
import com.example.quanziapp.activity.UserWalletActivity;
import com.example.quanziapp.activity.WebviewRichTextActivity;
import com.example.quanziapp.bean.result.LoginResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The wallet: recharge coins, withdraw earnings with the Alipay account, the records, and
 * the VIP purchase. Payment is the Alipay stand-in, which answers unpaid unless a test says paid.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class WalletJobsTest extends AppTestBase {

    /**
     * Seeding the counter from System.nanoTime() modulo 100000 makes separate runs start at
     * different numbers, so viewer accounts made by earlier runs are unlikely to be reused.
     */
    private static int sSender = (int) (System.nanoTime() % 100000);

    /**
     * Gives the user earnings the way the server makes them: the user becomes an anchor and goes
     * live, and new viewers each send one 火箭 (100 coins, all of a new user's gold), 1.00 each.
     */
    private static void earn(LoginResult anchor, int rockets) throws Exception {
        String token = anchor.getAccess_token();
        // The anchor is verified and applies as an anchor before starting a live room, and these
        // calls share the anchor's token.
        verifyCompany(anchor, 1);
        api("GET", "my-live/applyanchor", token, null);
        // The room name goes URL-encoded in the query; the response supplies both the room_no the
        // gift names and the socket_url each viewer connects to.
        JsonObject room = api("POST", "my-live/room/start-live?name=" + URLEncoder.encode("钱包直播", "UTF-8"), token, null);
        // One gift payload is built here and sent unchanged by every viewer.
        JSONObject gift = new JSONObject().put("room_no", room.get("room_no").getAsString()).put("gift_id", 3).put("num", 1);
        List<Socket> viewers = new ArrayList<>();
        for (int i = 0; i < rockets; i++) {
            // Each viewer gets a new number: with sSender at 4321, the format gives "13982004321",
            // and % 1000000 keeps the suffix at six digits.
            String mobile = String.format("13982%06d", sSender++ % 1000000);
            IO.Options options = new IO.Options();
            // forceNew gives every viewer its own connection, and the token in the query makes
            // each socket act as a different signed-in account.
            options.forceNew = true;
            options.query = "token=" + token(mobile);
            Socket socket = IO.socket(room.get("socket_url").getAsString(), options);
            // The gift is sent from the connect handler, so it goes out only once that socket has
            // connected.
            socket.on(Socket.EVENT_CONNECT, args -> socket.emit("sendGift", gift));
            socket.connect();
            viewers.add(socket);
        }
        // The server reports earnings as a two-decimal string, so 50 gifts are expected as "50.00"
        // and 1 gift as "1.00".
        String expected = rockets + ".00";
        try {
            waitFor(() -> {
                try {
                    // Checked exceptions from me() are rethrown as AssertionError so the condition
                    // stays a plain boolean check inside waitFor.
                    return expected.equals(me(anchor).get("earnings").getAsString());
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            // The finally block disconnects every viewer and stops the live room even when the
            // wait fails, so no open room or socket is left to the next test.
            for (Socket socket : viewers) {
                socket.disconnect();
            }
            api("POST", "my-live/room/stop-live", token, null);
        }
    }

    /** 我的 ▸ 钱包. */
    private static UserWalletActivity wallet(MainActivity main) {
        click(mine(main).findViewById(R.id.tvWallet));
        return next(main, UserWalletActivity.class);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // ---------------------------------------------------------------- recharge

    /** 钱包 ▸ 充值, the second amount (30 元) with Alipay, submitted. */
    private static UserRechargeActivity rechargeThirty(UserWalletActivity wallet) {
        click(wallet.findViewById(R.id.tvRecharge));
        UserRechargeActivity recharge = next(wallet, UserRechargeActivity.class);
        RecyclerView amounts = recharge.findViewById(R.id.mRecycleviewMoney);
        // The label of the second row is checked before it is clicked, so a changed list order
        // fails here rather than buying another amount.
        assertTrue(texts(row(amounts, 1)).contains("30元"));
        // The order is amount, then payment method, then submit; the caller then waits for the
        // payment toast.
        click(row(amounts, 1).findViewById(R.id.llayRechargeRoot));
        click(recharge.findViewById(R.id.llayAlipay));
        click(recharge.findViewById(R.id.tvSubmit));
        return recharge;
    }

    private static JsonArray bills(LoginResult user, String category) throws Exception {
        // Bills are fetched by category and only their "data" array is returned; the tests read
        // status and relation.price from it.
        return api("GET", "my-user/bills?category=" + category, user.getAccess_token(), null).getAsJsonArray("data");
    }

    @Test
    public void rechargeCreatesTheOrderAndUnpaidKeepsTheBalance() throws Exception {
        LoginResult me = loginAs("13981000011");
        UserWalletActivity wallet = wallet(mineTab());
        // A new user starts with 100 coins; the wallet shows them without decimals while the
        // recharge screen shows "100.00".
        assertEquals("100", text(wallet, R.id.tvWalletBalance));
        UserRechargeActivity recharge = rechargeThirty(wallet);
        assertEquals("100.00", text(recharge, R.id.tvWalletBalance));
        waitToast("支付失败");

        JsonArray orders = bills(me, "recharge_order");
        assertEquals(1, orders.size());
        // An unpaid order is stored with status 0, and its price of 30 sits under relation.
        assertEquals(0, orders.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals("30", orders.get(0).getAsJsonObject().getAsJsonObject("relation").get("price").getAsString());
        assertEquals("100.00", text(recharge, R.id.tvWalletBalance));
        // The server's gold stays at 100 after the failed payment, matching the unchanged balance
        // on screen.
        assertEquals(100, me(me).get("gold").getAsInt());
    }

    @Test
    public void paidAnswerRaisesTheShownBalanceOnTheClient() throws Exception {
        LoginResult me = loginAs("13981000012");
        UserWalletActivity wallet = wallet(mineTab());
        // The paid answer is set inside a try whose finally turns it back off, so a failed
        // assertion can't leave later tests paying.
        PayAnswer.paid(true);
        try {
            UserRechargeActivity recharge = rechargeThirty(wallet);
            waitToast("支付成功");
            // The 30元 recharge adds 3000 coins on the client: 100 + 3000 gives "3100.00", so each
            // yuan counts as 100 coins here.
            assertEquals("3100.00", text(recharge, R.id.tvWalletBalance));
            // The wallet screen under the recharge screen shows the new balance too, without
            // decimals.
            assertEquals("3100", text(wallet, R.id.tvWalletBalance));
        } finally {
            PayAnswer.paid(false);
        }
        // the app adds the coins itself; the stand-in's order stays unpaid
        assertEquals(100, me(me).get("gold").getAsInt());
        // The server still holds 100 gold and the order's status is still 0, so the raised balance
        // exists only on the client.
        assertEquals(0, bills(me, "recharge_order").get(0).getAsJsonObject().get("status").getAsInt());
    }

    // ---------------------------------------------------------------- withdraw and records

    /** Types the amount on the withdrawal screen and submits it. */
    private static void withdraw(UserCashoutActivity cashout, String amount) {
        ((EditText) cashout.findViewById(R.id.etMoney)).setText(amount);
        click(cashout.findViewById(R.id.tvSubmit));
    }

    @Test
    public void bindAlipayAndWithdrawAllEarnings() throws Exception {
        LoginResult me = loginAs("13981000021");
        // Fifty viewers each send one gift, so the earnings become 50.00, the smallest amount that
        // can be withdrawn.
        earn(me, 50);
        // Logging in again after earn makes the app's stored session this user's before the wallet
        // opens.
        loginAs("13981000021");
        UserWalletActivity wallet = wallet(mineTab());
        assertEquals("50.00", text(wallet, R.id.tvCashoutMoney));
        click(wallet.findViewById(R.id.tvCashout));
        UserCashoutActivity cashout = next(wallet, UserCashoutActivity.class);
        assertEquals("50.00", text(cashout, R.id.tvWalletBalance));
        // The all-earnings button fills the amount field with the full "50.00", which the submit
        // clicks further down reuse.
        click(cashout.findViewById(R.id.tvAllMoney));
        assertEquals("50.00", text(cashout, R.id.etMoney));
        click(cashout.findViewById(R.id.tvSubmit));
        // With no account bound, the submit gives this toast at once and the button still offers
        // to bind an account.
        assertEquals("请绑定支付宝后发起提现", ShadowToast.getTextOfLatestToast());
        assertEquals("绑定支付宝账号", text(cashout, R.id.tvBandingAlipay));

        click(cashout.findViewById(R.id.tvBandingAlipay));
        UserBindingAlipayActivity binding = next(cashout, UserBindingAlipayActivity.class);
        ((EditText) binding.findViewById(R.id.etAlipayNo)).setText("old@example.cn");
        ((EditText) binding.findViewById(R.id.etRealname)).setText("王五");
        // tvTools submits the binding; the cash-out screen's button then changes its label to
        // offer a change.
        click(binding.findViewById(R.id.tvTools));
        waitToast("绑定成功");
        assertEquals("修改支付宝账号", text(cashout, R.id.tvBandingAlipay));

        // 修改支付宝账号 opens the bound account and replaces it
        click(cashout.findViewById(R.id.tvBandingAlipay));
        UserBindingAlipayActivity change = next(cashout, UserBindingAlipayActivity.class);
        // The change screen opens with the bound account filled in.
        assertEquals("old@example.cn", text(change, R.id.etAlipayNo));
        ((EditText) change.findViewById(R.id.etAlipayNo)).setText("new@example.cn");
        // Resetting the toasts keeps waitToast from matching the earlier "绑定成功" toast instead of
        // the new one.
        ShadowToast.reset();
        click(change.findViewById(R.id.tvTools));
        waitToast("绑定成功");
        JsonArray accounts = api("POST", "my-user/withdraw-account/index", me.getAccess_token(), null).getAsJsonArray("data");
        // After the change the server holds only one account, with the new value, so rebinding
        // replaces the account rather than adding one.
        assertEquals(1, accounts.size());
        assertEquals("new@example.cn", accounts.get(0).getAsJsonObject().get("account").getAsString());

        // The amount field still holds "50.00" from the all-earnings button.
        click(cashout.findViewById(R.id.tvSubmit));
        waitToast("提现成功");
        assertEquals("0.00", text(cashout, R.id.tvWalletBalance));
        assertEquals("0.00", text(wallet, R.id.tvCashoutMoney));
        JsonObject stored = me(me);
        assertEquals("0.00", stored.get("earnings").getAsString());
        // Earnings drop to 0.00 while earnings_total stays at 50.00, so the total includes the
        // money already withdrawn.
        assertEquals("50.00", stored.get("earnings_total").getAsString());

        // 提现明细 lists it
        click(cashout.findViewById(R.id.tvAppbarToolsRight));
        UserTransactionDetailsActivity records = next(cashout, UserTransactionDetailsActivity.class);
        // The newest record is expected in row 0 and must show both the record type and the
        // amount.
        View shown = row(MineJobsTest.list(records.findViewById(R.id.mBaseRecycleview)), 0);
        assertTrue(texts(shown).contains("提现"));
        assertTrue(texts(shown).contains("50.00"));
    }

    @Test
    public void withdrawalMustBeAtLeastFiftyAndAtMostTheEarnings() throws Exception {
        LoginResult me = loginAs("13981000022");
        earn(me, 1);
        loginAs("13981000022");
        UserWalletActivity wallet = wallet(mineTab());
        click(wallet.findViewById(R.id.tvCashout));
        UserCashoutActivity cashout = next(wallet, UserCashoutActivity.class);
        // Both "" and "." count as no amount and give the same prompt.
        withdraw(cashout, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        withdraw(cashout, ".");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // "2" is above the 1.00 of earnings and gets "余额不足" even though it is also under 50, so
        // the balance check comes before the minimum check.
        withdraw(cashout, "2");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // "1" fits within the earnings and so reaches the minimum rule.
        withdraw(cashout, "1");
        assertEquals("提现金额不能小于50圈币", ShadowToast.getTextOfLatestToast());
        // None of these attempts changes the server's earnings.
        assertEquals("1.00", me(me).get("earnings").getAsString());
    }

    @Test
    public void rechargeRecordsListTheOrders() throws Exception {
        LoginResult me = loginAs("13981000031");
        // The order is created straight through the API and never paid, yet the recharge records
        // are still expected to list it.
        api("POST", "recharge/create-order", me.getAccess_token(), "{\"type\":0,\"price\":68,\"gateway\":\"alipay_app\"}");
        UserWalletActivity wallet = wallet(mineTab());
        click(wallet.findViewById(R.id.tvRechartTotal));
        UserTransactionDetailsActivity records = next(wallet, UserTransactionDetailsActivity.class);
        View shown = row(MineJobsTest.list(records.findViewById(R.id.mBaseRecycleview)), 0);
        assertTrue(texts(shown).contains("充值"));
        assertTrue(texts(shown).contains("68"));

        // The withdrawal records open from the same wallet screen and must be empty for this user,
        // since nothing was withdrawn.
        click(wallet.findViewById(R.id.tvCashoutTotal));
        UserTransactionDetailsActivity withdrawals = next(wallet, UserTransactionDetailsActivity.class);
        RecyclerView none = MineJobsTest.list(withdrawals.findViewById(R.id.mBaseRecycleview));
        // The screen must still be open while it shows no rows.
        waitFor(() -> !withdrawals.isFinishing());
        assertEquals(0, none.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- VIP

    /** 我的 ▸ the VIP block: the cards, the second one chosen, Alipay, submitted. */
    private static UserVipRechargeActivity buyQuarter(MainActivity main) {
        click(mine(main).findViewById(R.id.relyVip));
        UserVipRechargeActivity vip = next(main, UserVipRechargeActivity.class);
        RecyclerView cards = vip.findViewById(R.id.mRecycleviewVip);
        // The label of the second card is checked before it is clicked, so a reordered list fails
        // here rather than buying another membership.
        assertTrue(texts(row(cards, 1)).contains("季度会员"));
        click(row(cards, 1).findViewById(R.id.llayMemeberTypeRoot));
        click(vip.findViewById(R.id.llayAlipay));
        click(vip.findViewById(R.id.tvSubmit));
        return vip;
    }

    @Test
    public void buyVipUnpaidLeavesTheMembershipAndPaidShowsIt() throws Exception {
        LoginResult me = loginAs("13981000041");
        MainActivity main = mineTab();
        buyQuarter(main);
        waitToast("支付失败");
        // After the failed payment the server's is_vip is 0 and the 我的 page still offers to open a
        // membership.
        assertEquals(0, me(me).get("is_vip").getAsInt());
        assertTrue(texts(mine(main)).contains("立即开通"));

        PayAnswer.paid(true);
        try {
            UserVipRechargeActivity vip = buyQuarter(main);
            waitToast("支付成功");
            // After the paid answer, the VIP screen shows the card view used for members.
            assertTrue(vip.findViewById(R.id.mUserVIPCardViewHolderTrue).isShown());
        } finally {
            PayAnswer.paid(false);
        }
        // the app marks the member itself (event 22); the stand-in's order stays unpaid
        assertTrue(texts(mine(main)).contains("立即续费"));
        // The 我的 page now offers renewal, but the server's is_vip is still 0, so the membership
        // shown exists only on the client.
        assertEquals(0, me(me).get("is_vip").getAsInt());
    }

    @Test
    public void vipAgreementOpensTheVipProtocol() throws Exception {
        loginAs("13981000042");
        MainActivity main = mineTab();
        click(mine(main).findViewById(R.id.relyVip));
        UserVipRechargeActivity vip = next(main, UserVipRechargeActivity.class);
        click(vip.findViewById(R.id.tvArguement));
        WebviewRichTextActivity page = next(vip, WebviewRichTextActivity.class);
        assertTrue(texts(page).contains("圈子会员协议"));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.mWebview));
        // The agreement text is given to the WebView as data, so the test waits for it before
        // checking its content.
        waitFor(() -> web.getLastLoadData() != null);
        assertTrue(web.getLastLoadData().data.contains("会员协议"));
    }
}
