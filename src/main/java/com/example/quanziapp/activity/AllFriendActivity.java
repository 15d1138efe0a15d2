/*
 * Lets the user pick one friend. setUpData shows a progress dialog and asks the presenter for the
 * friend groups. netSuccess copies them into friendGroupList, which the adapter was given at
 * construction, then filters again with the current search text so the list shows them. Each edit
 * of the search box filters the adapter again. A tap on a friend row puts that friend's id and
 * nickname into the result Intent, sets RESULT_OK and closes the screen. The progress dialog is
 * dismissed on both success and failure.
 */
package com.example.quanziapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.dynamic.FriendGroupAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.FriendGroupEntity;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.dynamic.FriendGroupResult;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * "@" friend picker: lists the friends of request 66322 by group, filters them by nickname, and
 * returns the tapped one as userId and userName.
 */
public class AllFriendActivity extends BaseMvpActivity {

    @BindView(R.id.mTitleBar)
    BaseTitleBarNormalLayout mTitleBar;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Passed to the adapter's constructor; since it is final it is only cleared and refilled,
     * never reassigned.
     */
    private final List<FriendGroupResult> friendGroupList = new ArrayList<>();
    private FriendGroupAdapter mAdapter;

    /**
     * The chosen friend comes back to onActivityResult under requestCode.
     */
    public static void friendSelect(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AllFriendActivity.class), requestCode);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_all_friend;
    }

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public void setUpView() {
        mTitleBar.setTitle("选择好友");
        // Row and header layouts are given separately, which is why the click listener must check
        // isHeader.
        mAdapter = new FriendGroupAdapter(R.layout.item_all_friend, R.layout.item_all_friend_header,
                friendGroupList, new ArrayList<FriendGroupEntity>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter returns null for a position outside its data, which the check
                // below covers.
                FriendGroupEntity entity = mAdapter.getItem(position);
                // Section headers are not people.
                if (entity == null || entity.isHeader) {
                    return;
                }
                Intent data = new Intent();
                // The caller reads these two extras in onActivityResult; leaving with Back gives
                // RESULT_CANCELED and no data, so the extras only come with RESULT_OK.
                data.putExtra("userId", entity.t.getId());
                data.putExtra("userName", entity.t.getNickname());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit with the whole current text, so deleting characters widens
                // the match again and an emptied box passes an empty string.
                mAdapter.getFilter().filter(s.toString());
            }
        });
    }

    @Override
    public void setUpData() {
        showDialog();
        mPresenter.getData(AccountModel.NetCode.ALL_FRIEND);
    }

    @Override
    public void netSuccess(int requestCode, Object[] t) {
        dismissDialog();
        // Any other request code only closes the dialog above.
        if (requestCode == AccountModel.NetCode.ALL_FRIEND) {
            List<FriendGroupResult> groups = ((BaseResponse<List<FriendGroupResult>>) t[0]).getData();
            friendGroupList.clear();
            // A response without data leaves the list empty instead of throwing.
            if (groups != null) {
                friendGroupList.addAll(groups);
            }
            // Filtering with the current keyword rebuilds the shown rows from the new groups.
            mAdapter.getFilter().filter(etSearch.getText().toString());
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable e) {
        // The base class handles the failure first; the dialog opened in setUpData is then closed.
        super.netFailed(requestCode, e);
        dismissDialog();
    }
}
