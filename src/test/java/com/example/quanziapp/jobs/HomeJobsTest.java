/*
 * Runs the 首页 tab's jobs end to end under Robolectric against the server reached through api().
 * Each test first seeds users, posts, articles, comments and follows through the static helpers.
 * It then logs in with loginAs and starts the app through main(), taps a tab, waits for the feed
 * and checks what a tap does. Opened screens are checked by draining the application's queue of
 * started intents with next(), and messages by ShadowToast. Setup must come before main(), so the
 * feeds the app loads already hold the seeded data.
 */
package com.example.quanziapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.IntelligenceDetailActivity;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.StartupActivity;
import com.example.quanziapp.activity.TreeHoleDetailActivity;
import com.example.quanziapp.activity.WebviewActivity;
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.activity.honey.HoneyActivity;
import com.example.quanziapp.fragment.home.AttentionFragment;
import com.example.quanziapp.fragment.home.IntelligenceFragment;
import com.example.quanziapp.fragment.home.RecommendFragment;
import com.example.quanziapp.fragment.home.TreeHoleFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Jobs of the 首页 tab: the 关注, 推荐 and 智讯 feeds, an article with its comments, the 树洞 feed
 * with a post and its comments, and publishing a tree-hole post.
 */
public class HomeJobsTest extends AppTestBase {

    /**
     * Reads the numeric id of the user behind the token from my-user/info; the follow requests
     * need it.
     */
    static int userId(String token) throws Exception {
        return api("GET", "my-user/info", token, null).get("id").getAsInt();
    }

    /**
     * Creates a post and returns its id. The tests use type 1 for feed posts and type 3 for
     * tree-hole posts. Content is spliced into the JSON body as is, so it must hold no quote or
     * backslash.
     */
    static int post(String token, int idenType, String content) throws Exception {
        return api("POST", "topics/news/create", token, "{\"iden_type\":" + idenType + ",\"content\":\"" + content + "\"}")
                .get("id").getAsInt();
    }

    /**
     * Creates an article (type 2) whose body is the title plus 的正文, which
     * articleShowsBodyAndCommentsByHeatOrTime looks for on the detail screen.
     */
    static int article(String token, String title) throws Exception {
        return api("POST", "topics/news/create", token, "{\"iden_type\":2,\"title\":\"" + title
                + "\",\"brief\":\"导语\",\"content\":\"" + title + "的正文\"}").get("id").getAsInt();
    }

    /**
     * The new comment's id sits inside the nested comment object, not at the top level of the
     * reply.
     */
    static int comment(String token, int postId, String content) throws Exception {
        return api("POST", "topics/article/acomment", token, "{\"article_id\":" + postId + ",\"content\":\"" + content + "\"}")
                .getAsJsonObject("comment").get("id").getAsInt();
    }

