/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): the store behind it. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * The in-memory IM store shared by every user of the process: profiles, friends, friend groups,
 * friend requests, groups with members and join requests, conversations and messages, and the
 * logged-in user. The V2TIM managers and the TUIKit stand-in read and change it; callbacks and
 * observers run synchronously on the calling thread. Its public static methods are also the test
 * hooks (reset, profiles, join requests, messages from another user, kicked and expired events).
 */
public final class ImStore {

    /** Told of changes; every method has an empty default. */
    public interface Observer {
        default void onConversationChanged(List<V2TIMConversation> conversations) {
        }

        default void onConversationDeleted(String conversationID) {
        }

        default void onKickedOffline() {
        }

        default void onUserSigExpired() {
        }
    }

    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_GROUP_ID_IN_USE = 10025;
    static final int ERR_ALREADY_HANDLED = 10013;
    static final int ERR_NAME_EXISTS = 30001;
    static final int ERR_NOT_FOUND = 30002;
    static final int ERR_NOT_FRIEND = 30003;
    static final int RESULT_WAIT_CONFIRM = 30539;

    /** A failed call: its code and text go to the callback's onError. */
    static final class ImError extends RuntimeException {
        final int code;

        ImError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private static final class User {
        final V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        final LinkedHashSet<String> friends = new LinkedHashSet<>();
        final LinkedHashMap<String, LinkedHashSet<String>> friendGroups = new LinkedHashMap<>();
        final LinkedHashMap<String, Conv> conversations = new LinkedHashMap<>();
    }

    private static final class Conv {
        int type;
        String peer;
        int unread;
        V2TIMMessage last;
    }

    private static final class FriendRequest {
        String from;
        String to;
        String wording;
    }

    private static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final LinkedHashSet<String> members = new LinkedHashSet<>();
    }

    private static final Map<String, User> users = new HashMap<>();
    private static final List<FriendRequest> friendRequests = new ArrayList<>();
    private static final LinkedHashMap<String, Group> groups = new LinkedHashMap<>();
    private static final List<V2TIMGroupApplication> groupApplications = new ArrayList<>();
    private static final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    private static final List<Observer> observers = new CopyOnWriteArrayList<>();
    private static String loginUser;
    private static long sequence;

    private ImStore() {
    }

    // ---- public hooks ----

    /** Empties the store and logs out (observers stay). */
    public static synchronized void reset() {
        users.clear();
        friendRequests.clear();
        groups.clear();
        groupApplications.clear();
        messages.clear();
        loginUser = null;
        sequence = 0;
    }

    public static synchronized void login(String userId) {
        user(userId);
        loginUser = userId;
    }

    public static synchronized void logout() {
        loginUser = null;
    }

    /** The logged-in user id, or null. */
    public static synchronized String getLoginUser() {
        return loginUser;
    }

    /** Sets a user's nickname and face URL (a new user's nickname is its id, its face URL ""). */
    public static synchronized void setUserProfile(String userId, String nickName, String faceUrl) {
        V2TIMUserFullInfo p = user(userId).profile;
        p.nickName = nickName;
        p.faceUrl = faceUrl;
    }

    /** A copy of a user's profile. */
    public static synchronized V2TIMUserFullInfo getUserProfile(String userId) {
        return profileCopy(userId);
    }

    /** Logs the user out and raises the kicked-offline event. */
    public static void kickOffline() {
        logout();
        for (Observer o : observers) {
            o.onKickedOffline();
        }
    }

    /** Logs the user out and raises the user-sig-expired event. */
    public static void expireUserSig() {
        logout();
        for (Observer o : observers) {
            o.onUserSigExpired();
        }
    }

    /** Records userId's request to join groupId; false when the group is missing or userId is in it. */
    public static synchronized boolean requestJoinGroup(String userId, String groupId, String requestMsg) {
        Group g = groups.get(groupId);
        if (isEmpty(userId) || g == null || g.members.contains(userId)) {
            return false;
        }
        V2TIMGroupApplication a = findGroupApplication(groupId, userId, true);
        if (a == null) {
            a = new V2TIMGroupApplication();
            a.groupID = groupId;
            a.fromUser = userId;
            groupApplications.add(a);
        }
        a.requestMsg = requestMsg;
        return true;
    }

