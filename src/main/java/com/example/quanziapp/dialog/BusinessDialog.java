/*
 * Shows a bottom-sheet picker with two linked wheels, one for job groups and one for the jobs
 * inside the selected group. The constructor creates a presenter, inflates and binds the layout,
 * and then requests the group list. netSuccess fills the wheels once data arrives. Turning the
 * group wheel reloads the sub-wheel and resets its choice to the first item. Confirm hands the
 * current job and its group to the registered listener and then dismisses.
 */
package com.example.quanziapp.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseBottomSheetDialog;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.BusinessListResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.model.AccountModel;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BusinessDialog extends BaseBottomSheetDialog implements ICommonView {

    /**
     * Its callbacks arrive through netSuccess and netFailed, because this dialog is passed in as
     * the ICommonView.
     */
    public CommonPresenter mPresenter;

    @BindView(R.id.tv_dialog_business_cancel)
    TextView tvDialogBusinessCancel;
    @BindView(R.id.tv_dialog_business_confirm)
    TextView tvDialogBusinessConfirm;
    @BindView(R.id.wv_dialog_business_list)
    LoopView wvDialogBusinessList;
    @BindView(R.id.wv_dialog_business_sublist)
    LoopView wvDialogBusinessSublist;

    private List<BusinessListResult> businessListResultList; // 职位组数据
    private List<String> businessList; // 职位列表
    private List<String> subBusinessList; // 子职位列表
    /**
     * Stays null until a non-empty list arrives, so until then confirm only dismisses.
     */
    private BusinessListResult checkedBusinessListResult; // 被选中的职位组
    private BusinessResult checkedBusinessResult; // 被选中的职位
    private BusinessSelectListener businessSelectListener; //职位选中的回调监听器

    /**
     * The order matters: the presenter must exist before initData uses it, and the views must be
     * bound before any response fills the wheels.
     */
    public BusinessDialog(@NonNull Context context) {
        super(context);
        initDataSource();
        initView();
        initData();
    }

    /**
     * 只选择职位组，隐藏子职位滚轮
     */
    public void setGroupSelect(){
        // Confirm still reports a job; with the sub-wheel hidden, that job stays the group's first
        // sub-item chosen by buildSubBusinessList.
        wvDialogBusinessSublist.setVisibility(View.GONE);
    }

    private void initDataSource() {
        mPresenter = new CommonPresenter(this, new AccountModel());
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_business,null);
        setContentView(view);
        ButterKnife.bind(this,view);
    }

    private void initData() {
        mPresenter.getData(AccountModel.NetCode.BUSINESS_LIST, 1);
    }

    private void buildBusinessList(){
        // The group names are collected only on the first build; later calls just reset the
        // checked group to index 0.
        if (businessList == null) {
            businessList = new ArrayList<>();
            for(BusinessListResult businessListResult : businessListResultList){
                businessList.add(businessListResult.getName());
            }
        }
        checkedBusinessListResult = businessListResultList.get(0); // 默认选中第一个职业组
    }

    private void buildSubBusinessList(){
        // The list is cleared and refilled rather than replaced, so the wheel keeps the same list
        // object it was given. For example, a group with sub-jobs A and B leaves ["A","B"] in it,
        // and checkedBusinessResult points at A.
        if (subBusinessList == null) {
            subBusinessList = new LinkedList<>();
            for (BusinessResult businessResult : checkedBusinessListResult.getSubBusinesses()) {
                subBusinessList.add(businessResult.getName());
            }
        } else {
            subBusinessList.clear();
            for (BusinessResult businessResult : checkedBusinessListResult.getSubBusinesses()) {
                subBusinessList.add(businessResult.getName());
            }
        }
        checkedBusinessResult = checkedBusinessListResult.getSubBusinesses().get(0); // 默认第一个子职位
    }

    /**
     * loopView的视图设置
     */
    private void buildWheelView() {
        wvDialogBusinessList.setItems(businessList);
        wvDialogBusinessList.setInitPosition(0);
        wvDialogBusinessList.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel index maps straight onto businessListResultList, because businessList
                // was built from it in the same order.
                checkedBusinessListResult = businessListResultList.get(index);
                resetSubSubBusinessList(); // 重置子职位组
            }
        });
        // This rebuilds the sub-list for the default first group and hands it to the sub-wheel.
        initSubSubBusinessList();
        wvDialogBusinessSublist.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is read against the group that is checked at that moment, so it
                // follows whichever group the first wheel last selected.
                checkedBusinessResult = checkedBusinessListResult.getSubBusinesses().get(index);
            }
        });
    }

    /**
     * 使用联动滚轮时，需要实时更改数据
     */
    private void initSubSubBusinessList(){
        buildSubBusinessList();
        wvDialogBusinessSublist.setItems(subBusinessList);
        wvDialogBusinessSublist.setInitPosition(0);
    }

    private void resetSubSubBusinessList(){
        // Moves the sub-wheel back to 0 so its position matches checkedBusinessResult, which
        // buildSubBusinessList resets to the first sub-item.
        wvDialogBusinessSublist.setCurrentPosition(0);
        buildSubBusinessList();
        wvDialogBusinessSublist.setItems(subBusinessList);
    }

    @Override
    public void netSuccess(int requestCode, Object[] response) {
        if (requestCode == AccountModel.NetCode.BUSINESS_LIST){
            // response[0] is assumed to be the list response for this request code; the cast is
            // unchecked.
            BaseListResponse<List<BusinessListResult>> baseListResponse = (BaseListResponse<List<BusinessListResult>>) response[0];
            businessListResultList = baseListResponse.getData();
            // An empty or null list leaves the wheels unfilled and the selection null.
            if (businessListResultList != null && businessListResultList.size() > 0){
                buildBusinessList();
                buildSubBusinessList();
                buildWheelView();
            }
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable t) {

    }

    @OnClick({R.id.tv_dialog_business_cancel, R.id.tv_dialog_business_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_business_cancel: // 取消事件
                dismiss();
                break;
            case R.id.tv_dialog_business_confirm: // 确认事件
                // Both listener calls need checkedBusinessResult, so nothing is reported before
                // data has loaded.
                if (businessSelectListener != null && checkedBusinessResult != null){
                    businessSelectListener.onBusinessSelected(checkedBusinessResult);
                    businessSelectListener.onBusinessGroupSelected(checkedBusinessListResult);
                }
                dismiss();
                break;
        }
    }

    public interface BusinessSelectListener{
        void onBusinessSelected(BusinessResult businessResult);
        void onBusinessGroupSelected(BusinessListResult businessListResult);
    }

    public void setBusinessSelectListener(BusinessSelectListener businessSelectListener) {
        this.businessSelectListener = businessSelectListener;
    }

}
