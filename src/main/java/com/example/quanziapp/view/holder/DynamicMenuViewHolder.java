/*
 * A bottom popup menu over an Activity that offers a car option and a delete option for one item.
 * showMoreWindow shows the car row only for certain roles, dims the host window to half alpha and
 * places the popup at the bottom with a y offset. The overridden dismiss restores full alpha.
 * Option taps go to an IOnDynamicItemClickInterface, which must be set before the popup is shown,
 * and then close the popup.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.utils.LogUtil;

public class DynamicMenuViewHolder extends PopupWindow {

    @BindView(R.id.tvCar)
    TextView tvCar;
    @BindView(R.id.viewLine)
    View viewLine;

    /**
     * An Activity is needed because the dim is applied to its window attributes.
     */
    Activity mContext;
    private int mWidth;
    private int mHeight;


    private IOnDynamicItemClickInterface mIOnDynamicItemClickInterface;

    public DynamicMenuViewHolder(Activity context) {
        this.mContext = context;
        init();
    }

    public void init() {
        // With clipping turned off, the popup may be placed partly outside the screen bounds.
        setClippingEnabled(false);
        mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setWidth(mWidth);
        setHeight(mHeight);
        setAnimationStyle(R.style.take_photo_anim);
        // The content is inflated and bound here, so tvCar and viewLine are ready once the
        // constructor returns.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dynamic_menu, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // These settings let the popup close on an outside tap or a back press, and both of those
        // paths go through the overridden dismiss.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * PopupWindow消失
     */
    @Override
    public void dismiss() {
        // Full alpha is restored before the window closes, so every way of dismissing undoes the
        // dim that showMoreWindow set.
        backgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * 改变背景颜色透明度
     */
    public void backgroundAlpha(float alpha) {
        // This changes the host Activity's whole window: 1f restores it, and 0.5f, as used by
        // showMoreWindow, shows it at half opacity behind the popup.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void showMoreWindow(View v, int role, int y) {

        LogUtil.errorLog("xunijiangao" + role + "");
        // The car option and its divider show only for role 5 or -1; any other role hides both
        // with GONE, which shrinks the menu to the delete option alone.
        if (role == 5 || role == -1) {
            tvCar.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            tvCar.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        backgroundAlpha(0.5f);
        // With BOTTOM gravity, y is the offset up from the bottom edge, so 0 sits the menu on the
        // bottom of the screen.
        showAtLocation(v, Gravity.BOTTOM, 0, y);
    }

    @OnClick({R.id.tvCar, R.id.tvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCar:
                // The callback runs before dismiss, so the host window is still dimmed while the
                // callback runs.
                mIOnDynamicItemClickInterface.onItemCarClick();
                dismiss();
                break;
            case R.id.tvDelete:
                mIOnDynamicItemClickInterface.onItemDeleteClick();
                dismiss();
                break;
        }
    }

    public void setIOnDynamicItemClickInterface(IOnDynamicItemClickInterface mIOnDynamicItemClickInterface) {
        this.mIOnDynamicItemClickInterface = mIOnDynamicItemClickInterface;
    }

    public interface IOnDynamicItemClickInterface {
        void onItemCarClick();

        void onItemDeleteClick();
    }
}
