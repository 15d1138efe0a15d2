/*
 * A dialog with one edit box and a confirm button for naming a group chat. The constructor
 * inflates and binds the layout and sets the window width. On confirm, the trimmed text is checked
 * against the same character pattern the friend-group dialog uses, and a valid name goes to the
 * ClickListener before the dialog closes. Unlike that dialog, no name is reserved and there is no
 * cancel button.
 */
package com.example.quanziapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.ToastUtil;

import java.util.regex.Pattern;

public class GroupChatDialog extends Dialog {

    @BindView(R.id.add_chat_group)
    TextView addChatGroup;
    @BindView(R.id.add_chat_group_hint)
    TextView addChatGroupHint;
    @BindView(R.id.add_chat_group_edit)
    EditText addChatGroupEdit;
    /**
     * The confirm button reuses the friend-group id, so this layout must also define
     * add_friend_group_sure.
     */
    @BindView(R.id.add_friend_group_sure)
    TextView addFriendGroupSure;

    private ClickListener clickListener;
    /**
     * 命名规则  由中文/英文/数字/_组成
     */
    private String regex = "[\\u4e00-\\u9fa5A-Za-z0-9_]+";

    public GroupChatDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @OnClick({R.id.add_friend_group_sure})
    public void onViewClicked() {
        Editable text = addChatGroupEdit.getText();
        // Empty or whitespace-only input returns silently and leaves the dialog open.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.toString().trim())) {
            return;
        } else {
            String content = text.toString().trim();
            Pattern pattern = Pattern.compile(regex);
            // The whole string must match: "chat_2" closes the dialog, while "chat#2" keeps it
            // open and shows a toast.
            if (pattern.matcher(content)
                    .matches()) {
                if (clickListener != null) {
                    clickListener.onSureClick(content);
                }
                dismiss();
            } else {
                ToastUtil.showToast("群聊名不能包含特殊字符", 1500);
            }
        }
    }

    private void initView() {
        View view = LayoutInflater.from(Application1907.get07ApplicationContext()).inflate(R.layout.dialog_add_chat_group, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        getWindow().setLayout(DensityUtil.dip2px(280), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The empty default means implementers need not override it; with no listener set at all, a
     * valid name still closes the dialog.
     */
    public static interface ClickListener {
        default void onSureClick(String groupName) {
        }

        ;
    }
}
