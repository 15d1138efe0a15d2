/*
 * A bottom-sheet picker that fetches services with the SELECT_SERVICE request. Each returned
 * ServiceSelectResult is listed as a SimpleSelectItem built from its id, title and pictures. Peek
 * height and window size match the project picker. This dialog has no empty-list handling and no
 * listener of its own.
 */
package com.example.quanziapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.ServiceSelectResult;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.DisplayUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.LinkedList;
import java.util.List;

public class ServiceSelectDialog extends SimpleSelectDialog {
    public CommonPresenter mPresenter;

    public ServiceSelectDialog(@NonNull Context context) {
        super(context);
        initHeiht();
        initDataSource();
    }

    private void initHeiht() {
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) rootView.getParent());
        // 40% of heightPixels, truncated toward zero; a 2400-pixel screen peeks at 960.
        behavior.setPeekHeight((int) (DisplayUtil.heightPixels * 0.4));
    }

    private void initDataSource() {
        mPresenter = new CommonPresenter(this, new OpportunityModel());
        mPresenter.getData(OpportunityModel.NetCode.SELECT_SERVICE);
    }

    @Override
    public void netSuccess(int requestId, Object[] result) {
        // Responses for other request ids are ignored. An empty list is passed on as is, with no
        // placeholder and no dismiss, unlike the project picker.
        if (requestId == OpportunityModel.NetCode.SELECT_SERVICE) {
            List<ServiceSelectResult> responseData = (List<ServiceSelectResult>) ((BaseListResponse) result[0]).getData();
            List<SimpleSelectItem> datas = new LinkedList<>();
            for (ServiceSelectResult item : responseData) {
                SimpleSelectItem selectItem = new SimpleSelectItem();
                selectItem.setId(item.getId()).setItemName(item.getTitle()).setIcon(item.getPictures());
                datas.add(selectItem);
            }
            setDatas(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void netFailed(int requestId, Throwable error) {
        super.netFailed(requestId, error);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Full width and pinned to the bottom; a 2400-pixel screen gives a window 2400 × 0.67 =
        // 1608 pixels tall.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.heightPixels * 0.67));
        window.setGravity(Gravity.BOTTOM);
    }
}
