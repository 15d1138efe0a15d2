/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit; no registry serves it): only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Shows a {@link GroupInfoLayout} for the group id given in the arguments under {@link #GROUP_ID}. */
public class GroupInfoFragment extends Fragment {
    public static final String GROUP_ID = "group_id";

    protected GroupInfoLayout mGroupInfoLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mGroupInfoLayout = new GroupInfoLayout(inflater.getContext());
        initView();
        return mGroupInfoLayout;
    }

    /** Points the layout at the group; subclasses extend it. */
    protected void initView() {
        Bundle args = getArguments();
        mGroupInfoLayout.setGroupId(args == null ? null : args.getString(GROUP_ID));
    }
}
