/*
 * Shows the circle home settings as a bottom-sheet list whose entries depend on whether the user
 * leads the circle. The constructor sets the peek height and fills the list from ApiConfig, then
 * registers itself as the select listener. show sizes and anchors the window after the base dialog
 * is shown.
 */
package com.example.quanziapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.quanziapp.base.ApiConfig;
import com.example.quanziapp.utils.DisplayUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

public class CircleHomeSettingDialog extends SimpleSelectDialog implements SimpleSelectDialog.SimpleSelectListener{

    private boolean isLeader;
    public CircleHomeSettingDialog(Context context, final boolean isLeader) {
        super(context);
        // This must be set before initView, which reads it to choose the list.
        this.isLeader = isLeader;
        initHeiht();
        initView();
        setSimpleSelectListener(this);
    }

    private void initHeiht(){
        // BottomSheetBehavior.from throws if the root's parent has no bottom-sheet behavior
        // attached.
        BottomSheetBehavior ivIconBehavior = BottomSheetBehavior.from((View) rootView.getParent());
        // The peek height is 0.4 of DisplayUtil.heightPixels, so 2000 gives a peek of 800.
        ivIconBehavior.setPeekHeight(((int) (0.4* DisplayUtil.heightPixels)));
    }

    private void initView(){
        List<SimpleSelectItem> simpleSelectItems = ApiConfig.getCircleList(isLeader);
        setDatas(simpleSelectItems);
        notifyDataSetChanged();
    }

    @Override
    public void show() {
        // The layout is applied after super.show so it acts on the window that is shown. With 2000
        // the height becomes (int)(0.67*2000) = 1340.
        super.show();
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.67* DisplayUtil.heightPixels));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void select(SimpleSelectItem item) {

    }
}
