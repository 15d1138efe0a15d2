/*
 * A bottom-sheet picker that lists projects fetched through a CommonPresenter. The constructor
 * sets the sheet's peek height, starts the SELECT_PROJECT request and registers the dialog as the
 * base class's selection listener. netSuccess later maps each returned ProjectIntroduceResult to a
 * SimpleSelectItem. A picked item is forwarded to the ProjectSelectListener, and an empty response
 * triggers noData and closes the dialog.
 */
package com.example.quanziapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.example.quanziapp.R;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.ProjectIntroduceResult;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.DisplayUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.LinkedList;
import java.util.List;

public class ProjectSelectDialog extends SimpleSelectDialog implements SimpleSelectDialog.SimpleSelectListener {
    /**
     * Created with this dialog as the callback target, so results arrive in netSuccess or
     * netFailed.
     */
    public CommonPresenter mPresenter;
    private ProjectSelectListener projectSelectListener;

    public ProjectSelectDialog(@NonNull Context context) {
        super(context);
        initHeiht();
        initDataSource();
        setSimpleSelectListener(this);
    }

    public void setProjectSelectListener(ProjectSelectListener projectSelectListener) {
        this.projectSelectListener = projectSelectListener;
    }

    private void initHeiht() {
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) rootView.getParent());
        // The peek height is 40% of DisplayUtil.heightPixels, truncated; a height of 1920 gives
        // 768.
        behavior.setPeekHeight((int) (DisplayUtil.heightPixels * 0.4));
    }

    private void initDataSource() {
        mPresenter = new CommonPresenter(this, new OpportunityModel());
        //2 获取发布的项目
        mPresenter.getData(OpportunityModel.NetCode.SELECT_PROJECT);
    }

    @Override
    public void netSuccess(int requestId, Object[] result) {
        // Responses for other request ids are ignored.
        if (requestId == OpportunityModel.NetCode.SELECT_PROJECT) {
            // result[0] must be a BaseListResponse whose data holds ProjectIntroduceResult items.
            List<ProjectIntroduceResult> responseData = (List<ProjectIntroduceResult>) ((BaseListResponse) result[0]).getData();
            List<SimpleSelectItem> datas = new LinkedList<>();
            for (ProjectIntroduceResult item : responseData) {
                SimpleSelectItem selectItem = new SimpleSelectItem();
                selectItem.setId(item.getId()).setItemName(item.getTitle()).setIcon(item.getProject_logo());
                datas.add(selectItem);
            }
            setDatas(datas);
            notifyDataSetChanged();
            // When no projects come back, a placeholder with id -1 is added, the listener's noData
            // runs and the dialog closes.
            if (datas.size() == 0) {
                SimpleSelectItem selectItem = new SimpleSelectItem();
                selectItem.setId(-1).setItemName("您还未发布过项目").setIcon(R.mipmap.circle_default_icon);
                datas.add(selectItem);
                notifyDataSetChanged();
                if (projectSelectListener != null) {
                    projectSelectListener.noData();
                }
                dismiss();
            }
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
        // Full width and 67% of heightPixels, pinned to the bottom; a height of 1920 gives 1286.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.heightPixels * 0.67));
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void select(SimpleSelectItem item) {
        if (projectSelectListener != null) {
            projectSelectListener.select(item);
        }
    }

    /**
     * Adds noData to the base selection callback so that callers learn the list came back empty.
     */
    public static interface ProjectSelectListener extends SimpleSelectListener {
        void noData();
    }
}
