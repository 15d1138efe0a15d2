/*
 * Shows a bottom-sheet list of administrative districts to pick from. The constructor sets the
 * sheet's peek height, asks a CommonPresenter backed by OpportunityModel for the SELECT_ADDRESS
 * list, and registers itself as its own select listener. The loaded list is handled in netSuccess
 * under the same request code. Each AddressResult there becomes a SimpleSelectItem with its id,
 * district name and a default icon, and then the list data is replaced and refreshed. show sizes
 * the window after the superclass shows it.
 */
package com.example.quanziapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.example.quanziapp.R;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.AddressResult;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.DisplayUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.LinkedList;
import java.util.List;

/**
 * describe : 行政区域选择器
 */

public class AddressSelectDialog extends SimpleSelectDialog implements SimpleSelectDialog.SimpleSelectListener {


    public CommonPresenter mPresenter;
    public AddressSelectDialog(@NonNull Context context) {
        super(context);
        initHeiht();
        initDataSource();
        setSimpleSelectListener(this);

    }

    private void initHeiht() {
        // rootView is set by the superclass constructor, so this must run after super(). With
        // heightPixels of 2000, the peek height is 800, and the int cast truncates any fraction.
        BottomSheetBehavior.from((View) rootView.getParent()).setPeekHeight((int) (DisplayUtil.heightPixels * 0.4));
    }

    private void initDataSource() {
        mPresenter = new CommonPresenter(this, new OpportunityModel());
        mPresenter.getData(OpportunityModel.NetCode.SELECT_ADDRESS);
    }

    @Override
    public void select(final SimpleSelectItem item) {

    }

    @Override
    public void netSuccess(int requestType, Object[] results) {
        switch (requestType) {
            case OpportunityModel.NetCode.SELECT_ADDRESS:
                // results[0] must be a BaseListResponse whose data is a list of AddressResult; any
                // other request code is ignored.
                List<AddressResult> addressList = (List<AddressResult>) ((BaseListResponse) results[0]).getData();
                List<SimpleSelectItem> list = new LinkedList<>();
                for (AddressResult result : addressList) {
                    SimpleSelectItem item = new SimpleSelectItem();
                    item.setId(result.getId());
                    item.setItemName(result.getDistrict_name());
                    item.setIcon(R.mipmap.circle_default_icon);
                    list.add(item);
                }
                setDatas(list);
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // The window is full width, 67% of the screen height and anchored at the bottom. A
        // heightPixels of 2000 gives 1340 pixels, with fractions truncated by the int cast.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.heightPixels * 0.67));
        window.setGravity(Gravity.BOTTOM);
    }


}