    /** Sends a text message from fromUserId to a user (V2TIM_C2C) or a group (V2TIM_GROUP). */
    public static synchronized void sendText(final String fromUserId, final int type, final String targetId,
                                             final String text, V2TIMValueCallback<V2TIMMessage> callback) {
        call(callback, () -> send(fromUserId, type, targetId, text));
    }

    /** The messages of the logged-in user's chat with a user or group, oldest first. */
    public static synchronized List<V2TIMMessage> getMessages(int type, String targetId) {
        List<V2TIMMessage> list = loginUser == null ? null : messages.get(chatKey(loginUser, type, targetId));
        return list == null ? new ArrayList<V2TIMMessage>() : new ArrayList<>(list);
    }

    /** Clears the logged-in user's unread count of a conversation. */
    public static synchronized void markRead(int type, String targetId) {
        if (loginUser == null) {
            return;
        }
        Conv c = user(loginUser).conversations.get(conversationId(type, targetId));
        if (c != null && c.unread > 0) {
            c.unread = 0;
            List<V2TIMConversation> changed = new ArrayList<>();
            changed.add(view(c));
            for (Observer o : observers) {
                o.onConversationChanged(changed);
            }
        }
    }

    /** All conversations of the logged-in user, latest message first. */
    public static synchronized List<V2TIMConversation> getConversations() {
        List<V2TIMConversation> list = new ArrayList<>();
        if (loginUser == null) {
            return list;
        }
        List<Conv> convs = new ArrayList<>(user(loginUser).conversations.values());
        convs.sort((a, b) -> Long.compare(b.last == null ? 0 : b.last.seq, a.last == null ? 0 : a.last.seq));
        for (Conv c : convs) {
            list.add(view(c));
        }
        return list;
    }

    /** Ends the friendship of the logged-in user with friendId on both sides. */
    public static synchronized void deleteFriend(final String friendId, V2TIMCallback callback) {
        call(callback, () -> {
            String me = me();
            if (!user(me).friends.contains(friendId)) {
                throw new ImError(ERR_NOT_FRIEND, "not a friend");
            }
            unfriend(me, friendId);
            unfriend(friendId, me);
        });
    }

    /** A copy of a group's profile with its member count, or null. */
    public static synchronized V2TIMGroupInfo getGroupInfo(String groupId) {
        Group g = groups.get(groupId);
        if (g == null) {
            return null;
        }
        V2TIMGroupInfo info = g.info.copy();
        info.memberCount = g.members.size();
        return info;
    }

    /** Sets a group's face URL; the logged-in user must be a member. */
    public static synchronized void setGroupFaceUrl(final String groupId, final String faceUrl, V2TIMCallback callback) {
        call(callback, () -> memberGroup(me(), groupId).info.faceUrl = faceUrl);
    }

