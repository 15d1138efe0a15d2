/*
 * A small centered dialog for naming a friend group in one of three modes, picked by the type
 * passed to the constructor: 1 asks for a new name, 2 edits an existing one and 3 confirms removal
 * of one. The constructor inflates the layout, binds the views and applies the texts for the mode.
 * Callers then pass the current name through setOldGroupName and set a ClickListener. On confirm,
 * modes 1 and 2 trim and validate the typed name and hand it to onSureClick, while any other mode
 * calls onDeleteSureClick; both paths dismiss only after the listener returns.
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

public class FriendGroupDialog extends Dialog {
    @BindView(R.id.add_friend_group)
    TextView addFriendGroup;
    @BindView(R.id.add_friend_group_hint)
    TextView addFriendGroupHint;
    @BindView(R.id.add_friend_group_edit)
    EditText addFriendGroupEdit;
    @BindView(R.id.add_friend_group_sure)
    TextView addFriendGroupSure;
    @BindView(R.id.add_friend_group_cancel)
    TextView addFriendGroupCancel;
    @BindView(R.id.divide_line)
    View divideLine;

    /**
     * Set once in the constructor and read by both initView and the confirm handler. A value other
     * than 1, 2 or 3 gets no mode texts, and on confirm it behaves as the removal mode.
     */
    int type;
    private String oldGroupName;

    /**
     * 命名规则  由中文/英文/数字/_组成
     */
    private String regex = "[\\u4e00-\\u9fa5A-Za-z0-9_]+";
    private ClickListener clickListener;

    public FriendGroupDialog(@NonNull Context context, int type) {
        super(context);
        this.type = type;
        initView();
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public String getOldGroupName() {
        return oldGroupName;
    }

    /**
     * Meant to be called after construction, because initView has already run by then. This call
     * is what puts the current name into the edit box, even when mode 3 has disabled the box.
     */
    public void setOldGroupName(String oldGroupName) {
        this.oldGroupName = oldGroupName;
        this.addFriendGroupEdit.setText(oldGroupName);
    }

    private void initView() {
        // The layout is inflated with a null parent, so the window's width and height are set
        // explicitly below.
        View view = LayoutInflater.from(Application1907.get07ApplicationContext()).inflate(R.layout.dialog_add_friend_group, null);
        setContentView(view);
        // Must come before any use of the view fields, which stay null until binding runs.
        ButterKnife.bind(this, view);
        getWindow().setLayout(DensityUtil.dip2px(280), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (this.type == 1) {
            addFriendGroup.setText("添加分组");
            addFriendGroupHint.setText("请输入新的分组名称");
            // Mode 1 hides the cancel button and its divider, which leaves confirm as the only
            // button.
            addFriendGroupCancel.setVisibility(View.GONE);
            divideLine.setVisibility(View.GONE);
        } else if (type == 2) {
            addFriendGroup.setText("编辑分组");
            addFriendGroupHint.setText("请输入新的分组名称");
            addFriendGroupEdit.setText(oldGroupName);
        } else if (type == 3) {
            addFriendGroup.setText("删除分组");
            addFriendGroupHint.setText("删除的分组名称");
            addFriendGroupEdit.setText(oldGroupName);
            addFriendGroupEdit.setEnabled(false);
        }
    }

    @OnClick({R.id.add_friend_group_sure, R.id.add_friend_group_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_friend_group_sure:
                if (type == 1 || type == 2) {
                    Editable text = addFriendGroupEdit.getText();
                    // Null, empty and whitespace-only input returns silently, with no toast, and
                    // the dialog stays open; for example "   " trims to "".
                    if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.toString().trim())) {
                        return;
                    } else {
                        String content = text.toString().trim();
                        // A name equal to this reserved literal is refused with a toast before the
                        // pattern is checked, and the dialog stays open.
                        if (TextUtils.equals("我的好友", content)) {
                            ToastUtil.showToast("分组名已存在", 1500);
                            return;
                        }
                        Pattern pattern = Pattern.compile(regex);
                        // matches() needs the whole trimmed string to fit the pattern. So "team_1"
                        // passes, but "team 1" or "team-1" fails on the inner space or hyphen and
                        // shows a toast instead of closing.
                        if (pattern.matcher(content)
                                .matches()) {
                            if (clickListener != null) {
                                clickListener.onSureClick(content);
                            }
                            dismiss();
                        } else {
                            ToastUtil.showToast("分组名不能包含特殊字符", 1500);
                        }
                    }
                } else {
                    // Reached for mode 3 and for any unrecognized type; no text is read or
                    // validated on this path.
                    if (clickListener != null)
                        clickListener.onDeleteSureClick();
                    dismiss();
                }
                break;
            case R.id.add_friend_group_cancel:
                dismiss();
                break;
        }
    }

    /**
     * The binding class wires clicks on the dialog's root view to this method.
     */
    @OnClick()
    public void onViewClicked() {

    }

    /**
     * Both callbacks have empty defaults, so an implementation can override only the one its mode
     * triggers.
     */
    public static interface ClickListener {
        default void onSureClick(String groupName) {
        }

        ;

        default void onDeleteSureClick() {
        }

        ;
    }
}
