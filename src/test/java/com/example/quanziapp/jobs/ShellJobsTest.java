/*
 * Checks the app shell: the main screen's five tab pages and the screens reached from settings and
 * from the notice icon. tab() selects a tab, lets the main looper run briefly and returns the
 * texts of the first shown fragment of the wanted class, or an empty list, so that waitFor can
 * retry it until server data arrives. settings() opens the fifth tab and clicks its settings
 * button, which the log-out, agreement and feedback tests all start from. Seeding runs through api
 * calls and an IM text before the signed-in user opens the main screen.
 */
package com.example.quanziapp.jobs;

import static com.example.quanziapp.jobs.AccountJobsTest.mainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.IssueFeedbackActivity;
import com.example.quanziapp.activity.LoginActivity;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.SetUpActivity;
import com.example.quanziapp.activity.StartupActivity;
import com.example.quanziapp.activity.WebviewActivity;
import com.example.quanziapp.activity.WebviewRichTextActivity;
import com.example.quanziapp.bean.result.LoginResult;
import com.example.quanziapp.fragment.circle.CircleSubRecommendFragment;
import com.example.quanziapp.fragment.common.ContactsAllFragment;
import com.example.quanziapp.fragment.common.MineFragment;
import com.example.quanziapp.fragment.home.AttentionFragment;
import com.example.quanziapp.fragment.opportunity.RecommentFragment;
import com.example.quanziapp.utils.SharedPreferencesUtil;
import com.google.android.material.tabs.TabLayout;
import com.tencent.imsdk.v2.ImStore;
import com.tencent.imsdk.v2.V2TIMConversation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app shell: MainActivity's five tabs, and area N: settings and log-out, the agreement and
 * "about us" pages, feedback and the notice page, from the program's start.
 */
public class ShellJobsTest extends AppTestBase {

