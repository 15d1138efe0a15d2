/*
 * A bottom-sheet dialog that lets the user pick one district from a wheel and hands the matching
 * AddressResult to a registered listener. The constructor builds a presenter over an
 * OpportunityModel, inflates and binds the layout, then requests SELECT_ADDRESS data. The reply
 * arrives in netSuccess, which keeps the address list and fills the wheel with one district name
 * per entry in the same order. Wheel scrolling updates currentIndex, which confirm uses to pick
 * from that same list.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseBottomSheetDialog;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonView;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.AddressResult;
import com.example.quanziapp.constract.IOnAddressSelectClickListener;
import com.example.quanziapp.model.OpportunityModel;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

//地址选择器弹框
public class AddressSelectViewHolder extends BaseBottomSheetDialog implements ICommonView {

    @BindView(R.id.mLoopViewAddress)
    LoopView wvDialogBusinessList;

    private CommonPresenter mPresenter;
    private List<AddressResult> addressList;
    private List<String> strings;
    /**
     * Index shared by the wheel rows and addressList; it stays -1 until a non-empty list has been
     * shown.
     */
    private int currentIndex = -1;
    IOnAddressSelectClickListener listener;

    /**
     * Order matters: the presenter must exist before initData sends its request, and the wheel
     * must be bound before a reply can fill it.
     */
    public AddressSelectViewHolder(Context context) {
        super(context);
        initDataSource();
        initView();
        initData();
    }

    private void initDataSource() {
        mPresenter = new CommonPresenter(this, new OpportunityModel());
    }

    private void initView() {
        View sheetView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_address_select_layout, null);
        setContentView(sheetView);
        // Binding to sheetView sets wvDialogBusinessList and hooks both buttons; without it the
        // wheel field stays null.
        ButterKnife.bind(this, sheetView);
    }

    private void initData() {
        // The result comes back through netSuccess under the same SELECT_ADDRESS type code.
        mPresenter.getData(OpportunityModel.NetCode.SELECT_ADDRESS, 1);
    }

    @Override
    public void netSuccess(int type, Object[] objects) {
        if (type == OpportunityModel.NetCode.SELECT_ADDRESS) {
            // objects[0] is cast to a BaseListResponse whose data is taken as the list of
            // AddressResult.
            addressList = (List) ((BaseListResponse) objects[0]).getData();
            initList();
        }
    }

    private void initList() {
        strings = new ArrayList<>();
        // Names are added in list order, so wheel row i maps to addressList.get(i); with three
        // addresses, choosing the third row later confirms addressList.get(2).
        for (AddressResult info : addressList) {
            strings.add(info.getDistrict_name());
        }
        LogUtils.e("strings.size" + strings.size());
        buildWheelView();
    }

    private void buildWheelView() {
        // An empty list leaves the wheel unfilled and currentIndex at -1.
        if (strings != null && strings.size() > 0) {
            wvDialogBusinessList.setItems(strings);
            wvDialogBusinessList.setInitPosition(0);
            // Matches the initial wheel position, so confirming without scrolling returns the
            // first address.
            currentIndex = 0;
            wvDialogBusinessList.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    currentIndex = index;
                }
            });
        }
    }

    @OnClick({R.id.tv_dialog_business_cancel, R.id.tv_dialog_business_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_business_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_business_confirm:
                // The wheel starts at position 0 and currentIndex follows it once the list is
                // filled; before that it stays -1, so confirming passes nothing to the listener
                // and only dismisses.
                if (currentIndex != -1 && addressList != null && addressList.size() > 0) {
                    listener.onClickListener(addressList.get(currentIndex));
                }
                dismiss();
                break;
        }
    }

    /**
     * Confirm calls this listener directly once a list has loaded, so set it before the dialog is
     * used.
     */
    public void setIOnAddressSelectClickListener(IOnAddressSelectClickListener listener) {
        this.listener = listener;
    }
}
