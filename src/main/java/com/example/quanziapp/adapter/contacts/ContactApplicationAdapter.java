/*
 * Shows incoming IM friend applications with avatar, nickname and request message, plus a button
 * whose label and action depend on the application type. Tapping the agree button on a type 1
 * application accepts it through the IM SDK friendship manager. On success the item joins a local
 * accepted set, so later rebinds show it as accepted. A second method refuses an application and
 * removes its row on success.
 */
package com.example.quanziapp.adapter.contacts;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.utils.chat.DemoLog;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactApplicationAdapter extends BaseQuickAdapter<V2TIMFriendApplication, BaseViewHolder> {

    /**
     * The accepted set only grows. Lookups rely on V2TIMFriendApplication's equals and hashCode,
     * so a rebound item matches only if it is the same object or compares equal.
     */
    private final Set<V2TIMFriendApplication> mAcceptedItems = new HashSet<>();

    public ContactApplicationAdapter(int layoutResId,List<V2TIMFriendApplication> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final V2TIMFriendApplication item) {
        GlideUtil.loadRoundImage(helper.getView(R.id.avatar),item.getFaceUrl());
        helper.setText(R.id.name,item.getNickname());
        helper.setText(R.id.description,item.getAddWording());

        // Checked before the type switch, so an accepted item shows "已接受" even if its type is
        // still 1. Returning early skips attaching any listener.
        if (mAcceptedItems.contains(item)) {
            helper.setText(R.id.agree,"已接受");
            helper.getView(R.id.agree).setOnClickListener(null);
            return;
        }
        // Type 1 gets an active "同意" button. Type 2 shows "等待验证" and type 3 shows "已接受", and both
        // clear the listener.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.agree,"同意");
                helper.getView(R.id.agree).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doResponse((TextView) v, item);
                    }
                });
                break;
            case 2:
                helper.setText(R.id.agree,"等待验证");
                helper.getView(R.id.agree).setOnClickListener(null);
                break;
            case 3:
                helper.setText(R.id.agree,"已接受");
                helper.getView(R.id.agree).setOnClickListener(null);
                break;
            default:
                break;
        }


    }


    private void doResponse(final TextView view, final V2TIMFriendApplication item) {

        // The argument 1 is the accept type sent to the IM SDK. On success the item is kept as
        // accepted, so the button stops responding and a rebind shows "已接受".
        V2TIMManager.getFriendshipManager().acceptFriendApplication(item, 1, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onError(int code, String desc) {
                // A failure only logs and shows a toast, and the button keeps its listener so the
                // user can tap again.
                DemoLog.e(TAG, "deleteFriends err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                DemoLog.i(TAG, "doResponse success");
                mAcceptedItems.add(item);
                view.setText("已接受");
                view.setOnClickListener(null);
            }
        });
    }

    /**
     * Refuses the application and, on success, removes the row at the position given. That
     * position is fixed when the call is made, so it must still point at this item when the
     * callback arrives.
     */
    private void doRefuse(final int position, final V2TIMFriendApplication item) {
        V2TIMManager.getFriendshipManager().refuseFriendApplication(item, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                DemoLog.i(TAG, "doRefuse success");
                remove(position);
            }

            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "deleteFriends err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

        });
    }

}
