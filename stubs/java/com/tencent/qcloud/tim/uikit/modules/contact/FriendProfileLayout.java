/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.ImStore;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * A friend's profile: name and id, a 发送消息 button that hands the contact to the listener and
 * a 删除好友 button that ends the friendship in the IM store, then tells the listener.
 */
public class FriendProfileLayout extends LinearLayout {
    /** What the two buttons report. */
    public interface OnButtonClickListener {
        void onStartConversationClick(ContactItemBean info);

        void onDeleteFriendClick(String id);
    }

    private final TextView nameView;
    private final TextView idView;
    private ContactItemBean contact;
    private OnButtonClickListener listener;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        nameView.setTextSize(18);
        addView(nameView);
        idView = new TextView(context);
        addView(idView);
        Button chat = new Button(context);
        chat.setText("发送消息");
        chat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contact != null && listener != null) {
                    listener.onStartConversationClick(contact);
                }
            }
        });
        addView(chat);
        Button delete = new Button(context);
        delete.setText("删除好友");
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFriend();
            }
        });
        addView(delete);
    }

    /** Shows a {@link ContactItemBean}; other data is ignored. A missing nickname is read from the store. */
    public void initData(Object data) {
        if (!(data instanceof ContactItemBean)) {
            return;
        }
        contact = (ContactItemBean) data;
        if (contact.getNickname() == null) {
            contact.setNickname(ImStore.getUserProfile(contact.getId()).getNickName());
        }
        String remark = contact.getRemark();
        nameView.setText(remark != null && !remark.isEmpty() ? remark : contact.getNickname());
        idView.setText("ID：" + contact.getId());
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    private void deleteFriend() {
        if (contact == null) {
            return;
        }
        final String id = contact.getId();
        ImStore.deleteFriend(id, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.toastShortMessage("删除成功");
                if (listener != null) {
                    listener.onDeleteFriendClick(id);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("删除失败：" + desc);
            }
        });
    }
}
