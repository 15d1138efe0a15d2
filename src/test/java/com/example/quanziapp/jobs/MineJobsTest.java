/*
 * Drives the app's 我的 tab and the screens it opens under Robolectric, and checks each outcome both
 * on screen and in the JSON the server returns. Most tests first seed state through api calls
 * under one or more logins, then log the main user in again, then enter the app through mineTab,
 * which starts StartupActivity, follows it to MainActivity and selects tab 4. The static helpers
 * push taps, typed text and picture picks through the screens, with the base class's next used to
 * reach each screen a tap starts. waitFor, waitToast and idle let queued main-looper work and
 * server replies land before anything is asserted. mine and followList find views through their
 * fragment because several fragments reuse the same view ids.
 */
package com.example.quanziapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.BusinessInfoEditActivity;
import com.example.quanziapp.activity.BusinessMemberApplyActivity;
import com.example.quanziapp.activity.BusinessMemebersActivity;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.StartupActivity;
import com.example.quanziapp.activity.UserAdministrationActivity;
import com.example.quanziapp.activity.UserAlbumActivity;
import com.example.quanziapp.activity.UserAttentActivity;
import com.example.quanziapp.activity.UserAuthBusinessActivity;
import com.example.quanziapp.activity.UserAuthCenterActivity;
import com.example.quanziapp.activity.UserAuthGerenActivity;
import com.example.quanziapp.activity.UserAuthLiveAuchorActivity;
import com.example.quanziapp.activity.UserAuthQiyeActivity;
import com.example.quanziapp.activity.UserAuthRealnameActivity;
import com.example.quanziapp.activity.UserAuthRealnameNextActivity;
import com.example.quanziapp.activity.UserEditEvaluateActivity;
import com.example.quanziapp.activity.UserEducationEditActivity;
import com.example.quanziapp.activity.UserIdentityAuthActivity;
import com.example.quanziapp.activity.UserIdentitySuccessActivity;
import com.example.quanziapp.activity.UserIndustryEditctivity;
import com.example.quanziapp.activity.UserInfoEditActivity;
import com.example.quanziapp.activity.UserLiveActivity;
import com.example.quanziapp.activity.UserTextEditActivity;
import com.example.quanziapp.activity.UserVipRechargeActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.LoginResult;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The 我的 tab, the profile, experience, verification, company, follows and works screens,
 * through the app's own screens and the stand-in server. A tall screen lets the lists lay out
 * every row.
 */
@Config(qualifiers = "w400dp-h2400dp")
public class MineJobsTest extends AppTestBase {

    // ---------------------------------------------------------------- driving the screens

    static void idle() {
        // Advances the paused main looper's clock by 20 ms and runs every task due in that span,
        // so posted UI work such as a tab switch or a pager page change has settled before the
        // next view lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The shown text view holding exactly this text, or null. */
    static TextView textView(View v, String text) {
        // Depth-first search. A view matches only when it is a TextView, is currently shown, and
        // its whole text equals the argument, so hidden views and partial matches are passed over.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        // Children are searched in index order and the first hit anywhere below returns at once,
        // so when two shown views carry the same text, the one earlier in the tree wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no shown view in this subtree holds the text; the waitFor conditions in the
        // dialog steps poll on exactly that until the dialog's list has loaded.
        return null;
    }

    /**
     * Starts the search at the activity's decor view; for a dialog with its own window, the
     * two-argument form is given that window's decor view instead, as pickPicture does.
     */
    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /**
     * Polls until the most recent toast carries exactly this text; used where the toast follows a
     * server reply rather than the tap itself, so an immediate assert could read an older toast.
     */
    static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Edits one text on UserTextEditActivity, opened by tapping the row, and confirms it. */
    static void editText(Activity host, int rowId, String value) {
        // Tapping the row starts the text editor, and next reaches that started screen from the
        // host; the same editor serves every text row, with the value typed into its one field.
        click(host.findViewById(rowId));
        UserTextEditActivity editor = next(host, UserTextEditActivity.class);
        ((EditText) editor.findViewById(R.id.etUpdateNickname)).setText(value);
        // The right toolbar action confirms; the editor must finish at once, otherwise the value
        // was refused (see the email check in profileSubmitNeedsSexAndEmailFormat, which does this
        // by hand to see the refusal).
        click(editor.findViewById(R.id.tvAppbarToolsRight));
        assertTrue(editor.isFinishing());
    }

    /** Picks one picture from the album for the screen (photo dialog, then the selector's answer). */
    static void pickPicture(Activity host) throws Exception {
        // Takes the latest dialog, which the caller's tap on an image view has just opened, so
        // this must run right after that tap and before any other dialog appears.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing the album entry is what starts the picture selector for a result, which the
        // following lines answer.
        tap(sheet.getWindow().getDecorView(), "从相册中选择照片");
        // A temporary .png file holding a few bytes, deleted on exit; only its path is handed back
        // to the screen.
        File picture = File.createTempFile("pick", ".png");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getPath());
        // The selector request is read off first for its intent, which receiveResult needs to
        // route the answer back to the matching request.
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        // Also takes that start off the plain started-activities queue, so a later next or
        // getNextStartedActivity check in the test meets the screen's own starts rather than the
        // selector.
        shadowOf(host).getNextStartedActivity();
        // Answers RESULT_OK with a one-element path list under the select_result key.
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
    }

