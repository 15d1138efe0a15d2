/*
 * Shows a two-column popup: the left list holds business categories fetched from the server, and
 * the right list holds the sub-entries of the checked category. Construction binds the views and
 * sends the category request. onSuccess passes error responses to onFailed and the rest to
 * netSuccess, which fills both lists. A left tap refills the right list, and a right tap passes
 * that sub-entry to the listener and dismisses the popup.
 */
package com.example.quanziapp.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.BusinessListResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 工作筛选弹窗
 */
public class BusinessPopupWindow extends BasePopupWindow implements ICommonView {
    private BusinessSelectListener businessSelectListener;
    @BindView(R.id.wv_dialog_business_list)
    ListView wvDialogBusinessList;
    @BindView(R.id.wv_dialog_business_sublist)
    ListView wvDialogBusinessSublist;
    public CommonPresenter mPresenter;
    /**
     * Server categories with a synthetic entry at index 0, so positions here match the rows of the
     * left list.
     */
    private List<BusinessListResult> businessListResultList;
    private ArrayAdapter<String> businessListAdapter, subBusinessListAdapter;
    private List<String> businessList, subBusinessList;
    /**
     * Category whose sub-entries fill the right list: index 0 after the first build, then the last
     * tapped category.
     */
    private BusinessListResult checkedBusinessListResult;

    public BusinessSelectListener getBusinessSelectListener() {
        return businessSelectListener;
    }

    public void setBusinessSelectListener(BusinessSelectListener businessSelectListener) {
        this.businessSelectListener = businessSelectListener;
    }

    public BusinessPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.popup_business_list);
        // Bound before initDataSource, since the response handlers work on these ListViews.
        ButterKnife.bind(this, popupView);
        initDataSource();
        setBackground(0);
        return popupView;
    }

    private void initDataSource() {
        mPresenter = new CommonPresenter(this, new AccountModel());
        mPresenter.getData(AccountModel.NetCode.BUSINESS_LIST, 1);
    }


    /**
     * Runs only for error-free responses. A null or empty category list leaves both ListViews
     * without adapters, and the synthetic entry is not added.
     */
    public void netSuccess(int requestId, Object[] args) {
        switch (requestId) {
            case AccountModel.NetCode.BUSINESS_LIST:
                BaseListResponse<List<BusinessListResult>> response = (BaseListResponse<List<BusinessListResult>>) args[0];
                businessListResultList = response.getData();
                if (businessListResultList != null && businessListResultList.size() > 0) {
                    buildBusinessList();
                    buildSubBusinessList();
                }
                break;
        }
    }

    private void buildBusinessList() {
        if (businessList == null) {
            businessList = new ArrayList<>();
            // Synthetic first category with id 0 and one id-0 sub-entry under the same label, so
            // picking it reports a BusinessResult with id 0.
            BusinessListResult tempAllBus = new BusinessListResult();
            tempAllBus.setId(0);
            tempAllBus.setName("全部");
            BusinessResult subBus = new BusinessResult();
            subBus.setId(0);
            subBus.setName("全部");
            List<BusinessResult> subList = new ArrayList<>();
            subList.add(subBus);
            tempAllBus.setSubBusinesses(subList);
            // Inserted into the server list itself so that indices line up with businessList. For
            // example, three server categories become four rows, with the synthetic one at
            // position 0.
            businessListResultList.add(0,tempAllBus);
            for (BusinessListResult result : businessListResultList) {
                businessList.add(result.getName());
            }
        }
        businessListAdapter = new ArrayAdapter<>(getContext(), R.layout.item_popup_list, R.id.tv_item_name, businessList);
        wvDialogBusinessList.setAdapter(businessListAdapter);
        wvDialogBusinessList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                checkedBusinessListResult = businessListResultList.get(position);
                buildSubBusinessList();
            }
        });
        //默认为第一个
        checkedBusinessListResult = businessListResultList.get(0);
    }

    /**
     * checkedBusinessListResult must already be set. The first call creates the adapter and the
     * row listener, and later calls refill the same list and notify the adapter.
     */
    private void buildSubBusinessList() {
        if (subBusinessList == null) {
            subBusinessList = new LinkedList<>();
            for (BusinessResult result : checkedBusinessListResult.getSubBusinesses()) {
                subBusinessList.add(result.getName());
            }
            subBusinessListAdapter = new ArrayAdapter<>(getContext(), R.layout.item_popup_list, R.id.tv_item_name, subBusinessList);
            wvDialogBusinessSublist.setAdapter(subBusinessListAdapter);
            wvDialogBusinessSublist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (businessSelectListener != null) {
                        // Indexes the checked category's sub-list, which matches the rows shown
                        // because the right list is refilled on every left tap.
                        businessSelectListener.onBusinessSelected(checkedBusinessListResult.getSubBusinesses().get(position));
                    }
                    dismiss();
                }
            });
        } else {
            // Refilled in place because the ArrayAdapter holds this same list instance.
            subBusinessList.clear();
            for (BusinessResult result : checkedBusinessListResult.getSubBusinesses()) {
                subBusinessList.add(result.getName());
            }
            subBusinessListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(int requestId, Object[] args) {
        // An error in the body is shown as a toast and then passed to onFailed, so netFailed sees
        // server errors the same way as transport failures.
        BaseResponse baseResponse = (BaseResponse) args[0];
        if (baseResponse.getError() != null) {
            ToastUtil.showToast(baseResponse.getError().getMessage());
            onFailed(requestId, new Exception(baseResponse.getError().getMessage()));
        } else {
            netSuccess(requestId, args);
        }
    }

    @Override
    public void onFailed(int requestId, Throwable throwable) {
        // Falls back to a fixed text when the throwable is null or its message is empty.
        LogUtil.errorLog("睚眦", "net work error: " + requestId + "error content" + (throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "不明错误类型"));
        netFailed(requestId, throwable);
    }

    public void netFailed(int requestId, Throwable throwable) {}

    public interface BusinessSelectListener {
        void onBusinessSelected(BusinessResult result);
    }
}
