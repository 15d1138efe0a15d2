/*
 * Drives the live screens against the server that the tests call through api. It covers the live
 * home and category lists, the circle-in-circle list, a room watched by a viewer while the
 * anchor's push screen is open, starting a live from the prepare screen, replays, deleting one's
 * own records, and the followed, special and nearby lists. Server state is shared across tests, so
 * each test creates fresh users with mobile() and marks its rooms with its own K-numbered titles.
 * Users are set up through server calls, then screens are opened and checked by the texts they
 * show, found through views, shows, text and row. Live-room activities opened through open are
 * recorded in OPENED and closed after each test.
 */
package com.example.quanziapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.activity.UserLiveActivity;
import com.example.quanziapp.activity.circle.CircleHomeActivity;
import com.example.quanziapp.activity.circle.CircleLiveBigShotActivity;
import com.example.quanziapp.activity.circle.CircleLiveClassActivity;
import com.example.quanziapp.activity.live.LiveVideoActivity;
import com.example.quanziapp.activity.live.TCAnchorPrepareActivity;
import com.example.quanziapp.activity.live.TCAudienceActivity;
import com.example.quanziapp.activity.live.TCCameraAnchorActivity;
import com.example.quanziapp.base.ApiConfig;
import com.example.quanziapp.bean.result.LoginResult;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.rtmp.TXLiveConstants;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The live jobs (圈播): the live home, category and circle-in-circle lists, a live room as
 * audience and as anchor (socket.io chat and gifts through the stand-in server), replays, the
 * record list with multi-delete, and the followed/special/nearby lists.
 */
public class LiveJobsTest extends AppTestBase {

    /** A fresh mobile of this area (1397...) per call, as the server state is shared. */
    private static int sNext = (int) (System.nanoTime() % 100000);

    /**
     * The format pads to seven digits after 1397, e.g. sNext 42 gives 13970000042 and moves sNext
     * to 43. The modulo keeps the number at seven digits or fewer.
     */
    private static String mobile() {
        return String.format("1397%07d", (sNext++ % 10000000));
    }

    // ---------------------------------------------------------------- server-side setup

    /** Verifies the user (company verification) and applies for anchor, which the stand-in approves. */
    private static void becomeAnchor(String token) throws Exception {
        // Verification is posted before the anchor application, which is then expected to answer
        // is_anchor 1 at once.
        api("POST", "verify/companyverifiy", token, "{\"name\":\"圈播测试公司\",\"business_license\":\"x\"}");
        assertEquals(1, api("GET", "my-live/applyanchor", token, null).get("is_anchor").getAsInt());
    }

    /** A registered anchor (not logged in to the app). */
    private static JsonObject anchor() throws Exception {
        // Logs in through the server only; the app's session stays with whoever loginAs set last.
        JsonObject login = login(mobile());
        becomeAnchor(token(login));
        return login;
    }

    /** The anchor starts a live room through the server; returns its room_no. */
    private static String startRoom(String token, String name, int categoryId, int liveType, String extra)
            throws Exception {
        // Only the name is URL-encoded. extra is appended raw after the empty introduction, so it
        // must begin with & to add parameters, e.g. "&lng=116.4074&lat=39.9042".
        return api("POST", "my-live/room/start-live?name=" + URLEncoder.encode(name, "UTF-8") + "&category_id="
                + categoryId + "&live_type=" + liveType + "&thumb=&introduction=" + extra, token, null)
                .get("room_no").getAsString();
    }

    private static void stopRoom(String token) throws Exception {
        api("POST", "my-live/room/stop-live", token, null);
    }

    /** Points the live screens at the stand-in's socket.io port (room/show returns it). */
    private static void useSocketOf(String roomNo, String token) throws Exception {
        // The value is the socket_url field that room/show returns for this room, read with the
        // given token.
        System.setProperty("socket_url",
                api("GET", "room/show?room_no=" + roomNo, token, null).get("socket_url").getAsString());
    }

    private static JsonArray list(String path, String token) throws Exception {
        // The data array of a GET response.
        return api("GET", path, token, null).getAsJsonArray("data");
    }

