/*
 * A list popup that fetches the address list once when it is built and lets the user pick one
 * entry. The constructor wires the adapter's click handlers, attaches the adapter, then creates a
 * presenter over OpportunityModel and requests SELECT_ADDRESS. The reply comes back through
 * onSuccess, which sends error responses to onFailed and data to netSuccess. netSuccess puts a
 * "全部" entry at the head of the list and feeds it to the adapter. Tapping a row or one of its
 * child views reports that entry to the AddressSelectListener, if one is set, and closes the
 * popup.
 */
package com.example.quanziapp.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.adapter.AddressSelectAdapter;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.AddressResult;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.LogUtil;
import com.example.quanziapp.utils.ToastUtil;

import java.util.List;

/**
 * 地址选择的弹窗
 */
public class AddressSelectPopupWindow extends ListSelectWindow implements ICommonView {

    private AddressSelectAdapter mAddressAdapter;
    public CommonPresenter mPresenter;
    private List<AddressResult> addressList;

    public AddressSelectListener getAddressSelectListener() {
        return addressSelectListener;
    }

    public void setAddressSelectListener(AddressSelectListener addressSelectListener) {
        this.addressSelectListener = addressSelectListener;
    }

    private AddressSelectListener addressSelectListener;

    public AddressSelectPopupWindow(Context context) {
        super(context);
        // addressList is still null at this point; rows appear only after netSuccess supplies the
        // data.
        mAddressAdapter = new AddressSelectAdapter(addressList);
        // Item clicks and child clicks behave the same. position indexes addressList, which holds
        // the 全部 entry at index 0.
        mAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != addressSelectListener){
                    addressSelectListener.onAddressSelect(addressList.get(position));
                }
                dismiss();
            }
        });
        mAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != addressSelectListener){
                    addressSelectListener.onAddressSelect(addressList.get(position));
                }
                dismiss();
            }
        });
        setAdapter(mAddressAdapter);
        mPresenter = new CommonPresenter<>(this, new OpportunityModel());
        mPresenter.getData(OpportunityModel.NetCode.SELECT_ADDRESS);
    }

    @Override
    public void onSuccess(int code, Object[] args) {
        BaseResponse baseResponse = (BaseResponse) args[0];
        // A response that carries an error object is shown as a toast and then handled as a
        // failure with that message, so netSuccess only sees responses without one.
        if (baseResponse.getError()!=null){
            ToastUtil.showToast(baseResponse.getError().getMessage());
            Exception exception = new Exception(baseResponse.getError().getMessage());
            onFailed(code,exception);
        }else {
            netSuccess(code, args);
        }
    }

    @Override
    public void onFailed(int code, Throwable e) {
        // Falls back to 不明错误类型 when the throwable is null or its message is empty.
        LogUtil.errorLog("睚眦","net work error: " + code
                + "error content" + (e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "不明错误类型"));
        netFailed(code, e);
    }

    public void netSuccess(int code, Object[] args) {
        switch (code) {
            case OpportunityModel.NetCode.SELECT_ADDRESS:
                // Example: a reply with 3 addresses leaves 4 entries, the first being a new
                // AddressResult whose only field set here is the district name 全部.
                addressList = (List) ((BaseListResponse) args[0]).getData();
                AddressResult addressResult = new AddressResult();
                addressResult.setDistrict_name("全部");
                addressList.add(0, addressResult);
                if (mAddressAdapter!=null){
                    mAddressAdapter.setNewData(addressList);
                }
                break;
        }
    }

    /**
     * Failures get no handling beyond the log written in onFailed.
     */
    public void netFailed(int code, Throwable e) {
    }

    public interface AddressSelectListener{
        //地址选择回调
        void onAddressSelect(AddressResult address);
    }
}
