/*
 * Robolectric tests that drive the app's opportunity screens against the server reached through
 * api. Each test first seeds data over HTTP as one or more users: it verifies them, publishes
 * resources or projects, and creates circles. It then logs in a user, opens an activity, waits for
 * text to show, taps views, and checks either the started intent's extras or the row the server
 * stored. Seeding has to finish before a screen is built, because lists are waited for after setup
 * and no refresh is triggered. Every test uses its own mobile numbers and text prefixes, so
 * substring matches in find and stored hit only that test's rows.
 */
package com.example.quanziapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.activity.contacts.QuickContactSendActivity;
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.activity.opportunity.LookforResourcesActivity;
import com.example.quanziapp.activity.opportunity.ProjectDetailsActivity;
import com.example.quanziapp.activity.opportunity.ReleaseProjectActivity;
import com.example.quanziapp.activity.opportunity.ReleaseResourseActivity;
import com.example.quanziapp.activity.opportunity.SeekingTalentsActivity;
import com.example.quanziapp.activity.opportunity.ServiceOrganizationActivity;
import com.example.quanziapp.activity.opportunity.ServiceSupportActivity;
import com.example.quanziapp.activity.opportunity.ServiceTypeActivity;
import com.example.quanziapp.activity.opportunity.ServiceTypeDetailActivity;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.LoginResult;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The 机遇 tab, find talent, find resources, professional services, projects and
 * resources published and viewed, through the app's own screens and the stand-in server.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class OpportunityJobsTest extends AppTestBase {

    // ---- set-up through the server ----

    /** Verifies the user through the server's company verification route (type 2: an organisation). */
    private static void verify(LoginResult user, int type) throws Exception {
        // The type goes into the JSON unquoted as a number. The name is built as 机构 plus the user
        // id, and later assertions on tvCompanyName and the organisation list look for exactly
        // that string, so changing the format here breaks them.
        api("POST", "verify/companyverifiy", user.getAccess_token(),
                "{\"name\":\"机构" + user.getUser_id() + "\",\"business_license\":\"l.png\",\"type\":" + type + "}");
    }

    /** A verified user who has published one resource in the column; returns the publisher. */
    private static LoginResult publisher(String mobile, int column, String content) throws Exception {
        // The order is login for a token, then verify, then publish, the same order every seeding
        // path in this class follows. Content is spliced into the JSON as is, so it must not hold
        // quotes or backslashes.
        LoginResult user = loginAs(mobile);
        verify(user, 1);
        publish(user, "{\"publish_type\":1,\"release_column\":" + column + ",\"content\":\"" + content + "\"}");
        return user;
    }

    private static JsonObject publish(LoginResult user, String json) throws Exception {
        // Returns the server's parsed reply; resourceLinkedToAProjectLeadsToIt reads the new row's
        // id from it.
        return api("POST", "chance", user.getAccess_token(), json);
    }

    /** The row the server lists under this filter whose key holds this text. */
    private static JsonObject stored(String filter, String value, String key, String text) throws Exception {
        // The filter value is URL-encoded as UTF-8 because regions such as 海淀区 are Chinese text.
        // The request carries no token.
        JsonArray rows = api("GET", "chance/getchancelist?" + filter + "=" + URLEncoder.encode(value, "UTF-8"), null, null)
                .getAsJsonArray("data");
        // This is a linear scan that returns the first row whose field contains the text as a
        // substring, not an equal value. Every listed row must have the key, or getAsString fails
        // before a later row is checked.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAsJsonObject().get(key).getAsString().contains(text)) {
                return rows.get(i).getAsJsonObject();
            }
        }
        // Raising AssertionError makes a missing row fail the test rather than error it.
        throw new AssertionError(text + " not stored");
    }

    // ---- the screens ----

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // its views exist and its first loads are queued before the caller looks for text.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static TextView waitText(View root, String text) {
        // After waitFor succeeds the view is looked up again, so the caller gets the instance
        // present at that moment.
        waitFor(() -> find(root, text) != null);
        return find(root, text);
    }

    /** Clicks the nearest clickable view holding this text. */
    static void click(View root, String text) {
        // The text usually sits in a child TextView of the row or button that owns the listener,
        // so the loop climbs parents until it meets one with a listener.
        View v = waitText(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** Clicks the view, then runs the main looper (a debounced click is enabled again from it). */
    static void tap(View v) {
        // performClick returns true only when an OnClickListener ran, so a view without one fails
        // here instead of silently doing nothing.
        assertTrue(v.performClick());
        settle();
    }

    /** Runs the main looper a second on, so animations (a pager's scroll) end. */
    static void settle() {
        // idleFor advances the paused main looper's clock by one second and runs every task due by
        // then, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The page a view pager of fragments shows. */
    static View page(ViewPager pager) {
        // The tag is the one FragmentPagerAdapter gives its fragments, built from the container id
        // and the position. This lookup therefore finds only pages added by that adapter, and only
        // for the item currently shown.
        FragmentActivity activity = (FragmentActivity) pager.getContext();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem()).getView();
    }

    /** The list row (a RecyclerView child) that shows this text. */
    static View row(View root, String text) {
        View v = waitText(root, text);
        // The loop stops at the view whose direct parent is the RecyclerView, so the result is the
        // whole item. Callers then use findViewById on it to reach a specific clickable part of
        // that item.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View dialog() {
        // The showing check makes a dismissed earlier dialog fail the test instead of being
        // searched for text that is no longer on screen.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Logs the user in and opens MainActivity on the 机遇 tab. */
    private static MainActivity opportunityTab(String mobile) throws Exception {
        // The login has to come before the activity is built so the new MainActivity starts with
        // this user. Tab index 2 is then selected on the built activity.
        loginAs(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(2).select();
        return main;
    }

    // ---- the 机遇 tab ----

    @Test
    public void opportunityTabListsResourcesAndOpensTheShortcuts() throws Exception {
        // A column-2 resource is seeded by another user so the list has a known row to wait for.
        publisher("13950000101", 2, "H1寻找合作伙伴");
        MainActivity main = opportunityTab("13950000102");
        waitText(root(main), "H1寻找合作伙伴");
        // Clearing the queue means each follow below sees the intent its own tap started, not one
        // queued during setup or loading.
        shadowOf(main).clearNextStartedActivities();
        tap(root(main).findViewById(R.id.relyPersonnel));
        follow(main, SeekingTalentsActivity.class);
        tap(root(main).findViewById(R.id.relyResources));
        follow(main, LookforResourcesActivity.class);
        tap(root(main).findViewById(R.id.relySupport));
        follow(main, ServiceSupportActivity.class);
    }

    // ---- find talent ----

    @Test
    public void talentListShowsPersonalNeedsAndOpensThePublishersProfile() throws Exception {
        // A column-1 resource should show in the talent list. The column-2 one from the next user
        // is the control that must stay out.
        LoginResult talent = publisher("13950000201", 1, "H2寻找技术合伙人");
        publisher("13950000202", 2, "H2商务资源不在人才里");
        loginAs("13950000203");
        SeekingTalentsActivity seeking = open(SeekingTalentsActivity.class, new Intent());
        View row = row(root(seeking), "H2寻找技术合伙人");
        assertNull(find(root(seeking), "H2商务资源不在人才里"));
        // rlUserInfoLayout, not the whole row, is tapped. The profile intent must carry the
        // publisher's id as the int extra uid, and the default of 0 would fail the match.
        tap(row.findViewById(R.id.rlUserInfoLayout));
        Intent profile = shadowOf(seeking).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(talent.getUser_id(), profile.getIntExtra("uid", 0));
    }

    // ---- find resources ----

    @Test
    public void resourceTabsListTheirColumns() throws Exception {
        // Column 2 is expected on the pager's first page and column 1 only after the 关注 tab is
        // picked. Each page is checked both for its own row and for the other's absence.
        publisher("13950000301", 2, "H3商务资源对接");
        publisher("13950000302", 1, "H3本人需求找人");
        loginAs("13950000303");
        LookforResourcesActivity look = open(LookforResourcesActivity.class, new Intent());
        ViewPager pager = look.findViewById(R.id.mResourcesViewPager);
        waitFor(() -> find(page(pager), "H3商务资源对接") != null);
        assertNull(find(page(pager), "H3本人需求找人"));
        // click climbs from the tab's text to the clickable tab view. settle lets the pager's
        // scroll end before page reads the new current item.
        click(look.findViewById(R.id.mResourcesIndicator), "关注");
        waitFor(() -> find(page(pager), "H3本人需求找人") != null);
        assertNull(find(page(pager), "H3商务资源对接"));
    }

    // ---- professional services ----

    @Test
    public void servicesTypesAndOrganisations() throws Exception {
        LoginResult organisation = loginAs("13950000401");
        // Type 2 is used here while other users are verified with 1. The resource is posted to
        // column 3 with service_type_id 2, which the type list's second item leads to.
        verify(organisation, 2);
        publish(organisation, "{\"publish_type\":1,\"release_column\":3,\"service_type_id\":2,\"content\":\"H4代理记账服务\"}");
        loginAs("13950000402");
        ServiceSupportActivity support = open(ServiceSupportActivity.class, new Intent());
        waitText(root(support), "H4代理记账服务");
        tap(root(support).findViewById(R.id.iv_activity_support_type));
        ServiceTypeActivity types = follow(support, ServiceTypeActivity.class);
        RecyclerView typeList = types.findViewById(R.id.rv_refresh);
        // The check waits for more than one child, because getChildAt(1) needs a second item to be
        // laid out.
        waitFor(() -> typeList.getChildCount() > 1);
        tap(typeList.getChildAt(1)); // the picture of 财税服务, service type 2
        ServiceTypeDetailActivity detail = follow(types, ServiceTypeDetailActivity.class);
        waitText(root(detail), "H4代理记账服务");
        // The organisation list is reached from the detail screen, and its row is found by the 机构
        // plus id name that verify stored.
        click(root(detail), "服务机构");
        ServiceOrganizationActivity organisations = follow(detail, ServiceOrganizationActivity.class);
        click(root(organisations), "机构" + organisation.getUser_id());
        Intent profile = shadowOf(organisations).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(organisation.getUser_id(), profile.getIntExtra("uid", 0));
    }

    // ---- projects ----

    @Test
    public void projectCardOpensTheProjectToContact() throws Exception {
        LoginResult owner = loginAs("13950000501");
        verify(owner, 1);
        // The content field is a JSON string holding an array of typed blocks, and
        // project_requirements is a JSON string holding an array. Hence the escaped quotes: the
        // screen is expected to parse both and show H5项目介绍 and H5找渠道.
        publish(owner, "{\"publish_type\":2,\"release_column\":2,\"region\":\"南山区\",\"title\":\"H5智能仓储\","
                + "\"content\":\"[{\\\"type\\\":1,\\\"value\\\":\\\"H5项目介绍\\\"}]\","
                + "\"project_requirements\":\"[\\\"H5找渠道\\\"]\",\"project_logo\":\"logo.png\"}");
        MainActivity main = opportunityTab("13950000502");
        shadowOf(main).clearNextStartedActivities();
        // Tapping llayProjectRoot inside the row opens the project. The started activity is
        // cleared first so follow sees only this launch.
        tap(row(root(main), "H5智能仓储").findViewById(R.id.llayProjectRoot));
        ProjectDetailsActivity details = follow(main, ProjectDetailsActivity.class);
        waitText(root(details), "H5项目介绍");
        assertEquals("H5智能仓储", ((TextView) details.findViewById(R.id.tvCompanyTitle)).getText().toString());
        // The company name shown is the verify-built name, not the title. tvProjectCity shows the
        // seeded region.
        assertEquals("机构" + owner.getUser_id(), ((TextView) details.findViewById(R.id.tvCompanyName)).getText().toString());
        assertEquals("南山区", ((TextView) details.findViewById(R.id.tvProjectCity)).getText().toString());
        waitText(root(details), "H5找渠道");
        tap(details.findViewById(R.id.tvContact));
        Intent contact = shadowOf(details).getNextStartedActivity();
        assertEquals(QuickContactSendActivity.class.getName(), contact.getComponent().getClassName());
        // Contact must open QuickContactSendActivity addressed to the owner through the to_user_id
        // extra.
        assertEquals(owner.getUser_id(), contact.getIntExtra("to_user_id", 0));
    }

    // ---- 我的 ▸ 机遇 ----

    /** On 我的, taps the 机遇 card; returns the release menu it opened. */
    private static PopupWindow releaseMenu(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(4).select();
        // The page is waited for as a shown view with six adapter items. Scrolling to index 5, the
        // last one, makes the RecyclerView lay out the item holding relyOpportunity, which
        // waitView then waits for.
        RecyclerView tools = waitView(root(main), R.id.mRecycleviewMine);
        waitFor(() -> tools.getAdapter().getItemCount() == 6);
        tools.scrollToPosition(5);
        View card = waitView(root(main), R.id.relyOpportunity);
        tap(card);
        // Returns the latest popup the application's shadow recorded, or null when the tap showed
        // none. unverifiedUserGetsNoReleaseMenu relies on that null.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A user verified through the server, with a circle of their own, logged in again. */
    private static LoginResult verifiedWithCircle(String mobile, String circle) throws Exception {
        // Creating the circle needs a token, so the first login comes first. The result of the
        // second loginAs, not the first, goes back to callers.
        LoginResult user = loginAs(mobile);
        verify(user, 1);
        api("POST", "topics/createTopic", user.getAccess_token(), "{\"name\":\"" + circle + "\",\"category_id\":1}");
        return loginAs(mobile);
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException at the caller's
     * assignment, not here. A view that is found but hidden keeps the wait going until it is
     * shown.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T waitView(View root, int id) {
        waitFor(() -> root.findViewById(id) != null && root.findViewById(id).isShown());
        return (T) root.findViewById(id);
    }

    /** Picks region, industry and circle in the release form's dialogs. */
    private static void fillTools(Activity form, String circle) {
        // Region, industry and circle are each picked in a dialog that dialog() must find showing.
        // The industry dialog is confirmed without a pick once 电子商务 is listed, so the stored
        // industry is whatever it had selected.
        tap(form.findViewById(R.id.relyCity));
        click(dialog(), "海淀区");
        tap(form.findViewById(R.id.relyIndustry));
        waitFor(() -> find(dialog(), "电子商务") != null);
        tap(dialog().findViewById(R.id.tv_dialog_business_confirm));
        tap(form.findViewById(R.id.relyCircle));
        click(dialog(), circle);
    }

    /**
     * The release path runs from 我的 through the popup to ReleaseResourseActivity. The stored row
     * is then checked on the server by region, content, column, publisher and industry.
     */
    @Test
    public void publishResourceFromMine() throws Exception {
        LoginResult user = verifiedWithCircle("13950000601", "H6圈");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        tap(releaseMenu(main).getContentView().findViewById(R.id.llayResours));
        ReleaseResourseActivity form = follow(main, ReleaseResourseActivity.class);
        // tvResources is tapped before the detail is written. The stored release_column checked
        // below is 2.
        tap(form.findViewById(R.id.tvResources));
        describe(form, "H6提供渠道资源");
        // After describe saves, the 详情 row has to read 已添加 ｜ 点击编辑, exactly as written, including
        // the full-width bar.
        assertEquals("已添加 ｜ 点击编辑", ((TextView) form.findViewById(R.id.tvReason)).getText().toString());
        fillTools(form, "H6圈");
        tap(form.findViewById(R.id.tvTools));
        // The form finishing is the sign the publish returned. The toast is read only after that.
        waitFor(form::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject stored = stored("region", "海淀区", "content", "H6提供渠道资源");
        assertEquals(2, stored.get("release_column").getAsInt());
        assertEquals(user.getUser_id(), stored.getAsJsonObject("user").get("id").getAsInt());
        // The industry is checked as 101, the value stored after fillTools confirmed the industry
        // dialog as it stood.
        assertEquals(101, stored.get("industry").getAsInt());
    }

    /**
     * The project form's detail editor is opened by hand and its result delivered back. The first
     * publish is made to fail by deleting the chosen circle on the server, then retried with a
     * second picture added and another circle picked.
     */
    @Test
    public void publishProjectFromMine() throws Exception {
        LoginResult user = verifiedWithCircle("13950000701", "H7圈");
        // The returned int is later passed as the id to delTopicByid, so this circle can be
        // removed while the form still points at it.
        int gone = DynamicJobsTest.circle(user.getAccess_token(), "H7旧圈");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        tap(releaseMenu(main).getContentView().findViewById(R.id.llayProject));
        ReleaseProjectActivity form = follow(main, ReleaseProjectActivity.class);
        ((EditText) form.findViewById(R.id.etProjectTitle)).setText("H7社区团购");
        tap(form.findViewById(R.id.tvProjectDel));
        Intent editing = shadowOf(form).getNextStartedActivity();
        // Robolectric does not start the editor or pass back its result. The test builds
        // PublishActivity from the captured intent and later feeds its result code and intent to
        // the form with receiveResult.
        PublishActivity editor = open(PublishActivity.class, editing);
        ((EditText) waitView(root(editor), R.id.deet_content_input)).setText("H7项目详情");
        DynamicJobsTest.choosePictures(editor, DynamicJobsTest.picture("h7first"));
        click(root(editor), "添加");
        shadowOf(form).receiveResult(editing, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        ((EditText) waitView(root(form), R.id.etProjectDemand)).setText("H7找供应商");
        pickPicture(form, R.id.llayPicturesAdd);
        RecyclerView pictures = form.findViewById(R.id.mRecyclerViewPictures);
        // One child in the picture list means the album result was taken. The stored
        // project_core_product_map is later checked to hold one entry.
        waitFor(() -> pictures.getChildCount() == 1);
        pickPicture(form, R.id.relyLogo);
        waitFor(() -> "已添加".equals(((TextView) form.findViewById(R.id.tvLogo)).getText().toString()));
        fillTools(form, "H7旧圈");
        // the circle is gone when the project is sent, so the first publish fails
        api("GET", "topics/delTopicByid?id=" + gone, user.getAccess_token(), null);
        tap(form.findViewById(R.id.tvTools));
        waitFor(() -> "圈子不存在".equals(toast()));
        // a second picture goes into the detail before it is sent again
        tap(form.findViewById(R.id.tvProjectDel));
        // A fresh editor is built from the new intent. Its result again goes back through
        // receiveResult before the circle is changed to H7圈 and the form is sent again.
        editing = shadowOf(form).getNextStartedActivity();
        editor = open(PublishActivity.class, editing);
        DynamicJobsTest.choosePictures(editor, DynamicJobsTest.picture("h7second"));
        click(root(editor), "添加");
        shadowOf(form).receiveResult(editing, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        tap(form.findViewById(R.id.relyCircle));
        click(dialog(), "H7圈");
        tap(form.findViewById(R.id.tvTools));
        waitFor(form::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject stored = stored("region", "海淀区", "title", "H7社区团购");
        // both pictures are sent as uploaded links, not as the phone's files
        assertFalse(stored.get("content").getAsString().contains("h7second"));
        // publish_type 2 marks a project, and the first requirement has to be the demand typed
        // into etProjectDemand.
        assertEquals(2, stored.get("publish_type").getAsInt());
        assertEquals("H7找供应商", stored.getAsJsonArray("project_requirements").get(0).getAsString());
        assertEquals(1, stored.getAsJsonArray("project_core_product_map").size());
        // The detail text from the first editor session must still be in the content after the
        // second session added a picture.
        assertTrue(stored.get("content").getAsString().contains("H7项目详情"));
    }

    /** Taps the view, picks 从相册中选择照片 and returns a picture file from the album. */
    private static void pickPicture(Activity form, int id) throws Exception {
        // The tapped view has to open a dialog offering 从相册中选择照片. The album intent it starts is
        // captured only to be answered.
        tap(form.findViewById(id));
        click(dialog(), "从相册中选择照片");
        Intent album = shadowOf(form).getNextStartedActivity();
        // A temp file with a few bytes is written so the path handed back exists on disk.
        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getPath());
        // The chosen path returns as the string list extra select_result with RESULT_OK, the shape
        // the form reads from the album.
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
    }

    /** Writes the resource's detail in the editor that 详情 opens, and saves it. */
    private static void describe(Activity form, String text) {
        // describe relies on follow to reach the editor the 详情 tap started. It types the text and
        // taps 保存 without passing a result back by hand.
        tap(form.findViewById(R.id.tvReason));
        PublishActivity editor = follow(form, PublishActivity.class);
        ((EditText) waitView(root(editor), R.id.deet_content_input)).setText(text);
        click(root(editor), "保存");
    }

    private static Intent releaseForm(Class<? extends Activity> form) {
        // The forms are opened directly with a topicBean extra holding an empty BusinessResult,
        // instead of through the popup.
        return new Intent(RuntimeEnvironment.getApplication(), form).putExtra("topicBean", new BusinessResult());
    }

    // ---- rules and error paths ----

    /** Taps the list's area menu, picks 南山区 in the window it opens and waits for the narrowed list. */
    private static void pickNanshan(View root, int menu, int areaList, String other) {
        // The area list sits in a popup window, not a dialog, so it is taken from the
        // application's latest popup.
        tap(root.findViewById(menu));
        View areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = areas.findViewById(areaList);
        // Picking waits for seven areas and scrolls to index 5 so the 南山区 item is laid out before
        // click searches for it.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        list.scrollToPosition(5);
        click(areas, "南山区");
        // The list counts as narrowed once the other region's text is gone. Callers then check
        // that the 南山区 row is still present.
        waitFor(() -> find(root, other) == null);
    }

    @Test
    public void areaFiltersNarrowTheLists() throws Exception {
        LoginResult user = loginAs("13950000801");
        verify(user, 1);
        // For each of two regions one column-1 resource and one column-3 service (service_type_id
        // 1) are published. This gives every list a row to keep and a row to drop.
        for (String region : new String[] {"南山区", "西湖区"}) {
            publish(user, "{\"publish_type\":1,\"release_column\":1,\"region\":\"" + region + "\",\"content\":\"R1" + region + "人才\"}");
            publish(user, "{\"publish_type\":1,\"release_column\":3,\"service_type_id\":1,\"region\":\"" + region
                    + "\",\"content\":\"R1" + region + "服务\"}");
        }
        MainActivity main = opportunityTab("13950000802");
        waitText(root(main), "R1西湖区人才");
        pickNanshan(root(main), R.id.tvArea, R.id.mRecycleviewAddress, "R1西湖区人才");
        assertNotNull(find(root(main), "R1南山区人才"));
        // The area menu's label must change to the picked region.
        assertEquals("南山区", ((TextView) root(main).findViewById(R.id.tvArea)).getText().toString());

        SeekingTalentsActivity seeking = open(SeekingTalentsActivity.class, new Intent());
        waitText(root(seeking), "R1西湖区人才");
        pickNanshan(root(seeking), R.id.tvArea, R.id.mRecycleviewAddress, "R1西湖区人才");
        assertNotNull(find(root(seeking), "R1南山区人才"));

        ServiceSupportActivity support = open(ServiceSupportActivity.class, new Intent());
        waitText(root(support), "R1西湖区服务");
        // The services screen names its menu and area list with different ids, which is why
        // pickNanshan takes them as parameters.
        pickNanshan(root(support), R.id.tv_position, R.id.rv_simple_list, "R1西湖区服务");
        assertNotNull(find(root(support), "R1南山区服务"));
    }

    @Test
    public void unverifiedUserGetsNoReleaseMenu() throws Exception {
        loginAs("13950000901");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An unverified user gets no popup at all, only the toast explaining that verification is
        // needed.
        assertNull(releaseMenu(main));
        assertEquals("需实名认证或企业认证后可发布", toast());
    }

    @Test
    public void releaseFormsRefuseMissingFields() throws Exception {
        // Messages are checked in the order the form validates them. Each tap of tvTools after
        // filling one field shows the next missing one, and the forms must stay open throughout.
        verifiedWithCircle("13950001001", "R3圈");
        ReleaseResourseActivity resource = open(ReleaseResourseActivity.class, releaseForm(ReleaseResourseActivity.class));
        tap(resource.findViewById(R.id.tvTools));
        assertEquals("请添加资源详情说明", toast());
        describe(resource, "R3资源");
        tap(resource.findViewById(R.id.tvTools));
        assertEquals("请选择地区", toast());
        tap(resource.findViewById(R.id.relyCity));
        click(dialog(), "海淀区");
        tap(resource.findViewById(R.id.tvTools));
        assertEquals("请选择所属行业", toast());
        // The service category is required only after tvServiceSupport is tapped.
        tap(resource.findViewById(R.id.tvServiceSupport));
        tap(resource.findViewById(R.id.tvTools));
        assertEquals("请选择服务类别", toast());
        tap(resource.findViewById(R.id.relyIntroduce));
        // With no project published, relyIntroduce shows a toast instead of a dialog.
        waitFor(() -> "您还未发布过项目".equals(toast()));
        assertFalse(resource.isFinishing());

        ReleaseProjectActivity project = open(ReleaseProjectActivity.class, releaseForm(ReleaseProjectActivity.class));
        tap(project.findViewById(R.id.tvTools));
        assertEquals("请添加项目名称", toast());
        ((EditText) project.findViewById(R.id.etProjectTitle)).setText("R3项目");
        tap(project.findViewById(R.id.tvTools));
        assertEquals("请添加项目详情说明", toast());
        assertFalse(project.isFinishing());
    }

    @Test
    public void resourceLinkedToAProjectLeadsToIt() throws Exception {
        LoginResult owner = verifiedWithCircle("13950001101", "R4圈");
        // The project's id from the publish reply is what the resource's project link must carry
        // later.
        int projectId = publish(owner, "{\"publish_type\":2,\"release_column\":1,\"title\":\"R4共享工厂\",\"content\":\"[]\"}")
                .get("id").getAsInt();
        ReleaseResourseActivity form = open(ReleaseResourseActivity.class, releaseForm(ReleaseResourseActivity.class));
        describe(form, "R4工厂产能出租");
        fillTools(form, "R4圈");
        tap(form.findViewById(R.id.relyIntroduce));
        // The linked project is picked by its title in the dialog relyIntroduce opens.
        click(dialog(), "R4共享工厂");
        tap(form.findViewById(R.id.tvTools));
        waitFor(form::isFinishing);

        loginAs("13950001102");
        SeekingTalentsActivity seeking = open(SeekingTalentsActivity.class, new Intent());
        // The resource is published without a column in the JSON yet appears in the talent list.
        // Tapping its tvProjectName must start ProjectDetailsActivity with the project id under
        // PROJECT_DYNAMIC_ID.
        tap(row(root(seeking), "R4工厂产能出租").findViewById(R.id.tvProjectName));
        Intent project = shadowOf(seeking).getNextStartedActivity();
        assertEquals(ProjectDetailsActivity.class.getName(), project.getComponent().getClassName());
        assertEquals(projectId, project.getIntExtra(ProjectDetailsActivity.PROJECT_DYNAMIC_ID, 0));
    }
}