    public static void addObserver(Observer observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    // ---- calls made by the V2TIM managers ----

    static synchronized <T> void call(V2TIMValueCallback<T> callback, Supplier<T> body) {
        T value;
        try {
            value = body.get();
        } catch (ImError e) {
            if (callback != null) {
                callback.onError(e.code, e.getMessage());
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(value);
        }
    }

    static synchronized void call(final V2TIMCallback callback, final Runnable body) {
        try {
            body.run();
        } catch (ImError e) {
            if (callback != null) {
                callback.onError(e.code, e.getMessage());
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    static V2TIMFriendOperationResult addFriend(V2TIMFriendAddApplication application) {
        String me = me();
        String to = application.userID;
        if (isEmpty(to) || to.equals(me)) {
            throw new ImError(ERR_INVALID_PARAMETERS, "invalid user id");
        }
        if (user(me).friends.contains(to)) {
            return new V2TIMFriendOperationResult(to, ERR_NAME_EXISTS, "Err_SNS_FriendAdd_Friend_Exist");
        }
        FriendRequest back = findRequest(to, me);
        if (back != null) {
            // The other side asked first: this request accepts it.
            friendRequests.remove(back);
            befriend(me, to);
            return new V2TIMFriendOperationResult(to, 0, "");
        }
        FriendRequest r = findRequest(me, to);
        if (r == null) {
            r = new FriendRequest();
            r.from = me;
            r.to = to;
            friendRequests.add(r);
        }
        r.wording = application.addWording;
        return new V2TIMFriendOperationResult(to, RESULT_WAIT_CONFIRM, "waiting for the other side to accept");
    }

    static V2TIMFriendCheckResult checkFriend(String userID) {
        V2TIMFriendCheckResult r = new V2TIMFriendCheckResult();
        // Only 0 (no relation) or 3 (friends both ways) can come out, because befriend and
        // unfriend always change both sides together. The real SDK can also report one-way
        // relations, where the user is only in one of the two friend lists (types 1 and 2).
        r.resultType = user(me()).friends.contains(userID) ? 3 : 0;
        return r;
    }

    static List<V2TIMFriendInfo> getFriendList() {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        String me = me();
        for (String id : user(me).friends) {
            list.add(friendInfo(id));
        }
        return list;
    }

    static List<V2TIMFriendInfoResult> getFriendsInfo(List<String> userIDList) {
        me();
        List<V2TIMFriendInfoResult> list = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                V2TIMFriendInfoResult r = new V2TIMFriendInfoResult();
                r.friendInfo = friendInfo(id);
                list.add(r);
            }
        }
        return list;
    }

    static V2TIMFriendApplicationResult getFriendApplicationList() {
        String me = me();
        V2TIMFriendApplicationResult result = new V2TIMFriendApplicationResult();
        result.friendApplicationList = new ArrayList<>();
        for (FriendRequest r : friendRequests) {
            boolean in = r.to.equals(me);
            if (in || r.from.equals(me)) {
                String other = in ? r.from : r.to;
                V2TIMFriendApplication a = new V2TIMFriendApplication();
                a.userID = other;
                a.nickname = user(other).profile.nickName;
                a.faceUrl = user(other).profile.faceUrl;
                a.addWording = r.wording;
                a.type = in ? V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN
                        : V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT;
                result.friendApplicationList.add(a);
            }
        }
        return result;
    }

    static V2TIMFriendOperationResult acceptFriendApplication(V2TIMFriendApplication application) {
        String me = me();
        FriendRequest r = findRequest(application.userID, me);
        if (r == null) {
            throw new ImError(ERR_NOT_FOUND, "no such friend application");
        }
        friendRequests.remove(r);
        befriend(me, r.from);
        return new V2TIMFriendOperationResult(r.from, 0, "");
    }

    static V2TIMFriendOperationResult refuseFriendApplication(V2TIMFriendApplication application) {
        String me = me();
        FriendRequest r = findRequest(application.userID, me);
        if (r == null) {
            throw new ImError(ERR_NOT_FOUND, "no such friend application");
        }
        friendRequests.remove(r);
        return new V2TIMFriendOperationResult(r.from, 0, "");
    }

    static void deleteFriendApplication(V2TIMFriendApplication application) {
        String me = me();
        boolean in = application.type == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN;
        FriendRequest r = in ? findRequest(application.userID, me) : findRequest(me, application.userID);
        if (r == null) {
            throw new ImError(ERR_NOT_FOUND, "no such friend application");
        }
        friendRequests.remove(r);
    }

    static List<V2TIMFriendOperationResult> createFriendGroup(String name, List<String> userIDList) {
        User u = user(me());
        if (isEmpty(name)) {
            throw new ImError(ERR_INVALID_PARAMETERS, "empty group name");
        }
        if (u.friendGroups.containsKey(name)) {
            throw new ImError(ERR_NAME_EXISTS, "friend group exists");
        }
        LinkedHashSet<String> set = new LinkedHashSet<>();
        u.friendGroups.put(name, set);
        return putInFriendGroup(u, set, userIDList);
    }

    static List<V2TIMFriendGroup> getFriendGroups(List<String> names) {
        User u = user(me());
        List<V2TIMFriendGroup> list = new ArrayList<>();
        for (Map.Entry<String, LinkedHashSet<String>> e : u.friendGroups.entrySet()) {
            if (names == null || names.contains(e.getKey())) {
                V2TIMFriendGroup g = new V2TIMFriendGroup();
                g.name = e.getKey();
                g.friendIDList = new ArrayList<>(e.getValue());
                list.add(g);
            }
        }
        return list;
    }

    static void deleteFriendGroup(List<String> names) {
        User u = user(me());
        for (String name : names) {
            u.friendGroups.remove(name);
        }
    }

    static void renameFriendGroup(String oldName, String newName) {
        User u = user(me());
        if (!u.friendGroups.containsKey(oldName)) {
            throw new ImError(ERR_NOT_FOUND, "no such friend group");
        }
        if (isEmpty(newName)) {
            throw new ImError(ERR_INVALID_PARAMETERS, "empty group name");
        }
        if (!newName.equals(oldName) && u.friendGroups.containsKey(newName)) {
            throw new ImError(ERR_NAME_EXISTS, "friend group exists");
        }
        LinkedHashMap<String, LinkedHashSet<String>> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, LinkedHashSet<String>> e : u.friendGroups.entrySet()) {
            renamed.put(e.getKey().equals(oldName) ? newName : e.getKey(), e.getValue());
        }
        u.friendGroups.clear();
        u.friendGroups.putAll(renamed);
    }

    static List<V2TIMFriendOperationResult> addFriendsToFriendGroup(String name, List<String> userIDList) {
        User u = user(me());
        return putInFriendGroup(u, friendGroup(u, name), userIDList);
    }

    static List<V2TIMFriendOperationResult> deleteFriendsFromFriendGroup(String name, List<String> userIDList) {
        LinkedHashSet<String> set = friendGroup(user(me()), name);
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            results.add(set.remove(id) ? new V2TIMFriendOperationResult(id, 0, "")
                    : new V2TIMFriendOperationResult(id, ERR_NOT_FOUND, "not in the friend group"));
        }
        return results;
    }

    static String createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList) {
        String me = me();
        String id = info.groupID;
        if (isEmpty(id)) {
            do {
                // Without a given ID, the group gets "G" plus the next value of the shared
                // counter, skipping IDs already taken. The real service instead generates its own
                // group IDs in its own format, so code must not rely on this pattern.
                id = "G" + (++sequence);
            } while (groups.containsKey(id));
        } else if (groups.containsKey(id)) {
            throw new ImError(ERR_GROUP_ID_IN_USE, "group id already in use");
        }
        Group g = new Group();
        g.info.groupID = id;
        g.info.groupType = isEmpty(info.groupType) ? V2TIMManager.GROUP_TYPE_PUBLIC : info.groupType;
        g.info.groupName = info.groupName;
        g.info.introduction = info.introduction;
        g.info.notification = info.notification;
        g.info.faceUrl = info.faceUrl;
        g.info.owner = me;
        g.members.add(me);
        if (memberList != null) {
            for (V2TIMCreateGroupMemberInfo m : memberList) {
                if (!isEmpty(m.userID)) {
                    g.members.add(m.userID);
                }
            }
        }
        groups.put(id, g);
        for (String member : g.members) {
            conv(member, V2TIMConversation.V2TIM_GROUP, id);
        }
        return id;
    }

