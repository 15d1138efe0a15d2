/*
 * Drives the two search screens end to end against the server reached through AppTestBase's api
 * calls. Each test first seeds posts, a live room or a verified user under other accounts, then
 * logs in a fresh user and taps a search icon on a main-screen fragment. The captured Intent is
 * rebuilt with Robolectric into a running search activity. Results arrive asynchronously, so
 * checks poll the view tree with waitFor and find. Taps on result rows are checked through the
 * extras of the next started Intent.
 */
package com.example.quanziapp.jobs;

import static com.example.quanziapp.jobs.HomeJobsTest.fragment;
import static com.example.quanziapp.jobs.HomeJobsTest.main;
import static com.example.quanziapp.jobs.HomeJobsTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.DynamicDetailActivity;
import com.example.quanziapp.activity.HomeSecchActivity;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.activity.contacts.SearchActivity;
import com.example.quanziapp.fragment.common.ConnectionaFragment;
import com.example.quanziapp.fragment.common.HomeFragment;
import com.example.quanziapp.fragment.sccerch.DynamicFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Search jobs: the 首页 global search (hot words; people, dynamics and live tabs) and the 人脉
 * user search.
 */
public class SearchJobsTest extends AppTestBase {

    /** Makes this user a verified anchor who is live in a room of this name. */
    static void goLive(String mobile, String room) throws Exception {
        // All three calls carry this one user's token, so the company verification, the anchor
        // application and the live room belong to the same account, and the room name is what the
        // 直播 tab is later expected to show.
        String anchor = token(mobile);
        api("POST", "verify/companyverifiy", anchor, "{\"name\":\"主播公司\",\"business_license\":\"license.png\"}");
        api("GET", "my-live/applyanchor", anchor, null);
        api("POST", "my-live/room/start-live", anchor, "{\"name\":\"" + room + "\"}");
    }

    @Test
    public void hotWordSearchListsDynamicsAndLiveRooms() throws Exception {
        // The returned post id is kept to match the "id" extra of the detail screen later. Both
        // posts share the E1 prefix but differ in their keyword, so the typed searches below can
        // show one and hide the other.
        int id = post(token("13920000091"), 1, "E1鲸落之歌");
        post(token("13920000091"), 1, "E1座头鲸");
        goLive("13920000092", "E1鲸落直播");
        // Searches by others make the word a hot word.
        for (int k = 0; k < 5; k++) {
            // These five searches pass a null token, so they count as searches by callers other
            // than any seeded account; the keyword is percent-encoded in the query string.
            api("GET", "search/user?keyword=%E9%B2%B8%E8%90%BD", null, null);
        }
        // Logging in after the seeding makes the viewing user a third account, separate from the
        // poster and the anchor.
        loginAs("13920000090");
        MainActivity main = main();
        fragment(main, HomeFragment.class).getView().findViewById(R.id.iv_contacts_search).performClick();
        // The default of 0 in getIntExtra makes this fail when the extra is missing, and not only
        // when it holds a different value.
        Intent intent = HomeJobsTest.next(HomeSecchActivity.class);
        assertEquals(1, intent.getIntExtra("current_index", 0));
        // Clicking only records the started Intent, so the search screen is built and set up here
        // from that same Intent and its extras.
        HomeSecchActivity search = Robolectric.buildActivity(HomeSecchActivity.class, intent).setup().get();
        View root = search.getWindow().getDecorView();
        waitFor(() -> find(root, "鲸落") != null);

        // Tapping the hot word runs the search; the results show first under the dynamics tab,
        // which is why the post title is awaited before any tab is switched.
        tap(root, "鲸落");
        waitFor(() -> find(root, "E1鲸落之歌") != null);
        tap(root, "直播");
        waitFor(() -> find(root, "E1鲸落直播") != null);
        tap(root, "动态");
        // The row's 详情 box (llayItemRoot) opens the post.
        View dynamics = fragment(search, DynamicFragment.class).getView();
        tap(dynamics, "详情");
        assertEquals(id, HomeJobsTest.next(DynamicDetailActivity.class).getIntExtra("id", 0));

        // A typed keyword lists the rows that match it.
        EditText input = root.findViewById(R.id.ed_text);
        input.setText("座头鲸");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The wait needs both halves: the new match must appear and the earlier result must be
        // gone, so a stale list that still holds both never passes.
        waitFor(() -> find(dynamics, "E1座头鲸") != null && find(dynamics, "E1鲸落之歌") == null);
        // the keyboard's search action searches too
        input.setText("鲸落之歌");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This repeats the typed search with IME_ACTION_SEARCH instead of IME_ACTION_DONE, and
        // reverses which post must be present and which absent.
        waitFor(() -> find(dynamics, "E1鲸落之歌") != null && find(dynamics, "E1座头鲸") == null);
    }

    @Test
    public void userSearchFindsPeopleAndKeepsHistory() throws Exception {
        String target = token("13920000096");
        // The keyword typed later equals the name in this verification body, and nothing else in
        // the test gives the target that text, so a hit means the search matched this verified
        // name.
        api("POST", "verify/companyverifiy", target, "{\"name\":\"E2搜索目标\",\"business_license\":\"license.png\"}");
        // The id is read under the target's own token and later compared with the "uid" extra of
        // the profile screen opened from the result row.
        int targetId = api("GET", "my-user/info", target, null).get("id").getAsInt();
        loginAs("13920000095");
        MainActivity main = main();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        fragment(main, ConnectionaFragment.class).getView().findViewById(R.id.iv_contacts_search).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, HomeJobsTest.next(SearchActivity.class)).setup().get();
        View root = search.getWindow().getDecorView();
        EditText input = root.findViewById(R.id.et_search_content);

        input.setText("E2搜索目标");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results are searched only inside rl_search_list because the history list holds the same
        // keyword text.
        View results = root.findViewById(R.id.rl_search_list);
        waitFor(() -> find(results, "E2搜索目标") != null);
        tap(results, "E2搜索目标");
        assertEquals(targetId, HomeJobsTest.next(PersonalDetailsActivity.class).getIntExtra("uid", 0));

        input.setText("E2查无此人");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword with no match must show the empty-list view, while the history list beneath
        // keeps both the failed keyword and the earlier successful one.
        waitFor(() -> root.findViewById(R.id.tv_contacts_list_empty).isShown());
        assertNotNull(find(root.findViewById(R.id.lv_search_history_list), "E2查无此人"));
        assertNotNull(find(root.findViewById(R.id.lv_search_history_list), "E2搜索目标"));

        // a keyword that is part of a stored one is kept too
        input.setText("E2查无");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> MineJobsTest.textView(root.findViewById(R.id.lv_search_history_list), "E2查无") != null);
    }
}
