/*
 * Checks circles and their offline activities by driving the app's own screens against the server.
 * The helpers first create data straight through api: verification, circles, posts, chances and
 * activities. Tests then open a screen either with an intent built here (home, details) or by
 * starting the program (main, myCircle). Each later screen is taken with next(Class), which
 * consumes the next start recorded on the application and checks its class, so every screen that
 * is opened must be followed in the order it was opened. Results are checked as shown texts with
 * see and find, and as server state with joined and has. F tests cover circles and G tests cover
 * offline activities.
 */
package com.example.quanziapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.StartupActivity;
import com.example.quanziapp.activity.circle.ActivityPositionActivity;
import com.example.quanziapp.activity.circle.CircleActiveActivity;
import com.example.quanziapp.activity.circle.CircleActiveDetailsActivity;
import com.example.quanziapp.activity.circle.CircleAllActivity;
import com.example.quanziapp.activity.circle.CircleCreateActivity;
import com.example.quanziapp.activity.circle.CircleHomeActivity;
import com.example.quanziapp.activity.circle.CircleJoinerActivity;
import com.example.quanziapp.activity.circle.CircleLimitsActivity;
import com.example.quanziapp.activity.circle.CircleManagerActivity;
import com.example.quanziapp.activity.circle.CircleMoreSettingActivity;
import com.example.quanziapp.activity.circle.CircleOpportunityActivity;
import com.example.quanziapp.activity.circle.MemeberManagerActivity;
import com.example.quanziapp.activity.circle.PublishActivityActivity;
import com.example.quanziapp.activity.circle.SuperMemberManagerActivity;
import com.example.quanziapp.activity.opportunity.ReleaseResourseActivity;
import com.example.quanziapp.adapter.CircleHotAdapter;
import com.example.quanziapp.bean.result.LoginResult;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.fragment.circle.CircleActiveFragment;
import com.example.quanziapp.fragment.circle.CircleSubRecommendFragment;
import com.example.quanziapp.fragment.common.MineFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ImStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Circles (discover, browse, create, home page, join and leave, publish, manage,
 * opportunities) and their offline activities (lists, details, sign-up, end, publish), through
 * the app's own screens and the stand-in server.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class CircleJobsTest extends AppTestBase {

    /** Makes the token's user verified (company verification), which opens publishing. */
    static void verify(String token) throws Exception {
        // Posts a company verification with fixed values; this is what lets the user publish
        // chances and activities in the tests below.
        api("POST", "verify/companyverifiy", token, "{\"name\":\"机构\",\"business_license\":\"l.png\",\"type\":1}");
    }

    /** Creates a circle of category 1 (互联网) as the token's user. */
    static JsonObject circle(String token, String name) throws Exception {
        // The name is put into the JSON unescaped. The summary becomes "<name>的简介", the text that
        // tests later look for on the home page.
        return api("POST", "topics/createTopic", token,
                "{\"category_id\":1,\"name\":\"" + name + "\",\"summary\":\"" + name + "的简介\"}");
    }

    /** Publishes an offline activity at venue 1 in the circle, starting at btm. */
    static JsonObject activity(String token, int circleId, String title, String btm, String etm) throws Exception {
        // btm and etm are passed on as given; tests use the form "yyyy-MM-dd HH:mm". The content
        // becomes "<title>的介绍", which the details tests look for.
        return api("POST", "company/addCompanyActivity", token, "{\"topic_id\":" + circleId + ",\"title\":\"" + title
                + "\",\"btm\":\"" + btm + "\",\"etm\":\"" + etm + "\",\"content\":\"" + title + "的介绍\",\"company_id\":1,\"type\":1}");
    }

    static TopicResult topic(JsonObject json) {
        // Maps the server's circle JSON to the bean that CircleHomeActivity receives as its
        // TOPIC_BEAN extra.
        return new Gson().fromJson(json, TopicResult.class);
    }

    /** Starts the program (the user is logged in) and follows it to MainActivity. */
    static MainActivity main() {
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // Requires a saved login, so that the startup screen's next start is the main screen.
        Intent next = shadowOf(startup).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Drops what the main screen starts by itself (the location permission request).
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        return main;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Searches only the fragments the main screen's manager holds at the time of the call, so
        // the tab has to be selected and the looper run first.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Builds the screen the app opened last, checking it is of this type. */
    static <T extends Activity> T next(Class<T> type) {
        // Takes the next start recorded on the application shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        // Compares class names before building, so opening the wrong screen fails with both names
        // shown.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the program, opens 我的 and taps the joined circle of this name: its home page. */
    static CircleHomeActivity myCircle(String name) {
        MainActivity main = main();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = fragment(main, MineFragment.class).getView();
        see(mine, name);
        // Taps the circle row (id llayCircleRoot) that holds the name, not the text view itself.
        click(item(mine, R.id.llayCircleRoot, name));
        return next(CircleHomeActivity.class);
    }

    static CircleHomeActivity home(TopicResult topic) {
        // The bean is passed as a Serializable extra; test 881 later reads it back from the intent
        // to reopen the same circle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleHomeActivity.class).putExtra("TOPIC_BEAN", topic);
        return Robolectric.buildActivity(CircleHomeActivity.class, intent).setup().get();
    }

    /** Clicks the row of a select sheet (SimpleSelectDialog) that shows the words. */
    static void clickRow(View root, String words) {
        TextView name = find(root, words);
        assertNotNull("no row " + words, name);
        // In the select sheet's layout, the row that takes the click sits two levels above its
        // text view.
        click((View) name.getParent().getParent());
    }

    /** The first view of this id whose shown texts hold the words (a list row), or null. */
    static View item(View root, int id, String words) {
        // A view counts when its id matches and any shown text in its subtree contains the words.
        // The search is depth first from the root, so an outer matching row is found before
        // anything nested inside it.
        if (root.getId() == id && find(root, words) != null) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                View found = item(((ViewGroup) root).getChildAt(k), id, words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View popupView() {
        // Reads the latest popup from the application shadow and fails if none has been shown.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        return window.getContentView();
    }

    /** Waits until a shown text under the root holds the words; says what is shown if not. */
    static void see(View root, String words) {
        try {
            waitFor(() -> find(root, words) != null);
        } catch (AssertionError e) {
            // Rethrows the error with every shown text, so a failed wait shows what was on screen
            // instead.
            throw new AssertionError("no \"" + words + "\" in " + texts(root));
        }
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** A picture file as the picker returns it. */
    static Intent picked() throws Exception {
        File file = File.createTempFile("logo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes only the eight-byte PNG header, which is enough for a file of the type the
            // picker returns.
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // The picker's result is a list of absolute paths under the select_result extra; this one
        // holds a single path.
        return new Intent().putStringArrayListExtra("select_result", paths);
    }

    /** Circles the user has joined, as the server lists them (the profile's circles). */
    static JsonArray joined(String token, int userId) {
        try {
            // Asks for the first page of the user's circles, with id=0 and page=1.
            return api("GET", "newTopics/getTopicsList?id=0&page=1&user_id=" + userId, token, null).getAsJsonArray("data");
        } catch (Exception e) {
            // Turns a checked exception into an AssertionError, so this can be called inside
            // waitFor lambdas, as in the rollback test.
            throw new AssertionError(e);
        }
    }

    static boolean has(JsonArray rows, String key, String value) {
        for (int k = 0; k < rows.size(); k++) {
            // Every row must have the key; a missing key gives a null and fails on getAsString.
            if (rows.get(k).getAsJsonObject().get(key).getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Fills the create form: name, intro, a logo from the album, the first industry group. */
    static void fillCreateForm(CircleCreateActivity create, String name) throws Exception {
        ((EditText) create.findViewById(R.id.etCircleName)).setText(name);
        ((EditText) create.findViewById(R.id.etCircleDes)).setText(name + "的介绍");
        click(create.findViewById(R.id.relyLogo));
        // The logo tap opens a select sheet; choosing the album row starts the picker for a
        // result.
        clickRow(dialogView(), "从相册中选择照片");
        // Hands the picker's result to the create screen by hand, answering the request it just
        // started.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked());
        // The logo is taken in the background; tvLogo changes to 已添加 once that is done.
        waitFor(() -> "已添加".equals(((TextView) create.findViewById(R.id.tvLogo)).getText().toString()));
        click(create.findViewById(R.id.relyIndustry));
        View industry = dialogView();
        // Waits until the industry dialog has loaded its groups. Confirming without choosing a row
        // takes the first group, and the next line checks that this is 互联网.
        see(industry, "互联网");
        click(industry.findViewById(R.id.tv_dialog_business_confirm));
        assertEquals("互联网", ((TextView) create.findViewById(R.id.tvIndustry)).getText().toString());
    }

    static CircleActiveDetailsActivity details(int activityId) {
        // The details screen is told which activity to show through the activeId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleActiveDetailsActivity.class).putExtra("activeId", activityId);
        return Robolectric.buildActivity(CircleActiveDetailsActivity.class, intent).setup().get();
    }

    /** The list row (a child of a RecyclerView) that holds the view. */
    static View row(View view) {
        // The view must sit inside a RecyclerView; otherwise the walk up runs past the root of the
        // tree.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    // ---- F: circles

    @Test
    public void circlePageShowsRankingHotCirclesNoticesAndFeed() throws Exception {
        String owner = token("13940000001");
        int id = circle(owner, "F1发现圈").get("id").getAsInt();
        api("POST", "topics/news/create", owner, "{\"iden_type\":1,\"topic_id\":" + id + ",\"content\":\"F1圈内动态\"}");
        // A third user joins the circle, which gives the feed its "人加入" line.
        api("GET", "topics/follow?id=" + id, token("13940000003"), null);
        loginAs("13940000002");
        MainActivity main = main();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View page = fragment(main, CircleSubRecommendFragment.class).getView();
        see(page, "F1圈内动态");
        see(page, "人加入F1发现圈");
        see(page, "本周热门发帖数圈榜TOP3");
        RecyclerView hot = page.findViewById(R.id.mCircleHotHolder).findViewById(R.id.mRecycleviewJoin);
        List<TopicResult> hotCircles = ((CircleHotAdapter) hot.getAdapter()).getData();
        // A RecyclerView binds only rows near the visible part, so the list scrolls to the
        // circle's position before the row is looked for.
        for (int k = 0; k < hotCircles.size(); k++) {
            if (hotCircles.get(k).getName().equals("F1发现圈")) {
                hot.scrollToPosition(k);
            }
        }
        see(hot, "F1发现圈");
        click(item(hot, R.id.llayCircleRoot, "F1发现圈"));
        CircleHomeActivity home = next(CircleHomeActivity.class);
        see(screen(home), "F1发现圈的简介");
    }

    @Test
    public void selectACircleByCategoryAndSearchThenSeeItUnderMyCircles() throws Exception {
        String owner = token("13940000131");
        circle(owner, "F2网络圈");
        // A category 2 circle, made so the category filter below has something to leave out.
        api("POST", "topics/createTopic", owner, "{\"category_id\":2,\"name\":\"F2理财圈\",\"summary\":\"理财\"}");
        LoginResult me = loginAs("13940000132");
        MainActivity main = main();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = fragment(main, MineFragment.class).getView();
        see(mine, "加入圈子");
        click(find(mine, "加入圈子"));
        // no typing before the first circle page arrives: the requests wait until the box is seen
        TestScheduler held = new TestScheduler();
        // Every io request is held on a TestScheduler, so the screen is checked before its first
        // page can arrive.
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        CircleAllActivity all;
        try {
            all = next(CircleAllActivity.class);
            // The search box stays disabled until the first circle page has loaded.
            assertFalse(all.findViewById(R.id.et_all_circle_search).isEnabled());
        } finally {
            // The real handler is put back before the held actions are run, so any requests they
            // make go to the normal io scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
            held.triggerActions();
        }
        waitFor(all.findViewById(R.id.et_all_circle_search)::isEnabled);
        see(screen(all), "金融");
        // Chooses the 金融 category; after that the list shows the category 2 circle and not the
        // category 1 one.
        click(row(find(screen(all), "金融")));
        see(screen(all), "F2理财圈");
        assertNull(find(screen(all), "F2网络圈"));
        ((EditText) all.findViewById(R.id.et_all_circle_search)).setText("F2网络");
        see(screen(all), "F2网络圈");
        // Taps 加入 on the row that the search left. Joining finishes the screen and returns the
        // circle's name as its result.
        click(item(screen(all), R.id.tv_deep_circle_select, "加入"));
        waitFor(all::isFinishing);
        assertEquals("F2网络圈", shadowOf(all).getResultIntent().getStringExtra("circleName"));
        assertTrue(has(joined(me.getAccess_token(), me.getUser_id()), "name", "F2网络圈"));

        see(screen(myCircle("F2网络圈")), "F2网络圈的简介");
    }

    @Test
    public void createCircleThenF5AnotherUserJoinsIt() throws Exception {
        LoginResult owner = loginAs("13940000011");
        // The showRanking extra is set on this browse screen, the screen whose create link is
        // tapped below.
        Intent browse = new Intent(RuntimeEnvironment.getApplication(), CircleAllActivity.class).putExtra("showRanking", true);
        CircleAllActivity all = Robolectric.buildActivity(CircleAllActivity.class, browse).setup().get();
        click(all.findViewById(R.id.tv_all_circle_create));
        CircleCreateActivity create = next(CircleCreateActivity.class);
        fillCreateForm(create, "F3新建圈");
        click(create.findViewById(R.id.tvTools));
        waitFor(() -> "创建成功".equals(toast()));
        CircleHomeActivity home = next(CircleHomeActivity.class);
        see(screen(home), "F3新建圈的介绍");
        assertEquals("我要发布", ((TextView) home.findViewById(R.id.tvMenuTools)).getText().toString());
        assertTrue(has(joined(owner.getAccess_token(), owner.getUser_id()), "name", "F3新建圈"));
        // Creating a circle also makes an IM group with the circle's name, whose id is the
        // circle's id as a string.
        assertEquals("F3新建圈", ImStore.getGroupInfo(((TopicResult) home.getIntent().getSerializableExtra("TOPIC_BEAN")).getId() + "").getGroupName());

        LoginResult member = loginAs("13940000012");
        // Opens the same circle again with the stored bean, now as a user who is not a member.
        CircleHomeActivity seen = home((TopicResult) home.getIntent().getSerializableExtra("TOPIC_BEAN"));
        TextView join = seen.findViewById(R.id.tvMenuTools);
        waitFor(() -> "加入圈子".equals(join.getText().toString()));
        click(join);
        // The button changes from 加入圈子 to 我要发布 once the join has gone through on the server.
        waitFor(() -> "我要发布".equals(join.getText().toString()));
        assertTrue(has(joined(member.getAccess_token(), member.getUser_id()), "name", "F3新建圈"));
    }

    @Test
    public void refusedCreationsSayWhy() throws Exception {
        // Another user already owns a circle with this name, so creating the same name must fail.
        circle(token("13940000021"), "F3重名圈");
        LoginResult me = loginAs("13940000022");
        CircleCreateActivity create = Robolectric.buildActivity(CircleCreateActivity.class).setup().get();
        click(create.findViewById(R.id.tvTools));
        // The empty-name and missing-logo checks are made on the screen and toast at once; the
        // duplicate name is refused only by the server.
        assertEquals("请填写圈子名称", toast());
        ((EditText) create.findViewById(R.id.etCircleName)).setText("F3重名圈");
        ((EditText) create.findViewById(R.id.etCircleDes)).setText("简介");
        click(create.findViewById(R.id.tvTools));
        assertEquals("请上传圈子LOGO", toast());
        fillCreateForm(create, "F3重名圈");
        click(create.findViewById(R.id.tvTools));
        waitFor(() -> "圈子名称已存在".equals(toast()));
        assertFalse(create.isFinishing());
        // After the refused creation the user belongs to no circle at all.
        assertEquals(0, joined(me.getAccess_token(), me.getUser_id()).size());
    }

    @Test
    public void whenTheGroupChatCannotBeMadeTheCircleIsRolledBack() throws Exception {
        LoginResult owner = loginAs("13940000031");
        CircleCreateActivity create = Robolectric.buildActivity(CircleCreateActivity.class).setup().get();
        fillCreateForm(create, "F3回滚圈");
        // Logging out of IM makes the group creation fail after the circle already exists on the
        // server.
        ImStore.logout();
        click(create.findViewById(R.id.tvTools));
        // Waits for both the failure toast and the server no longer listing the circle, which
        // shows that the circle was removed again.
        waitFor(() -> "创建失败".equals(toast()) && joined(owner.getAccess_token(), owner.getUser_id()).size() == 0);
        assertFalse(create.isFinishing());
    }

    @Test
    public void circleHomeShowsHeaderAndTheCirclesPosts() throws Exception {
        String owner = token("13940000141");
        JsonObject made = circle(owner, "F4主页圈");
        int id = made.get("id").getAsInt();
        api("POST", "topics/news/create", owner, "{\"iden_type\":1,\"topic_id\":" + id + ",\"content\":\"F4圈内动态\"}");
        // This post has no topic_id, so it must not appear on the circle's page.
        api("POST", "topics/news/create", owner, "{\"iden_type\":1,\"content\":\"F4圈外动态\"}");
        loginAs("13940000142");
        CircleHomeActivity home = home(topic(made));
        see(screen(home), "F4主页圈的简介");
        see(screen(home), "F4圈内动态");
        assertNull(find(screen(home), "F4圈外动态"));
        assertEquals("F4主页圈", ((TextView) home.findViewById(R.id.tvGroupName)).getText().toString());
        // The viewer is not a member, so the tools button offers to join.
        assertEquals("加入圈子", ((TextView) home.findViewById(R.id.tvMenuTools)).getText().toString());
    }

    @Test
    public void memberLeavesFromTheSettingsSheet() throws Exception {
        JsonObject made = circle(token("13940000041"), "F5退出圈");
        LoginResult member = loginAs("13940000042");
        // Joins through the server first, so the page opens already showing a member.
        api("GET", "topics/follow?id=" + made.get("id").getAsInt(), member.getAccess_token(), null);
        CircleHomeActivity home = home(topic(made));
        TextView tools = home.findViewById(R.id.tvMenuTools);
        waitFor(() -> "我要发布".equals(tools.getText().toString()));
        click(home.findViewById(R.id.ivSet));
        // A member's settings sheet has no management entry; only the leader's sheet does, as test
        // 982 checks.
        assertNull(find(dialogView(), "圈子管理"));
        clickRow(dialogView(), "退出圈子");
        // After leaving, the button offers 加入圈子 again.
        waitFor(() -> "加入圈子".equals(tools.getText().toString()));
        assertFalse(has(joined(member.getAccess_token(), member.getUser_id()), "name", "F5退出圈"));
    }

    @Test
    public void memberPublishesAResourceIntoTheCircle() throws Exception {
        JsonObject made = circle(token("13940000051"), "F6发布圈");
        LoginResult member = loginAs("13940000052");
        api("GET", "topics/follow?id=" + made.get("id").getAsInt(), member.getAccess_token(), null);
        CircleHomeActivity home = home(topic(made));
        TextView tools = home.findViewById(R.id.tvMenuTools);
        waitFor(() -> "我要发布".equals(tools.getText().toString()));
        click(tools);
        assertNull("only the leader publishes activities", find(popupView(), "发布活动"));
        click(find(popupView(), "发布机遇"));
        // llayResours in the popup leads to the resource release screen, which shows which circle
        // the resource is for.
        click(popupView().findViewById(R.id.llayResours));
        ReleaseResourseActivity release = next(ReleaseResourseActivity.class);
        see(screen(release), "F6发布圈");
    }

    @Test
    public void leaderManagesTheCircle() throws Exception {
        LoginResult owner = loginAs("13940000061");
        JsonObject made = circle(owner.getAccess_token(), "F7管理圈");
        CircleHomeActivity home = home(topic(made));
        waitFor(() -> "我要发布".equals(((TextView) home.findViewById(R.id.tvMenuTools)).getText().toString()));
        click(home.findViewById(R.id.ivSet));
        // The leader's sheet offers invitations and management but has no leave entry.
        assertNotNull(find(dialogView(), "成员邀请"));
        assertNull(find(dialogView(), "退出圈子"));
        clickRow(dialogView(), "圈子管理");
        CircleManagerActivity manager = next(CircleManagerActivity.class);
        assertEquals("F7管理圈", ((TextView) manager.findViewById(R.id.tvTopicName)).getText().toString());
        click(manager.findViewById(R.id.relyMemberManager));
        next(MemeberManagerActivity.class);
        click(manager.findViewById(R.id.relyGroupLimits));
        next(CircleLimitsActivity.class);
        click(manager.findViewById(R.id.relyGroupChat));
        // The group chat setting only shows a toast and does not open a screen.
        assertEquals("开发中..敬请期待", toast());
        click(manager.findViewById(R.id.relyMore));
        CircleMoreSettingActivity more = next(CircleMoreSettingActivity.class);
        click(more.findViewById(R.id.relyMemberManager));
        next(SuperMemberManagerActivity.class);
        click(more.findViewById(R.id.tvJiesan));
        assertEquals("解散圈子待开发", toast());
    }

    @Test
    public void circleOpportunitiesListTheCirclesChances() throws Exception {
        String owner = token("13940000071");
        // Publishing a chance requires verification, so the owner is verified first.
        verify(owner);
        JsonObject made = circle(owner, "F8机遇圈");
        int id = made.get("id").getAsInt();
        api("POST", "chance?publish_type=1&release_column=2&topic_id=" + id + "&content=F8circlechance", owner, null);
        // A chance with no topic_id, which the circle's list must leave out.
        api("POST", "chance?publish_type=1&release_column=2&content=F8otherchance", owner, null);
        loginAs("13940000072");
        CircleHomeActivity home = home(topic(made));
        // Only the chance with this circle's topic_id is counted.
        see(screen(home), "1条寻求对接");
        click(home.findViewById(R.id.relyJiyu));
        CircleOpportunityActivity opport = next(CircleOpportunityActivity.class);
        see(screen(opport), "F8circlechance");
        assertNull(find(screen(opport), "F8otherchance"));
        assertEquals(View.VISIBLE, opport.findViewById(R.id.mTop3ViewHolder).getVisibility());
    }

    // ---- G: offline activities

    @Test
    public void activityListsShowMineAndAll() throws Exception {
        String organiser = token("13940000081");
        JsonObject made = circle(organiser, "G1活动圈");
        int id = made.get("id").getAsInt();
        // Both activities lie in the future, so both are open for sign-up, which gives "2场正在报名".
        activity(organiser, id, "G1读书会", "2099-01-01 10:00", "2099-01-01 12:00");
        int joinedAct = activity(organiser, id, "G1徒步", "2099-01-02 10:00", "2099-01-02 12:00").get("id").getAsInt();
        LoginResult me = loginAs("13940000082");
        // The viewer signs up for just one of the two activities.
        api("GET", "company/joinCompanyAct?activity_id=" + joinedAct, me.getAccess_token(), null);
        CircleHomeActivity home = home(topic(made));
        see(screen(home), "2场正在报名");
        click(home.findViewById(R.id.relyActive));
        CircleActiveActivity list = next(CircleActiveActivity.class);
        View mineTab = null;
        View allTab = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleActiveFragment) {
                // The fragment created with requestCode 4169 is the 我的 tab; every other
                // CircleActiveFragment is taken as 全部.
                if (f.getArguments().getInt("requestCode") == 4169) {
                    mineTab = f.getView();
                } else {
                    allTab = f.getView();
                }
            }
        }
        see(allTab, "G1读书会");
        see(allTab, "G1徒步");
        see(allTab, "用户0081");
        click(find(screen(list), "我的"));
        see(mineTab, "G1徒步");
        assertNull(find(mineTab, "G1读书会"));
        // Rows in the 我的 tab mark the activity as signed up.
        assertNotNull(find(mineTab, "已报名"));
        click(find(screen(list), "全部"));
        click(row(find(allTab, "G1读书会")));
        see(screen(next(CircleActiveDetailsActivity.class)), "G1读书会的介绍");
    }

    @Test
    public void activityDetailsShowOrganiserAndParticipantsThenG3SignUp() throws Exception {
        String organiser = token("13940000091");
        JsonObject made = circle(organiser, "G2活动圈");
        int act = activity(organiser, made.get("id").getAsInt(), "G2沙龙", "2099-02-01 10:00", "2099-02-01 12:00").get("id").getAsInt();
        // Another user signs up first, so the participant list and the count start at one.
        api("GET", "company/joinCompanyAct?activity_id=" + act, token("13940000092"), null);
        LoginResult me = loginAs("13940000093");
        CircleActiveDetailsActivity details = details(act);
        TextView apply = details.findViewById(R.id.tv_active_apply);
        // Before the page has loaded, the apply button shows some other text, so the test waits
        // for the sign-up label.
        waitFor(() -> "我要报名".equals(apply.getText().toString()));
        see(screen(details), "G2沙龙的介绍");
        // Venue 1's address is shown, since activity() always publishes at company_id 1.
        see(screen(details), "朝阳区建国路88号");
        see(screen(details), "用户0091");
        click(details.findViewById(R.id.tv_active_participant_all));
        see(screen(next(CircleJoinerActivity.class)), "用户0092");

        click(apply);
        waitFor(() -> "已报名".equals(apply.getText().toString()));
        assertFalse(apply.isEnabled());
        JsonObject info = api("GET", "company/getActInfo?id=" + act, me.getAccess_token(), null);
        assertEquals(1, info.get("is_join").getAsInt());
        // Two people are now signed up: the earlier user and the logged-in one.
        assertEquals(2, info.get("join_num").getAsInt());
    }

    @Test
    public void signUpIsOfferedOnlyBeforeTheActivityStarts() throws Exception {
        String organiser = token("13940000151");
        int circleId = circle(organiser, "G3报名圈").get("id").getAsInt();
        // The first activity started in 2000 and ends in 2099, so with today's clock it counts as
        // running; the second one started and ended in 2000, so it has ended.
        int running = activity(organiser, circleId, "G3进行中", "2000-01-01 10:00", "2099-01-01 10:00").get("id").getAsInt();
        int ended = activity(organiser, circleId, "G3已结束", "2000-01-01 10:00", "2000-01-01 12:00").get("id").getAsInt();
        loginAs("13940000152");
        TextView runningApply = details(running).findViewById(R.id.tv_active_apply);
        waitFor(() -> "进行中".equals(runningApply.getText().toString()));
        assertFalse(runningApply.isEnabled());
        TextView endedApply = details(ended).findViewById(R.id.tv_active_apply);
        waitFor(() -> "已结束".equals(endedApply.getText().toString()));
        assertFalse(endedApply.isEnabled());
    }

    @Test
    public void organiserEndsTheActivity() throws Exception {
        LoginResult organiser = loginAs("13940000101");
        JsonObject made = circle(organiser.getAccess_token(), "G4活动圈");
        int act = activity(organiser.getAccess_token(), made.get("id").getAsInt(), "G4路演", "2099-03-01 10:00", "2099-03-01 12:00").get("id").getAsInt();
        CircleActiveDetailsActivity details = details(act);
        TextView apply = details.findViewById(R.id.tv_active_apply);
        waitFor(() -> "结束活动".equals(apply.getText().toString()));
        // The organiser sees 结束活动 in place of sign-up, and the contact entry is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.tv_contact).getVisibility());
        click(apply);
        waitFor(details::isFinishing);
        // Ending the activity sets its status on the server to 1.
        assertEquals(1, api("GET", "company/getActInfo?id=" + act, organiser.getAccess_token(), null).get("status").getAsInt());
    }

    @Test
    public void leaderPublishesAnOfflineActivity() throws Exception {
        String token = token("13940000111");
        verify(token);
        JsonObject made = circle(token, "G5发布圈");
        // Logs the app in as the same user whose token verified the account and created the
        // circle, so the home page treats them as its verified leader.
        loginAs("13940000111");
        CircleHomeActivity home = home(topic(made));
        TextView tools = home.findViewById(R.id.tvMenuTools);
        waitFor(() -> "我要发布".equals(tools.getText().toString()));
        click(tools);
        click(find(popupView(), "发布活动"));
        PublishActivityActivity publish = next(PublishActivityActivity.class);
        ((EditText) publish.findViewById(R.id.et_activity_theme_content_edit)).setText("G5创业沙龙");
        ((EditText) publish.findViewById(R.id.et_activity_introduce_content_edit)).setText("一起聊创业");
        click(publish.findViewById(R.id.rl_activity_starttime_layout));
        // Confirms the time picker as it opens, keeping its default start time.
        click(find(screen(publish), "确认"));
        click(publish.findViewById(R.id.rl_activity_endtime_layout));
        NumberPicker year = firstPicker(publish.findViewById(R.id.content_layout));
        // Moves the first NumberPicker under content_layout to its maximum before the end time is
        // confirmed.
        year.setValue(year.getMaxValue());
        click(find(screen(publish), "确认"));
        click(publish.findViewById(R.id.rl_activity_position_layout));
        // The venue picker is started for a result; it is built here from that intent, and its
        // result is then handed back by hand.
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        ActivityPositionActivity position = Robolectric.buildActivity(ActivityPositionActivity.class, pick).setup().get();
        see(screen(position), "创业大厦报告厅");
        click(row(find(screen(position), "创业大厦报告厅")));
        shadowOf(publish).receiveResult(pick, shadowOf(position).getResultCode(), shadowOf(position).getResultIntent());
        assertEquals("创业大厦报告厅", ((TextView) publish.findViewById(R.id.tv_activity_position)).getText().toString());
        ((EditText) publish.findViewById(R.id.tv_activity_position_detail_edit)).setText("3楼");
        click(publish.findViewById(R.id.rl_industry_layout));
        View industry = dialogView();
        see(industry, "互联网");
        click(industry.findViewById(R.id.tv_dialog_business_confirm));
        ((CheckBox) publish.findViewById(R.id.cb_management)).setChecked(true);
        // fl_layout is the publish button; on success it toasts and finishes the screen.
        click(publish.findViewById(R.id.fl_layout));
        waitFor(() -> "发布成功".equals(toast()));
        assertTrue(publish.isFinishing());
        // The published activity is checked on the server through the circle's list of all
        // activities (type 0).
        JsonArray all = api("GET", "company/getActivityList?topic_id=" + made.get("id").getAsInt() + "&type=0&page=1", token, null)
                .getAsJsonArray("data");
        assertTrue(has(all, "title", "G5创业沙龙"));
    }

    @Test
    public void publishFormSaysWhatIsMissing() throws Exception {
        String token = token("13940000161");
        verify(token);
        int id = circle(token, "G5表单圈").get("id").getAsInt();
        loginAs("13940000161");
        // Opens the publish form straight away with the circle's topicId, without going through
        // the home page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivityActivity.class).putExtra("topicId", id);
        PublishActivityActivity publish = Robolectric.buildActivity(PublishActivityActivity.class, intent).setup().get();
        click(publish.findViewById(R.id.fl_layout));
        assertEquals("请输入活动主题", toast());
        ((EditText) publish.findViewById(R.id.et_activity_theme_content_edit)).setText("G5缺场地");
        ((EditText) publish.findViewById(R.id.et_activity_introduce_content_edit)).setText("介绍");
        click(publish.findViewById(R.id.rl_activity_starttime_layout));
        click(find(screen(publish), "确认"));
        click(publish.findViewById(R.id.rl_activity_endtime_layout));
        click(find(screen(publish), "确认"));
        click(publish.findViewById(R.id.fl_layout));
        // With theme, intro and both times filled in, the venue is the first field still missing.
        assertEquals("请选择活动地点", toast());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void unverifiedLeaderIsAskedToVerifyFirst() throws Exception {
        LoginResult owner = loginAs("13940000121");
        CircleHomeActivity home = home(topic(circle(owner.getAccess_token(), "G5未认证圈")));
        TextView tools = home.findViewById(R.id.tvMenuTools);
        waitFor(() -> "我要发布".equals(tools.getText().toString()));
        click(tools);
        click(find(popupView(), "发布活动"));
        // An unverified leader gets only a toast; no publish screen is started.
        assertEquals("需实名认证或企业认证后可发布", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static NumberPicker firstPicker(View root) {
        // Depth-first search in child order; it returns null when the tree has no NumberPicker.
        if (root instanceof NumberPicker) {
            return (NumberPicker) root;
        }
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                NumberPicker found = firstPicker(((ViewGroup) root).getChildAt(k));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
