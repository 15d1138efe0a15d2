/* Stand-in for Tencent IMSDK V2 (com.tencent.imsdk.v2; the served build needs native code): only the members this app calls. */
package com.tencent.imsdk.v2;

import java.util.List;

/** Friends, friend requests and friend groups of the logged-in user. */
public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        ImStore.call(callback, ImStore::getFriendList);
    }

    public void getFriendsInfo(final List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        ImStore.call(callback, () -> ImStore.getFriendsInfo(userIDList));
    }

    /**
     * Sends a friend request. Result code 0 when the other side had already asked (both are now
     * friends), 30539 when the request waits for the other side, 30001 when already friends.
     */
    public void addFriend(final V2TIMFriendAddApplication application,
                          V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        ImStore.call(callback, () -> ImStore.addFriend(application));
    }

    /** The 5.0.x form the app calls: result type 3 for friends, 0 otherwise. */
    public void checkFriend(final String userID, int checkType, V2TIMValueCallback<V2TIMFriendCheckResult> callback) {
        ImStore.call(callback, () -> ImStore.checkFriend(userID));
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        ImStore.call(callback, ImStore::getFriendApplicationList);
    }

    /** Accepts a received request: both users become friends. */
    public void acceptFriendApplication(final V2TIMFriendApplication application, int responseType,
                                        V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        ImStore.call(callback, () -> ImStore.acceptFriendApplication(application));
    }

    public void refuseFriendApplication(final V2TIMFriendApplication application,
                                        V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        ImStore.call(callback, () -> ImStore.refuseFriendApplication(application));
    }

    public void deleteFriendApplication(final V2TIMFriendApplication application, V2TIMCallback callback) {
        ImStore.call(callback, () -> ImStore.deleteFriendApplication(application));
    }

    /** Creates a friend group holding those of the users who are friends (30001: name taken). */
    public void createFriendGroup(final String groupName, final List<String> userIDList,
                                  V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        ImStore.call(callback, () -> ImStore.createFriendGroup(groupName, userIDList));
    }

    /** The friend groups with the given names, or all of them for null. */
    public void getFriendGroups(final List<String> groupNameList, V2TIMValueCallback<List<V2TIMFriendGroup>> callback) {
        ImStore.call(callback, () -> ImStore.getFriendGroups(groupNameList));
    }

    public void deleteFriendGroup(final List<String> groupNameList, V2TIMCallback callback) {
        ImStore.call(callback, () -> ImStore.deleteFriendGroup(groupNameList));
    }

    public void renameFriendGroup(final String oldName, final String newName, V2TIMCallback callback) {
        ImStore.call(callback, () -> ImStore.renameFriendGroup(oldName, newName));
    }

    public void addFriendsToFriendGroup(final String groupName, final List<String> userIDList,
                                        V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        ImStore.call(callback, () -> ImStore.addFriendsToFriendGroup(groupName, userIDList));
    }

    public void deleteFriendsFromFriendGroup(final String groupName, final List<String> userIDList,
                                             V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        ImStore.call(callback, () -> ImStore.deleteFriendsFromFriendGroup(groupName, userIDList));
    }
}
