/*
 * Shows the current user's pending IM friend applications in a list and lets each one be deleted
 * through a long-press menu. The list is fetched once during setup and only filled when the SDK
 * returns at least one application. A long press opens a one-item pop-up beside the row; choosing
 * its entry asks the SDK to delete that application, and on success the matching row is found
 * again and removed through the adapter. Errors from either SDK call are logged and shown as a
 * toast with the code and description.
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
import com.example.quanziapp.adapter.contacts.ContactApplicationAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.popwindow.SimpleSelectPopupWindow;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.chat.DemoLog;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FriendApplicationActivity extends BaseMvpActivity
        implements BaseQuickAdapter.OnItemLongClickListener, View.OnClickListener {

    /**
     * Log tag taken from the class's canonical name, used by each DemoLog call here.
     */
    private String TAG = FriendApplicationActivity.class.getCanonicalName();

    @BindView(R.id.rc_new_friend_list)
    RecyclerView rcNewFriendList;
    @BindView(R.id.title_bar)
    BaseCenterTitleBarLayout titleBar;
    private ContactApplicationAdapter contactApplicationAdapter;
    /**
     * Shared by the adapter and the callbacks: initPendency appends to it, and long press and
     * delete look rows up in it.
     */
    private List<V2TIMFriendApplication> friendApplicationList ;

    /**
     * 跳转页面
     */
    public static void jump(Context context) {
        Intent intent = new Intent(context, FriendApplicationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_new_friend;
    }


    @Override
    public void setUpView() {
        titleBar.setTitle("新的联系人");
        // Title-bar layout clicks are sent to this activity's onClick.
        titleBar.setFlLayoutClickListener(this);
        friendApplicationList = new ArrayList<>();
        rcNewFriendList.setLayoutManager(new LinearLayoutManager(this));
        contactApplicationAdapter = new ContactApplicationAdapter(R.layout.item_contact_new_friend, friendApplicationList);
        rcNewFriendList.setAdapter(contactApplicationAdapter);
        contactApplicationAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void setUpData() {
        initPendency();
    }

    private void initPendency() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult v2TIMFriendApplicationResult) {
                DemoLog.i(TAG, "getFriendApplicationList success");
                // A null or empty result leaves the list untouched and skips the visibility
                // change, so nothing is shown.
                if (v2TIMFriendApplicationResult.getFriendApplicationList() != null &&v2TIMFriendApplicationResult.getFriendApplicationList().size() != 0){
                    rcNewFriendList.setVisibility(View.VISIBLE);
                    friendApplicationList.addAll(v2TIMFriendApplicationResult.getFriendApplicationList());
                    contactApplicationAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(int code, String desc) {
                // The log label differs from the SDK method name; both log and toast include the
                // code and description.
                DemoLog.e(TAG, "getPendencyList err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);

            }
        });
    }

    /**
     * position is captured when the menu opens; the row removed on success is looked up by the
     * application itself at the time the delete finishes.
     */
    private void doDelete(int position, V2TIMFriendApplication v2TIMFriendApplication) {
        V2TIMManager.getFriendshipManager().deleteFriendApplication(v2TIMFriendApplication, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                DemoLog.i(TAG, "deleteFriendApplication success");
                // Looking the application up again means a row that moved or vanished during the
                // request is handled; -1 means it is already gone and nothing is removed.
                int index = friendApplicationList.indexOf(v2TIMFriendApplication);
                if (index >= 0) {
                    contactApplicationAdapter.remove(index);
                }
            }

            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "deleteFriendApplication err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The application is read now, at press time, and carried into the menu callback.
        V2TIMFriendApplication v2TIMFriendApplication = friendApplicationList.get(position);
        SimpleSelectPopupWindow popWindow = new SimpleSelectPopupWindow(this);
        List<SimpleSelectPopupWindow.SimpleSelectItem> items = new ArrayList<>();
        SimpleSelectPopupWindow.SimpleSelectItem deleteItem = new SimpleSelectPopupWindow.SimpleSelectItem();
        // Id 1 is the value the select callback checks to trigger the delete.
        deleteItem.setId(1);
        deleteItem.setItemName("删除");
        items.add(deleteItem);
        popWindow.setDatas(items);
        popWindow.notifyDataSetChanged();
        // Width 135 dp, with a horizontal offset of 112 dp, both converted to pixels.
        popWindow.setWidth(DensityUtil.dip2px(135));
        popWindow.setSimpleSelectListener(new SimpleSelectPopupWindow.SimpleSelectListener() {
            @Override
            public void select(SimpleSelectPopupWindow.SimpleSelectItem selectItem) {
                if (selectItem.getId() == 1) {
                    doDelete(position, v2TIMFriendApplication);
                }
            }
        });
        popWindow.setOffsetX(DensityUtil.dip2px(112));
        // Shifts the pop-up up by half the row's measured height; for a 120 px row that is -60 px.
        popWindow.setOffsetY(-view.getMeasuredHeight() / 2);
        popWindow.showPopupWindow(view);

        // Returns false, so the long press is reported as not consumed.
        return false;
    }

    @Override
    public void netSuccess(int requestCode, Object[] obj) {

    }
}