    /**
     * Latest popup window shown anywhere in the application, or null when none has been; it is
     * looked up again on each call, so a polling condition sees a popup that appears later.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the program from its start and its 我的 tab. */
    static MainActivity mineTab() {
        // setup() runs the startup activity through create, start and resume, so the program is
        // entered from its first screen rather than by building MainActivity directly.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        MainActivity main = next(startup, MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(4).select();
        // Index 4 is the fifth tab; idling lets the selection attach and lay out that tab's
        // fragment before mine() looks up tab_4.
        idle();
        // the location permission MainActivity asks for is not part of these jobs
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The 我的 tab's own views (the other tabs hold views of the same ids). */
    static View mine(MainActivity main) {
        // The fragment tag tab_4 matches tab index 4. getView is null until that fragment's view
        // has been created, so mineTab must have selected the tab first.
        return main.getSupportFragmentManager().findFragmentByTag("tab_4").getView();
    }

    /**
     * Reads the user's stored profile with their token; the tests compare the screens against this
     * JSON.
     */
    static JsonObject me(LoginResult user) throws Exception {
        return api("GET", "my-user/info", user.getAccess_token(), null);
    }

    /** Verifies the user as a company (type 1) or institution (2) through the server alone. */
    static void verifyCompany(LoginResult user, int type) throws Exception {
        // The body is built by concatenation: the company name carries the user id so each test's
        // company is distinct, and type goes in unquoted as a number. For user id 42 and type 2
        // the body holds name 公司42 and type 2.
        api("POST", "verify/companyverifiy", user.getAccess_token(), "{\"name\":\"公司" + user.getUser_id()
                + "\",\"business_license\":\"l.png\",\"businesses_id\":101,\"type\":" + type + "}");
    }

    // ---------------------------------------------------------------- dashboard

    @Test
    public void dashboardShowsStateCountersAndToolCounts() throws Exception {
        // Two accounts; the fan follows me, so me should show 0 followed and 1 follower.
        LoginResult me = loginAs("13980000011");
        LoginResult fan = loginAs("13980000012");
        api("POST", "user/follow", fan.getAccess_token(), "{\"id\":" + me.getUser_id() + "}");
        // Two posts with iden_type 1 and one with iden_type 3, so the tools list should count 2 in
        // row 0 and 1 in row 2.
        for (String text : new String[] {"第一条动态", "第二条动态"}) {
            api("POST", "topics/news/create", me.getAccess_token(), "{\"iden_type\":1,\"content\":\"" + text + "\"}");
        }
        api("POST", "topics/news/create", me.getAccess_token(), "{\"iden_type\":3,\"content\":\"树洞\"}");
        // Logging in again as the same number comes after the server-side seeding and right before
        // the app opens.
        loginAs("13980000011");

        MainActivity main = mineTab();
        RecyclerView tools = mine(main).findViewById(R.id.mRecycleviewMine);
        // The first row may not be bound yet when the tab opens, so the wait checks the holder
        // exists before reading it; the count reaching 2 shows the server's reply has been applied
        // to the list.
        waitFor(() -> tools.findViewHolderForAdapterPosition(0) != null
                && "2".equals(((TextView) row(tools, 0).findViewById(R.id.tvReleaseDynamicNums)).getText().toString()));
        // Row 2's counter counts only the iden_type 3 post.
        assertEquals("1", ((TextView) row(tools, 2).findViewById(R.id.tvReleaseTreeNums)).getText().toString());
        List<String> shown = texts(mine(main));
        // The failure message carries every shown text, so a changed header line shows what it
        // reads now.
        assertTrue(shown.toString(), shown.contains("用户0011｜未知"));
        assertTrue(shown.contains("未实名"));
        // Matches the seeding: 0 followed, 1 follower.
        assertTrue(shown.contains("0 WO关注｜1 关注WO"));
        assertTrue(shown.contains("立即开通"));
        // A personal account has no company-member counters.
        assertFalse(mine(main).findViewById(R.id.mBusinessMemeberViewHolder).isShown());

        // Only the start of the VIP screen is checked; that screen is never built here.
        click(mine(main).findViewById(R.id.relyVip));
        assertEquals(UserVipRechargeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishingFromTheToolsNeedsVerification() throws Exception {
        // A fresh number with neither real-name nor company verification.
        loginAs("13980000013");
        MainActivity main = mineTab();
        RecyclerView tools = mine(main).findViewById(R.id.mRecycleviewMine);
        click(row(tools, 0).findViewById(R.id.relyDynamicRoot));
        // The refusal is only a toast; the assert below shows no screen starts.
        assertEquals("需实名认证或企业认证后可发布", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- profile

    @Test
    public void editProfileNicknameAndSexShowOnMineAfterARestart() throws Exception {
        LoginResult me = loginAs("13980000021");
        // Birthday, email and province are stored on the server before the app opens, unlike
        // profileSubmitNeedsSexAndEmailFormat, which starts from a fresh account.
        api("POST", "my-user/info/update", me.getAccess_token(),
                "{\"birthday\":\"1990-05-01\",\"email\":\"m2@example.cn\",\"province\":\"朝阳区\"}");
        loginAs("13980000021");

        MainActivity main = mineTab();
        // On a personal account the avatar opens UserInfoEditActivity; on a company account the
        // same view opens BusinessInfoEditActivity (see editCompanyProfile).
        click(mine(main).findViewById(R.id.ivUserHeader));
        UserInfoEditActivity edit = next(main, UserInfoEditActivity.class);
        editText(edit, R.id.relyNickname, "圈子新名");
        assertEquals("圈子新名", ((TextView) edit.findViewById(R.id.tvNickname)).getText().toString());
        // Confirming the sex picker without moving it takes its preselected value, 男.
        click(edit.findViewById(R.id.relySex));
        tap(edit, "确定");
        assertEquals("男", ((TextView) edit.findViewById(R.id.tvSex)).getText().toString());
        // Submit goes to the server; the toast and the finish follow the reply, hence waitToast
        // rather than an immediate assert.
        click(edit.findViewById(R.id.tvTools));
        waitToast("修改成功");
        assertTrue(edit.isFinishing());

        // The stored profile keeps the new nickname, and 男 is stored as sex 1.
        JsonObject stored = me(me);
        assertEquals("圈子新名", stored.get("nickname").getAsString());
        assertEquals(1, stored.get("sex").getAsInt());
        // A second mineTab starts the app again, so the header is rebuilt from the server's data;
        // startsWith allows whatever the header adds after 男.
        MainActivity again = mineTab();
        waitFor(() -> texts(again).stream().anyMatch(t -> t.startsWith("圈子新名｜男")));
    }

    @Test
    public void profileSubmitNeedsSexAndEmailFormat() throws Exception {
        loginAs("13980000022");
        MainActivity main = mineTab();
        click(mine(main).findViewById(R.id.ivUserHeader));
        UserInfoEditActivity edit = next(main, UserInfoEditActivity.class);
        // With nothing filled, the first refusal is the missing sex.
        click(edit.findViewById(R.id.tvTools));
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());

        // confirming the address wheel as it opens takes its first district
        click(edit.findViewById(R.id.relyAddress));
        Dialog address = ShadowDialog.getLatestDialog();
        // The wheel's items are filled after the dialog opens, so the test waits for its first
        // district to be shown before confirming.
        waitFor(() -> textView(address.getWindow().getDecorView(), "朝阳区") != null);
        click(address.findViewById(R.id.tv_dialog_business_confirm));
        assertEquals("朝阳区", ((TextView) edit.findViewById(R.id.tvAddress)).getText().toString());

        click(edit.findViewById(R.id.relyEmail));
        UserTextEditActivity editor = next(edit, UserTextEditActivity.class);
        ((EditText) editor.findViewById(R.id.etUpdateNickname)).setText("not-an-email");
        click(editor.findViewById(R.id.tvAppbarToolsRight));
        // A value that is not an email address is refused with a toast and the editor stays open,
        // unlike editText, which asserts it finishes.
        assertEquals("请填写正确邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void addEducationShowsInTheProfile() throws Exception {
        LoginResult me = loginAs("13980000031");
        MainActivity main = mineTab();
        click(mine(main).findViewById(R.id.ivUserHeader));
        UserInfoEditActivity edit = next(main, UserInfoEditActivity.class);
        click(edit.findViewById(R.id.tvEducationAdd));
        UserEducationEditActivity education = next(edit, UserEducationEditActivity.class);
        // Saving with no education level chosen is refused first.
        click(education.findViewById(R.id.tvTools));
        assertEquals("请添写学历", ShadowToast.getTextOfLatestToast());

        click(education.findViewById(R.id.relyEducation));
        // Confirming the level picker untouched stores 中专 as layer.
        tap(education, "确定");
        editText(education, R.id.relySchool, "北京大学");
        // Both date pickers are confirmed with their preset dates; no date value is checked.
        click(education.findViewById(R.id.tvTimeStart));
        tap(education, "确认");
        click(education.findViewById(R.id.tvTimeEnd));
        tap(education, "确认");
        ((EditText) education.findViewById(R.id.etDesc)).setText("计算机系");
        click(education.findViewById(R.id.tvTools));
        waitToast("编辑成功");
        assertTrue(education.isFinishing());

        // The new entry is the first of the profile's study array, with the school as school and
        // the description as content.
        JsonObject study = me(me).getAsJsonArray("study").get(0).getAsJsonObject();
        assertEquals("中专", study.get("layer").getAsString());
        assertEquals("北京大学", study.get("school").getAsString());
        assertEquals("计算机系", study.get("content").getAsString());
        // The profile editor's own list shows the school once the education screen has finished.
        RecyclerView shown = edit.findViewById(R.id.mRecycleviewEducation);
        assertTrue(texts(row(shown, 0)).contains("北京大学"));
    }

    @Test
    public void addWorkExperience() throws Exception {
        LoginResult me = loginAs("13980000041");
        MainActivity main = mineTab();
        click(mine(main).findViewById(R.id.ivUserHeader));
        UserInfoEditActivity edit = next(main, UserInfoEditActivity.class);
        click(edit.findViewById(R.id.tvExperienceAdd));
        UserIndustryEditctivity work = next(edit, UserIndustryEditctivity.class);
        // A new entry has its delete button hidden; deletion is exercised on an existing entry in
        // editPickTheCardAndDeleteActOnTheChosenEntry.
        assertFalse(work.findViewById(R.id.tvDelete).isShown());

        click(work.findViewById(R.id.relyStatus));
        // The status picker confirmed as opened stores 全职 as layer.
        tap(work, "确定");
        editText(work, R.id.relyWorkClass, "产品经理");
        editText(work, R.id.relyCompany, "星河科技");
        editText(work, R.id.relyDepartment, "产品部");
        editText(work, R.id.relyDirection, "移动互联网");
        // The industry dialog confirmed as opened gives 电子商务, which is stored as path; the wait
        // makes sure its list has loaded first.
        click(work.findViewById(R.id.relyIndustry));
        Dialog industries = ShadowDialog.getLatestDialog();
        waitFor(() -> textView(industries.getWindow().getDecorView(), "电子商务") != null);
        click(industries.findViewById(R.id.tv_dialog_business_confirm));
        assertEquals("电子商务", ((TextView) work.findViewById(R.id.tvIndustry)).getText().toString());
        click(work.findViewById(R.id.tvTimeStart));
        tap(work, "确认");
        click(work.findViewById(R.id.tvTimeEnd));
        tap(work, "确认");
        ((EditText) work.findViewById(R.id.etDesc)).setText("负责社区产品");
        click(work.findViewById(R.id.tvTools));
        // Finishing follows the save reply, so the test polls with waitFor rather than asserting
        // at once.
        waitFor(work::isFinishing);

        // The position is stored as station, the company as company, and the industry as path.
        JsonObject stored = me(me).getAsJsonArray("work").get(0).getAsJsonObject();
        assertEquals("全职", stored.get("layer").getAsString());
        assertEquals("产品经理", stored.get("station").getAsString());
        assertEquals("星河科技", stored.get("company").getAsString());
        assertEquals("电子商务", stored.get("path").getAsString());
        RecyclerView shown = edit.findViewById(R.id.mRecycleviewExperience);
        assertTrue(texts(row(shown, 0)).contains("星河科技"));
    }

    /** Two experiences of this user (the second is its newest row); returns their server ids. */
    private static int[] twoExperiences(LoginResult me) throws Exception {
        // Created in order 甲公司 then 乙公司, with every other field the same, so only the company
        // tells them apart.
        for (String company : new String[] {"甲公司", "乙公司"}) {
            api("POST", "my-user/info/creactWork", me.getAccess_token(), "{\"company\":\"" + company
                    + "\",\"station\":\"工程师\",\"layer\":\"全职\",\"part\":\"研发部\",\"path\":\"软件开发\","
                    + "\"trade\":\"后端\",\"btm\":\"2018-01\",\"etm\":\"2020-01\",\"content\":\"服务端开发\"}");
        }
        // Ids come back in the work array's order, index 0 甲公司 and index 1 乙公司, which the tests
        // rely on as row 0 and row 1.
        JsonArray work = me(me).getAsJsonArray("work");
        return new int[] {work.get(0).getAsJsonObject().get("id").getAsInt(), work.get(1).getAsJsonObject().get("id").getAsInt()};
    }

    @Test
    public void editPickTheCardAndDeleteActOnTheChosenEntry() throws Exception {
        LoginResult me = loginAs("13980000042");
        int[] ids = twoExperiences(me);
        // Logging in again after the seeding, right before the app opens.
        loginAs("13980000042");
        MainActivity main = mineTab();
        click(mine(main).findViewById(R.id.ivUserHeader));
        UserInfoEditActivity edit = next(main, UserInfoEditActivity.class);
        RecyclerView shown = edit.findViewById(R.id.mRecycleviewExperience);

        // edit the second entry: its own id is updated
        click(row(shown, 1).findViewById(R.id.tvEdit));
        UserIndustryEditctivity work = next(edit, UserIndustryEditctivity.class);
        // The editor opens filled with the chosen entry, so 乙公司 here proves row 1 maps to the
        // second entry.
        assertEquals("乙公司", ((TextView) work.findViewById(R.id.tvCompany)).getText().toString());
        editText(work, R.id.relyCompany, "乙公司北京分部");
        click(work.findViewById(R.id.tvTools));
        waitFor(work::isFinishing);
        // Only the second entry changes; the first keeps its company.
        JsonArray stored = me(me).getAsJsonArray("work");
        assertEquals("甲公司", stored.get(0).getAsJsonObject().get("company").getAsString());
        assertEquals("乙公司北京分部", stored.get(1).getAsJsonObject().get("company").getAsString());

        // pick the second entry as the business card
        click(edit.findViewById(R.id.relyCard));
        // The card chooser is a popup with its own list of the experiences.
        PopupWindow card = popup();
        RecyclerView choices = list(card.getContentView());
        // Selecting row 1 and then committing sends the choice; the popup closes after the reply.
        click(row(choices, 1).findViewById(R.id.llayExperience));
        click(card.getContentView().findViewById(R.id.tvCommite));
        waitFor(() -> !card.isShowing());
        assertEquals("乙公司北京分部", ((TextView) edit.findViewById(R.id.tvCard)).getText().toString());
        JsonObject after = me(me);
        // The user's top-level company follows the chosen card, and pickedCard finds the entry
        // marked check 1, whose id must be the second entry's.
        assertEquals("乙公司北京分部", after.get("company").getAsString());
        assertEquals(ids[1], pickedCard(after.getAsJsonArray("work")));

        // delete the first entry: only it goes
        click(row(shown, 0).findViewById(R.id.tvEdit));
        UserIndustryEditctivity first = next(edit, UserIndustryEditctivity.class);
        // Delete is offered on this existing entry and finishes the editor after the server reply.
        click(first.findViewById(R.id.tvDelete));
        waitFor(first::isFinishing);
        JsonArray left = me(me).getAsJsonArray("work");
        assertEquals(1, left.size());
        // The survivor's id shows the first entry was the one removed, not merely one of the two.
        assertEquals(ids[1], left.get(0).getAsJsonObject().get("id").getAsInt());
    }

    /**
     * Linear scan returning the id of the first entry with check 1; it returns -1 when none is
     * checked or the array is empty, so an assert against a server id fails instead of throwing.
     */
    private static int pickedCard(JsonArray work) {
        for (int i = 0; i < work.size(); i++) {
            if (work.get(i).getAsJsonObject().get("check").getAsInt() == 1) {
                return work.get(i).getAsJsonObject().get("id").getAsInt();
            }
        }
        return -1;
    }

    // ---------------------------------------------------------------- verification

    /** 我的 ▸ 认证 ▸ 个人认证. */
    private static UserAuthGerenActivity personalVerification(MainActivity main) {
        // Two screens deep: the 认证 link opens the center, whose 个人 row opens the personal page,
        // and each next reaches the screen the previous tap started.
        click(mine(main).findViewById(R.id.tvAuth));
        UserAuthCenterActivity center = next(main, UserAuthCenterActivity.class);
        click(center.findViewById(R.id.relyGeren));
        return next(center, UserAuthGerenActivity.class);
    }

    @Test
    public void verifyTheCardPositionWithAPhoto() throws Exception {
        LoginResult me = loginAs("13980000051");
        int[] ids = twoExperiences(me);
        // Marks the second entry as the card directly on the server before the app opens.
        api("GET", "my-user/info/createWorkCardId?id=" + ids[1], me.getAccess_token(), null);
        loginAs("13980000051");
        MainActivity main = mineTab();
        UserAuthGerenActivity personal = personalVerification(main);
        click(personal.findViewById(R.id.relyZhiwu));
        UserIdentityAuthActivity identity = next(personal, UserIdentityAuthActivity.class);
        // The image tap opens the photo dialog that pickPicture then answers.
        click(identity.findViewById(R.id.ivIdcardA));
        pickPicture(identity);
        // After the picture comes back a confirm popup appears; the test waits until it shows,
        // then commits.
        waitFor(() -> popup() != null && popup().isShowing());
        click(popup().getContentView().findViewById(R.id.tvCommite));
        waitFor(identity::isFinishing);
        // Finishing the identity screen leads to the success screen.
        next(identity, UserIdentitySuccessActivity.class);

        JsonArray work = me(me).getAsJsonArray("work");
        // Only the card entry is verified: status 1 with a picture URL on the second entry, status
        // 0 on the first.
        assertEquals(0, work.get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(1, work.get(1).getAsJsonObject().get("status").getAsInt());
        assertTrue(work.get(1).getAsJsonObject().get("pic").getAsString().startsWith("http"));
    }

    @Test
    public void positionVerificationNeedsAnExperienceAndACard() throws Exception {
        LoginResult me = loginAs("13980000052");
        MainActivity main = mineTab();
        UserAuthGerenActivity personal = personalVerification(main);
        click(personal.findViewById(R.id.relyZhiwu));
        // With no experiences at all, the position row refuses with a toast.
        assertEquals("您还未添加职业，请到个人资料页添加后提交审核", ShadowToast.getTextOfLatestToast());

        // With experiences but no card chosen, the refusal changes to the card message and no
        // screen starts.
        twoExperiences(me);
        loginAs("13980000052");
        UserAuthGerenActivity again = personalVerification(mineTab());
        click(again.findViewById(R.id.relyZhiwu));
        assertEquals("请到个人资料页选择'名片展示身份'后进行认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void realNameRunsToTheFaceLicenceRefusal() throws Exception {
        loginAs("13980000061");
        MainActivity main = mineTab();
        UserAuthGerenActivity personal = personalVerification(main);
        click(personal.findViewById(R.id.relyGeren));
        UserAuthRealnameActivity realname = next(personal, UserAuthRealnameActivity.class);
        ((EditText) realname.findViewById(R.id.etRealname)).setText("张三");
        ((EditText) realname.findViewById(R.id.etIdcard)).setText("110105194912310021");
        click(realname.findViewById(R.id.tvSubmitAuth));
        assertEquals("请填写真实身份证号码", ShadowToast.getTextOfLatestToast());
        ((EditText) realname.findViewById(R.id.etIdcard)).setText("11010519491231002X");
        click(realname.findViewById(R.id.tvSubmitAuth));
        UserAuthRealnameNextActivity photos = next(realname, UserAuthRealnameNextActivity.class);
        click(photos.findViewById(R.id.ivIdcardA));
        // Both card images, front then back, are picked before submitting.
        pickPicture(photos);
        click(photos.findViewById(R.id.ivIdcardB));
        pickPicture(photos);
        click(photos.findViewById(R.id.tvSubmitNext));
        // the face SDK's licence check refuses, so the liveness step never starts
        assertEquals("初始化中，请稍候...", ShadowToast.getTextOfLatestToast());
        // Only the waiting toast appears, and no further activity is started.
        assertNull(shadowOf(photos).getNextStartedActivity());
    }

    @Test
    public void andM7VerificationIsRefusedWhileVerifiedOrUnderReview() throws Exception {
        LoginResult me = loginAs("13980000062");
        // The stubserver.review property is set only around the company request and cleared in
        // finally, so that request lands under review and later requests and tests run without it.
        System.setProperty("stubserver.review", "true");
        try {
            verifyCompany(me, 1);
        } finally {
            System.clearProperty("stubserver.review");
        }
        loginAs("13980000062");
        MainActivity main = mineTab();
        // The 我的 header shows the pending review.
        assertTrue(texts(mine(main)).contains("审核中"));
        UserAuthGerenActivity personal = personalVerification(main);
        click(personal.findViewById(R.id.relyGeren));
        // Personal real-name submission is refused while the company review is pending.
        assertEquals("您已认证或正在审核中 不可再次提交", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(personal).getNextStartedActivity());

        click(mine(main).findViewById(R.id.tvAuth));
        UserAuthCenterActivity center = next(main, UserAuthCenterActivity.class);
        click(center.findViewById(R.id.relyJigou));
        UserAuthQiyeActivity institution = next(center, UserAuthQiyeActivity.class);
        // Toasts are reset first, so the same text seen below must come from this tap rather than
        // the earlier one.
        ShadowToast.reset();
        // The institution path is refused in the same way.
        click(institution.findViewById(R.id.relyQiye));
        assertEquals("您已认证或正在审核中 不可再次提交", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(institution).getNextStartedActivity());
    }

    @Test
    public void enterpriseVerificationIsSubmittedAndShowsOnMine() throws Exception {
        LoginResult me = loginAs("13980000071");
        MainActivity main = mineTab();
        click(mine(main).findViewById(R.id.tvAuth));
        UserAuthCenterActivity center = next(main, UserAuthCenterActivity.class);
        click(center.findViewById(R.id.relyQiye));
        UserAuthQiyeActivity enterprise = next(center, UserAuthQiyeActivity.class);
        // On the enterprise page, this row opens the verification form.
        click(enterprise.findViewById(R.id.relyQiye));
        UserAuthBusinessActivity form = next(enterprise, UserAuthBusinessActivity.class);

        ((EditText) form.findViewById(R.id.etBusinessName)).setText("星河科技有限公司");
        ((EditText) form.findViewById(R.id.etBusinessShortName)).setText("星河");
        ((EditText) form.findViewById(R.id.etBusinessDesc)).setText("做社区产品");
        click(form.findViewById(R.id.relyIndustry));
        Dialog industries = ShadowDialog.getLatestDialog();
        // The industry list fills after the dialog opens, so 互联网 must be shown before confirming.
        waitFor(() -> textView(industries.getWindow().getDecorView(), "互联网") != null);
        click(industries.findViewById(R.id.tv_dialog_business_confirm));
        ((EditText) form.findViewById(R.id.etContactsName)).setText("李四");
        ((EditText) form.findViewById(R.id.etContactsMobile)).setText("13980000079");
        // Submitting with everything but the licence is refused.
        click(form.findViewById(R.id.tvCommite));
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.relyLicense));
        pickPicture(form);
        // The label reads 已上传 only once the picked picture has gone through, so the test waits for
        // it before submitting again.
        waitFor(() -> "已上传".equals(((TextView) form.findViewById(R.id.tvLicense)).getText().toString()));
        click(form.findViewById(R.id.tvCommite));
        waitToast("提交成功，请等待审核");
        assertTrue(form.isFinishing());

        JsonObject stored = me(me);
        // account_type 1 marks a company account; the form's full name is stored as true_name and
        // the industry under com_business.name.
        assertEquals(1, stored.get("account_type").getAsInt());
        assertEquals("星河科技有限公司", stored.get("true_name").getAsString());
        assertEquals("互联网", stored.getAsJsonObject("com_business").get("name").getAsString());
        assertTrue(stored.get("business_license").getAsString().startsWith("http"));
        // the 我的 header now shows the company and its member counters
        assertTrue(texts(mine(main)).contains("审核中"));
        assertTrue(mine(main).findViewById(R.id.mBusinessMemeberViewHolder).isShown());
    }

    @Test
    public void applyingToBecomeAnAnchorPutsTheUserUnderReview() throws Exception {
        LoginResult me = loginAs("13980000081");
        MainActivity main = mineTab();
        UserAuthGerenActivity personal = personalVerification(main);
        click(personal.findViewById(R.id.relyQuanbo));
        UserAuthLiveAuchorActivity refused = next(personal, UserAuthLiveAuchorActivity.class);
        // Without real-name verification the application is refused and the screen stays open.
        click(refused.findViewById(R.id.tvApply));
        waitToast("请先完成实名认证");
        assertFalse(refused.isFinishing());

        // Verified through the server while the app stays open; the lives screen opened afterward
        // offers 申请主播.
        verifyCompany(me, 1);
        click(mine(main).findViewById(R.id.tvLive));
        UserLiveActivity lives = next(main, UserLiveActivity.class);
        TextView live = lives.findViewById(R.id.tvLive);
        assertEquals("申请主播", live.getText().toString());
        click(live);
        UserAuthLiveAuchorActivity anchor = next(lives, UserAuthLiveAuchorActivity.class);
        // The review property is on only around the application and cleared in finally, so it
        // lands under review without affecting other requests.
        System.setProperty("stubserver.review", "true");
        try {
            click(anchor.findViewById(R.id.tvApply));
            waitToast("主播申请已提交");
        } finally {
            System.clearProperty("stubserver.review");
        }
        assertTrue(anchor.isFinishing());
        // is_anchor 2 goes with the under-review state, and the label held from the earlier lives
        // screen now reads the review text.
        assertEquals(2, me(me).get("is_anchor").getAsInt());
        assertEquals("主播申请审核中", live.getText().toString());

        // A new lives screen refuses to start a live while the review is pending, with a toast and
        // no started screen.
        click(mine(main).findViewById(R.id.tvLive));
        UserLiveActivity again = next(main, UserLiveActivity.class);
        click(again.findViewById(R.id.tvLive));
        assertEquals("审核通过后即可开播", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- company

    @Test
    public void editCompanyProfile() throws Exception {
        LoginResult me = loginAs("13980000091");
        // Verified as a company (type 1), so the avatar now opens the company editor.
        verifyCompany(me, 1);
        loginAs("13980000091");
        MainActivity main = mineTab();
        click(mine(main).findViewById(R.id.ivUserHeader));
        BusinessInfoEditActivity edit = next(main, BusinessInfoEditActivity.class);
        assertEquals("已认证", ((TextView) edit.findViewById(R.id.tvAuthStatus)).getText().toString());
        // verified: the company name row opens nothing
        click(edit.findViewById(R.id.relyBusinessName));
        assertNull(shadowOf(edit).getNextStartedActivity());

        // Confirming the size picker as opened stores 0-22人 as personnel_size.
        click(edit.findViewById(R.id.relyNumbers));
        tap(edit, "确定");
        editText(edit, R.id.relyWebsite, "https://xinghe.example.cn");
        editText(edit, R.id.relyMobile, "13980000099");
        ((EditText) edit.findViewById(R.id.etAutograph)).setText("专注社区产品十年");
        click(edit.findViewById(R.id.tvTools));
        waitToast("修改成功");

        // Website, phone and signature are stored as official_website, official_mobile and
        // signature.
        JsonObject stored = me(me);
        assertEquals("0-22人", stored.get("personnel_size").getAsString());
        assertEquals("https://xinghe.example.cn", stored.get("official_website").getAsString());
        assertEquals("13980000099", stored.get("official_mobile").getAsString());
        assertEquals("专注社区产品十年", stored.get("signature").getAsString());
    }

    @Test
    public void rejectedCompanyNameRowOpensTheVerificationForm() throws Exception {
        LoginResult me = loginAs("13980000092");
        // Type 2 verifies as an institution; the header then shows 已实名.
        verifyCompany(me, 2);
        loginAs("13980000092");
        MainActivity main = mineTab();
        // Waiting for 已实名 makes sure the header has loaded before the login user's state is
        // changed below.
        waitFor(() -> texts(mine(main)).contains("已实名"));
        // an administrator's rejection (no route of the app does it) leaves the account at -1
        Application1907.getLoginUser().setVerified(-1);
        click(mine(main).findViewById(R.id.ivUserHeader));
        BusinessInfoEditActivity edit = next(main, BusinessInfoEditActivity.class);
        // A verified value of -1 shows as 被驳回, and the name row then opens the verification form,
        // which carries 机构认证.
        assertEquals("被驳回", ((TextView) edit.findViewById(R.id.tvAuthStatus)).getText().toString());
        click(edit.findViewById(R.id.relyBusinessName));
        UserAuthBusinessActivity form = next(edit, UserAuthBusinessActivity.class);
        assertTrue(texts(form).contains("机构认证"));
    }

    @Test
    public void approveRefuseAndRemoveCompanyMembers() throws Exception {
        LoginResult owner = loginAs("13980000101");
        verifyCompany(owner, 1);
        LoginResult first = loginAs("13980000102");
        LoginResult second = loginAs("13980000103");
        LoginResult third = loginAs("13980000104");
        // Applicants join in order 0102, 0103, 0104.
        for (LoginResult applicant : new LoginResult[] {first, second, third}) {
            api("GET", "company/joinCompanyMember?company_id=" + owner.getUser_id(), applicant.getAccess_token(), null);
        }
        loginAs("13980000101");
        MainActivity main = mineTab();
        TextView applied = mine(main).findViewById(R.id.tvApplyNums);
        TextView total = mine(main).findViewById(R.id.tvTotalNumbers);
        // The header counts come from the server: 3 pending applications, 0 members.
        waitFor(() -> "3".equals(applied.getText().toString()));
        assertEquals("0", total.getText().toString());

        click(applied);
        BusinessMemberApplyActivity applications = next(main, BusinessMemberApplyActivity.class);
        RecyclerView rows = list(applications.findViewById(R.id.mRecycleviewMember));
        // newest application first: the third applicant, the second, then the first
        assertTrue(texts(row(rows, 2)).contains("用户0102"));
        // Approving the oldest application removes its row; the still-open 我的 header drops pending
        // to 2 and raises members to 1.
        click(row(rows, 2).findViewById(R.id.tvTrue));
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("2", applied.getText().toString());
        assertEquals("1", total.getText().toString());
        // After that removal the list is [0104, 0103], so row 1 approves 0103, and row 0 (0104) is
        // then refused.
        click(row(rows, 1).findViewById(R.id.tvTrue));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0).findViewById(R.id.tvFalse));
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("0", applied.getText().toString());
        assertEquals("2", total.getText().toString());
        // Server totals: adoptNum counts the two approved members; passNum reads 0 after the
        // refusal.
        JsonObject numbers = api("GET", "company/getCompanyMemberNum?company_id=" + owner.getUser_id(), owner.getAccess_token(), null);
        assertEquals(2, numbers.get("adoptNum").getAsInt());
        assertEquals(0, numbers.get("passNum").getAsInt());

        click(total);
        BusinessMemebersActivity members = next(main, BusinessMemebersActivity.class);
        RecyclerView memberRows = list(members.findViewById(R.id.mRecycleviewMember));
        waitFor(() -> memberRows.getAdapter().getItemCount() == 2);
        // The toolbar action is tapped before a row's remove button.
        click(members.findViewById(R.id.tvAppbarToolsRight));
        click(row(memberRows, 0).findViewById(R.id.tvRemove));
        waitFor(() -> memberRows.getAdapter().getItemCount() == 1);
        // Removing one member lowers the header total and the server's adoptNum to 1.
        assertEquals("1", total.getText().toString());
        assertEquals(1, api("GET", "company/getCompanyMemberNum?company_id=" + owner.getUser_id(),
                owner.getAccess_token(), null).get("adoptNum").getAsInt());
    }

    // ---------------------------------------------------------------- follows

    @Test
    public void unfollowFromMyFollowsAndSeeMyFans() throws Exception {
        LoginResult me = loginAs("13980000111");
        LoginResult followed = loginAs("13980000112");
        LoginResult fan = loginAs("13980000113");
        // me follows the second account; the third follows me.
        api("POST", "user/follow", me.getAccess_token(), "{\"id\":" + followed.getUser_id() + "}");
        api("POST", "user/follow", fan.getAccess_token(), "{\"id\":" + me.getUser_id() + "}");
        loginAs("13980000111");
        MainActivity main = mineTab();
        click(mine(main).findViewById(R.id.tvUserNumbers));
        UserAttentActivity follows = next(main, UserAttentActivity.class);
        androidx.viewpager.widget.ViewPager pager = follows.findViewById(R.id.mViewPageAttentr);

        RecyclerView mine = followList(follows, 0);
        waitFor(() -> mine.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(mine, 0)).contains("用户0112"));
        // Tapping the follow button on a followed row unfollows; the row leaves the list after the
        // reply.
        click(row(mine, 0).findViewById(R.id.tvAttent));
        waitFor(() -> mine.getAdapter().getItemCount() == 0);

        // Switching pages and idling lets the fans page build its view before followList looks it
        // up.
        pager.setCurrentItem(1);
        idle();
        RecyclerView fans = followList(follows, 1);
        waitFor(() -> fans.getAdapter().getItemCount() == 1);
        TextView button = row(fans, 0).findViewById(R.id.tvAttent);
        // me does not follow the fan back, so the button offers 关注.
        assertEquals("关注", button.getText().toString());

        // The server's own list confirms the unfollow.
        JsonArray following = api("GET", "my-user/follow/users", me.getAccess_token(), null).getAsJsonArray("data");
        assertEquals(0, following.size());
    }

    /** The list of the follows tab (0 我关注的, 1 关注我的). */
    private static RecyclerView followList(UserAttentActivity follows, int tab) {
        // Pages are matched by their position argument rather than by their order in the fragment
        // manager; pages with no arguments are skipped.
        for (Fragment page : follows.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("position") == tab) {
                return list(page.getView());
            }
        }
        // Throwing instead of returning null makes a missing page fail with its tab number.
        throw new AssertionError("no tab " + tab);
    }

    // ---------------------------------------------------------------- works, evaluation, album

    @Test
    public void worksEvaluationAndAlbumOpenTheirScreens() throws Exception {
        loginAs("13980000161");
        MainActivity main = mineTab();
        // Each entry is checked only for the screen it starts; mine(main) is reused because the
        // tab stays open between taps.
        click(mine(main).findViewById(R.id.tvWorkGuanli));
        next(main, UserAdministrationActivity.class);
        click(mine(main).findViewById(R.id.tvEvaluateEdit));
        next(main, UserEditEvaluateActivity.class);
        click(mine(main).findViewById(R.id.tvPhoto));
        next(main, UserAlbumActivity.class);
    }
}
