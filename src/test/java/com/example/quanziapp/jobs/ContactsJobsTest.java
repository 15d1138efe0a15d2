/*
 * Runs the contacts area of the app end to end under Robolectric. Tests set up users on the server
 * through login, loginAs and api, and where needed they add friendships, groups and messages to
 * ImStore through the V2TIM managers. They then open MainActivity or a profile page, tap through
 * the screens, and check both what is shown and what ImStore or the server now holds. The account
 * helpers set the IM nickname to nick(mobile), so assertions can find rows by that name. ImStore
 * acts for one logged-in user at a time, so a test switches it with ImStore.login to act as
 * someone else and switches back before opening screens.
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
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.activity.StartupActivity;
import com.example.quanziapp.activity.UserInfoMoreActivity;
import com.example.quanziapp.activity.UserRechargeActivity;
import com.example.quanziapp.activity.UserVipRechargeActivity;
import com.example.quanziapp.activity.chat.ChatActivity;
import com.example.quanziapp.activity.contacts.CreateSelectFriendActivity;
import com.example.quanziapp.activity.contacts.FriendApplicationActivity;
import com.example.quanziapp.activity.contacts.FriendGroupSelectActivity;
import com.example.quanziapp.activity.contacts.GroupApplicationActivity;
import com.example.quanziapp.activity.contacts.QRCaptureActivity;
import com.example.quanziapp.activity.contacts.QRCodeActivity;
import com.example.quanziapp.activity.contacts.QuickContactReceiveActivity;
import com.example.quanziapp.activity.contacts.QuickContactSendActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.fragment.common.ContactsAllFragment;
import com.example.quanziapp.fragment.common.ContactsCardFragment;
import com.example.quanziapp.fragment.common.ContactsFriendFragment;
import com.example.quanziapp.fragment.common.ContactsGroupChatFragment;
import com.example.quanziapp.fragment.opportunity.BusinessSelectFragment;
import com.example.quanziapp.fragment.opportunity.PersonalTabCFragment;
import com.example.quanziapp.utils.Base64Util;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ImStore;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendGroup;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 人脉 ( conversations, friends, friend groups, group chats, cards, quick contact, QR,
 * company members), through the app's screens, the IM stand-in and the server stand-in.
 * A tall screen keeps the rows of a list in view.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class ContactsJobsTest extends AppTestBase {

    // ---- accounts

    /** The server's nickname of a new user: 用户 and the last four digits. */
    static String nick(String mobile) {
        // For "13960000102" this gives 用户0102. account and me copy the same form into the IM
        // profile, so a user's rows can be found by it.
        return "用户" + mobile.substring(mobile.length() - 4);
    }

    /** Registers the user on the server only (data made by others); gives the IM user the same nickname. */
    static JsonObject account(String mobile) throws Exception {
        // The server login's user_id is the key for the IM profile. This helper does not log
        // ImStore in, so the current IM user stays as it was.
        JsonObject login = login(mobile);
        ImStore.setUserProfile(login.get("user_id").getAsString(), nick(mobile), "");
        return login;
    }

    static String id(JsonObject account) {
        // Ids are handled as strings because ImStore and the V2TIM calls take string ids; profile
        // parses them back to an int for its intent.
        return account.get("user_id").getAsString();
    }

    /** Logs the user in as the app's login leaves it (IM included). */
    static String me(String mobile) throws Exception {
        // loginAs returns a numeric user_id, and adding "" turns it into the string form that
        // ImStore uses. Tests call this after their account calls, so the screens they open act as
        // this user.
        String id = loginAs(mobile).getUser_id() + "";
        ImStore.setUserProfile(id, nick(mobile), "");
        return id;
    }

    /** Makes two users friends in the IM store (a asks, b asks back), then logs the IM user in again. */
    static void befriend(String a, String b) {
        // The current IM user is saved first because ImStore acts for whoever is logged in.
        // Without restoring it, later screens and queries would run as b.
        String current = ImStore.getLoginUser();
        ImStore.login(a);
        // Requests go both ways so that each side lists the other. A one-sided request stays a
        // pending application, as addsAFriendFromTheProfileWhoMustAgree checks. The callbacks are
        // null; the outcome is checked later through friends().
        V2TIMManager.getFriendshipManager().addFriend(new V2TIMFriendAddApplication(b), null);
        ImStore.login(b);
        V2TIMManager.getFriendshipManager().addFriend(new V2TIMFriendAddApplication(a), null);
        ImStore.login(current);
    }

    /** The IM friends of the logged-in IM user. */
    static List<String> friends() {
        // The list is returned right after getFriendList, so it holds the friends only if
        // onSuccess ran before that call returned. An error from the manager becomes a test
        // failure through AssertionError.
        final List<String> ids = new ArrayList<>();
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                for (V2TIMFriendInfo f : list) {
                    ids.add(f.getUserID());
                }
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        return ids;
    }

    /** The friend groups of the logged-in IM user: name → member ids. */
    static Map<String, List<String>> friendGroups() {
        // The LinkedHashMap keeps groups in the order the manager reports them. Each value is the
        // group's member list as given, and managesFriendGroups compares it in order: B, added
        // first, then C.
        final Map<String, List<String>> groups = new LinkedHashMap<>();
        V2TIMManager.getFriendshipManager().getFriendGroups(null, new V2TIMValueCallback<List<V2TIMFriendGroup>>() {
            @Override
            public void onSuccess(List<V2TIMFriendGroup> list) {
                for (V2TIMFriendGroup g : list) {
                    groups.put(g.getName(), g.getFriendIDList());
                }
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        return groups;
    }

    /** Creates an IM group owned by the logged-in IM user and answers its id. */
    static String imGroup(String name) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType(V2TIMManager.GROUP_TYPE_PUBLIC);
        info.setGroupName(name);
        // The one-element array lets the anonymous callback store the new id. id[0] is still null
        // if the callback has not run by the time the method returns.
        final String[] id = new String[1];
        V2TIMManager.getGroupManager().createGroup(info, null, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String groupID) {
                id[0] = groupID;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        return id[0];
    }

    /** The names shown for the logged-in IM user's conversations. */
    static List<String> conversationNames() {
        List<String> names = new ArrayList<>();
        // Reads the current IM user's conversations straight from ImStore, with no callback, and
        // keeps their order.
        for (V2TIMConversation c : ImStore.getConversations()) {
            names.add(c.getShowName());
        }
        return names;
    }

    /** Opens the profile page of this user, as any avatar or name does. */
    static PersonalDetailsActivity profile(String userId) {
        // The uid extra carries the id as an int, so userId must be a decimal number;
        // Integer.parseInt throws on anything else.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class)
                .putExtra("uid", Integer.parseInt(userId));
        PersonalDetailsActivity page = Robolectric.buildActivity(PersonalDetailsActivity.class, intent).setup().get();
        // Waiting for either label lets this helper serve both friends and strangers. The title
        // wait below then makes sure the user's details are on screen before the page is returned.
        waitFor(() -> find(page.findViewById(R.id.mToolsMenuHolder), "加好友") != null
                || find(page.findViewById(R.id.mToolsMenuHolder), "发消息") != null);
        // the user's details have arrived once the title shows a name
        waitFor(() -> ((TextView) page.findViewById(R.id.tvTitle)).getText().length() > 0);
        return page;
    }

    /** The IM friend applications of the logged-in IM user: the other side's nickname → wording. */
    static Map<String, String> applications() {
        // Keyed by nickname so that tests can look up an application by nick(mobile). A second
        // application from the same nickname would overwrite the first in this map.
        final Map<String, String> list = new LinkedHashMap<>();
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult result) {
                for (V2TIMFriendApplication a : result.getFriendApplicationList()) {
                    list.put(a.getNickname(), a.getAddWording());
                }
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        return list;
    }

    /** The user's coins as the server holds them. */
    static int gold(String token) throws Exception {
        // Reads the coins from the server on each call. The cached login user in Application1907
        // is a separate copy, which vipSendsAPaidQuickContact checks on its own.
        return api("GET", "my-user/info", token, null).get("gold").getAsInt();
    }

    /** Makes the user a verified company (its own enter_id) through the server's company verification. */
    static void company(JsonObject user, String name) throws Exception {
        // The JSON body is built by string concatenation, so name must not contain quote
        // characters. While the stubserver.review property is set, the verification is left under
        // review, as applyingNeedsAVerifiedCompany relies on.
        api("POST", "verify/companyverifiy", token(user), "{\"name\":\"" + name + "\",\"business_license\":\"l.png\",\"type\":1}");
    }

    /** Opens the profile's quick contact (联系) and types the message. */
    static QuickContactSendActivity quickContact(String userId, String message) {
        // Goes through profile first, so the profile's waits are over before tvContact is clicked
        // and the quick-contact screen is followed.
        PersonalDetailsActivity page = profile(userId);
        click(page, R.id.tvContact);
        QuickContactSendActivity send = follow(page, QuickContactSendActivity.class);
        ((TextView) send.findViewById(R.id.et_contact_replenish)).setText(message);
        return send;
    }

    // ---- screens

    static void idle() {
        // Moves the main looper 200 ms forward in simulated time, running posted tasks and any
        // delayed ones that fall due in that span. Work that can take longer is handled with
        // waitFor instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Starts the program (the user is logged in), follows it to MainActivity and opens 人脉. */
    static MainActivity contacts() {
        // The startup screen forwards a logged-in user, and follow picks up the MainActivity it
        // launches. Tab index 3 is 人脉, so reordering the tabs would send every test to the wrong
        // page. The idle lets the chosen page attach its fragments before they are looked up.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        MainActivity main = follow(startup, MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_main);
        tabs.getTabAt(3).select();
        idle();
        return main;
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Only the child fragments one level below the activity's own fragments are searched. The
        // first instance of the type wins, and if none is found the test fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until the text shows under the view. */
    static void shows(View root, String words) {
        // waitFor keeps polling until find sees the words. Text inside a collapsed group, or in
        // rows the RecyclerView has not laid out, is not found; the tall screen in @Config keeps
        // more rows laid out.
        waitFor(() -> find(root, words) != null);
    }

    /** The list row (a RecyclerView's child) that shows the words. */
    static View row(View root, String words) {
        // Climbs from the matched text to the direct child of its RecyclerView, so performClick
        // and performLongClick act on the whole row. The words must sit inside a RecyclerView for
        // this climb to end at a row.
        View view = find(root, words);
        assertNotNull("no row " + words, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first list under the view. */
    static RecyclerView recycler(View root) {
        // A depth-first walk that visits children in index order, so "first" means the first list
        // met in that walk. Returns null when there is no list.
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        for (int k = 0; root instanceof ViewGroup && k < ((ViewGroup) root).getChildCount(); k++) {
            RecyclerView found = recycler(((ViewGroup) root).getChildAt(k));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void click(Activity activity, int id) {
        // performClick returns true only when a click listener handled the click, so clicking a
        // view with no listener fails here instead of doing nothing.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    /** Taps an item of the pop-up menu shown last. */
    static void menu(String item) {
        // Shadow popups are tracked per application, so this is the popup most recently shown by
        // any screen. The test must open the menu just before calling this.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        tap(window.getContentView(), item);
    }

    /** Presses the right button of the dialog shown last. */
    static void dialogRight() {
        // In the tests that use it, bt_dialog_right is the button that goes ahead: it confirms
        // removal from a friend group and opens the recharge pages from the quick-contact dialogs.
        assertTrue(dialogView().findViewById(R.id.bt_dialog_right).performClick());
        idle();
    }

    // ---- jobs

    @Test
    public void conversationListOpensAndDeletesAChat() throws Exception {
        // B exists before A logs in, so me leaves A as the current user. B's text then reaches A
        // as a C2C message and shows up in A's conversations.
        JsonObject b = account("13960000102");
        String a = me("13960000101");
        ImStore.sendText(id(b), V2TIMConversation.V2TIM_C2C, a, "I1你好", null);
        MainActivity main = contacts();
        View list = fragment(main, ContactsAllFragment.class).getView();
        shows(list, "圈小秘");
        shows(list, nick("13960000102"));
        assertNotNull(find(list, "I1你好"));

        // row gives the list child that holds the message, so the click opens that conversation's
        // chat.
        row(list, "I1你好").performClick();
        ChatActivity chat = follow(main, ChatActivity.class);
        // The chat joins the sender's nickname and the text with a full-width colon.
        shows(chat.getWindow().getDecorView(), nick("13960000102") + "：I1你好");

        // A long press opens a popup menu; the idle lets it show before menu looks for it.
        row(list, "I1你好").performLongClick();
        idle();
        menu("删除会话");
        assertNull(find(list, "I1你好"));
        // Deleting from the list also removes the conversation from ImStore, which leaves A with
        // none.
        assertTrue(ImStore.getConversations().isEmpty());
    }

    @Test
    public void friendsListShowsFriendGroupsAndOpensAChat() throws Exception {
        JsonObject b = account("13960000202");
        String a = me("13960000201");
        befriend(a, id(b));
        // The group is created after me, so it belongs to A; the callback is null and the result
        // is checked on screen.
        V2TIMManager.getFriendshipManager().createFriendGroup("I2同事", Collections.singletonList(id(b)), null);
        MainActivity main = contacts();
        click(main, R.id.ll_contacts_friend_checked);
        View list = fragment(main, ContactsFriendFragment.class).getView();
        shows(list, "全部好友");
        shows(list, "I2同事");
        // Friend groups start collapsed, so B's name is absent until I2同事 is tapped open.
        assertNull(find(list, nick("13960000202")));

        tap(list, "I2同事");
        row(list, nick("13960000202")).performClick();
        ChatActivity chat = follow(main, ChatActivity.class);
        shows(chat.getWindow().getDecorView(), nick("13960000202"));
    }

    @Test
    public void acceptsAnIncomingFriendRequest() throws Exception {
        JsonObject a = account("13960000301");
        JsonObject c = account("13960000303");
        String b = me("13960000302");
        // Each applicant logs into ImStore in turn and sends B its own request with its own
        // wording.
        for (JsonObject from : new JsonObject[] {a, c}) {
            ImStore.login(id(from));
            V2TIMFriendAddApplication ask = new V2TIMFriendAddApplication(b);
            ask.setAddWording(from == a ? "I3我是A" : "I3我是C");
            V2TIMManager.getFriendshipManager().addFriend(ask, null);
        }
        // B must be the IM user again before the screens open, because the loop left C logged in.
        ImStore.login(b);

        MainActivity main = contacts();
        click(main, R.id.ll_contacts_friend_checked);
        View page = fragment(main, ContactsFriendFragment.class).getView();
        // The badge counts the two pending applications.
        waitFor(() -> "2".equals(((TextView) page.findViewById(R.id.tv_unread_number)).getText().toString()));
        click(main, R.id.tv_contacts_friend_add);
        FriendApplicationActivity applications = follow(main, FriendApplicationActivity.class);
        View list = applications.getWindow().getDecorView();
        shows(list, "I3我是A");
        // Tapping inside A's row reaches that row's 同意 button and not C's.
        tap(row(list, nick("13960000301")), "同意");
        shows(list, "已接受");
        // C's application is deleted from the long-press menu rather than refused. Afterwards the
        // IM list holds neither application, including the accepted one.
        row(list, "I3我是C").performLongClick();
        idle();
        menu("删除");
        assertNull(find(list, "I3我是C"));
        assertTrue(applications().isEmpty());

        // Only A became B's friend, and the friendship holds in both directions, as the check from
        // A's side shows.
        assertEquals(Collections.singletonList(id(a)), friends());
        ImStore.login(id(a));
        assertEquals(Collections.singletonList(b), friends());
    }

    @Test
    public void managesFriendGroups() throws Exception {
        JsonObject b = account("13960000402");
        JsonObject c = account("13960000403");
        String a = me("13960000401");
        befriend(a, id(b));
        befriend(a, id(c));
        MainActivity main = contacts();
        click(main, R.id.ll_contacts_friend_checked);
        View list = fragment(main, ContactsFriendFragment.class).getView();
        shows(list, "全部好友");

        // create a group with B
        click(main, R.id.iv_contacts_add);
        // The add menu's 添加分组 leads to the friend picker. After B is picked and next is pressed, a
        // naming dialog appears, and confirming it finishes the picker.
        menu("添加分组");
        CreateSelectFriendActivity select = follow(main, CreateSelectFriendActivity.class);
        row(select.getWindow().getDecorView(), nick("13960000402")).performClick();
        click(select, R.id.rv_friend_select_next);
        ((TextView) dialogView().findViewById(R.id.add_friend_group_edit)).setText("I4同事");
        tap(dialogView(), "确定");
        assertTrue(select.isFinishing());
        shows(list, "I4同事");

        // rename it
        row(list, "I4同事").performLongClick();
        // Renaming starts from a long press on the group's header row and reuses the same edit
        // field.
        menu("重命名");
        ((TextView) dialogView().findViewById(R.id.add_friend_group_edit)).setText("I4伙伴");
        tap(dialogView(), "确定");
        shows(list, "I4伙伴");

        // add C to it from 全部好友
        tap(list, "全部好友");
        // C is added from 全部好友 through FriendGroupSelectActivity, which finishes once a group is
        // picked.
        row(list, nick("13960000403")).performLongClick();
        menu("添加至分组");
        FriendGroupSelectActivity groups = follow(main, FriendGroupSelectActivity.class);
        tap(groups.getWindow().getDecorView(), "I4伙伴");
        assertTrue(groups.isFinishing());
        // Members keep the order they were added: B from creation, then C.
        assertEquals(Arrays.asList(id(b), id(c)), friendGroups().get("I4伙伴"));

        // remove B from it
        tap(list, "全部好友");
        // With I4伙伴 opened, B's row under it is long-pressed. The removal takes effect only after
        // the dialog's right button confirms it.
        tap(list, "I4伙伴");
        row(list, nick("13960000402")).performLongClick();
        menu("从分组中移除");
        dialogRight();
        assertEquals(Collections.singletonList(id(c)), friendGroups().get("I4伙伴"));
        assertNull(find(list, nick("13960000402")));

        // delete it
        row(list, "I4伙伴").performLongClick();
        // The group is deleted from its header's long-press menu after the dialog's 确定. Afterwards
        // ImStore holds no friend groups for A.
        menu("删除分组");
        tap(dialogView(), "确定");
        assertNull(find(list, "I4伙伴"));
        assertTrue(friendGroups().isEmpty());
    }

    @Test
    public void createsAGroupChatWithFriends() throws Exception {
        JsonObject b = account("13960000502");
        String a = me("13960000501");
        befriend(a, id(b));
        MainActivity main = contacts();
        click(main, R.id.iv_contacts_add);
        menu("创建群聊");
        CreateSelectFriendActivity select = follow(main, CreateSelectFriendActivity.class);
        row(select.getWindow().getDecorView(), nick("13960000502")).performClick();
        // The same picker as for friend groups, but the 创建群聊 path shows a dialog with
        // add_chat_group_edit for the group's name.
        click(select, R.id.rv_friend_select_next);
        ((TextView) dialogView().findViewById(R.id.add_chat_group_edit)).setText("I5项目群");
        tap(dialogView(), "确定");
        assertTrue(select.isFinishing());

        // The new group becomes the only conversation for both A and B, shown under the group's
        // name.
        assertEquals(Collections.singletonList("I5项目群"), conversationNames());
        ImStore.login(id(b));
        assertEquals(Collections.singletonList("I5项目群"), conversationNames());
        ImStore.login(a);
        // A fresh MainActivity, opened after switching back to A, shows the group in the
        // conversation list.
        shows(fragment(contacts(), ContactsAllFragment.class).getView(), "I5项目群");
    }

    @Test
    public void myGroupChatsListTheCirclesAndOpenTheirChat() throws Exception {
        // loginAs alone is enough here because no IM nickname is checked. The circle is created on
        // the server, and the 群聊 page lists it under 我创建的圈子.
        String token = loginAs("13960000601").getAccess_token();
        api("POST", "topics/createTopic", token, "{\"name\":\"I6读书圈\",\"category_id\":1}");
        MainActivity main = contacts();
        click(main, R.id.ll_contacts_group_chat_checked);
        View list = fragment(main, ContactsGroupChatFragment.class).getView();
        shows(list, "我创建的圈子");
        tap(list, "我创建的圈子");
        row(list, "I6读书圈").performClick();
        ChatActivity chat = follow(main, ChatActivity.class);
        // The circle's row opens a chat that shows the circle's name.
        shows(chat.getWindow().getDecorView(), "I6读书圈");
    }

    @Test
    public void handlesGroupJoinApplications() throws Exception {
        JsonObject b = account("13960000702");
        JsonObject c = account("13960000703");
        // me makes this user the IM user, so it owns the group that imGroup creates.
        me("13960000701");
        String group = imGroup("I7群");
        // Both requests must be filed by ImStore, because the badge below expects to count two.
        assertTrue(ImStore.requestJoinGroup(id(b), group, "I7想加入"));
        assertTrue(ImStore.requestJoinGroup(id(c), group, "I7也想加入"));
        MainActivity main = contacts();
        click(main, R.id.ll_contacts_group_chat_checked);
        View page = fragment(main, ContactsGroupChatFragment.class).getView();
        waitFor(() -> "2".equals(((TextView) page.findViewById(R.id.tv_unread_number)).getText().toString()));

        click(main, R.id.tv_contacts_group_application);
        GroupApplicationActivity applications = follow(main, GroupApplicationActivity.class);
        View list = applications.getWindow().getDecorView();
        tap(row(list, "I7想加入"), "同意");
        shows(list, "已同意");
        // The second request is refused through the long-press menu's 拒绝 and leaves the list.
        row(list, "I7也想加入").performLongClick();
        idle();
        menu("拒绝");
        assertNull(find(list, "I7也想加入"));
        // Two members remain: the owner and B, but not C.
        assertEquals(2, ImStore.getGroupInfo(group).getMemberCount());
    }

    @Test
    public void addsAFriendFromTheProfileWhoMustAgree() throws Exception {
        JsonObject b = account("13960000802");
        String a = me("13960000801");
        PersonalDetailsActivity page = profile(id(b));
        // A request from the profile needs B's consent, so the toast says it is waiting for
        // approval.
        click(page, R.id.tvAddFriend);
        assertEquals("等待好友审核同意", toast());
        ImStore.login(id(b));
        // B's pending list holds A's request by nickname, while neither side has the other as a
        // friend yet.
        assertTrue(applications().containsKey(nick("13960000801")));
        assertTrue(friends().isEmpty());
    }

    @Test
    public void followsAndUnfollowsFromTheProfile() throws Exception {
        JsonObject b = account("13960000902");
        // Only server calls and the profile page are used here, so the access token from loginAs
        // is kept for the checks.
        String me = loginAs("13960000901").getAccess_token();
        PersonalDetailsActivity page = profile(id(b));
        View header = page.findViewById(R.id.relyUserInfo);
        // The header shows B's follower count; each click on llayCollectRoot toggles following.
        shows(header, "0 关注WO");

        click(page, R.id.llayCollectRoot);
        shows(header, "1 关注WO");
        // is_followed in B's info, read with A's token, matches the header after each toggle.
        assertEquals(1, api("GET", "my-user/info?user_id=" + id(b), me, null).get("is_followed").getAsInt());

        click(page, R.id.llayCollectRoot);
        shows(header, "0 关注WO");
        assertEquals(0, api("GET", "my-user/info?user_id=" + id(b), me, null).get("is_followed").getAsInt());
    }

    @Test
    public void cannotFollowOneself() throws Exception {
        String a = me("13960000903");
        PersonalDetailsActivity page = profile(a);
        // The follow button on the viewer's own profile is refused with a toast.
        click(page, R.id.llayCollectRoot);
        assertEquals("不可对自己操作关注", toast());
    }

    @Test
    public void profilePageAndItsMoreInfo() throws Exception {
        JsonObject b = account("13960001002");
        // B changes nickname, signature and email on the server before A opens the page.
        api("POST", "my-user/info/update", token(b), "{\"nickname\":\"I10小王\",\"signature\":\"I10做产品\",\"email\":\"wang@example.com\"}");
        me("13960001001");
        PersonalDetailsActivity page = profile(id(b));
        // The title keeps the nickname from registration, while the more-info page below shows the
        // updated fields and 未实名 for B.
        waitFor(() -> nick("13960001002").equals(((TextView) page.findViewById(R.id.tvTitle)).getText().toString()));

        click(page, R.id.tvToBaseInfo);
        UserInfoMoreActivity more = follow(page, UserInfoMoreActivity.class);
        View root = more.getWindow().getDecorView();
        assertNotNull(find(root, "I10小王"));
        assertNotNull(find(root, "I10做产品"));
        assertNotNull(find(root, "wang@example.com"));
        assertNotNull(find(root, "未实名"));
    }

    @Test
    public void qrCardSavedAndShared() throws Exception {
        JsonObject b = account("13960001102");
        String a = me("13960001101");
        // my own card, from the quick-contact screen
        QuickContactSendActivity quick = quickContact(id(b), "");
        // An empty message only opens the quick-contact screen; its QR button shows the viewer's
        // own card, described by A's id.
        click(quick, R.id.iv_contacts_user_qr);
        QRCodeActivity own = follow(quick, QRCodeActivity.class);
        assertEquals(a, ((TextView) own.findViewById(R.id.iv_user_info_desc)).getText().toString());

        PersonalDetailsActivity page = profile(id(b));
        click(page, R.id.ivQrcode);
        QRCodeActivity card = follow(page, QRCodeActivity.class);
        ImageView code = card.findViewById(R.id.iv_user_info_qr_code);
        // B's card shows a bitmap QR image and B's id as its description.
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
        assertEquals(id(b), ((TextView) card.findViewById(R.id.iv_user_info_desc)).getText().toString());

        // The gallery: the device's media store, as Robolectric's content resolver stands in for it.
        ShadowContentResolver gallery = shadowOf(card.getContentResolver());
        // Resetting the insert-id counter fixes the URIs the next inserted images get, so the
        // streams registered for /1 and /2 receive their bytes. The download's bytes are checked
        // through the /1 stream.
        gallery.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        // /2 gets a separate stream so that a second insert also has somewhere to write.
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), new ByteArrayOutputStream());

        click(card, R.id.qr_code_download);
        assertEquals("已保存到相册", toast());
        assertTrue(saved.size() > 0);
        click(card, R.id.qr_code_share);
        // Sharing starts a chooser that wraps an ACTION_SEND intent carrying the image stream.
        Intent chooser = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void scanningAQrCardSendsAFriendRequest() throws Exception {
        JsonObject b = account("13960001202");
        me("13960001201");
        MainActivity main = contacts();
        click(main, R.id.iv_contacts_add);
        menu("扫一扫");
        QRCaptureActivity scan = follow(main, QRCaptureActivity.class);
        // the scanner has no camera here: what it reads is the text of B's QR card
        scan.returnResult(Base64Util.getEncryption(id(b)));
        // The result passed to returnResult is B's id run through Base64Util.getEncryption. The
        // scan then sends B a friend request, just as the profile's add button does.
        idle();
        assertEquals("等待好友审核同意", toast());
        ImStore.login(id(b));
        assertTrue(applications().containsKey(nick("13960001201")));
        // The request is pending on B's side; no friendship exists yet.
        assertTrue(friends().isEmpty());
    }

    @Test
    public void vipSendsAPaidQuickContact() throws Exception {
        JsonObject b = account("13960001302");
        String me = loginAs("13960001301").getAccess_token();
        // as the VIP purchase leaves it (the VIP purchase sets the cached flag itself)
        Application1907.getLoginUser().setIs_vip(1);
        // The VIP flag is set only on the cached login user, and the send still goes through.
        QuickContactSendActivity send = quickContact(id(b), "I13想合作");
        shows(send.getWindow().getDecorView(), nick("13960001302"));
        click(send, R.id.tv_contact_quick);
        // The screen finishes once sending succeeds.
        waitFor(send::isFinishing);
        assertEquals("发送成功", toast());
        // Ten coins are charged, from 100 to 90, both on the server and in the cached user.
        assertEquals(90, gold(me));
        assertEquals(90, Application1907.getLoginUser().getGold());
        // The message arrives as the first item of B's push list, with the typed text as its
        // content.
        JsonObject card = api("GET", "my-user/getPushList", token(b), null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("I13想合作", card.get("content").getAsString());
    }

    @Test
    public void quickContactNeedsAMessageVipAndTenCoins() throws Exception {
        JsonObject b = account("13960001304");
        String me = loginAs("13960001303").getAccess_token();
        QuickContactSendActivity send = quickContact(id(b), "");
        click(send, R.id.tv_contact_quick);
        // An empty message is rejected first, before any VIP or coin check.
        assertEquals("请详细描述您的需求（个人优势、项目需求、项目介绍等）", toast());

        ((TextView) send.findViewById(R.id.et_contact_replenish)).setText("I13非会员");
        // Without VIP the dialog offers membership, and its right button opens
        // UserVipRechargeActivity.
        click(send, R.id.tv_contact_quick);
        assertNotNull(find(dialogView(), "开通会员，可赠极速联系券"));
        dialogRight();
        assertEquals(UserVipRechargeActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());

        // These flags are set locally: VIP with 9 coins. That is one short of the 10 a send costs,
        // so the balance dialog appears and its right button opens UserRechargeActivity.
        Application1907.getLoginUser().setIs_vip(1);
        Application1907.getLoginUser().setGold(9);
        click(send, R.id.tv_contact_quick);
        assertNotNull(find(dialogView(), "当前余额不足"));
        dialogRight();
        assertEquals(UserRechargeActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());

        // None of the refusals finishes the screen, charges the server's coins or sends anything
        // to B.
        assertFalse(send.isFinishing());
        assertEquals(100, gold(me));
        assertEquals(0, api("GET", "my-user/getPushList", token(b), null).getAsJsonArray("data").size());
    }

    @Test
    public void receivedCardKeptInTheCardFolder() throws Exception {
        JsonObject b = account("13960001402");
        String me = loginAs("13960001401").getAccess_token();
        // The IM user that loginAs leaves is A's id, which is used below as to_user_id.
        String a = ImStore.getLoginUser();
        // B sends A a push card through the server with the given content.
        api("POST", "my-user/createPushCard", token(b), "{\"user_id\":" + id(b) + ",\"to_user_id\":" + a + ",\"content\":\"I14想认识你\"}");
        MainActivity main = contacts();
        click(main, R.id.ll_contacts_business_card_checked);
        View list = fragment(main, ContactsCardFragment.class).getView();
        shows(list, "收到的名片");
        // The 收到的名片 row's number counts received cards; waitFor covers the time the list takes to
        // load.
        waitFor(() -> "1".equals(((TextView) row(list, "收到的名片").findViewById(R.id.tv_contacts_group_number)).getText().toString()));
        tap(list, "收到的名片");
        tap(list, nick("13960001402"));

        QuickContactReceiveActivity card = follow(main, QuickContactReceiveActivity.class);
        shows(card.getWindow().getDecorView(), "I14想认识你");
        // From the received card A sends a friend request, files the card with tv_right, and then
        // dismisses it with tv_not_interest, which closes the screen.
        click(card, R.id.tv_add_friend);
        assertEquals("等待好友审核同意", toast());
        click(card, R.id.tv_right);
        waitFor(() -> "已放入名片夹".equals(toast()));
        click(card, R.id.tv_not_interest);
        waitFor(card::isFinishing);

        // Filing moves the card: 名片夹 counts one and 收到的名片 none, which matches the server's two
        // lists checked below.
        waitFor(() -> "1".equals(((TextView) row(list, "名片夹").findViewById(R.id.tv_contacts_group_number)).getText().toString())
                && "0".equals(((TextView) row(list, "收到的名片").findViewById(R.id.tv_contacts_group_number)).getText().toString()));
        JsonObject kept = api("GET", "my-user/getUserVisitVard", me, null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(id(b), kept.getAsJsonObject("user").get("id").getAsString());
        assertEquals(0, api("GET", "my-user/getPushList", me, null).getAsJsonArray("data").size());

        // delete it from the folder (the swipe's delete button)
        tap(list, "名片夹");
        // The delete button is clicked directly, without the swipe that reveals it. The folder
        // count and the server's list both drop back to zero.
        assertTrue(row(list, nick("13960001402")).findViewById(R.id.iv_contacts_delete).performClick());
        waitFor(() -> "0".equals(((TextView) row(list, "名片夹").findViewById(R.id.tv_contacts_group_number)).getText().toString()));
        assertEquals(0, api("GET", "my-user/getUserVisitVard", me, null).getAsJsonArray("data").size());
    }

    @Test
    public void companyMembersAndApplyingToJoin() throws Exception {
        JsonObject firm = account("13960001500");
        company(firm, "I15科技");
        // Four distinct members each apply to join, and the firm's token adopts each of them.
        for (int i = 1; i <= 4; i++) {
            JsonObject member = account("1396000151" + i);
            api("GET", "company/joinCompanyMember?company_id=" + id(firm), token(member), null);
            api("GET", "company/saveCompanyApplyUser?company_id=" + id(firm) + "&user_id=" + id(member) + "&type=adopt", token(firm), null);
        }
        // The viewer is not one of the four members, so the page offers 申请加入.
        String me = loginAs("13960001501").getAccess_token();
        PersonalDetailsActivity page = profile(id(firm));
        waitFor(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BusinessSelectFragment && f.getView() != null));
        // The BusinessSelectFragment attaches later than the page, so the code waits for its view
        // before reading it.
        View tab = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessSelectFragment).findFirst().get().getView();
        // tvMembers reports all four members, while the list under mRecycleviewBase holds three
        // items.
        waitFor(() -> "4".equals(((TextView) tab.findViewById(R.id.tvMembers)).getText().toString()));
        RecyclerView members = recycler(tab.findViewById(R.id.mRecycleviewBase));
        assertEquals(3, members.getAdapter().getItemCount());
        // after 精选, the tabs load 全部 (-2), 文章 (2), 动态 (1) and 机遇 (5), one type each
        assertEquals(Arrays.asList(-2, 1, 2, 5), page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalTabCFragment)
                .map(f -> f.getArguments().getInt(PersonalTabCFragment.CIRCLE_TYPE)).sorted().collect(Collectors.toList()));
        // tvToVIP is shown to this viewer.
        assertTrue(tab.findViewById(R.id.tvToVIP).isShown());
        waitFor(() -> "申请加入".equals(((TextView) tab.findViewById(R.id.tvApply)).getText().toString()));

        // Applying turns the button to 审核中, and the server then reports is_companyUser 2 for the
        // viewer.
        click(page, R.id.tvApply);
        waitFor(() -> "审核中".equals(((TextView) tab.findViewById(R.id.tvApply)).getText().toString()));
        assertEquals(2, api("GET", "company/isCompanyUser?company_id=" + id(firm), me, null).get("is_companyUser").getAsInt());
    }

    @Test
    public void applyingNeedsAVerifiedCompany() throws Exception {
        JsonObject firm = account("13960001520");
        // the company's verification is still under review
        System.setProperty("stubserver.review", "true");
        // The property is set only around company() and cleared in finally, so a failure there
        // cannot leave it set for later tests.
        try {
            company(firm, "I15审核中");
        } finally {
            System.clearProperty("stubserver.review");
        }
        String me = loginAs("13960001521").getAccess_token();
        PersonalDetailsActivity page = profile(id(firm));
        waitFor(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BusinessSelectFragment && f.getView() != null));
        View tab = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessSelectFragment).findFirst().get().getView();
        waitFor(() -> "申请加入".equals(((TextView) tab.findViewById(R.id.tvApply)).getText().toString()));
        // Applying to a company still under review is refused with a toast, and is_companyUser
        // stays at 0.
        click(page, R.id.tvApply);
        assertEquals("实名认证后可申请加入", toast());
        assertEquals(0, api("GET", "company/isCompanyUser?company_id=" + id(firm), me, null).get("is_companyUser").getAsInt());
    }
}
