/*
 * Robolectric tests that drive the app's publishing, post detail, comment, like, collect, share
 * and my-posts screens against a running server. Each test first seeds users, circles, posts and
 * comments through api calls made with tokens, then logs in with loginAs. It starts MainActivity
 * by way of StartupActivity and works the screens with click, tap, find and until. Screens opened
 * for a result are built separately with Robolectric, and their result intents are handed back
 * with answer. Most tests then read the stored record back from the server to check the exact
 * fields the screens sent.
 */
package com.example.quanziapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.AllFriendActivity;
import com.example.quanziapp.activity.CommentListActivity;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.activity.StartupActivity;
import com.example.quanziapp.activity.UserReleaseListActivity;
import com.example.quanziapp.activity.circle.CircleHomeActivity;
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.activity.opportunity.PromotionCarActivity;
import com.example.quanziapp.activity.opportunity.ReleaseEditLabelActivity;
import com.example.quanziapp.fragment.common.MineFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Jobs of area D: publishing a dynamic or an article, a post's detail with comments and a reply
 * thread, commenting with a picture, likes and collects, sharing, and managing my posts.
 */
public class DynamicJobsTest extends AppTestBase {

    /**
     * Returns the server-side id of the token's own user. Tests compare it with follow targets,
     * the ids in aiter and the uid extra of a profile intent.
     */
    static int userId(String token) throws Exception {
        return api("GET", "my-user/info", token, null).get("id").getAsInt();
    }

