/*
 * A title-and-message dialog with left and right buttons whose labels callers can change. Title
 * and content can be given to the constructor or set later; init binds the views first and then
 * applies them. Each button asks the ButtonListener whether to keep the dialog open, and it closes
 * when the answer is false or no listener is set.
 */
package com.example.quanziapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.utils.DensityUtil;

public class SimpleContentDialog extends Dialog {

    /**
     * These fields are stored even when empty, but only non-empty values reach the views.
     */
    private String title;
    private String content;

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.bt_dialog_left)
    Button btDialogLeft;
    @BindView(R.id.bt_dialog_right)
    Button btDialogRight;

    ButtonListener buttonListener;

    public ButtonListener getButtonListener() {
        return buttonListener;
    }

    public void setButtonListener(ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public SimpleContentDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public SimpleContentDialog(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
        init();
    }


    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_simple_content, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // These calls run after binding because they write to the bound TextViews. With the
        // one-argument constructor both values are null, so the layout's own text stays.
        setTitle(title);
        setContent(content);
        // The width comes from DensityUtil.dip2px(320), and the height wraps the content.
        getWindow().setLayout(DensityUtil.dip2px(320), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Takes a String, so it overloads Dialog.setTitle(CharSequence) and changes the bound title
     * view, not the window title. Null or empty input leaves the previous text shown.
     */
    public void setTitle(String title) {
        this.title = title;
        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
    }

    public void setContent(String content) {
        this.content = content;
        if (!TextUtils.isEmpty(content)) {
            tvDialogContent.setText(content);
        }
    }

    /**
     * Unlike the title and content setters, these write any text straight to the button, including
     * null or empty.
     */
    public void setLeftButton(String text) {

        btDialogLeft.setText(text);
    }

    public void setRightButton(String text) {
        btDialogRight.setText(text);
    }


    /**
     * Both button ids share one handler that switches on the clicked view. The listener is read at
     * click time, so a replacement set after show still takes effect.
     */
    @OnClick({R.id.bt_dialog_left, R.id.bt_dialog_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_dialog_left:
                if (buttonListener != null) {
                    boolean isAnyMore = buttonListener.onLeftClickListener();
                    if (!isAnyMore)
                        dismiss();
                } else
                    dismiss();
                break;
            case R.id.bt_dialog_right:
                if (buttonListener != null) {
                    boolean isAnyMore = buttonListener.onRightClickListener();
                    if (!isAnyMore)
                        dismiss();
                } else
                    dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * @return true为做其他操作,不要dissmiss false做为普通的dismiss
     */
    public interface ButtonListener {
        boolean onLeftClickListener();

        boolean onRightClickListener();
    }
}
