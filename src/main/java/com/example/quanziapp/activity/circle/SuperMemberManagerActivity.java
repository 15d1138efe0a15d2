/*
 * Shows super-administrator users in a vertical list with dividers and handles taps on the add
 * row. setUpView fills the user list, sets the layout manager and item decoration, and attaches an
 * adapter built over that list. setUpData and netSuccess are empty, so no network result changes
 * the list.
 */
package com.example.quanziapp.activity.circle;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.CircleSuperMemberAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:超级管理员管理
 */
public class SuperMemberManagerActivity extends BaseMvpActivity {
    /**
     * Assigned by the generated binding class and set back to null by its unbind.
     */
    @BindView(R.id.mRecycleviewMember)
    BaseRecycleviewLayout mRecycleviewMember;

    private CircleSuperMemberAdapter mMemberAdapter;
    private List<UserInfoResult> mUserList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_super_member_manager;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {

        for (int i = 0; i < 5; i++) {
            mUserList.add(new UserInfoResult());
        }

        mRecycleviewMember.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycleviewMember.setItemDecoration(new ItemDecoration(mActivity, getResources().getColor(R.color.default_bgcolor), 0, 1));

        // The adapter is given mUserList after the loop above has added five default-constructed
        // entries, so it starts with five rows.
        mMemberAdapter = new CircleSuperMemberAdapter(mUserList);
        mRecycleviewMember.setAdapter(mMemberAdapter);

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int Method, Object[] args) {

    }

    /**
     * Butter Knife attaches this to the add row. The id check keeps the handler correct if more
     * ids are added to the annotation.
     */
    @OnClick({R.id.relySuperMemberAdd})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.relySuperMemberAdd) {
            ToastUtil.showToast("添加管理员待开发");
        }
    }

}