    /** Starts the program (the user is logged in) and follows it to MainActivity, on the 首页 tab. */
    static MainActivity main() {
        // The startup screen runs first, and next() takes the intent it started, so MainActivity
        // gets the same extras the app gave it.
        Robolectric.buildActivity(StartupActivity.class).setup();
        return Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup().get();
    }

    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // Only fragments added directly to the activity are searched; child fragments nested
        // inside them are not.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the test rather than returning null, so callers can use getView() straight away.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The next screen of this type the app started (screens started before it, such as the
     * permission request, are passed over), or null.
     */
    static Intent next(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // Each getNextStartedActivity call removes the intent from the queue. Skipped intents are
        // lost, and a second call for the same screen returns null unless it was started again.
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null;
                intent = shadowOf(app).getNextStartedActivity()) {
            // Intents with no component are passed over.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void followFeedShowsFriendsPostsAndOpensOne() throws Exception {
        String friend = token("13920000011");
        // One post from a followed user and one from a stranger, so the feed must filter by
        // follows.
        int id = post(friend, 1, "B1好友的动态");
        post(token("13920000012"), 1, "B1陌生人的动态");
        // This login comes last, so the app runs as this user, not as the posters whose tokens
        // were fetched above.
        String me = loginAs("13920000010").getAccess_token();
        api("POST", "user/follow", me, "{\"id\":" + userId(friend) + "}");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "关注");
        // The 关注 tab's content is found as the RecommendFragment here.
        View feed = fragment(main, RecommendFragment.class).getView();
        waitFor(() -> find(feed, "B1好友的动态") != null);
        assertNull(find(feed, "B1陌生人的动态"));

        tap(feed, "B1好友的动态");
        Intent detail = next(DynamicDetailActivity.class);
        assertNotNull(detail);
        // The default of 0 makes a missing extra fail, since real ids here are not 0.
        assertEquals(id, detail.getIntExtra("id", 0));
    }

    @Test
    public void followFeedPagesByMeta() throws Exception {
        String friend = token("13920000014");
        // Twelve posts span two pages of the feed: the first load is expected to show 10 rows, and
        // the rest come after a scroll.
        for (int k = 1; k <= 12; k++) {
            post(friend, 1, "B1分页" + k);
        }
        String me = loginAs("13920000013").getAccess_token();
        api("POST", "user/follow", me, "{\"id\":" + userId(friend) + "}");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "关注");
        RecyclerView list = fragment(main, RecommendFragment.class).getView().findViewById(R.id.rv_refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // A large scroll reaches the end of the list, so the next page is asked for.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Newest posts come first, so the oldest post, B1分页1, is the last row, at index 11.
        assertNotNull(find(row(list, 11), "B1分页1"));
        list.scrollBy(0, 100000);
        // The list is at its end now, so draining the main looper and finding still 12 rows shows
        // that no further page was appended.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void recommendFeedShowsPostsSuggestionsHoneyAndBanner() throws Exception {
        String author = token("13920000021");
        for (int k = 1; k <= 5; k++) {
            post(author, 1, "B2动态" + k);
        }
        loginAs("13920000020");
        MainActivity main = main();
        // No tab is tapped: the tab shown at start is found as the AttentionFragment.
        RecyclerView list = fragment(main, AttentionFragment.class).getView().findViewById(R.id.attent_recy);
        waitFor(() -> list.getAdapter().getItemCount() > 5 && find(list, "B2动态5") != null);

        // Row 2 holds the friend suggestions, row 3 the honey entry and row 6 the banner, counting
        // from the top after five posts were seeded.
        View friends = row(list, 2);
        RecyclerView suggestions = friends.findViewById(R.id.item2_recy);
        waitFor(() -> suggestions.getChildCount() > 0);
        suggestions.getChildAt(0).findViewById(R.id.item2_add_friend).performClick();
        // Adding a suggested friend only sends a request, so the toast says it awaits approval.
        assertEquals("等待好友审核同意", ShadowToast.getTextOfLatestToast());

        row(list, 3).performClick();
        assertNotNull(next(HoneyActivity.class));

        View banner = row(list, 6);
        waitFor(() -> firstImage(banner) != null);
        firstImage(banner).performClick();
        assertNotNull(next(WebviewActivity.class));
    }

    /**
     * Searches depth first, in child order, for the first ImageView with a click listener, and
     * returns null if there is none.
     */
    static View firstImage(View root) {
        if (root instanceof ImageView && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                View found = firstImage(((ViewGroup) root).getChildAt(k));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newsFeedShowsRankingAuthorsAndArticles() throws Exception {
        String author = token("13920000031");
        // An older article is created first, so the newer one is expected at the top.
        article(author, "B3旧文章");
        int id = article(author, "B3智讯文章");
        loginAs("13920000030");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "智讯");
        RecyclerView list = fragment(main, IntelligenceFragment.class).getView().findViewById(R.id.rv_intelligence_list);
        waitFor(() -> list.getAdapter().getItemCount() > 3);
        // The newest article shows both in row 0 and as the article in row 2; row 4 carries the
        // suggested-authors header.
        assertNotNull(find(row(list, 0), "B3智讯文章"));
        View article = row(list, 2);
        assertNotNull(find(article, "B3智讯文章"));
        assertNotNull(find(row(list, 4), "你可能感兴趣的作者"));

        article.performClick();
        Intent detail = next(IntelligenceDetailActivity.class);
        assertNotNull(detail);
        assertEquals(id, detail.getIntExtra("id", 0));
    }

    @Test
    public void articleShowsBodyAndCommentsByHeatOrTime() throws Exception {
        int id = article(token("13920000041"), "B4文章标题");
        String reader = token("13920000042");
        int first = comment(reader, id, "B4早评论");
        comment(reader, id, "B4新评论");
        // Liking the earlier comment gives it more heat, so the default heat order puts it first
        // even though it is older.
        api("GET", "topics/article/fabulous?com_id=" + first + "&type=0", reader, null);
        loginAs("13920000040");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "智讯");
        RecyclerView list = fragment(main, IntelligenceFragment.class).getView().findViewById(R.id.rv_intelligence_list);
        waitFor(() -> list.getAdapter().getItemCount() > 3);
        View article = row(list, 2);
        assertNotNull(find(article, "B4文章标题"));
        article.performClick();
        // The screen is only created, not started, so the tap below lands before the article has
        // loaded.
        ActivityController<IntelligenceDetailActivity> opening = Robolectric.buildActivity(IntelligenceDetailActivity.class,
                next(IntelligenceDetailActivity.class)).create();
        // a sort tap before the article has come back does nothing
        opening.get().findViewById(R.id.tv_comment_time_sort).performClick();
        IntelligenceDetailActivity detail = opening.start().resume().visible().get();
        View root = detail.getWindow().getDecorView();
        RecyclerView comments = root.findViewById(R.id.rv_refresh);
        // The newer comment showing means the comment list has loaded.
        waitFor(() -> find(root, "B4新评论") != null);
        assertNotNull(find(root, "B4文章标题"));
        assertNotNull(find(root, "B4文章标题的正文"));
        // By heat, the liked older comment leads.
        assertNotNull(find(row(comments, 0), "B4早评论"));

        tap(root, "按时间");
        // By time, the newer comment moves to row 0.
        waitFor(() -> find(row(comments, 0), "B4新评论") != null);
    }

    @Test
    public void treeHoleFeedOpensPostWithComments() throws Exception {
        // Type 3 puts the post in the tree-hole feed.
        int id = post(token("13920000051"), 3, "C1树洞内容");
        comment(token("13920000052"), id, "C1的评论");
        loginAs("13920000050");
        MainActivity main = main();
        tap(main.getWindow().getDecorView(), "树洞");
        View feed = fragment(main, TreeHoleFragment.class).getView();
        waitFor(() -> find(feed, "C1树洞内容") != null);

        tap(feed, "C1树洞内容");
        Intent intent = next(TreeHoleDetailActivity.class);
        assertNotNull(intent);
        TreeHoleDetailActivity detail = Robolectric.buildActivity(TreeHoleDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> find(root, "C1的评论") != null);
        assertNotNull(find(root, "C1树洞内容"));
    }

    static void picture(String name) throws Exception {
        // Writes a 4x4 PNG to the public Pictures directory, where the image picker lists it;
        // mkdirs creates the directory if it is missing.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the picker's row of this file. */
    static void pick(Activity picker, String name) {
        // Takes the parent of the view that shows the name as the picker's ListView. It clicks
        // each visible row whose text contains the name, so a name that is part of another name
        // would select both.
        ListView list = (ListView) find(picker.getWindow().getDecorView(), name).getParent();
        for (int k = 0; k < list.getChildCount(); k++) {
            if (((TextView) list.getChildAt(k)).getText().toString().contains(name)) {
                list.performItemClick(list.getChildAt(k), k, k);
            }
        }
    }

    /** Taps 首页 "+" and a row of the menu it shows. */
    static void compose(MainActivity main, String item) {
        main.findViewById(R.id.home_compile).performClick();
        // The + button shows its menu in a popup window, so the latest popup's content is searched
        // for the row.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(menu, item);
    }

    @Test
    public void verifiedUserPublishesTreeHolePostWithPictures() throws Exception {
        picture("c2-a.png");
        picture("c2-b.png");
        String me = token("13920000060");
        // Company verification is sent before login, which is what lets this user open the
        // tree-hole composer.
        api("POST", "verify/companyverifiy", me, "{\"name\":\"C2公司\",\"business_license\":\"license.png\"}");
        loginAs("13920000060");
        MainActivity main = main();
        compose(main, "发树洞");
        Intent intent = next(PublishActivity.class);
        assertNotNull(intent);
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        View root = publish.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.deet_content_input)).setText("C2树洞心事");

        root.findViewById(R.id.iv_comment_picture).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择照片");
        // The picker is built from the intent the publish screen started for a result. The same
        // intent goes back in receiveResult, so the result reaches the publish screen's request.
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        pick(picker, "c2-a.png");
        pick(picker, "c2-b.png");
        // The button label counts selected pictures against the limit, so two picks give 2/9.
        tap(picker.getWindow().getDecorView(), "确定(2/9)");
        shadowOf(publish).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        root.findViewById(R.id.fl_layout).performClick();
        // The publish screen finishing marks a successful upload.
        waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject mine = api("GET", "my-user/getcontent?iden_type=3", me, null);
        // A fresh user with one tree-hole post, so data[0] is the post just sent.
        JsonObject stored = mine.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("C2树洞心事", stored.get("content").getAsString());
        JsonArray pictures = stored.getAsJsonArray("pictures");
        assertEquals(2, pictures.size());
    }

    @Test
    public void treeHoleNeedsVerifiedUserAndText() throws Exception {
        loginAs("13920000061");
        MainActivity main = main();
        compose(main, "发树洞");
        // An unverified user gets only a toast, and no publish screen is started.
        assertEquals("需实名认证或企业认证后可发布", ShadowToast.getTextOfLatestToast());
        assertNull(next(PublishActivity.class));

        // The composer is opened directly with the tree-hole type, since the menu would not open
        // it for this user.
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                new Intent().putExtra("type", PublishActivity.Type.TREEHOLE)).setup().get();
        // Publishing with empty text is refused with a prompt for content.
        publish.findViewById(R.id.fl_layout).performClick();
        assertEquals("请输入树洞内容", ShadowToast.getTextOfLatestToast());
    }
}
