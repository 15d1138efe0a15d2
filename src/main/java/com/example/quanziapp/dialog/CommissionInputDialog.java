/*
 * Asks for a commission amount in a dialog that only its buttons can close, and passes the entered
 * text to a listener. initView inflates and binds the layout and stretches the window to full
 * width. Tapping tvFalse hides the keyboard and dismisses the dialog. Tapping tvTrue hides the
 * keyboard, rejects empty or zero input with a toast, and otherwise calls onTrueClick and
 * dismisses.
 */
package com.example.quanziapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.utils.KeyboardktUtils;
import com.example.quanziapp.utils.ToastUtil;

public class CommissionInputDialog extends Dialog {
    @BindView(R.id.etPrice)
    EditText etPrice;

    private Context mContext;

    public void setOnInputDialogClickInterface(OnInputDialogClickInterface onInputDialogClickInterface) {
        this.onInputDialogClickInterface = onInputDialogClickInterface;
    }

    /**
     * Set through the setter; it is called only when the entered amount is accepted.
     */
    private OnInputDialogClickInterface onInputDialogClickInterface;


    public CommissionInputDialog(Context context) {
        super(context);
        this.mContext= context;
        initView();
    }

    public CommissionInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_release_commission_input, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // Back presses and outside taps do nothing, so the dialog stays open until one of its
        // buttons is tapped.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Full width, with the height following the content.
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    @OnClick({R.id.tvFalse, R.id.tvTrue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFalse:
                KeyboardktUtils.hideKeyboard(etPrice);
                dismiss();
                break;
            case R.id.tvTrue:
                KeyboardktUtils.hideKeyboard(etPrice);
                // Rejects empty text and any text that parses to 0, such as "0" or "00"; "50"
                // passes on.
                if (etPrice.getText().toString().isEmpty()||Integer.valueOf(etPrice.getText().toString())==0){
                    ToastUtil.showToast("请填写佣金金额");
                    // Keeps the dialog open so the user can correct the amount.
                    return;
                }
                // The raw text is passed on, not the parsed number, so "050" reaches the listener
                // as "050".
                onInputDialogClickInterface.onTrueClick(etPrice.getText().toString());
                dismiss();
                break;
        }
    }

    public interface OnInputDialogClickInterface {
        void onTrueClick(String price);
    }
}
