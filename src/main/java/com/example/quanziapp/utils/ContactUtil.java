/*
 * Wraps the Tencent IM SDK's friendship and group managers to add and check friends and to create
 * groups, and opens ChatActivity for a group or one-to-one chat. Each SDK call is asynchronous: an
 * anonymous V2TIMValueCallback receives the outcome later. It shows toasts for known error codes
 * and forwards results to the caller's FriendListener or CircleListener when one is given. The
 * chat methods build a ChatInfo and pass it to ChatActivity in the intent.
 */
package com.example.quanziapp.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.quanziapp.activity.chat.ChatActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友、群组与聊天界面跳转
 */
public class ContactUtil {

    /**
     * 添加好友，不带申请理由
     *
     * @param userID
     */
    public static void addFriend(String userID, FriendListener friendListener) {
        // Delegates with a null wording, which the two-argument version treats as no application
        // reason.
        addFriend(userID, null, friendListener);
    }

    /**
     * 添加好友,添加理由
     *
     * @param userID
     * @param addWording    添加好友申请理由
     * @param friendListener
     */
    public static void addFriend(String userID, String addWording, final FriendListener friendListener) {
        // An empty or null userID returns silently, and the listener gets no callback.
        if (TextUtils.isEmpty(userID)) {
            return;
        }
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userID);
        application.setAddType(2);
        if (!TextUtils.isEmpty(addWording)) {
            application.setAddWording(addWording);
        }
        // Only result code 0 reaches addFriendSuccess. Every other code in onSuccess ends in a
        // toast with no listener call, while onError calls addFriendFail without a toast.
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            //添加好友成功回调
            public void onSuccess(V2TIMFriendOperationResult friendOperationResult) {
                int resultCode = friendOperationResult.getResultCode();
                // 判断请求加好友结果码
                switch (resultCode) {
                    case 0://成功
                        if (friendListener != null) {
                            friendListener.addFriendSuccess(friendOperationResult.getUserID());
                        }
                        break;
                    case 30010:
                        com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("您的好友数已达系统上限");
                        break;
                    case 30014:
                        com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("对方的好友数已达系统上限");
                        break;
                    case 30525:
                        com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("您已被被对方设置为黑名单");
                        break;
                    case 30001:
                        // Code 30001 is split by its result info: that exact string means the user
                        // is already a friend, and any other info gets the friend-limit toast.
                        if (TextUtils.equals(friendOperationResult.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                            com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("对方已是您的好友");
                            break;
                        } else {
                            com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("您的好友数已达系统上限");
                            break;
                        }
                    case 30539:// 等待好友审核同意
                        com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("等待好友审核同意");
                        break;
                    case 30515: //请求中的好友已经在自己的黑名单中
                        com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("被加好友在自己的黑名单中");
                        break;
                    case 30516:
                        com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastShortMessage("对方已禁止加好友");
                        break;
                    default:
                        // Codes not listed show the raw code and info joined by a space, such as
                        // "12345 someInfo", as a long toast.
                        com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastLongMessage(friendOperationResult.getResultCode() + " " + friendOperationResult.getResultInfo());
                        break;
                }
            }

            @Override
            public void onError(int i, String s) {
                if (friendListener != null) {
                    friendListener.addFriendFail();
                }
            }
        });
    }

    /**
     * 建群
     *
     * @param groupId    群ID
     * @param groupName  群名称
     * @param desc       群介绍
     * @param faceUrl    群头像URL
     */
    public static void createCircle(String groupId, String groupName, String desc, final String faceUrl, final CircleListener circleListener) {
        // Creates a public group with the caller's ID, name, introduction and avatar.
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType(V2TIMManager.GROUP_TYPE_PUBLIC); //设定为公开群
        info.setGroupName(groupName);
        info.setGroupID(groupId);
        info.setIntroduction(desc);
        info.setFaceUrl(faceUrl);

        // A null member list means no other members are added when the group is created.
        V2TIMManager.getGroupManager().createGroup(info, null,
                new V2TIMValueCallback<String>() {
                    //创建群成功回调
                    public void onSuccess(String groupID) {
                        if (circleListener != null){
                            circleListener.createCircleSuccess(groupID);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        // The toast is shown before the listener is told, so each failure produces
                        // both; 10016 and 10037 show the same message.
                        if (i == 10016) {
                            ToastUtil.showToast("可创建的群组数已达上限", 1500);
                        } else if (i == 10037) {
                            ToastUtil.showToast("可创建的群组数已达上限", 1500);
                        } else if (i == 10038) {
                            ToastUtil.showToast("群成员数量超过限制", 1500);
                        } else
                            ToastUtil.showToast("创建失败", 1500);
                        if(null != circleListener)circleListener.createCircleFail(i,s);
                    }
                });
    }

    /**
     * 建圈中圈，并拉入选中的成员
     */
    public static void createCircleInCircle(String groupName, String faceUrl, List<Integer> selectUser, final CircleListener circleListener) {
        // Unlike createCircle, this makes a work-type group without a group ID or introduction,
        // and its onError shows no toast, leaving failure handling to the listener.
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupType(V2TIMManager.GROUP_TYPE_WORK);
        info.setGroupName(groupName);
        info.setFaceUrl(faceUrl);

        List<V2TIMCreateGroupMemberInfo> memberList = new ArrayList<>();
        // selectUser must not be null; each integer ID becomes a string user ID, so 42 becomes
        // "42".
        for (int id : selectUser) {
            V2TIMCreateGroupMemberInfo v2TIMCreateGroupMemberInfo =new V2TIMCreateGroupMemberInfo();
            v2TIMCreateGroupMemberInfo.setUserID(id+"");
            memberList.add(v2TIMCreateGroupMemberInfo);
        }
        V2TIMManager.getGroupManager().createGroup(info, memberList, new V2TIMValueCallback<String>() {
            //创建群成功回调
            @Override
            public void onSuccess(String groupID) {
                if (circleListener != null){
                    circleListener.createCircleSuccess(groupID);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (circleListener != null){
                    circleListener.createCircleFail(i,s);
                }
            }
        });
    }

    /**
     * 聊天界面跳转
     *
     * @param context     上下文
     * @param id          id
     * @param chatName    聊天界面名称
     */
    public static void chatToGroup(Context context, String id, String chatName) {
        // ChatActivity receives the ChatInfo under the extra key "chatInfo", marked as a group
        // conversation.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        chatInfo.setId(id);
        chatInfo.setChatName(chatName);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 聊天界面跳转
     *
     * @param context     上下文
     * @param id          id
     * @param chatName    聊天界面名称
     */
    public static void chatToUser(Context context, String id, String chatName) {
        ChatInfo chatInfo = new ChatInfo();
        // Same as chatToGroup except the conversation type is one-to-one (C2C).
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(id);
        chatInfo.setChatName(chatName);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * All three callbacks have empty defaults, so callers override only the ones they use;
     * isFriend is fed by the static isFriend method.
     */
    public interface FriendListener{
        default void addFriendSuccess(String userID){

        }

        default void addFriendFail(){

        }

        default void isFriend(boolean is){

        }
    }

    /**
     * Both methods must be implemented; createCircleFail receives the SDK error code and
     * description.
     */
    public interface CircleListener{
        void createCircleSuccess(String groupID);
        void createCircleFail(int i,String s);
    }

    /**
     * Reports true only for result type 3 and false for any other type; on error the listener is
     * not called at all, so the caller gets no answer.
     */
    public static void isFriend(String userID,FriendListener friendListener) {
        V2TIMManager.getFriendshipManager().checkFriend(userID, 2, new V2TIMValueCallback<V2TIMFriendCheckResult>() {
            @Override
            public void onSuccess(V2TIMFriendCheckResult friendCheckResult) {
                if (friendListener != null){
                    // 3 表示双向好友
                    if (friendCheckResult.getResultType() == 3) {
                        friendListener.isFriend(true);
                    } else {
                        friendListener.isFriend(false);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }
}