    // ---------------------------------------------------------------- what the user sees

    private static List<View> views(View root, Predicate<View> test) {
        List<View> out = new ArrayList<>();
        // An invisible or gone view is skipped together with its whole subtree, so hidden text
        // never counts as shown.
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Pre-order: a matching parent comes before any matches among its children, and text()
        // picks from this order.
        if (test.test(root)) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(views(group.getChildAt(i), test));
            }
        }
        return out;
    }

    private static boolean shows(View root, String text) {
        // A substring match against every text under root, as collected by texts.
        for (String t : texts(root)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The text view showing exactly this text. */
    private static TextView text(View root, String text) {
        // Matches exactly. With several matches the first in pre-order wins; with none, the
        // failure lists every visible text.
        List<View> found = views(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
        assertFalse("no view shows " + text + " in " + texts(root), found.isEmpty());
        return (TextView) found.get(0);
    }

    /** The list row (an item view of a RecyclerView) that shows this text. */
    private static View row(View root, String text) {
        View v = text(root, text);
        // Climbs until the parent is a RecyclerView, so the result is the item view that holds the
        // text. The text must lie inside a list item for the climb to stop there.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the part rowId (the row's click area) of the list row that shows this text. */
    private static void tapRow(View root, String text, int rowId) {
        View v = row(root, text);
        // The row itself may carry the id; otherwise the descendant with that id is clicked.
        View area = v.getId() == rowId ? v : v.findViewById(rowId);
        assertNotNull("row of " + text + " has no click area", area);
        click(area);
    }

    private static void waitShows(Activity activity, String text) {
        try {
            waitFor(() -> shows(root(activity), text));
        } catch (AssertionError e) {
            // Replaces waitFor's failure with one that lists what the screen did show.
            throw new AssertionError("not shown: " + text + " in " + texts(root(activity)));
        }
    }

    /** Scrolls the list under container down, row by row, until the text shows. */
    private static void scrollUntilShown(Activity activity, View container, String text) {
        // Takes the first visible RecyclerView under container in pre-order, once one exists.
        waitFor(() -> !views(container, v -> v instanceof androidx.recyclerview.widget.RecyclerView).isEmpty());
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                views(container, v -> v instanceof androidx.recyclerview.widget.RecyclerView).get(0);
        // Waits for more than one item, so the loop walks a loaded list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // Scrolls one position at a time and idles the main looper so new rows get bound, stopping
        // as soon as the text shows; e.g. with 6 items and the text on item 4, it stops at
        // position 4 at the latest.
        for (int i = 0; i < list.getAdapter().getItemCount() && !shows(container, text); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // If the loop ran out of items without a match, this fails with the visible texts.
        waitShows(activity, text);
    }

    /** Screens opened by the test; the live rooms among them leave their socket room at the end. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the
        // controller is recorded.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Closes the live rooms, then runs what is left on the main looper while the app is still up. */
    @After
    public void leaveLiveRooms() {
        for (ActivityController<?> controller : OPENED) {
            // Only live-room screens are torn down here; other opened screens are left as they
            // are.
            if (controller.get() instanceof TCAudienceActivity || controller.get() instanceof TCCameraAnchorActivity) {
                controller.pause().stop().destroy();
            }
        }
        // OPENED is static, so it is cleared to keep any controller from carrying into the next
        // test.
        OPENED.clear();
        // Runs whatever the teardown posted while the app is still up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The window shown last over the activity (a popup's content). */
    private static View popup(Activity activity) {
        // Reads the windows that Robolectric's window manager holds for the activity; a popup's
        // content is the last one added.
        List<View> shown = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        assertFalse("no popup shown", shown.isEmpty());
        return shown.get(shown.size() - 1);
    }

    /** A one-pixel PNG on disk, as the image picker would return it. */
    private static String picture() throws Exception {
        File file = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 2 by 2 ARGB bitmap is written as PNG to a temp file. PNG is lossless, so the
            // quality value has no effect.
            android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Opens the program's 圈子 ▸ 圈播 page and taps its sub-page of this title (关注 / 推荐 / 附近). */
    private static MainActivity circleLives(String page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(1).select();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The sub-page strip appears only after the page change, so it is waited for before its
        // title is clicked.
        waitFor(() -> main.findViewById(R.id.subIndicator) != null);
        click(text(main.findViewById(R.id.subIndicator), page));
        return main;
    }

    /** Starts the program and opens 我的 ▸ 圈播: the logged-in user's lives. */
    private static UserLiveActivity myLives() {
        // Goes through MineJobsTest's mine-tab helpers and follows the lives entry to its screen.
        MainActivity main = MineJobsTest.mineTab();
        click(MineJobsTest.mine(main).findViewById(R.id.tvLive));
        return next(main, UserLiveActivity.class);
    }

    /** The anchor's push screen for a room started through the server, as the prepare screen opens it. */
    private static TCCameraAnchorActivity anchorRoom(String roomNo, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCCameraAnchorActivity.class)
                .putExtra("room_title", title).putExtra("room_num", roomNo).putExtra("user_location", "不显示地理位置")
                .putExtra("play_url", "rtmp://127.0.0.1:1935/live/" + roomNo);
        return open(TCCameraAnchorActivity.class, intent);
    }

    /** What the prepare screen asks for when it opens (the camera is asked for on publishing). */
    private static final String[] PUBLISH_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO};

    private static void grant(String... permissions) {
        // Grants to the application under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    // ---------------------------------------------------------------- live lists

    @Test
    public void liveHomeShowsCircleStripCategoriesAndGroupedGrid() throws Exception {
        // Two anchors: one runs a normal live in category 1, the other a circle-in-circle live
        // (live_type 1) in category 2. The viewer is a third, fresh user.
        JsonObject a = anchor();
        startRoom(token(a), "K1商业直播", 1, 0, "");
        JsonObject b = anchor();
        startRoom(token(b), "K1圈中圈", 2, 1, "");
        loginAs(mobile());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_main);
        tabs.getTabAt(1).select();
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        // The circle-in-circle strip loads along with its header text.
        waitShows(main, "K1圈中圈");
        View page = root(main);
        assertTrue(shows(page, "圈中圈直播"));

        waitShows(main, "商业");
        // The category row opens the category list with id 1, the category the first room was
        // started under.
        tapRow(page, "商业", R.id.llayLiveClassRoot);
        Intent cls = shadowOf(main).getNextStartedActivity();
        assertEquals(CircleLiveClassActivity.class.getName(), cls.getComponent().getClassName());
        assertEquals(1, cls.getIntExtra("liveClassId", 0));

        // The grid is scrolled until the category-1 room's card is bound.
        scrollUntilShown(main, main.findViewById(R.id.mBaseRecycleviewLive), "K1商业直播");
        assertTrue(texts(row(page, "K1商业直播")).contains("直播中"));
        tapRow(page, "K1商业直播", R.id.relyChildRoot);
        Intent watch = shadowOf(main).getNextStartedActivity();
        assertEquals(TCAudienceActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals("K1商业直播", watch.getStringExtra("room_title"));
        // Tapping the card opens the audience screen with the room title and play_type true.
        assertTrue(watch.getBooleanExtra("play_type", false));
    }

    @Test
    public void categoryAndCircleInCircleListsShowTheirRooms() throws Exception {
        JsonObject a = anchor();
        startRoom(token(a), "K2生活直播", 3, 0, "");
        JsonObject b = anchor();
        startRoom(token(b), "K2圈中圈直播", 1, 1, "");
        loginAs(mobile());

        CircleLiveClassActivity cls = Robolectric.buildActivity(CircleLiveClassActivity.class,
                new Intent().putExtra("liveClassId", 3).putExtra("liveClassName", "生活")).setup().get();
        waitShows(cls, "K2生活直播");
        // The category-3 list shows only its own room, not the category-1 circle-in-circle room.
        assertFalse(shows(root(cls), "K2圈中圈直播"));

        CircleLiveBigShotActivity big = Robolectric.buildActivity(CircleLiveBigShotActivity.class).setup().get();
        waitShows(big, "K2圈中圈直播");
        // The circle-in-circle list shows only the live_type 1 room, even though both rooms have
        // categories.
        assertFalse(shows(root(big), "K2生活直播"));
    }

    // ---------------------------------------------------------------- a live room (with the anchor's room)

    /** Opens a live room from the category list as the logged-in viewer. */
    private static TCAudienceActivity watch(int categoryId, String title) {
        // Opens the category list for categoryId, waits for the title, taps its card and opens the
        // started audience screen through open, so teardown leaves the room.
        CircleLiveClassActivity cls = Robolectric.buildActivity(CircleLiveClassActivity.class,
                new Intent().putExtra("liveClassId", categoryId).putExtra("liveClassName", "商业")).setup().get();
        waitShows(cls, title);
        tapRow(root(cls), title, R.id.relyChildRoot);
        Intent watch = shadowOf(cls).getNextStartedActivity();
        assertEquals(TCAudienceActivity.class.getName(), watch.getComponent().getClassName());
        return open(TCAudienceActivity.class, watch);
    }

    /**
     * gif-drawable's classes are instrumented here so that its native calls (no library for this
     * JVM) answer nothing: the gift's GIF is then not shown, the rest of the room goes on.
     */
    @Test
    @Config(instrumentedPackages = "pl.droidsonroids.gif")
    public void audienceChatLineAndGiftReachTheAnchorsRoom() throws Exception {
        String anchorMobile = mobile();
        // The anchor logs into the app first, so the push screen opens under the anchor's session.
        LoginResult a = loginAs(anchorMobile);
        becomeAnchor(a.getAccess_token());
        String roomNo = startRoom(a.getAccess_token(), "K3聊天直播", 1, 0, "");
        // The socket address is set before either room screen opens.
        useSocketOf(roomNo, a.getAccess_token());
        TCCameraAnchorActivity anchorRoom = anchorRoom(roomNo, "K3聊天直播");
        waitShows(anchorRoom, "进入直播间");

        // The app then switches to a fresh viewer, while the anchor's screen stays open in the
        // same process.
        LoginResult v = loginAs(mobile());
        // Join and chat lines carry the viewer's nickname, so it is read from the server.
        String nick = api("GET", "my-user/info", v.getAccess_token(), null).get("nickname").getAsString();
        TCAudienceActivity room = watch(1, "K3聊天直播");
        assertEquals("K3聊天直播", ((TextView) room.findViewById(R.id.tvLiveTitle)).getText().toString());
        waitShows(anchorRoom, nick + " 进入直播间");

        ((EditText) room.findViewById(R.id.etChat)).setText("主播好");
        click(room.findViewById(R.id.tvSend));
        // The chat line is the nickname, a full-width colon and the message. It shows on both
        // screens, so it went through the socket room.
        waitShows(anchorRoom, nick + "：主播好");
        waitShows(room, nick + "：主播好");

        click(room.findViewById(R.id.tvGift));
        View panel = popup(room);
        waitFor(() -> shows(panel, "鲜花"));
        assertEquals("100", ((TextView) panel.findViewById(R.id.tvPrice)).getText().toString());
        tapRow(panel, "鲜花", R.id.llayGiftRoot);
        click(text(panel, "赠送"));
        waitShows(anchorRoom, nick + " 送了一个鲜花");
        // A fresh viewer starts with 100 gold, as the refusal test checks, so 90 means the flower
        // cost 10. The anchor's earnings then read 0.10.
        assertEquals(90, api("GET", "my-user/info", v.getAccess_token(), null).get("gold").getAsInt());
        assertEquals("0.10", api("GET", "my-user/info", a.getAccess_token(), null).get("earnings").getAsString());
    }

    @Test
    public void audienceFollowsTheAnchorSharesAndListsTheAudience() throws Exception {
        JsonObject a = anchor();
        String roomNo = startRoom(token(a), "K3关注直播", 1, 0, "");
        LoginResult v = loginAs(mobile());
        // The socket address is fetched with the viewer's token, since no anchor screen is opened
        // here.
        useSocketOf(roomNo, v.getAccess_token());
        TCAudienceActivity room = watch(1, "K3关注直播");
        waitShows(room, "进入直播间");

        click(room.findViewById(R.id.btn_follow));
        waitShows(room, "已关注");
        // The follow is checked on the server against the anchor's user_id.
        assertEquals(1, api("GET", "user/info?id=" + a.get("user_id").getAsInt(), v.getAccess_token(), null)
                .get("is_followed").getAsInt());

        click(room.findViewById(R.id.tvAudienceNum));
        View audience = popup(room);
        // The viewer is the only one in the room, so the list header counts 1.
        waitFor(() -> shows(audience, "观众（1）"));

        click(room.findViewById(R.id.btn_share));
        // Shares to QQ; success is read from the toast.
        click(popup(room).findViewById(R.id.tvQQ));
        waitFor(() -> "分享成功".equals(toast()));
    }

    @Test
    public void giftAboveTheGoldBalanceIsRefused() throws Exception {
        JsonObject a = anchor();
        String roomNo = startRoom(token(a), "K3送礼直播", 1, 0, "");
        LoginResult v = loginAs(mobile());
        useSocketOf(roomNo, v.getAccess_token());
        TCAudienceActivity room = watch(1, "K3送礼直播");

        click(room.findViewById(R.id.tvGift));
        View panel = popup(room);
        waitFor(() -> shows(panel, "跑车"));
        // This gift costs more than the 100 gold a fresh viewer has.
        tapRow(panel, "跑车", R.id.llayGiftRoot);
        click(text(panel, "赠送"));
        // The refusal is a toast, and the balance stays at 100.
        assertEquals("余额不足", toast());
        assertEquals(100, api("GET", "my-user/info", v.getAccess_token(), null).get("gold").getAsInt());
    }

    // ---------------------------------------------------------------- starting a live

    @Test
    public void anchorStartsALiveFromPrepareAndEndsWithTheSummary() throws Exception {
        String m = mobile();
        LoginResult me = loginAs(m);
        becomeAnchor(me.getAccess_token());
        // Logs in again after becoming an anchor, so the app's session is taken after the server
        // has marked the user an anchor.
        loginAs(m);
        grant(PUBLISH_PERMISSIONS);
        UserLiveActivity mine = myLives();
        TextView start = mine.findViewById(R.id.tvLive);
        assertEquals("开启圈播", start.getText().toString());
        click(start);
        TCAnchorPrepareActivity prepare = next(mine, TCAnchorPrepareActivity.class);

        ((EditText) prepare.findViewById(R.id.anchor_tv_title)).setText("K5开播");
        click(prepare.findViewById(R.id.anchor_btn_cover));
        // The cover dialog's album entry starts the picker for a result.
        tap(dialogView(), "从相册中选择照片");
        Intent pick = shadowOf(prepare).getNextStartedActivityForResult().intent;
        // The picker intent is also in the plain started queue. Taking it from there empties that
        // queue, so the later wait sees only the push screen.
        assertEquals(pick, shadowOf(prepare).getNextStartedActivity());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture());
        // The picked file's path comes back under select_result as a one-item list.
        shadowOf(prepare).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        com.facebook.drawee.view.SimpleDraweeView cover = prepare.findViewById(R.id.anchor_btn_cover);
        // Fresco's cover view gets a controller once the picked image has been set.
        waitFor(cover::hasController);

        click(prepare.findViewById(R.id.anchor_tv_class));
        waitShows(prepare, "选择直播分类");
        // Confirming the class dialog without changing it keeps 商业, which the server then stores
        // as category 1.
        click(text(root(prepare), "确定"));
        assertEquals("商业", ((TextView) prepare.findViewById(R.id.anchor_tv_class)).getText().toString());

        // The camera is granted just before publishing.
        grant(Manifest.permission.CAMERA);
        click(prepare.findViewById(R.id.tvTools));
        // Publishing goes through the server first, so the push screen's start is waited for.
        waitFor(() -> shadowOf(prepare).peekNextStartedActivity() != null);
        Intent push = shadowOf(prepare).getNextStartedActivity();
        assertEquals(TCCameraAnchorActivity.class.getName(), push.getComponent().getClassName());
        assertTrue(prepare.isFinishing());
        // The room is read back by the room_num the push intent carries: its name, live status 1,
        // category 1 and a cover path under /storage/.
        JsonObject stored = api("GET", "room/show?room_no=" + push.getStringExtra("room_num"), me.getAccess_token(), null);
        assertEquals("K5开播", stored.get("name").getAsString());
        assertEquals(1, stored.get("live_status").getAsInt());
        assertEquals(1, stored.get("category_id").getAsInt());
        assertTrue(stored.get("thumb").getAsString().contains("/storage/"));

        // The push screen joins the socket room of the newly started room.
        useSocketOf(push.getStringExtra("room_num"), me.getAccess_token());
        TCCameraAnchorActivity room = open(TCCameraAnchorActivity.class, push);
        assertEquals("K5开播", ((TextView) room.findViewById(R.id.tvLiveTitle)).getText().toString());
        waitShows(room, "直播已开始");
        waitShows(room, "进入直播间");

        click(room.findViewById(R.id.ivBack));
        // Back asks for confirmation in a popup; choosing exit ends the live and shows the summary
        // dialog.
        click(text(popup(room), "退出"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(dialogView(), "关闭"));
        View summary = dialogView();
        // A short live shows hours and minutes as zero and seconds as two digits, with no likes
        // and zero earnings.
        assertTrue(((TextView) summary.findViewById(R.id.tv_time)).getText().toString().matches("00:00:\\d\\d"));
        assertEquals("0", ((TextView) summary.findViewById(R.id.tv_admires)).getText().toString());
        assertTrue(((TextView) summary.findViewById(R.id.tv_earnings)).getText().toString().startsWith("¥0"));
        // The server now has the room stopped.
        assertEquals(0, api("GET", "room/show?room_no=" + push.getStringExtra("room_num"), me.getAccess_token(), null)
                .get("live_status").getAsInt());
        // Closing the summary finishes the push screen.
        click(summary.findViewById(R.id.anchor_btn_cancel));
        assertTrue(room.isFinishing());
    }

    /** A member of a circle who is no anchor: 我要发布 ▸ 发布圈播 is refused there. */
    @Test
    public void aNonAnchorMayNotPublishALiveInACircle() throws Exception {
        // A fresh anchor creates the circle; the app's user is a fresh non-anchor who follows it.
        JsonObject circle = api("POST", "topics/createTopic?category_id=1&name="
                + URLEncoder.encode("K5圈" + mobile(), "UTF-8"), token(anchor()), null);
        api("GET", "topics/follow?id=" + circle.get("id").getAsInt(), loginAs(mobile()).getAccess_token(), null);
        CircleHomeActivity home = CircleJobsTest.myCircle(circle.get("name").getAsString());
        TextView tools = home.findViewById(R.id.tvMenuTools);
        // The menu label loads asynchronously, so it is waited for before the tap.
        waitFor(() -> "我要发布".equals(tools.getText().toString()));
        click(tools);
        click(text(CircleJobsTest.popupView(), "发布圈播"));
        assertEquals("认证主播后可发布圈播", toast());
        // The refusal only toasts and starts no screen.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void prepareRefusesAMissingTitleOrCover() throws Exception {
        String m = mobile();
        LoginResult me = loginAs(m);
        becomeAnchor(me.getAccess_token());
        loginAs(m);
        grant(PUBLISH_PERMISSIONS);
        TCAnchorPrepareActivity prepare = Robolectric.buildActivity(TCAnchorPrepareActivity.class).setup().get();
        // The title is checked before the cover: with neither, the title message shows; with only
        // the title, the cover message shows. No screen starts in either case.
        click(prepare.findViewById(R.id.tvTools));
        assertEquals("请输入非空直播标题", toast());
        ((EditText) prepare.findViewById(R.id.anchor_tv_title)).setText("K5无封面");
        click(prepare.findViewById(R.id.tvTools));
        assertEquals("请上传封面图", toast());
        assertEquals(null, shadowOf(prepare).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- replays and my lives

    @Test
    public void replayOfAnotherAnchorPlaysAndFollows() throws Exception {
        JsonObject a = anchor();
        // The room is started and stopped at once, so it becomes a replay record in category 2.
        // The anchor also posts, so the viewer can reach their profile from the feed.
        startRoom(token(a), "K4回放", 2, 0, "");
        stopRoom(token(a));
        api("POST", "topics/news/create", token(a), "{\"iden_type\":1,\"content\":\"K4主播的动态\"}");
        LoginResult v = loginAs(mobile());
        int anchorId = a.get("user_id").getAsInt();

        // the anchor's profile, from their post's author, and its live label
        DynamicDetailActivity post = DynamicJobsTest.openFromFeed("K4主播的动态");
        // The post's author avatar leads to the anchor's profile.
        click(post.findViewById(R.id.in_dynamic_layout).findViewById(R.id.ivUserHeader));
        PersonalDetailsActivity profile = follow(post, PersonalDetailsActivity.class);
        // The profile title fills in once the user info has loaded, and only then is the live
        // label tapped.
        waitFor(() -> ((TextView) profile.findViewById(R.id.tvTitle)).getText().length() > 0);
        click(profile.findViewById(R.id.ivLiveLabel));
        UserLiveActivity theirs = next(profile, UserLiveActivity.class);
        waitShows(theirs, "K4回放");
        tapRow(root(theirs), "K4回放", R.id.relyChildRoot);
        // Only created, so the follow button exists before the anchor's info has loaded.
        ActivityController<LiveVideoActivity> opening = Robolectric.buildActivity(LiveVideoActivity.class,
                shadowOf(theirs).getNextStartedActivity()).create();
        // a tap on follow before the anchor's info has come back does nothing
        opening.get().findViewById(R.id.btn_follow).performClick();
        // The replay title shows with a # in front.
        LiveVideoActivity replay = opening.start().resume().visible().get();
        assertEquals("#K4回放", ((TextView) replay.findViewById(R.id.tvLiveTitle)).getText().toString());
        android.widget.ImageView follow = replay.findViewById(R.id.btn_follow);
        // Once the anchor's info has loaded, the follow icon shows the not-followed drawable.
        waitFor(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.mipmap.liveroom_playback_attent_false);
        // a replay of unknown length reports its progress with duration 0
        replay.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, new Bundle());
        click(follow);
        // The follow reaches the server asynchronously, so the server is polled. A checked
        // exception is wrapped, because the condition lambda cannot throw it.
        waitFor(() -> {
            try {
                return api("GET", "user/info?id=" + anchorId, v.getAccess_token(), null).get("is_followed").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void myRepliesAreListedAndMultiDeleted() throws Exception {
        String m = mobile();
        LoginResult me = loginAs(m);
        becomeAnchor(me.getAccess_token());
        // Two lives are started and stopped in turn, leaving two records.
        startRoom(me.getAccess_token(), "K6第一场", 1, 0, "");
        stopRoom(me.getAccess_token());
        startRoom(me.getAccess_token(), "K6第二场", 1, 0, "");
        stopRoom(me.getAccess_token());
        loginAs(m);

        UserLiveActivity mine = myLives();
        waitShows(mine, "K6第二场");
        assertTrue(shows(root(mine), "K6第一场"));

        // Edit mode turns the start button into a delete button.
        click(mine.findViewById(R.id.tvEdit));
        assertEquals("删除", ((TextView) mine.findViewById(R.id.tvLive)).getText().toString());
        click(mine.findViewById(R.id.tvLive));
        // Deleting with nothing selected only shows a toast.
        assertEquals("请选择直播", toast());
        // In edit mode, tapping the first record's row selects it for deletion.
        tapRow(root(mine), "K6第一场", R.id.relyChildRoot);
        click(mine.findViewById(R.id.tvLive));
        waitFor(() -> !shows(root(mine), "K6第一场") && shows(root(mine), "K6第二场"));
        // The server's record list confirms only the second record remains.
        JsonArray left = list("my-live/records?user_id=" + me.getUser_id(), me.getAccess_token());
        assertEquals(1, left.size());
        assertEquals("K6第二场", left.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aCirclesMoreLivesListTheLivesOfThatCircle() throws Exception {
        JsonObject a = anchor();
        JsonObject circle = api("POST", "topics/createTopic?category_id=1&name="
                + URLEncoder.encode("K6圈" + mobile(), "UTF-8"), token(a), null);
        // extra passes the circle id as subcategory_id, which ties the room to that circle.
        startRoom(token(a), "K6圈子直播", 1, 0, "&subcategory_id=" + circle.get("id").getAsInt());
        stopRoom(token(a));
        api("GET", "topics/follow?id=" + circle.get("id").getAsInt(), loginAs(mobile()).getAccess_token(), null);

        CircleHomeActivity home = CircleJobsTest.myCircle(circle.get("name").getAsString());
        click(home.findViewById(R.id.relyLiveMore));
        UserLiveActivity lives = next(home, UserLiveActivity.class);
        waitShows(lives, "K6圈子直播");
        // This circle's list shows no start or delete button.
        assertEquals(View.GONE, lives.findViewById(R.id.tvLive).getVisibility());
    }

    // ---------------------------------------------------------------- nearby lives

    @Test
    public void followedAndSpecialLivesListTheirRooms() throws Exception {
        // The viewer follows anchor a through the server and watches anchor b's room, which stays
        // open while the lists load.
        JsonObject a = anchor();
        startRoom(token(a), "K7关注的直播", 1, 0, "");
        JsonObject b = anchor();
        String hot = startRoom(token(b), "K7热门直播", 1, 0, "");
        LoginResult v = loginAs(mobile());
        api("POST", "user/follow?id=" + a.get("user_id").getAsInt(), v.getAccess_token(), null);
        useSocketOf(hot, v.getAccess_token());
        TCAudienceActivity seen = watch(1, "K7热门直播");
        waitShows(seen, "进入直播间");

        MainActivity main = circleLives("关注");
        View followed = main.findViewById(R.id.mRecycleviewAttent);
        View special = main.findViewById(R.id.mRecycleviewRecomment);
        // The followed list shows a's room, and the special list shows b's.
        waitFor(() -> shows(followed, "K7关注的直播") && shows(special, "K7热门直播"));
        assertFalse(shows(followed, "K7热门直播"));
        // Tapping a followed card opens the audience screen for that room.
        tapRow(followed, "K7关注的直播", R.id.relyAttentRoot);
        Intent watch = shadowOf(main).getNextStartedActivity();
        assertEquals(TCAudienceActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals("K7关注的直播", watch.getStringExtra("room_title"));
    }

    /**
     * A tall screen, so both nearby rows are laid out as children 0 and 1.
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void nearbyLivesAreSortedFromTheStoredLocation() throws Exception {
        JsonObject far = anchor();
        // Two rooms far apart; the stored location is 0.0001 degrees from the second room in both
        // longitude and latitude.
        startRoom(token(far), "K7远处直播", 1, 0, "&lng=116.4074&lat=39.9042");
        JsonObject a = anchor();
        startRoom(token(a), "K7附近直播", 1, 0, "&lng=121.4737&lat=31.2304");
        loginAs(mobile());
        // The viewer's location is set in ApiConfig directly, not taken from the device.
        ApiConfig.getInstance().setLocationInfo(121.4738, 31.2305, "中国", "上海", "黄浦区");

        MainActivity main = circleLives("附近");
        androidx.recyclerview.widget.RecyclerView rows = main.findViewById(R.id.mRecycleviewNearby);
        waitFor(() -> shows(rows, "K7附近直播") && shows(rows, "K7远处直播"));
        // The nearer room must be the first child and the farther room the second.
        assertTrue(texts(rows.getChildAt(0)).contains("K7附近直播"));
        assertTrue(texts(rows.getChildAt(1)).contains("K7远处直播"));
    }
}