    /** Real-name verification through the server's own route (verify/face), which sets verified. */
    static void verify(String token) throws Exception {
        // Sends a multipart form with a name, an id number and two freshly written temp PNGs as
        // the card's two sides. The URL is the base_url system property plus verify/face, and the
        // token goes in a Bearer header.
        MediaType png = MediaType.parse("image/png");
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", "张三")
                .addFormDataPart("id_card", "11010119900307001X")
                .addFormDataPart("card_image", "front.png", RequestBody.create(png, new File(picture("card"))))
                .addFormDataPart("card_image_back", "back.png", RequestBody.create(png, new File(picture("back"))))
                .build();
        Request request = new Request.Builder().url(System.getProperty("base_url") + "verify/face")
                .header("Authorization", "Bearer " + token).post(body).build();
        // Try-with-resources closes the response. The check looks for the exact text "verified":1
        // in the raw body, so a body that spaces the colon differently would fail it.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"verified\":1"));
        }
    }

    /** A small PNG file of this machine, as a gallery would hold it. */
    static String picture(String name) throws Exception {
        // Each call writes a new temp file, so calling it twice with the same name still gives two
        // distinct paths. An 8x8 RGB image is as small as a valid PNG needs here, and the file is
        // removed when the JVM exits.
        File file = File.createTempFile("pic-" + name, ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    static int circle(String token, String name) throws Exception {
        // Creates a circle (a topic with category_id 1) for the token's user and returns its id.
        // The JSON is joined by hand, so names passed in must hold no quote characters.
        return api("POST", "topics/createTopic", token, "{\"name\":\"" + name + "\",\"category_id\":1}").get("id").getAsInt();
    }

    /** Starts the program (the user is logged in) and follows it to MainActivity. */
    static MainActivity main() {
        // setup() runs StartupActivity's whole lifecycle, which is expected to start the next
        // screen. That intent is replayed into MainActivity unchanged, so any extras the startup
        // screen put on it reach MainActivity as well.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        Intent next = shadowOf(startup).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Waits for the condition while the main looper runs and its clock moves on by a frame a turn
     * (lists lay out inserted rows on the next animation frame).
     */
    static void until(BooleanSupplier condition) {
        // Each poll first moves the main looper's clock 16 ms ahead and runs what became due, then
        // checks the condition. Frame callbacks and delayed posts run that way, and polling the
        // condition alone would never see them.
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    /** The next screen of this app the activity started (the permission prompt left aside), or null. */
    static Intent started(Activity from) {
        // Started intents are queued. Each call consumes them until it reaches one with an
        // explicit component, dropping implicit ones such as the permission request. It returns
        // null once the queue is empty, and a second call sees only later starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /** Hands a result back to the activity that asked for it. */
    static void answer(Activity from, Intent started, Intent data) {
        // The result is always RESULT_OK and is matched to the request that started the given
        // intent. The following idle runs whatever onActivityResult posted, so assertions made
        // right after see the updated screen.
        shadowOf(from).receiveResult(started, Activity.RESULT_OK, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the gallery through the picture button and returns the given files as chosen. */
    static void choosePictures(PublishActivity publish, String... paths) {
        // The picture button opens a chooser dialog, and tapping its gallery item launches the
        // selector for a result. That launch is only queued after the tap, so it has to be read
        // afterwards. The given paths then come back under ImageSelector.SELECT_RESULT as if the
        // user had picked them.
        click(publish.findViewById(R.id.iv_comment_picture));
        tap(dialogView(), "从相册中选择照片");
        Intent selector = shadowOf(publish).getNextStartedActivityForResult().intent;
        answer(publish, selector, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT,
                new ArrayList<>(Arrays.asList(paths))));
    }

    /** The 首页 "+" menu: taps one of its items. */
    static void homePlus(MainActivity main, String item) {
        // The "+" button shows a popup, and the application shadow records the latest one. The
        // assertion fails clearly if no popup appeared instead of failing with a null pointer in
        // tap.
        click(main.findViewById(R.id.home_compile));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        tap(window.getContentView(), item);
    }

    @Test
    public void verifiedUserPublishesADynamicThatHeadsAFollowersFeed() throws Exception {
        // Arranges everything the publish form needs beforehand: the author is verified, owns a
        // circle, and has a follower. The dynamic can then carry a circle, and the follower both
        // appears in the @ friend list and sees the post in a friends feed.
        String me = token("13930000001");
        verify(me);
        int circleId = circle(me, "D1创业圈");
        String fan = token("13930000002");
        api("POST", "user/follow", fan, "{\"id\":" + userId(me) + "}");
        loginAs("13930000001");
        MainActivity main = main();

        homePlus(main, "发动态");
        PublishActivity publish = follow(main, PublishActivity.class);
        ((TextView) publish.findViewById(R.id.deet_content_input)).setText("D1今天的动态");
        // Two pictures are chosen so the stored pictures array can be checked for a count of
        // exactly 2.
        choosePictures(publish, picture("a"), picture("b"));

        click(publish.findViewById(R.id.iv_comment_circle));
        // The circle dialog fills its list asynchronously, so the test waits until the circle's
        // name is shown before tapping it.
        until(() -> find(dialogView(), "D1创业圈") != null);
        tap(dialogView(), "D1创业圈");
        assertEquals("D1创业圈", ((TextView) publish.findViewById(R.id.tv_circle_name)).getText().toString());

        click(publish.findViewById(R.id.iv_comment_topic));
        // The topic button starts ReleaseEditLabelActivity for a result. Robolectric does not run
        // it on its own, so the test builds it from the captured intent.
        Intent labelsIntent = shadowOf(publish).getNextStartedActivityForResult().intent;
        ReleaseEditLabelActivity labels = Robolectric.buildActivity(ReleaseEditLabelActivity.class, labelsIntent).setup().get();
        // typed a character at a time
        ((TextView) labels.findViewById(R.id.etLabel)).append("融");
        ((TextView) labels.findViewById(R.id.etLabel)).append("资");
        // tvTools confirms the typed label and sets the screen's result. Handing that result back
        // makes the publish form show the label with a leading "#".
        click(labels.findViewById(R.id.tvTools));
        answer(publish, labelsIntent, shadowOf(labels).getResultIntent());
        assertNotNull(find(publish.getWindow().getDecorView(), "#融资"));

        click(publish.findViewById(R.id.iv_comment_link));
        Intent friendsIntent = shadowOf(publish).getNextStartedActivityForResult().intent;
        AllFriendActivity friends = Robolectric.buildActivity(AllFriendActivity.class, friendsIntent).setup().get();
        // The friend list loads asynchronously. The follower must be listed before they can be
        // tapped and returned as the @ person.
        until(() -> find(friends.getWindow().getDecorView(), "用户0002") != null);
        tap(friends.getWindow().getDecorView(), "用户0002");
        answer(publish, friendsIntent, shadowOf(friends).getResultIntent());

        // fl_layout is the submit button of this form. The screen is expected to finish only after
        // the "发布成功" toast, which is why isFinishing is checked after the wait.
        click(publish.findViewById(R.id.fl_layout));
        until(() -> "发布成功".equals(toast()));
        assertTrue(publish.isFinishing());

        // Entry 0 of the follower's friends feed is expected to be this new post. The label is
        // stored without the "#" that the form shows, and aiter holds the follower's id.
        JsonObject head = api("GET", "topics/news/from-friend?page=1", fan, null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("D1今天的动态", head.get("content").getAsString());
        assertEquals(circleId, head.get("topic_id").getAsInt());
        assertEquals(2, head.getAsJsonArray("pictures").size());
        assertEquals("融资", head.getAsJsonArray("resource_label").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(userId(fan), head.getAsJsonArray("aiter").get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void verifiedUserPublishesAnArticleWithCoverBodyIndustryAndCircle() throws Exception {
        // An article needs the same verified author and owned circle as a dynamic, but no
        // follower.
        String me = token("13930000021");
        verify(me);
        int circleId = circle(me, "D2投资圈");
        loginAs("13930000021");
        MainActivity main = main();

        homePlus(main, "发文章");
        PublishActivity publish = follow(main, PublishActivity.class);
        ((TextView) publish.findViewById(R.id.et_title_content_edit)).setText("D2文章标题");
        ((TextView) publish.findViewById(R.id.et_introduction_content_edit)).setText("D2导语");

        // The body editor is a second PublishActivity started for a result. Its text and picture
        // come back through its result intent, and the form then marks the body "已添加".
        click(publish.findViewById(R.id.ll_main_body_content_edit));
        Intent editIntent = shadowOf(publish).getNextStartedActivityForResult().intent;
        PublishActivity editor = Robolectric.buildActivity(PublishActivity.class, editIntent).setup().get();
        ((TextView) editor.findViewById(R.id.deet_content_input)).setText("D2正文");
        choosePictures(editor, picture("body"));
        click(editor.findViewById(R.id.fl_layout));
        answer(publish, editIntent, shadowOf(editor).getResultIntent());
        assertNotNull(find(publish.getWindow().getDecorView(), "已添加"));

        // The cover button launches the selector directly, with no chooser dialog, so
        // choosePictures does not apply here and the result is answered by hand.
        click(publish.findViewById(R.id.ll_picture_edit));
        Intent selector = shadowOf(publish).getNextStartedActivityForResult().intent;
        answer(publish, selector, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT,
                new ArrayList<>(Arrays.asList(picture("cover")))));

        click(publish.findViewById(R.id.rl_industry_layout));
        until(() -> find(dialogView(), "电子商务") != null);
        // Confirm is pressed without tapping any entry. The test expects "电子商务" to be the
        // resulting choice, stored as industry 101.
        click(dialogView().findViewById(R.id.tv_dialog_business_confirm));
        assertEquals("电子商务", ((TextView) publish.findViewById(R.id.tv_industry_name)).getText().toString());

        click(publish.findViewById(R.id.relyCircle));
        until(() -> find(dialogView(), "D2投资圈") != null);
        tap(dialogView(), "D2投资圈");

        click(publish.findViewById(R.id.fl_layout));
        until(() -> "发布成功".equals(toast()));
        // iden_type=2 lists the user's articles, while other tests use iden_type=1 for dynamics.
        // Entry 0 is this article.
        JsonObject article = api("GET", "my-user/getcontent?iden_type=2", me, null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("D2文章标题", article.get("title").getAsString());
        assertEquals("D2导语", article.get("brief").getAsString());
        assertEquals(101, article.get("industry").getAsInt());
        assertEquals(circleId, article.get("topic_id").getAsInt());
        // Both pictures are expected to be uploaded. The cover is stored as a storage path, and
        // the body picture's storage path is embedded in the content next to the body text.
        assertTrue(article.getAsJsonArray("pictures").get(0).getAsString().contains("/storage/"));
        assertTrue(article.get("content").getAsString().contains("D2正文"));
        assertTrue(article.get("content").getAsString().contains("storage"));
    }

    static int post(String token, String content) throws Exception {
        // Creates a dynamic (iden_type 1) straight through the API and returns its id. No circle
        // is given, and content must hold no quote characters.
        return api("POST", "topics/news/create", token, "{\"iden_type\":1,\"content\":\"" + content + "\"}").get("id").getAsInt();
    }

    static int comment(String token, int postId, int replyId, String content) throws Exception {
        // A reply_id of 0 makes a top-level comment, while a comment's id makes a reply in that
        // comment's thread. The new id is read from the nested comment object.
        return api("POST", "topics/article/acomment", token, "{\"article_id\":" + postId + ",\"reply_id\":" + replyId
                + ",\"content\":\"" + content + "\",\"iden_type\":1}").getAsJsonObject("comment").get("id").getAsInt();
    }

    /** Opens a post's detail from its card in the 推荐 feed of the 首页 tab. */
    static DynamicDetailActivity openFromFeed(String content) {
        // Needs a prior loginAs. The feed loads asynchronously, so the test waits for the card's
        // text, taps it, and then waits for the detail header to show the content, because the
        // detail also loads after it opens.
        MainActivity main = main();
        until(() -> find(main.getWindow().getDecorView(), content) != null);
        tap(main.getWindow().getDecorView(), content);
        DynamicDetailActivity detail = follow(main, DynamicDetailActivity.class);
        until(() -> find(detail.findViewById(R.id.in_dynamic_layout), content) != null);
        return detail;
    }

    @Test
    public void postDetailShowsCommentsAndACommentsReplyThread() throws Exception {
        // Three users take part: one writes the post, one makes a top-level comment, the author
        // replies to it, and a third user views everything.
        String author = token("13930000031");
        String commenter = token("13930000032");
        int postId = post(author, "D3详情动态");
        int commentId = comment(commenter, postId, 0, "D3第一条评论");
        comment(author, postId, commentId, "D3楼中回复");
        loginAs("13930000033");

        DynamicDetailActivity detail = openFromFeed("D3详情动态");
        // Only top-level comments are listed. The reply stays collapsed behind a "查看1条回复" counter.
        until(() -> find(detail.findViewById(R.id.rrv_comment_list), "D3第一条评论") != null);
        assertNull(find(detail.findViewById(R.id.rrv_comment_list), "D3楼中回复"));
        assertNotNull(find(detail.findViewById(R.id.rrv_comment_list), "查看1条回复"));

        tap(detail.findViewById(R.id.rrv_comment_list), "D3第一条评论");
        CommentListActivity thread = follow(detail, CommentListActivity.class);
        until(() -> find(thread.findViewById(R.id.rrv_comment_list), "D3楼中回复") != null);
        assertEquals("D3第一条评论", ((TextView) thread.findViewById(R.id.tv_comment_desc)).getText().toString());

        // The head image in the thread's header comment opens the commenter's profile. started
        // skips any component-less intent queued before it.
        click(thread.findViewById(R.id.iv_comment_head_img));
        Intent profile = started(thread);
        assertEquals(PersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(userId(commenter), profile.getIntExtra("uid", 0));
    }

    @Test
    public void commentWithAPictureThenReplyInTheThread() throws Exception {
        int postId = post(token("13930000041"), "D4待评论的动态");
        String me = loginAs("13930000042").getAccess_token();

        DynamicDetailActivity detail = openFromFeed("D4待评论的动态");
        // The comment entry sits in the bottom bar, and the id is looked up inside that bar. It
        // opens PublishActivity in comment mode, which uses the "2" input and picture views.
        click(detail.findViewById(R.id.bcl_dynamic_bottom).findViewById(R.id.cl_comment_layout));
        PublishActivity comment = follow(detail, PublishActivity.class);
        ((TextView) comment.findViewById(R.id.deet_comment_content_input2)).setText("D4带图评论");
        choosePictures(comment, picture("shot"));
        assertTrue(comment.findViewById(R.id.fl_comment_picture_layout2).isShown());
        click(comment.findViewById(R.id.iv_comment_send));
        until(() -> "评论成功".equals(toast()));
        assertTrue(comment.isFinishing());
        // The new comment is expected to appear in the detail's list without reopening it.
        assertNotNull(find(detail.findViewById(R.id.rrv_comment_list), "D4带图评论"));
        // Reads page 1 of the post's top-level comments (reply_id=0). Entry 0 must be this
        // comment, with its picture uploaded to storage.
        JsonObject stored = api("GET", "topics/article/getacomment?article_id=" + postId + "&reply_id=0&cate_type=2&page=1", me, null)
                .getAsJsonArray("comment").get(0).getAsJsonObject();
        assertEquals("D4带图评论", stored.get("content").getAsString());
        assertTrue(stored.getAsJsonArray("pictures").get(0).getAsString().contains("storage"));

        tap(detail.findViewById(R.id.rrv_comment_list), "D4带图评论");
        CommentListActivity thread = follow(detail, CommentListActivity.class);
        until(() -> "D4带图评论".equals(((TextView) thread.findViewById(R.id.tv_comment_desc)).getText().toString()));
        // The hint bar in the thread opens another comment-mode PublishActivity that answers this
        // comment. It reports "回复成功" rather than "评论成功".
        click(thread.findViewById(R.id.tv_comment_hint));
        PublishActivity reply = follow(thread, PublishActivity.class);
        ((TextView) reply.findViewById(R.id.deet_comment_content_input2)).setText("D4楼中回复");
        click(reply.findViewById(R.id.iv_comment_send));
        until(() -> "回复成功".equals(toast()));
        assertNotNull(find(thread.findViewById(R.id.rrv_comment_list), "D4楼中回复"));
    }

    /**
     * The praise label shows "点赞" while the count is zero and the number otherwise, as the
     * assertions at 340, 342 and 358 expect.
     */
    static String praiseText(View layout) {
        return ((TextView) layout.findViewById(R.id.pl_praise_layout).findViewById(R.id.tv_praise_number)).getText().toString();
    }

    static int iconOf(View layout, int imageId) {
        // The drawable's shadow keeps the resource id it was inflated from. That lets the test
        // compare an icon with R.mipmap ids instead of comparing bitmaps.
        return shadowOf(((ImageView) layout.findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void likeAndCollectAPostAndLikeAComment() throws Exception {
        String author = token("13930000051");
        int postId = post(author, "D5待点赞的动态");
        comment(author, postId, 0, "D5待点赞的评论");
        String me = loginAs("13930000052").getAccess_token();

        DynamicDetailActivity detail = openFromFeed("D5待点赞的动态");
        // The header and the bottom bar each have a praise layout. Clicking the bottom one must
        // update the header's count as well.
        View header = detail.findViewById(R.id.in_dynamic_layout);
        View bottom = detail.findViewById(R.id.bcl_dynamic_bottom);
        assertEquals("点赞", praiseText(header));
        click(bottom.findViewById(R.id.pl_praise_layout));
        until(() -> "1".equals(praiseText(header)));
        assertEquals(R.mipmap.icon_praised, iconOf(bottom, R.id.iv_praise));

        click(bottom.findViewById(R.id.cl_collect_layout));
        until(() -> iconOf(bottom, R.id.iv_collect) == R.mipmap.icon_collected);

        // findViewById on the list returns the first matching descendant, that is, the first
        // comment row. That row is the only comment here.
        View commentPraise = detail.findViewById(R.id.rrv_comment_list).findViewById(R.id.pl_comment_praise);
        click(commentPraise);
        until(() -> "1".equals(((TextView) commentPraise.findViewById(R.id.tv_praise_number)).getText().toString()));

        // Server view as the liking user: one like, is_good 1 for this user, and is_collect true.
        JsonObject seen = api("GET", "topics/news/show?id=" + postId, me, null);
        assertEquals(1, seen.get("good_count").getAsInt());
        assertEquals(1, seen.get("is_good").getAsInt());
        assertTrue(seen.get("is_collect").getAsBoolean());

        // A second click removes the like, so the label goes back to "点赞" and the server count
        // goes back to 0.
        click(bottom.findViewById(R.id.pl_praise_layout));
        until(() -> "点赞".equals(praiseText(header)));
        assertEquals(0, api("GET", "topics/news/show?id=" + postId, me, null).get("good_count").getAsInt());
    }

    @Test
    public void shareAPostFromItsDetail() throws Exception {
        post(token("13930000061"), "D6待分享的动态");
        loginAs("13930000062");
        DynamicDetailActivity detail = openFromFeed("D6待分享的动态");
        // fl_layout is looked up inside the title bar because the same id is also used by other
        // buttons. In this detail's title it opens the share sheet.
        click(detail.findViewById(R.id.tl_dynamic_title).findViewById(R.id.fl_layout));
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sheet.isShowing());
        // The sheet's item at index 1 is expected to read "微信", and clicking it should end with a
        // "分享成功" toast.
        assertEquals("微信", sheet.getListView().getAdapter().getItem(1).toString());
        shadowOf(sheet).clickOnItem(1);
        until(() -> "分享成功".equals(toast()));
    }

    /** The list row (a RecyclerView's child) holding the text. */
    static View rowOf(View root, String words) {
        // Climbs from the matched text view to the list's direct child. findViewById on that row
        // then reaches the row's own controls rather than the first row's.
        View view = find(root, words);
        assertNotNull("no row " + words, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The text of the shown view with this id, or null while there is none. */
    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returns null while the view is missing or hidden, so an until condition keeps polling
        // instead of reading stale or empty text.
        return view == null || !view.isShown() ? null : view.getText().toString();
    }

    /** Opens the 我的 tab and returns its view. */
    static View mineTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(4).select();
        // Selecting the tab commits a fragment change, and idle() runs it before the fragment list
        // is searched. Index 4 is the fifth tab. The method fails if no MineFragment is attached.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    @Test
    public void shareACircleFromItsHome() throws Exception {
        // The circle belongs to another user, and the viewer joins it through topics/follow before
        // CircleJobsTest.myCircle opens its home. Sheet item 0 is used here.
        String owner = token("13930000063");
        int circleId = circle(owner, "D6分享圈");
        api("GET", "topics/follow?id=" + circleId, loginAs("13930000064").getAccess_token(), null);
        CircleHomeActivity home = CircleJobsTest.myCircle("D6分享圈");
        click(home.findViewById(R.id.ivShare));
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sheet.isShowing());
        shadowOf(sheet).clickOnItem(0);
        until(() -> "分享成功".equals(toast()));
    }

    @Test
    public void openAndDeleteMyPublishedDynamics() throws Exception {
        // Two posts are made so that deleting one can be told apart from clearing the list. The id
        // of the second post is kept to check the detail intent.
        String me = token("13930000071");
        post(me, "D7动态甲");
        int goneId = post(me, "D7动态乙");
        loginAs("13930000071");
        MainActivity main = main();
        View mine = mineTab(main);
        // The 我的 tab fills its counts asynchronously, and tvReleaseDynamicNums must read 2 before
        // the list is opened.
        until(() -> "2".equals(text(mine, R.id.tvReleaseDynamicNums)));

        click(mine.findViewById(R.id.tvReleaseDynamicNums));
        UserReleaseListActivity list = follow(main, UserReleaseListActivity.class);
        View root = list.getWindow().getDecorView();
        until(() -> find(root, "D7动态乙") != null);
        assertNotNull(find(root, "我发布的动态"));

        // Clicking the row's root opens the post detail, passing the post's id as the "id" extra.
        click(rowOf(root, "D7动态乙").findViewById(R.id.llayItemRoot));
        Intent opened = started(list);
        assertEquals(DynamicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(goneId, opened.getIntExtra("id", 0));

        click(rowOf(root, "D7动态乙").findViewById(R.id.ivUserInfoExpand));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // The promote entry (tvCar) is hidden in the menu for a dynamic. The next test shows it
        // for a resource.
        assertFalse(menu.getContentView().findViewById(R.id.tvCar).isShown());
        click(menu.getContentView().findViewById(R.id.tvDelete));
        // The wait requires both that the deleted row is gone and that the other is still shown.
        // That proves one row was removed, not the list emptied or still loading.
        until(() -> find(root, "D7动态乙") == null && find(root, "D7动态甲") != null);
        // The 我的 tab's count drops to 1 without reopening the tab.
        assertEquals("1", text(mine, R.id.tvReleaseDynamicNums));
        JsonArray left = api("GET", "my-user/getcontent?iden_type=1", me, null).getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals("D7动态甲", left.get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void promoteMyPublishedResource() throws Exception {
        // The resource is created through the chance route by a verified user, and it is counted
        // in tvReleaseNums rather than in the dynamics count.
        String me = token("13930000072");
        verify(me);
        api("POST", "chance", me, "{\"publish_type\":1,\"content\":\"D7我的资源\"}");
        loginAs("13930000072");
        MainActivity main = main();
        View mine = mineTab(main);
        until(() -> "1".equals(text(mine, R.id.tvReleaseNums)));

        click(mine.findViewById(R.id.tvReleaseNums));
        UserReleaseListActivity list = follow(main, UserReleaseListActivity.class);
        View root = list.getWindow().getDecorView();
        until(() -> find(root, "D7我的资源") != null);
        click(rowOf(root, "D7我的资源").findViewById(R.id.ivUserInfoExpand));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing promote closes the menu and opens PromotionCarActivity.
        click(menu.getContentView().findViewById(R.id.tvCar));
        assertFalse(menu.isShowing());
        follow(list, PromotionCarActivity.class);
    }

    @Test
    public void publishingNeedsAVerifiedUser() throws Exception {
        // This user is never verified, so the "+" menu refuses 发动态 with a toast. started then
        // finds no screen of the app launched.
        loginAs("13930000011");
        MainActivity main = main();
        homePlus(main, "发动态");
        assertEquals("需实名认证或企业认证后可发布", toast());
        assertNull(started(main));
    }

    @Test
    public void aDynamicNeedsACircleAndText() throws Exception {
        // The circle is checked before the text: with text but no circle the toast asks for a
        // circle, and with a circle but empty text it asks for content. The server must end with
        // no dynamics stored.
        String me = token("13930000012");
        verify(me);
        circle(me, "D1规则圈");
        loginAs("13930000012");
        MainActivity main = main();
        homePlus(main, "发动态");
        PublishActivity publish = follow(main, PublishActivity.class);
        ((TextView) publish.findViewById(R.id.deet_content_input)).setText("没有圈子的动态");
        click(publish.findViewById(R.id.fl_layout));
        assertEquals("请选择发布的圈子", toast());

        ((TextView) publish.findViewById(R.id.deet_content_input)).setText("");
        click(publish.findViewById(R.id.iv_comment_circle));
        until(() -> find(dialogView(), "D1规则圈") != null);
        tap(dialogView(), "D1规则圈");
        click(publish.findViewById(R.id.fl_layout));
        assertEquals("请输入动态内容", toast());
        assertEquals(0, api("GET", "my-user/getcontent?iden_type=1", me, null).getAsJsonArray("data").size());
    }

    @Test
    public void theArticleFormChecksTitleThenLeadThenBody() throws Exception {
        // Each press of submit reports the first empty field in the order title, lead, body.
        // Filling one field moves the message on to the next.
        verify(token("13930000022"));
        loginAs("13930000022");
        MainActivity main = main();
        homePlus(main, "发文章");
        PublishActivity publish = follow(main, PublishActivity.class);
        click(publish.findViewById(R.id.fl_layout));
        assertEquals("请输入文章标题", toast());
        ((TextView) publish.findViewById(R.id.et_title_content_edit)).setText("标题");
        click(publish.findViewById(R.id.fl_layout));
        assertEquals("请输入文章导语", toast());
        ((TextView) publish.findViewById(R.id.et_introduction_content_edit)).setText("导语");
        click(publish.findViewById(R.id.fl_layout));
        assertEquals("请输入文章正文", toast());
    }

    @Test
    public void anEmptyCommentIsRefusedAndOneOnADeletedPostGetsTheServersAnswer() throws Exception {
        // An empty comment is refused locally, before any request. After the author deletes the
        // post through the API, the server's refusal is shown as "该动态已删除", and the comment screen
        // stays open.
        String author = token("13930000043");
        int postId = post(author, "D4将被删除的动态");
        loginAs("13930000044");
        DynamicDetailActivity detail = openFromFeed("D4将被删除的动态");
        click(detail.findViewById(R.id.bcl_dynamic_bottom).findViewById(R.id.cl_comment_layout));
        PublishActivity comment = follow(detail, PublishActivity.class);
        click(comment.findViewById(R.id.iv_comment_send));
        assertEquals("请输入评论内容", toast());

        api("GET", "my-user/deletecontent?id=" + postId, author, null);
        ((TextView) comment.findViewById(R.id.deet_comment_content_input2)).setText("迟到的评论");
        click(comment.findViewById(R.id.iv_comment_send));
        until(() -> "该动态已删除".equals(toast()));
        assertFalse(comment.isFinishing());
    }

    @Test
    public void myPostsListLoadsTheNextPageByItsMeta() throws Exception {
        // Eleven posts are one more than the page of 10 that the first load is expected to hold.
        // The eleventh, newest post shows first.
        String me = token("13930000073");
        for (int k = 1; k <= 11; k++) {
            post(me, "D7第" + k + "条");
        }
        loginAs("13930000073");
        // The list is opened directly with IDEN_TYPE 1 (dynamics), without going through the 我的
        // tab.
        UserReleaseListActivity list = Robolectric.buildActivity(UserReleaseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserReleaseListActivity.class)
                        .putExtra(UserReleaseListActivity.IDEN_TYPE, 1)).setup().get();
        View root = list.getWindow().getDecorView();
        until(() -> find(root, "D7第11条") != null);
        RecyclerView rows = list(root.findViewById(R.id.mRecycleviewBase));
        assertEquals(10, rows.getAdapter().getItemCount());
        // Scrolls 2000 px on each poll until the oldest post, "D7第1条", shows. The adapter should
        // then hold all 11 rows after loading the second page.
        until(() -> {
            rows.scrollBy(0, 2000);
            return find(root, "D7第1条") != null;
        });
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    @Test
    public void theFullScreenCommentKeepsItsTextWithoutARemovedPicture() throws Exception {
        // A picture is chosen and then removed, and the picture frame must hide again.
        post(token("13930000045"), "D4全屏评论");
        loginAs("13930000046");
        DynamicDetailActivity detail = openFromFeed("D4全屏评论");
        click(detail.findViewById(R.id.bcl_dynamic_bottom).findViewById(R.id.cl_comment_layout));
        PublishActivity comment = follow(detail, PublishActivity.class);
        choosePictures(comment, picture("drop"));
        click(comment.findViewById(R.id.iv_comment_content_picture_remove2));
        assertFalse(comment.findViewById(R.id.fl_comment_picture_layout2).isShown());
        ((TextView) comment.findViewById(R.id.deet_comment_content_input2)).setText("全屏里写完");
        // Full screen hides the bottom bar and carries the typed text over into
        // deet_content_input. Sending from there still posts the comment.
        click(comment.findViewById(R.id.iv_comment_full_screen));
        assertFalse(comment.findViewById(R.id.ll_iv_comment_bottom_layout).isShown());
        assertEquals("全屏里写完", ((TextView) comment.findViewById(R.id.deet_comment_content_input)).getText().toString());
        click(comment.findViewById(R.id.iv_comment_send));
        until(() -> "评论成功".equals(toast()));
    }
}
