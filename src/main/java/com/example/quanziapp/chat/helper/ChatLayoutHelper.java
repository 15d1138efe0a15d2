/*
 * Applies chat-screen customisation to a ChatLayout that the caller passes in. customizeChatLayout
 * reads the layout's message layout without changing it. It then takes the input layout and turns
 * on its audio-call and video-call options. The context is stored once by the constructor.
 */
package com.example.quanziapp.chat.helper;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

/**
 * 聊天界面定制帮助类
 */
public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    private Context mContext;

    public ChatLayoutHelper(Context context) {
        mContext = context;
    }


    public void customizeChatLayout(ChatLayout layout) {
        // MessageLayout 样例

        layout.getMessageLayout();


        // InputLayout 样例
        InputLayout inputLayout = layout.getInputLayout();

        inputLayout.enableAudioCall();
        inputLayout.enableVideoCall();


    }



}
