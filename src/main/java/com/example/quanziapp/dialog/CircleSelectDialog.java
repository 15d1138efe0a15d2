/*
 * Shows the user's followed circles as a bottom-sheet list and passes the tapped item to an outer
 * listener. The constructor sets the peek height and immediately requests the followed-circle list
 * through a presenter. netSuccess turns each followed topic into a list item and refreshes the
 * list. The list also gets a trailing entry with id -1. select forwards choices only when a
 * CircleSelectListener has been set.
 */
package com.example.quanziapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.quanziapp.R;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.FollowCircleReslult;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DisplayUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.LinkedList;
import java.util.List;

public class CircleSelectDialog extends SimpleSelectDialog implements SimpleSelectDialog.SimpleSelectListener{

    public CommonPresenter mPresenter;

    private CircleSelectListener circleSelectListener;

    public CircleSelectDialog(Context context) {
        super(context);
        // Runs before the request is sent, so rootView's parent is already sized when data
        // arrives.
        initHeiht();
        initDataSource();
        setSimpleSelectListener(this);
    }


    public CircleSelectListener getCircleSelectListener() {
        return circleSelectListener;
    }

    public void setCircleSelectListener(CircleSelectListener circleSelectListener) {
        this.circleSelectListener = circleSelectListener;
    }

    private void initHeiht(){
        // BottomSheetBehavior.from requires the parent of rootView to carry a bottom-sheet
        // behavior, or it throws.
        BottomSheetBehavior ivIconBehavior = BottomSheetBehavior.from((View) rootView.getParent());
        ivIconBehavior.setPeekHeight(((int) (0.4* DisplayUtil.heightPixels)));
    }

    private void initDataSource(){
        mPresenter = new CommonPresenter(this,new AccountModel());
        // The request is sent once from the constructor, not on each show.
        mPresenter.getData(AccountModel.NetCode.FOLLOW_CIRCLE_LIST);
    }

    @Override
    public void netSuccess(int requestCode, Object[] response) {
        if (requestCode == AccountModel.NetCode.FOLLOW_CIRCLE_LIST){
            // response[0] is cast unchecked to the list response expected for this request code.
            BaseListResponse<List<FollowCircleReslult>> followCircleReslultBaseListResponse = (BaseListResponse<List<FollowCircleReslult>>) response[0];

            List<FollowCircleReslult> followCircleReslultList = followCircleReslultBaseListResponse.getData();
            List<SimpleSelectItem> simpleSelectItems = new LinkedList<>();
            for (FollowCircleReslult followCircleReslult : followCircleReslultList){
                SimpleSelectItem simpleSelectItem = new SimpleSelectItem();
                // Each item takes its id, name and thumbnail from the nested topic, not from the
                // follow record.
                simpleSelectItem.setId(followCircleReslult.getTopic().getId());
                simpleSelectItem.setItemName(followCircleReslult.getTopic().getName());
                simpleSelectItem.setIcon(followCircleReslult.getTopic().getThumb());
                simpleSelectItems.add(simpleSelectItem);
            }
            setDatas(simpleSelectItems);

            // This entry is added to the same list object after setDatas, then the refresh is
            // requested; its id of -1 sets it apart from real topic ids.
            SimpleSelectItem simpleSelectItem = new SimpleSelectItem();
            simpleSelectItem.setId(-1);
            simpleSelectItem.setItemName("更多圈子");
            simpleSelectItem.setIcon(R.mipmap.circle_default_icon);
            simpleSelectItems.add(simpleSelectItem);

            notifyDataSetChanged();
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Sets the window to full width and 0.67 of DisplayUtil.heightPixels, so 1800 gives 1206,
        // and anchors it to the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.67* DisplayUtil.heightPixels));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void select(SimpleSelectItem item) {
        // Without an outer listener the tap is dropped.
        if (circleSelectListener != null){
            circleSelectListener.select(item);
        }
    }

    /**
     * Callers get select from SimpleSelectListener plus noFollowCircle; no code here calls
     * noFollowCircle.
     */
    public interface CircleSelectListener extends SimpleSelectListener{

        void noFollowCircle();
    }

}
