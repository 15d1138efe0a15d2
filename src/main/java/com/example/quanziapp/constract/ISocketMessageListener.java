package com.example.quanziapp.constract;

import com.example.quanziapp.bean.result.LiveReceiveGiftResult;
import com.example.quanziapp.bean.result.LiveroomUpdateUserResult;
import com.example.quanziapp.livetools.msg.TCSimpleUserInfo;

/**
 * describe : socket消息回调,根据类型
 */
public interface ISocketMessageListener {
    // 链接服务器成功
    void onConnect(boolean connected);

    // 链接服务器失败
    void onDisConnect();

    // 系统消息
    void onSystemMessage(String message);

    // 更新主播信息
    void onUpdateAuchor(int fansNum);

    /**
     * 直播管理员关闭直播间
     */
    void onAnchorExit();

    // 房间公告消息
    void onRoomNotice(String content, String color);

    //更新用户信息回调
    void onUpdateUser(LiveroomUpdateUserResult result);

    // 更新观众数量
    void onUpdateAudienceNum(int num);

    // 房间消息
    void onRoomEnter(TCSimpleUserInfo userInfo,String message);
    //退出直播间消息
    void onRoomExit(TCSimpleUserInfo userInfo);

    // 收到礼物
    void onReceiverGift(LiveReceiveGiftResult result ,TCSimpleUserInfo userInfo);

    /**
     * 常规消息
     * @param userInfo 发送者信息
     */
    void onGeneralMsg(TCSimpleUserInfo userInfo, String content, String color, boolean isBarrage);

}