    static V2TIMGroupApplicationResult getGroupApplicationList() {
        String me = me();
        V2TIMGroupApplicationResult result = new V2TIMGroupApplicationResult();
        result.groupApplicationList = new ArrayList<>();
        for (V2TIMGroupApplication a : groupApplications) {
            Group g = groups.get(a.groupID);
            if (g != null && me.equals(g.info.owner)) {
                V2TIMGroupApplication c = new V2TIMGroupApplication();
                c.groupID = a.groupID;
                c.fromUser = a.fromUser;
                c.fromUserNickName = user(a.fromUser).profile.nickName;
                c.fromUserFaceUrl = user(a.fromUser).profile.faceUrl;
                c.requestMsg = a.requestMsg;
                c.handleStatus = a.handleStatus;
                c.handleResult = a.handleResult;
                result.groupApplicationList.add(c);
                if (a.handleStatus == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED) {
                    result.unreadCount++;
                }
            }
        }
        return result;
    }

    static void handleGroupApplication(V2TIMGroupApplication application, boolean agree) {
        String me = me();
        Group g = groups.get(application.groupID);
        if (g == null) {
            throw new ImError(ERR_GROUP_NOT_FOUND, "no such group");
        }
        if (!me.equals(g.info.owner)) {
            throw new ImError(ERR_NOT_GROUP_MEMBER, "only the owner handles join requests");
        }
        V2TIMGroupApplication a = findGroupApplication(application.groupID, application.fromUser, true);
        if (a == null) {
            throw new ImError(ERR_ALREADY_HANDLED, "no unhandled join request");
        }
        a.handleStatus = V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF;
        a.handleResult = agree ? V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_AGREE
                : V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_REFUSE;
        if (agree) {
            g.members.add(a.fromUser);
            conv(a.fromUser, V2TIMConversation.V2TIM_GROUP, a.groupID);
        }
    }

