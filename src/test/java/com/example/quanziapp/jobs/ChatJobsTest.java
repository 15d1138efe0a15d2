/*
 * Checks one-to-one and group chat through the kit's ChatLayout screens and against the IM store.
 * It builds accounts and IM friendships with the ContactsJobsTest helpers and opens screens by
 * tapping and then calling follow. Each message sent on screen is checked twice: first as a row on
 * the chat screen, then in the other side's stored history. ImStore's logged-in user is shared
 * global state. Tests switch it with ImStore.login before reading messages or friends, and the
 * order of these switches matters. Runs on a 360dp by 1600dp screen.
 */
package com.example.quanziapp.jobs;

import static com.example.quanziapp.jobs.ContactsJobsTest.account;
import static com.example.quanziapp.jobs.ContactsJobsTest.befriend;
import static com.example.quanziapp.jobs.ContactsJobsTest.contacts;
import static com.example.quanziapp.jobs.ContactsJobsTest.fragment;
import static com.example.quanziapp.jobs.ContactsJobsTest.friends;
import static com.example.quanziapp.jobs.ContactsJobsTest.id;
import static com.example.quanziapp.jobs.ContactsJobsTest.me;
import static com.example.quanziapp.jobs.ContactsJobsTest.nick;
import static com.example.quanziapp.jobs.ContactsJobsTest.profile;
import static com.example.quanziapp.jobs.ContactsJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.quanziapp.AppTestBase;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.MainActivity;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.activity.chat.ChatActivity;
import com.example.quanziapp.activity.circle.CircleHomeActivity;
import com.example.quanziapp.activity.contacts.FriendProfileActivity;
import com.example.quanziapp.bean.result.LoginResult;
import com.example.quanziapp.fragment.common.ContactsAllFragment;
import com.example.quanziapp.fragment.common.ContactsFriendFragment;
import com.example.quanziapp.utils.ContactUtil;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ImStore;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Chat one-to-one and in a group (a circle's group chat included) over the kit's chat
 * layout, and the kit's friend profile.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class ChatJobsTest extends AppTestBase {

    /** Types the text in the chat's input row and presses 发送. */
    static void send(ChatActivity chat, String text) {
        // The kit's chat layout owns both the input row and the send button, so text is set on its
        // input field and the tap is made inside the input layout.
        ChatLayout layout = chat.findViewById(R.id.chatLayout);
        layout.getInputLayout().getInputText().setText(text);
        tap(layout.getInputLayout(), "发送");
    }

    /** The texts of the logged-in IM user's chat with a user or group, oldest first. */
    static String messages(int type, String target) {
        StringBuilder out = new StringBuilder();
        // Each text is followed by '|', so two messages give "a|b|" and an empty chat gives "".
        // getTextElem requires every message in the chat to be a text message.
        for (V2TIMMessage m : ImStore.getMessages(type, target)) {
            out.append(m.getTextElem().getText()).append('|');
        }
        return out.toString();
    }

    @Test
    public void chatsOneToOneFromTheProfile() throws Exception {
        JsonObject b = account("13960002002");
        LoginResult login = loginAs("13960002001");
        String me = login.getUser_id() + "";
        String myToken = login.getAccess_token();
        // friends on the server (they follow each other) and in IM
        api("POST", "user/follow", myToken, "{\"id\":" + id(b) + "}");
        api("POST", "user/follow", token(b), "{\"id\":" + me + "}");
        befriend(me, id(b));

        PersonalDetailsActivity page = profile(id(b));
        tap(page.findViewById(R.id.mToolsMenuHolder), "发消息");
        ChatActivity chat = follow(page, ChatActivity.class);
        View screen = chat.getWindow().getDecorView();
        send(chat, "J1你好");
        shows(screen, "我：J1你好");
        // b sends from the IM side to me. The screen shows the message with b's nickname in front
        // of it, while my own messages are shown with 我 in front.
        ImStore.sendText(id(b), V2TIMConversation.V2TIM_C2C, me, "J1收到", null);
        shows(screen, nick("13960002002") + "：J1收到");

        // messages reads the logged-in user's history, so the test logs in as b to see the chat
        // from b's side. It then logs back in as me before the contacts list is built.
        ImStore.login(id(b));
        assertEquals("J1你好|J1收到|", messages(V2TIMConversation.V2TIM_C2C, me));
        ImStore.login(me);
        View list = fragment(contacts(), ContactsAllFragment.class).getView();
        shows(list, nick("13960002002"));
        // The conversation row in the contacts list shows the last message received.
        assertNotNull(find(list, "J1收到"));
    }

    @Test
    public void chatsInACirclesGroup() throws Exception {
        JsonObject member = account("13960002102");
        String ownerToken = loginAs("13960002101").getAccess_token();
        // The circle is made on the server directly; its id is also used as the IM group's id.
        JsonObject created = api("POST", "topics/createTopic", ownerToken, "{\"name\":\"J1茶友圈\",\"category_id\":1}");
        int circle = created.get("id").getAsInt();
        // the circle's IM group, made as the circle creation screen makes it
        ContactUtil.createCircle(circle + "", "J1茶友圈", "", "", null);
        // a member joins the group chat: asks, and the owner agrees
        ImStore.requestJoinGroup(id(member), circle + "", "");
        V2TIMManager.getGroupManager().getGroupApplicationList(new V2TIMValueCallback<V2TIMGroupApplicationResult>() {
            @Override
            public void onSuccess(V2TIMGroupApplicationResult result) {
                for (V2TIMGroupApplication a : result.getGroupApplicationList()) {
                    // Accepts every pending application that is listed, which here is the one
                    // request filed above.
                    V2TIMManager.getGroupManager().acceptGroupApplication(a, "", null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Turns an IM error into a test failure.
                throw new AssertionError(desc);
            }
        });

        // Opens the circle's home page through the 我的 tab, the way a user reaches a circle they
        // belong to.
        CircleHomeActivity home = CircleJobsTest.myCircle("J1茶友圈");
        shows(home.getWindow().getDecorView(), "J1茶友圈");
        ContactsJobsTest.click(home, R.id.relyIm);
        ChatActivity chat = follow(home, ChatActivity.class);
        View screen = chat.getWindow().getDecorView();
        send(chat, "J1大家好");
        shows(screen, "我：J1大家好");
        // In a group chat the target is the group id, which is the circle's id as a string.
        ImStore.sendText(id(member), V2TIMConversation.V2TIM_GROUP, circle + "", "J1欢迎", null);
        shows(screen, nick("13960002102") + "：J1欢迎");

        ImStore.login(id(member));
        // The member's stored history holds both messages in the order they were sent.
        assertEquals("J1大家好|J1欢迎|", messages(V2TIMConversation.V2TIM_GROUP, circle + ""));
    }

    @Test
    public void friendProfileStartsAChatOrDeletesTheFriend() throws Exception {
        JsonObject b = account("13960002202");
        String a = me("13960002201");
        befriend(a, id(b));
        MainActivity main = contacts();
        ContactsJobsTest.click(main, R.id.ll_contacts_friend_checked);
        View list = fragment(main, ContactsFriendFragment.class).getView();
        tap(list, "全部好友");
        // performClick returns true only when a click listener handled the tap, so this also
        // checks that the avatar has one.
        assertTrue(ContactsJobsTest.row(list, nick("13960002202")).findViewById(R.id.iv_contacts_info_head).performClick());
        FriendProfileActivity profile = follow(main, FriendProfileActivity.class);
        View screen = profile.getWindow().getDecorView();
        shows(screen, nick("13960002202"));

        // The profile's decor view is still there after the chat opened, so a second action can be
        // tapped on it.
        tap(screen, "发送消息");
        ChatActivity chat = follow(profile, ChatActivity.class);
        shows(chat.getWindow().getDecorView(), nick("13960002202"));

        tap(screen, "删除好友");
        assertEquals("删除成功", toast());
        // Deleting a friend shows a toast and returns to the main screen.
        follow(profile, MainActivity.class);
        assertTrue(friends().isEmpty());
        ImStore.login(id(b));
        // After the test logs in as b, b's friend list is empty as well, so the deletion removed
        // the friendship on both sides.
        assertEquals(Collections.emptyList(), friends());
    }
}
