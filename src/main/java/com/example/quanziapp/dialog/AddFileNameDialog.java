/*
 * Asks the user for a file name, pre-filled with the current time, and hands a checked name to a
 * listener. initView inflates the layout, binds the views with ButterKnife and sets the default
 * text, then sizes the window. onViewClicked handles the three bound taps: the clear icon empties
 * the field, and cancel closes the dialog. Confirm trims the text and checks it against the
 * allowed character pattern. It also checks SharedPreferencesUtil for an existing ".wav" entry,
 * then calls onSureClick and dismisses. An invalid or duplicate name keeps the dialog open and
 * shows a toast.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.SharedPreferencesUtil;
import com.example.quanziapp.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * describe : 动作混音添加文件名字
 */
public class AddFileNameDialog extends Dialog {
    @BindView(R.id.add_file_name_hint)
    TextView addFileNameHint;
    @BindView(R.id.add_file_name_edit)
    EditText addFileNameEdit;
    @BindView(R.id.add_file_name_cancel)
    TextView addFileNameCancel;
    @BindView(R.id.divide_line)
    View divideLine;
    @BindView(R.id.add_file_name_sure)
    TextView addFileNameSure;
    @BindView(R.id.iv_name_cancel)
    ImageView ivNameCancel;
    /**
     * The default name built from this pattern contains only digits and hyphens, so it passes the
     * name pattern without edits.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    private ClickListener clickListener;
    /**
     * Allowed names are one or more characters from the given Chinese character range, ASCII
     * letters, digits or hyphens. matches() tests the whole string, so "mix 1" fails on its space
     * and "a_b" fails on its underscore.
     */
    private String regex = "[\\u4e00-\\u9fa5A-Za-z0-9-]+";

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public AddFileNameDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    @OnClick({R.id.add_file_name_cancel, R.id.add_file_name_sure, R.id.iv_name_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_name_cancel:
                addFileNameEdit.getText().clear();
                break;
            case R.id.add_file_name_cancel:
                dismiss();
                break;
            case R.id.add_file_name_sure:
                Editable text = addFileNameEdit.getText();
                //非空校验
                if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.toString().trim())) {
                    return;
                }
                String fileName = text.toString().trim();

                if (Pattern.compile(regex).matcher(fileName).matches()) { //合法
                    // The duplicate check appends ".wav", so typing "take1" looks up "take1.wav";
                    // a match shows a toast and keeps the dialog open.
                    if (SharedPreferencesUtil.exist(fileName + ".wav")) {
                        ToastUtil.showToast("存在同名文件", 1500);
                        return;
                    }
                    // Without a listener the name is dropped, but the dialog still closes.
                    if (clickListener != null) {
                        clickListener.onSureClick(fileName);
                    }
                    dismiss();
                } else {
                    ToastUtil.showToast("文件名不能包含特殊字符", 1500);
                }
                break;
            default:
                break;
        }
    }

    private void initView() {
        View inflate = LayoutInflater.from(Application1907.get07ApplicationContext()).inflate(R.layout.dialog_add_file_name , null);
        setContentView(inflate);
        // Binding must follow setContentView so that the lookups find the inflated views.
        ButterKnife.bind(this, inflate);

        addFileNameEdit.setText(simpleDateFormat.format(new Date()));
        addFileNameEdit.setSelection(addFileNameEdit.length());

        //dialog宽度
        getWindow().setLayout(DensityUtil.dip2px(280) , ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface ClickListener {
        /**
         * The default body does nothing, so an implementer that does not override it receives no
         * name.
         */
        default void onSureClick(String data){

        }
    }
}