    static V2TIMConversationResult getConversationList(long nextSeq, int count) {
        me();
        List<V2TIMConversation> all = getConversations();
        // Here nextSeq is a plain index into the list, which is sorted afresh on every call. With
        // 5 conversations, nextSeq 2 and count 2, the result holds items 2 and 3, nextSeq becomes
        // 4 and finished is false. In the real SDK, nextSeq is a cursor to pass back unchanged,
        // starting from 0, not a position to compute with.
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMConversationResult r = new V2TIMConversationResult();
        r.conversationList = new ArrayList<>(all.subList(from, to));
        r.nextSeq = to;
        r.finished = to >= all.size();
        return r;
    }

    static void deleteConversation(String conversationID) {
        if (user(me()).conversations.remove(conversationID) == null) {
            throw new ImError(ERR_INVALID_PARAMETERS, "no such conversation");
        }
        for (Observer o : observers) {
            o.onConversationDeleted(conversationID);
        }
    }

    // ---- internals ----

    private static String me() {
        if (loginUser == null) {
            throw new ImError(ERR_NOT_LOGGED_IN, "not logged in");
        }
        return loginUser;
    }

    private static User user(String id) {
        User u = users.get(id);
        if (u == null) {
            u = new User();
            u.profile.userID = id;
            // Any id that is looked up gets a user, whose nickname starts as the id itself. The
            // real service leaves a nickname that was never set empty, so screens here show the id
            // where real ones would fall back themselves.
            u.profile.nickName = id;
            u.profile.faceUrl = "";
            users.put(id, u);
        }
        return u;
    }

    private static V2TIMUserFullInfo profileCopy(String id) {
        V2TIMUserFullInfo p = user(id).profile;
        V2TIMUserFullInfo c = new V2TIMUserFullInfo();
        c.userID = p.userID;
        c.nickName = p.nickName;
        c.faceUrl = p.faceUrl;
        c.customInfo.putAll(p.customInfo);
        return c;
    }

    private static V2TIMFriendInfo friendInfo(String id) {
        V2TIMFriendInfo f = new V2TIMFriendInfo();
        f.userID = id;
        f.userProfile = profileCopy(id);
        return f;
    }

    private static FriendRequest findRequest(String from, String to) {
        for (FriendRequest r : friendRequests) {
            if (r.from.equals(from) && r.to.equals(to)) {
                return r;
            }
        }
        return null;
    }

    private static void befriend(String a, String b) {
        user(a).friends.add(b);
        user(b).friends.add(a);
    }

    private static void unfriend(String owner, String friend) {
        User u = user(owner);
        u.friends.remove(friend);
        for (LinkedHashSet<String> set : u.friendGroups.values()) {
            set.remove(friend);
        }
    }

    private static LinkedHashSet<String> friendGroup(User u, String name) {
        LinkedHashSet<String> set = u.friendGroups.get(name);
        if (set == null) {
            throw new ImError(ERR_NOT_FOUND, "no such friend group");
        }
        return set;
    }

