/*
 * Lists join requests for IM groups. Each row shows the applicant's avatar, nickname and message
 * with one action button. An unhandled request gets an accept button that calls the IM group
 * manager. A request accepted this way is remembered in a local set, so its row keeps the accepted
 * label on rebind without relying on the request object's own status. Handled requests show
 * refused or accepted according to their handle result. SDK errors are logged and shown as a short
 * toast.
 */
package com.example.quanziapp.adapter.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.utils.chat.DemoLog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupApplicationAdapter extends BaseQuickAdapter<V2TIMGroupApplication, BaseViewHolder> {

    /**
     * Requests accepted through this adapter. The lookup relies on the request object's equals and
     * hashCode.
     */
    private final Set<V2TIMGroupApplication> mAcceptedItems = new HashSet<>();

    public GroupApplicationAdapter(int layoutResId, List<V2TIMGroupApplication> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMGroupApplication item) {

        ImageView avatar = helper.getView(R.id.avatar);
        GlideUtil.loadRoundImage(avatar, item.getFromUserFaceUrl());
        helper.setText(R.id.name, item.getFromUserNickName());
        helper.setText(R.id.description, item.getRequestMsg());

        // Order matters: the local accepted set is checked first, then unhandled requests get an
        // active button, and only after that is the handle result consulted.
        if (mAcceptedItems.contains(item)) {
            helper.setText(R.id.agree, "已同意");
            // The listener is cleared because row views are recycled, which would otherwise let
            // this row keep another request's accept click.
            helper.getView(R.id.agree).setOnClickListener(null);
        } else if (item.getHandleStatus() == V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED) {
            helper.setText(R.id.agree, "同意");

            helper.getView(R.id.agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doResponse((TextView) v, item);
                }
            });
        } else {
            // Any result other than refuse or agree leaves the button's text and listener as the
            // layout or an earlier binding set them.
            switch (item.getHandleResult()) {
                case V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_REFUSE:
                    helper.setText(R.id.agree, "拒绝");
                    helper.getView(R.id.agree).setOnClickListener(null);
                    break;
                case V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_AGREE:
                    helper.setText(R.id.agree, "已同意");
                    helper.getView(R.id.agree).setOnClickListener(null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Accepts with an empty reply; on success the button shows the accepted state and stops
     * responding to clicks, and the row stays in place.
     */
    private void doResponse(final TextView view, V2TIMGroupApplication item) {
        // The empty string is sent as the reply message with the acceptance.
        V2TIMManager.getGroupManager().acceptGroupApplication(item, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                DemoLog.i(TAG, "doResponse success");
                // Recorded so the accepted state survives later rebinds of this row, before the
                // view is updated in place.
                mAcceptedItems.add(item);
                view.setText("已同意");
                view.setOnClickListener(null);
            }

            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "deleteFriends err code = " + code + ", desc = " + desc);
                // On failure the listener is left in place, so the button stays active and can be
                // tapped again.
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Refuses with an empty reply. On success it removes the row at the position that was passed
     * in when the call started.
     */
    private void doRefuse(final int position, V2TIMGroupApplication item) {
        V2TIMManager.getGroupManager().refuseGroupApplication(item, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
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