    /** The page a tab shows: the tab is selected and the page's view is shown. */
    static List<String> tab(MainActivity main, int index, Class<? extends Fragment> page) {
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(index).select();
        // A page shown by the tab lays its rows out at the next frame.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // Each top-level fragment's children are checked before the fragment itself, so a page
        // nested in a tab's host fragment is found; the first shown match ends the search.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (page.isInstance(child) && child.getView() != null && child.getView().isShown()) {
                    return texts(child.getView());
                }
            }
            if (page.isInstance(f) && f.getView().isShown()) {
                return texts(f.getView());
            }
        }
        // Returning an empty list when no shown page matches makes any contains() check false, so
        // the surrounding waitFor keeps polling instead of failing.
        return java.util.Collections.emptyList();
    }

    /** Opens 我的 and its settings screen. */
    static SetUpActivity settings(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(4).select();
        // The settings button uses the ivQrcode id, so its content description is checked to make
        // sure the click that follows opens settings.
        assertEquals("设置", main.findViewById(R.id.ivQrcode).getContentDescription().toString());
        click(main.findViewById(R.id.ivQrcode));
        return next(main, SetUpActivity.class);
    }

    /** A tall screen, so that the circle page shows its rows under its header of hot circles. */
    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    public void mainTabsLoadTheirFirstPages() throws Exception {
        // The other account is verified with type 1 before it posts with iden_type 1, and it
        // creates the content that the signed-in user's tabs must show.
        LoginResult other = loginAs("13910000102");
        api("POST", "verify/companyverifiy", other.getAccess_token(), "{\"name\":\"壳层机构\",\"business_license\":\"l.png\",\"type\":1}");
        api("POST", "topics/news/create", other.getAccess_token(), "{\"iden_type\":1,\"content\":\"壳层首页动态\"}");
        // This endpoint takes its fields in the query string, so the content is URL-encoded there
        // and the body is null.
        api("POST", "chance?publish_type=1&release_column=2&content=" + URLEncoder.encode("壳层机遇资源", "UTF-8"),
                other.getAccess_token(), null);
        // The viewing user logs in last, so the app's session belongs to this account when the
        // main screen opens.
        LoginResult me = loginAs("13910000101");
        // The text is sent as a C2C message between the two accounts' ids, giving the contacts tab
        // a conversation row to show.
        ImStore.sendText(other.getUser_id() + "", V2TIMConversation.V2TIM_C2C, me.getUser_id() + "", "壳层人脉消息", null);
        MainActivity main = mainScreen();
        // Every poll selects the tab again and reads its page anew, so each check waits for its
        // own page's first load; tabs are checked in order from 0 to 4.
        waitFor(() -> tab(main, 0, AttentionFragment.class).contains("壳层首页动态"));
        waitFor(() -> tab(main, 1, CircleSubRecommendFragment.class).contains("壳层首页动态"));
        waitFor(() -> tab(main, 2, RecommentFragment.class).contains("壳层机遇资源"));
        waitFor(() -> tab(main, 3, ContactsAllFragment.class).contains("壳层人脉消息"));
        waitFor(() -> tab(main, 4, MineFragment.class).contains("用户0101"));
    }

    @Test
    public void logOutFromSettingsReturnsToLogin() throws Exception {
        loginAs("13910000111");
        MainActivity main = mainScreen();
        SetUpActivity setUp = settings(main);
        assertTrue(texts(setUp).contains("设置"));
        click(setUp.findViewById(R.id.tvLoginOut));
        // Log-out must finish both the settings screen and the main screen beneath it, so neither
        // stays on the back stack.
        assertTrue(setUp.isFinishing() && main.isFinishing());
        // The stored token is cleared to an empty string, which is what makes the next start ask
        // for a log-in.
        assertEquals("", SharedPreferencesUtil.getString("mToken"));
        // The application shadow records the log-in screen as the next activity started after
        // log-out.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The next start asks for a log-in again.
        next(Robolectric.buildActivity(StartupActivity.class).setup().get(), LoginActivity.class);
    }

    @Test
    public void agreementAndAboutUsPagesShowTheServersText() throws Exception {
        loginAs("13910000121");
        SetUpActivity setUp = settings(mainScreen());
        click(setUp.findViewById(R.id.tvAboutUs));
        WebviewRichTextActivity about = next(setUp, WebviewRichTextActivity.class);
        assertTrue(texts(about).contains("关于我们"));
        WebView page = about.findViewById(R.id.mWebview);
        // The page text comes from the server and is given to the WebView as data, not as a URL,
        // so the test waits for the last loaded data before reading it.
        waitFor(() -> shadowOf(page).getLastLoadData() != null);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("本页为关于我们的内容"));
        // The settings screen is still usable after the about page opens, so its privacy button is
        // clicked directly without going back first.
        click(setUp.findViewById(R.id.tvPrivacyArgument));
        WebviewRichTextActivity privacy = next(setUp, WebviewRichTextActivity.class);
        assertTrue(texts(privacy).contains("隐私协议"));
        WebView privacyPage = privacy.findViewById(R.id.mWebview);
        waitFor(() -> shadowOf(privacyPage).getLastLoadData() != null);
        assertTrue(shadowOf(privacyPage).getLastLoadData().data.contains("本页为隐私政策的内容"));
    }

    @Test
    public void feedbackIsSentOnlyWithText() throws Exception {
        loginAs("13910000131");
        SetUpActivity setUp = settings(mainScreen());
        click(setUp.findViewById(R.id.tvFeedback));
        IssueFeedbackActivity feedback = next(setUp, IssueFeedbackActivity.class);
        click(feedback.findViewById(R.id.fl_layout));
        // With no text, the submit click gives the prompt toast at once, with no wait needed.
        assertEquals("请输入反馈的内容", toast());
        ((EditText) feedback.findViewById(R.id.et_issue_feedback)).setText("希望增加夜间模式");
        click(feedback.findViewById(R.id.fl_layout));
        // With text, the submission goes to the server, so the success toast is awaited.
        waitFor(() -> toast().equals("反馈已提交"));
    }

    @Test
    public void noticeIconOpensTheWebPage() throws Exception {
        loginAs("13910000141");
        MainActivity main = mainScreen();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(4).select();
        // The notice icon sits on the fifth tab's page, which is selected just before it is
        // clicked.
        click(main.findViewById(R.id.relyNotify));
        WebviewActivity web = next(main, WebviewActivity.class);
        // The page is fixed in WebviewActivity.
        assertEquals("https://www.baidu.com", shadowOf((WebView) web.findViewById(R.id.mWebview)).getLastLoadedUrl());
    }
}
