/*
 * A bottom popup that lists the user's experience entries and lets them pick one as the business
 * card. Callers construct it with an Activity, then call init to inflate and bind the layout and
 * create the presenter over MineModel, then initView with the list, then showMoreWindow. Tapping a
 * row moves the single check mark. Confirming sends SELECT_WORK_CARD with the chosen entry's id,
 * and a successful reply hands the chosen entry and the full list to the
 * IOnIndustrySelectInterface callback. The popup passes itself to CommonPresenter, gets replies in
 * onSuccess and onFailed, and dims the host Activity's window while shown.
 */
package com.example.quanziapp.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.UserIdentityAuthActivity;
import com.example.quanziapp.activity.UserIndustryEditctivity;
import com.example.quanziapp.adapter.UserExperienceAdapter;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.bean.result.UserExperienceResult;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.ProgressDialog;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.ItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BusinessCardPopuplayout extends PopupWindow implements ICommonPresenter {

    Activity mContext;
    @BindView(R.id.tvGotoExperience)
    TextView tvGotoExperience;
    @BindView(R.id.mRecycleviewExperience)
    RecyclerView mRecycleviewExperience;

    private int mWidth, mHeight;
    /**
     * Index of the checked entry, or -1 when none is checked. init resets it, and initView sets it
     * from the first entry whose check flag is 1.
     */
    private int currentCheckedPosition;
    private UserExperienceAdapter mUserExperienceAdapter;
    private List<UserExperienceResult> mExperienceList;
    private IOnIndustrySelectInterface mIOnIndustrySelectInterface;

    public CommonPresenter mPresenter;
    private ProgressDialog dialog;

    /**
     * Only stores the Activity. init must run before any other method, because the views, dialog
     * and presenter are created there.
     */
    public BusinessCardPopuplayout(Activity context) {
        this.mContext = context;
    }

    public void init() {
        setClippingEnabled(false);
        mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is fixed at 294 dp converted to pixels, and width fills the parent.
        mHeight = DensityUtil.dip2px(294);
        //设置弹出窗体的宽和高
        this.setWidth(mWidth);
        this.setHeight(mHeight);
        this.setAnimationStyle(R.style.take_photo_anim);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_business_card_select, null);
        this.setContentView(view);
        ButterKnife.bind(this, view);

        this.setOutsideTouchable(true);
        // Being focusable and outside-touchable lets a tap outside close the window; that goes
        // through the overridden dismiss, which restores the window alpha.
        this.setFocusable(true);
        currentCheckedPosition = -1;

        dialog = new ProgressDialog(mContext, "");

        mPresenter = new CommonPresenter(this, new MineModel());

    }

    public void showMoreWindow(View anchor) {
        // 设置背景颜色变暗
        backgroundAlpha(0.5f);
        this.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        backgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * Changes the host Activity's window alpha and sets FLAG_DIM_BEHIND on that window.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void initView(List<UserExperienceResult> experienceList) {
        this.mExperienceList = experienceList;

        if (mExperienceList != null && mExperienceList.size() > 0) {
            for (int i = 0; i < mExperienceList.size(); i++) {
                // Stops at the first entry with check 1. If none has it, currentCheckedPosition
                // keeps the value it already had.
                if (mExperienceList.get(i).getCheck() == 1) {
                    currentCheckedPosition = i;
                    break;
                }
            }

            tvGotoExperience.setVisibility(View.GONE);

            // The adapter, divider and layout manager are set up only once; later calls only swap
            // the data, so a second divider is never added.
            if (mUserExperienceAdapter == null) {
                mUserExperienceAdapter = new UserExperienceAdapter(this.mExperienceList);
                mUserExperienceAdapter.setCheckedShow(true);

                mRecycleviewExperience.addItemDecoration(new ItemDecoration(mContext, mContext.getResources().getColor(R.color.default_bgcolor), 0, 1));
                mRecycleviewExperience.setLayoutManager(new LinearLayoutManager(mContext));
                mRecycleviewExperience.setAdapter(mUserExperienceAdapter);
            } else {
                mUserExperienceAdapter.setNewData(this.mExperienceList);
            }

            // Set again on each call with a non-empty list. It reads mExperienceList when a click
            // happens, so it sees the latest list.
            mUserExperienceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tvAuthStatus://行业身份认证
                            // A status above 0 blocks a new identity request and only shows a
                            // toast.
                            if (mExperienceList.get(position).getStatus() > 0) {
                                ToastUtil.showToast("已认证或审核中..", 1500);
                                return;
                            }

                            UserIdentityAuthActivity.forward(mContext, position);

                            break;
                        case R.id.tvEdit://编辑行业

                            // Editing opens the editor for this entry and closes the popup, while
                            // the auth branch leaves the popup open.
                            UserIndustryEditctivity.forward(mContext, position, mExperienceList.get(position));

                            dismiss();

                            break;
                        case R.id.llayExperience://选中行业
                            // Clears every check flag and then sets the tapped one, so exactly one
                            // entry ends up checked; setNewData redraws the rows.
                            currentCheckedPosition = position;
                            for (UserExperienceResult userExperienceResult : mExperienceList) {
                                userExperienceResult.setCheck(0);
                            }
                            mExperienceList.get(position).setCheck(1);

                            mUserExperienceAdapter.setNewData(mExperienceList);
                            break;
                    }
                }
            });
        } else {
            tvGotoExperience.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvCommite, R.id.tvCancel, R.id.tvGotoExperience})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGotoExperience://添加行业经验
                // Passes position -1 and no entry, unlike the edit path, which passes a real
                // position and entry.
                UserIndustryEditctivity.forward(mContext,-1,null);

                dismiss();
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvCommite:

                // With no list there is nothing to pick, so confirming just closes the popup.
                if (mExperienceList == null || mExperienceList.size() == 0) {
                    dismiss();

                    return;
                }

                // Rejects both no selection (-1) and an index left over from a longer list.
                if (currentCheckedPosition == -1 || mExperienceList.size() <= currentCheckedPosition) {
                    ToastUtil.showToast("请选择名片", 1500);
                    return;
                }

                // The progress dialog stays up until onSuccess or onFailed closes it.
                dialog.show();

                // Code 23 is handled by MineModel and sends the chosen entry's id. The result comes
                // back in onSuccess.
                mPresenter.getData(MineModel.NetCode.SELECT_WORK_CARD, mExperienceList.get(currentCheckedPosition).getId());

                break;
        }
    }

    public void release() {
        // Requires init to have run, since that is where mPresenter is created.
        mPresenter.clear();
    }

    public void setIOnIndustrySelectInterface(IOnIndustrySelectInterface mIOnIndustrySelectInterface) {
        this.mIOnIndustrySelectInterface = mIOnIndustrySelectInterface;
    }

    @Override
    public void onSuccess(int code, Object[] args) {
        dialog.dismiss();

        switch (code) {
            case MineModel.NetCode.SELECT_WORK_CARD:
                // Reads currentCheckedPosition when the reply arrives.
                // setIOnIndustrySelectInterface must have been called before confirming.
                mIOnIndustrySelectInterface.onIndustryResult(mExperienceList.get(currentCheckedPosition), mExperienceList);
                dismiss();

                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(int code, Throwable e) {
        // On failure only the dialog closes; the popup stays open and nothing is reported to the
        // callback.
        dialog.dismiss();
    }

    /**
     * Empty: disposables passed here are not kept, and getData does nothing.
     */
    @Override
    public void addObserver(Disposable disposable) {

    }

    @Override
    public void getData(int code, Object[] args) {

    }

    public interface IOnIndustrySelectInterface {
        void onIndustryResult(UserExperienceResult experienceResult, List<UserExperienceResult> list);
    }
}
