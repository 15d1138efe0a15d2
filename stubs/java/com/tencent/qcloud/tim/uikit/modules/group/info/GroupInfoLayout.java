/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.ImStore;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/** A group's profile from the IM store (name, member count, face URL) with a 修改群头像 row. */
public class GroupInfoLayout extends LinearLayout {
    /** Told when the user asks to change the group's face. */
    public interface GroupLayoutClick {
        void onModifyHead();
    }

    private final TextView nameView;
    private final TextView memberView;
    private final TextView faceView;
    private String groupId;
    private GroupLayoutClick groupLayoutClick;

    public GroupInfoLayout(Context context) {
        this(context, null);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        addView(nameView);
        memberView = new TextView(context);
        addView(memberView);
        faceView = new TextView(context);
        addView(faceView);
        TextView modifyHead = new TextView(context);
        modifyHead.setText("修改群头像");
        modifyHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupLayoutClick != null) {
                    groupLayoutClick.onModifyHead();
                }
            }
        });
        addView(modifyHead);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
        refresh();
    }

    public void setGroupLayoutClick(GroupLayoutClick groupLayoutClick) {
        this.groupLayoutClick = groupLayoutClick;
    }

    /** Stores the uploaded face URL as the group's face. */
    public void modifyHeadSuccess(String url) {
        ImStore.setGroupFaceUrl(groupId, url, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                refresh();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("修改群头像失败：" + desc);
            }
        });
    }

    private void refresh() {
        V2TIMGroupInfo info = groupId == null ? null : ImStore.getGroupInfo(groupId);
        if (info == null) {
            nameView.setText("群聊不存在");
            memberView.setText("");
            faceView.setText("");
            return;
        }
        nameView.setText("群名称：" + info.getGroupName());
        memberView.setText("群成员：" + info.getMemberCount() + "人");
        faceView.setText("群头像：" + info.getFaceUrl());
    }
}
