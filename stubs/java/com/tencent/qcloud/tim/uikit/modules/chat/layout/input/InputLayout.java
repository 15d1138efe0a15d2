/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.ImStore;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/** The chat's input row: a text box and a 发送 button that sends the text through the IM store. */
public class InputLayout extends LinearLayout {
    private final EditText inputText;
    private ChatInfo chatInfo;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inputText = new EditText(context);
        inputText.setHint("输入消息");
        addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The chat the 发送 button sends to. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public EditText getInputText() {
        return inputText;
    }

    /** Audio calls are not part of this stand-in: nothing to enable. */
    public void enableAudioCall() {
    }

    /** Video calls are not part of this stand-in: nothing to enable. */
    public void enableVideoCall() {
    }

    private void send() {
        String text = inputText.getText().toString().trim();
        if (chatInfo == null || text.isEmpty()) {
            return;
        }
        ImStore.sendText(ImStore.getLoginUser(), chatInfo.getType(), chatInfo.getId(), text,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        inputText.setText("");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage("发送失败：" + desc);
                    }
                });
    }
}