    private static List<V2TIMFriendOperationResult> putInFriendGroup(User u, LinkedHashSet<String> set, List<String> ids) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) {
                if (u.friends.contains(id)) {
                    set.add(id);
                    results.add(new V2TIMFriendOperationResult(id, 0, ""));
                } else {
                    results.add(new V2TIMFriendOperationResult(id, ERR_NOT_FRIEND, "not a friend"));
                }
            }
        }
        return results;
    }

    private static V2TIMGroupApplication findGroupApplication(String groupId, String fromUser, boolean unhandledOnly) {
        for (V2TIMGroupApplication a : groupApplications) {
            if (a.groupID.equals(groupId) && a.fromUser.equals(fromUser) && (!unhandledOnly
                    || a.handleStatus == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED)) {
                return a;
            }
        }
        return null;
    }

    private static Group memberGroup(String userId, String groupId) {
        Group g = groups.get(groupId);
        if (g == null) {
            throw new ImError(ERR_GROUP_NOT_FOUND, "no such group");
        }
        if (!g.members.contains(userId)) {
            throw new ImError(ERR_NOT_GROUP_MEMBER, "not a group member");
        }
        return g;
    }

    private static V2TIMMessage send(String from, int type, String target, String text) {
        if (isEmpty(from)) {
            throw new ImError(ERR_NOT_LOGGED_IN, "not logged in");
        }
        if (isEmpty(text) || isEmpty(target) || (type == V2TIMConversation.V2TIM_C2C && target.equals(from))) {
            throw new ImError(ERR_INVALID_PARAMETERS, "invalid message");
        }
        List<String> to = new ArrayList<>();
        if (type == V2TIMConversation.V2TIM_GROUP) {
            to.addAll(memberGroup(from, target).members);
        } else {
            to.add(from);
            to.add(target);
        }
        V2TIMMessage m = new V2TIMMessage();
        m.seq = ++sequence;
        m.sender = from;
        // Stamps the message in whole seconds, like V2TIMMessage timestamps. The order of
        // conversations comes from seq, not from this value, so two messages in the same second
        // still sort in send order.
        m.timestamp = now();
        m.textElem = new V2TIMTextElem();
        m.textElem.text = text;
        String key = chatKey(from, type, target);
        List<V2TIMMessage> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        list.add(m);
        List<V2TIMConversation> changed = new ArrayList<>();
        for (String member : to) {
            String peer = type == V2TIMConversation.V2TIM_GROUP ? target : (member.equals(from) ? target : from);
            Conv c = conv(member, type, peer);
            c.last = m;
            if (!member.equals(from)) {
                c.unread++;
            }
            if (member.equals(loginUser)) {
                changed.add(view(c));
            }
        }
        if (!changed.isEmpty()) {
            for (Observer o : observers) {
                o.onConversationChanged(changed);
            }
        }
        return m;
    }

    private static Conv conv(String owner, int type, String peer) {
        String id = conversationId(type, peer);
        LinkedHashMap<String, Conv> convs = user(owner).conversations;
        Conv c = convs.get(id);
        if (c == null) {
            c = new Conv();
            c.type = type;
            c.peer = peer;
            convs.put(id, c);
        }
        return c;
    }

    private static V2TIMConversation view(Conv c) {
        V2TIMConversation v = new V2TIMConversation();
        v.conversationID = conversationId(c.type, c.peer);
        v.type = c.type;
        v.unreadCount = c.unread;
        v.lastMessage = c.last;
        if (c.type == V2TIMConversation.V2TIM_GROUP) {
            Group g = groups.get(c.peer);
            v.groupID = c.peer;
            v.showName = g == null || isEmpty(g.info.groupName) ? c.peer : g.info.groupName;
            v.faceUrl = g == null ? "" : g.info.faceUrl;
        } else {
            V2TIMUserFullInfo p = user(c.peer).profile;
            v.userID = c.peer;
            v.showName = isEmpty(p.nickName) ? c.peer : p.nickName;
            v.faceUrl = p.faceUrl;
        }
        return v;
    }

    private static String conversationId(int type, String peer) {
        return (type == V2TIMConversation.V2TIM_GROUP ? "group_" : "c2c_") + peer;
    }

    private static String chatKey(String me, int type, String target) {
        if (type == V2TIMConversation.V2TIM_GROUP) {
            return "group:" + target;
        }
        return me.compareTo(target) < 0 ? "c2c:" + me + "|" + target : "c2c:" + target + "|" + me;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
