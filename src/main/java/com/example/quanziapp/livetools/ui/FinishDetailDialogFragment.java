/*
 * Shows a summary dialog after a live stream ends, filling the time, new fans, audience count and
 * earnings from the LiveStopInfoResult stored in the arguments under "mLiveInfo". For live type 1
 * it also asks ContactUtil to create a circle, passing this fragment as the CircleListener. Its
 * success and failure callbacks share one lazily built result popup and show it over the dialog's
 * root view. The dialog's cancel button also finishes the host activity.
 */
package com.example.quanziapp.livetools.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.LiveStopInfoResult;
import com.example.quanziapp.livetools.utils.TCUtils;
import com.example.quanziapp.utils.ContactUtil;
import com.example.quanziapp.view.holder.LiveGroupResultPopuplayout;

import java.util.ArrayList;
import java.util.Locale;

public class FinishDetailDialogFragment extends DialogFragment implements ContactUtil.CircleListener {

    private LiveStopInfoResult mLiveInfo;
    private LiveGroupResultPopuplayout mGroupDialog;
    /**
     * Kept from onCreateDialog so the delayed callbacks can anchor the result popup to the
     * dialog's content.
     */
    private View rootView;

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog mDetailDialog = new Dialog(getActivity(), R.style.dialog);
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_publish_detail,null);
        mDetailDialog.setContentView(rootView);
        // The back key cannot close the dialog, so the cancel button, which also finishes the
        // activity, is the only way out.
        mDetailDialog.setCancelable(false);
        mDetailDialog.findViewById(R.id.anchor_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDetailDialog.dismiss();
                getActivity().finish();
            }
        });
        TextView tvTime = mDetailDialog.findViewById(R.id.tv_time);
        TextView tvAdmires = mDetailDialog.findViewById(R.id.tv_admires);
        TextView tvMembers = mDetailDialog.findViewById(R.id.tv_members);
        TextView tvEarnings = mDetailDialog.findViewById(R.id.tv_earnings);

        // Arguments must hold a LiveStopInfoResult under "mLiveInfo"; if the arguments are
        // missing, this throws a NullPointerException.
        mLiveInfo = (LiveStopInfoResult) this.getArguments().getSerializable("mLiveInfo");
        String time = TCUtils.formattedTime(mLiveInfo.getDuration());
        String admires = String.format(Locale.CHINA, "%d", mLiveInfo.getNew_fans());
        String members = String.format(Locale.CHINA, "%d", mLiveInfo.getAudience_num());
        // A null earnings value is shown as "¥0".
        String earnings = mLiveInfo.getEarnings() == null ? "0" : mLiveInfo.getEarnings();
        String exp = String.format(Locale.CHINA, "%d", mLiveInfo.getAdd_exp());
        tvTime.setText(time);
        tvAdmires.setText(admires);
        tvMembers.setText(members);
        tvEarnings.setText("¥" + earnings);
        ArrayList<Integer> userCir = mLiveInfo.getUserCir();
        // Only live type 1 triggers the circle step. A non-empty user circle list starts creation,
        // and an empty list goes straight to the failure popup with error code -1. Other live
        // types show no popup.
        if (mLiveInfo.getLive_type() == 1 && userCir.size() > 0)
            ContactUtil.createCircleInCircle(mLiveInfo.getName(), Application1907.getLoginUser().getAvatar(), mLiveInfo.getUserCir(), this);
        else if (mLiveInfo.getLive_type() == 1 && userCir.size() == 0)
            createCircleFail(-1, "");
        return mDetailDialog;
    }

    @Override
    public void createCircleSuccess(String id) {
        // The callback may arrive after the fragment is detached, when getActivity() returns null
        // and no popup can be built.
        if (getActivity() == null) {
            return;
        }
        // One popup instance is reused by both callbacks.
        if (mGroupDialog == null) {
            mGroupDialog = new LiveGroupResultPopuplayout(getActivity());
        }
        // Success passes 1 with code 0, while failure passes 0 with its error code.
        mGroupDialog.setResultInfo(1, 0);
        // A no-argument Handler binds to the calling thread's Looper, so the callback must run on
        // a thread that has one.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity is checked again because it can go away during the 250 ms wait.
                if (getActivity() == null) {
                    return;
                }
                mGroupDialog.showWindow(rootView);
            }
        }, 250);
    }

    @Override
    public void createCircleFail(int errcode, String errmsg) {
        if (getActivity() == null) {
            return;
        }
        if (mGroupDialog == null) {
            mGroupDialog = new LiveGroupResultPopuplayout(getActivity());
        }
        mGroupDialog.setResultInfo(0, errcode);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                mGroupDialog.showWindow(rootView);
            }
        }, 250);
    }
}
