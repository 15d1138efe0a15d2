/*
 * Lists pending requests to join groups and lets the user refuse one by long-pressing its row.
 * setUpView creates the empty groupApplicationList and hands it to the adapter, then setUpData
 * asks the group manager for the applications and appends them to that list. A long press opens a
 * one-item popup, and choosing that item calls doRefuse, which drops the row once the SDK
 * succeeds. SDK errors are logged and shown as a toast with their code and description.
 */
package com.example.quanziapp.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.contacts.GroupApplicationAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.popwindow.SimpleSelectPopupWindow;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.chat.DemoLog;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 入群申请列表
 */
public class GroupApplicationActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemLongClickListener {


    @BindView(R.id.rc_group_application_list)
    RecyclerView rcGroupApplicationList;
    @BindView(R.id.title_bar)
    BaseCenterTitleBarLayout titleBar;
    /**
     * Log tag built from the class's canonical name.
     */
    private String TAG = GroupApplicationActivity.class.getCanonicalName();

    private GroupApplicationAdapter contactApplicationAdapter;
    /**
     * Shared with the adapter. It is created in setUpView, so it must exist before setUpData's
     * request returns or a row is long-pressed.
     */
    private List<V2TIMGroupApplication> groupApplicationList;

    public GroupApplicationActivity() {
    }


    /**
     * No NEW_TASK flag is added, so callers should pass an Activity context.
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, GroupApplicationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        titleBar.setRightText("");
        titleBar.setTitle("入群申请");
        groupApplicationList = new ArrayList<>();
        rcGroupApplicationList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this same list object, so later addAll plus notifyDataSetChanged is
        // enough to show new rows.
        contactApplicationAdapter = new GroupApplicationAdapter(R.layout.item_contact_new_friend, groupApplicationList);
        rcGroupApplicationList.setAdapter(contactApplicationAdapter);
        contactApplicationAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void setUpData() {
        initPendency();
    }

    @Override
    public void netSuccess(int code, Object[] objects) {

    }

    private void initPendency() {
        V2TIMManager.getGroupManager().getGroupApplicationList(new V2TIMValueCallback<V2TIMGroupApplicationResult>() {
            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "getPendencyList err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(V2TIMGroupApplicationResult result) {
                DemoLog.i(TAG, "getFriendApplicationList success");
                // Only a non-empty result changes the data or the visibility. An empty one leaves
                // the RecyclerView as the layout set it.
                if (result.getGroupApplicationList().size() > 0) {
                    rcGroupApplicationList.setVisibility(View.VISIBLE);
                    // Results are appended, not swapped in, so calling initPendency again would
                    // show each application twice.
                    groupApplicationList.addAll(result.getGroupApplicationList());
                    contactApplicationAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_group_application;
    }


    /**
     * Refuses with an empty reason, then removes the row that currently holds the application.
     */
    private void doRefuse(int position, V2TIMGroupApplication application) {
        V2TIMManager.getGroupManager().refuseGroupApplication(application, "", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "deleteFriends err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                DemoLog.i(TAG, "doRefuse success");
                // Compares with equals against the object captured at press time, so a removal
                // that shifted rows does not hit the wrong one. If the entry is already gone,
                // index is -1 and nothing is removed.
                int index = groupApplicationList.indexOf(application);
                if (index >= 0) {
                    contactApplicationAdapter.remove(index);
                }

            }
        });
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The application is read at press time and captured for the popup callback below.
        V2TIMGroupApplication v2TIMFriendApplication = groupApplicationList.get(position);
        SimpleSelectPopupWindow simpleSelectPopupWindow = new SimpleSelectPopupWindow(this);
        List<SimpleSelectPopupWindow.SimpleSelectItem> datas = new ArrayList<>();

        SimpleSelectPopupWindow.SimpleSelectItem simpleSelectItem = new SimpleSelectPopupWindow.SimpleSelectItem();
        // Id 1 is the only item, and the select listener acts on that id alone.
        simpleSelectItem.setId(1);
        simpleSelectItem.setItemName("拒绝");

        datas.add(simpleSelectItem);

        simpleSelectPopupWindow.setDatas(datas);
        simpleSelectPopupWindow.notifyDataSetChanged();
        // Width and offsets are given in dp and converted to pixels.
        simpleSelectPopupWindow.setWidth(DensityUtil.dip2px(135));

        simpleSelectPopupWindow.setSimpleSelectListener(new SimpleSelectPopupWindow.SimpleSelectListener() {
            @Override
            public void select(SimpleSelectPopupWindow.SimpleSelectItem selectItem) {
                if (selectItem.getId() == 1) {
                    doRefuse(position, v2TIMFriendApplication);
                }
            }

        });
        simpleSelectPopupWindow.setOffsetX(DensityUtil.dip2px(112));
        // The vertical offset is minus half the row's measured height. For example, a 120 px row
        // gives -60.
        simpleSelectPopupWindow.setOffsetY(-view.getMeasuredHeight() / 2);

        simpleSelectPopupWindow.showPopupWindow(view);
        // The long press is reported to the adapter as not consumed.
        return false;
    }
}
