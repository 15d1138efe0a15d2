/*
 * Shows a paged list of the enterprise's members (request 29, last argument 1), with an edit mode
 * that is toggled from the app-bar button and a per-row remove action (request 33). mEdit (0 or 1)
 * is the single edit flag. It is applied both to rows already shown, when toggled, and to each new
 * page as it arrives in netSuccess, so rows stay consistent across refreshes. A removal shows a
 * progress dialog, and every response closes it. On a successful removal the row is dropped and
 * event 57 is posted.
 */
package com.example.quanziapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.BHomeMemberAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.BusinessMemberResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessMemebersActivity extends BaseMvpActivity {

    /**
     * The adapter's backing list. A refresh swaps the reference, a load-more appends, and the edit
     * toggle walks it to flag each row.
     */
    private List<BusinessMemberResult> membersList = new ArrayList<>();

    @BindView(R.id.tvAppbarToolsRight)
    TextView tvAppbarToolsRight;
    @BindView(R.id.mRecycleviewMember)
    BaseRecycleviewLayout mRecycleviewMember;
    private BHomeMemberAdapter mBHomeMemberAdapter;
    private int currentIndex;
    /**
     * 0 means normal mode and 1 means edit mode. It starts at 0, and no other values are ever
     * assigned.
     */
    private int mEdit;

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        tvAppbarToolsRight.setText("编辑");
        tvAppbarToolsRight.setVisibility(View.VISIBLE);

        mRecycleviewMember.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycleviewMember.setItemDecoration(
                new ItemDecoration(mActivity, getResources().getColor(R.color.default_bgcolor), 0, 8));
        mBHomeMemberAdapter = new BHomeMemberAdapter(membersList);
        mRecycleviewMember.setAdapter(mBHomeMemberAdapter);
        mRecycleviewMember.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int pageSize) {
                // The page argument goes through as the second parameter, with the enterprise id
                // and the constant 1.
                mPresenter.getData(MineModel.NetCode.COMPANY_MEMBER_LIST, pageSize, Application1907.getLoginUser().getEnter_id(), 1);
            }

            @Override
            public void onRefreshSuccess(List kindList) {
                membersList = kindList;
            }

            @Override
            public void onLoadMoreSuccess(List kindList) {
                membersList.addAll(kindList);
            }
        });
        mRecycleviewMember.setOnRefresh();

        mBHomeMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvRemove:
                        // The position is saved before the request so the 33 response knows which
                        // row to drop. A second removal before the first response overwrites it.
                        currentIndex = position;
                        showDialog();
                        mPresenter.getData(MineModel.NetCode.COMPANY_MEMBER_DELETE, Application1907.getLoginUser().getEnter_id(),
                                membersList.get(position).getUser().getId());
                        break;
                }
            }
        });
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void netSuccess(int CODE, Object[] data) {
        // Runs for every successful response, closing the dialog opened before a removal. For list
        // loads, where no dialog was shown, it is a no-op from this class's view.
        dismissDialog();
        switch (CODE) {
            case MineModel.NetCode.COMPANY_MEMBER_LIST:
                BaseListResponse response = (BaseListResponse) data[0];
                // While editing, each row of an incoming page is flagged before it reaches the
                // list. For example, with edit on, a 10-row page gets setEdit(true) on all 10. An
                // empty page skips the loop.
                if (mEdit == 1) {
                    List<BusinessMemberResult> data1 = (List<BusinessMemberResult>) response.getData();
                    if (data1.size() > 0) {
                        for (BusinessMemberResult datum : data1) {
                            datum.setEdit(true);
                        }
                        response.setData(data1);
                    }
                }
                mRecycleviewMember.setNewData(response);
                break;
            case MineModel.NetCode.COMPANY_MEMBER_DELETE:
                // The row disappears only after the server accepts the removal.
                mBHomeMemberAdapter.remove(currentIndex);
                // Removing the last member switches the list to its empty state.
                if (membersList.size() == 0) {
                    mRecycleviewMember.setEmpty();
                }
                EventBusUtil.sendEvent(new Event(57));
                break;
        }
    }

    @Override
    public void netFailed(int CODE, Throwable errorMsg) {
        super.netFailed(CODE, errorMsg);
        dismissDialog();
        // Only list-load failures get extra handling: the refresh indicator is stopped and the
        // error state shown. A failed removal just closes the dialog.
        switch (CODE) {
            case MineModel.NetCode.COMPANY_MEMBER_LIST:
                mRecycleviewMember.setRefreshFinish();
                mRecycleviewMember.setLoadingError();
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_business_memebers;
    }

    @OnClick({R.id.tvAppbarToolsRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAppbarToolsRight:
                // The flag flips between 0 and 1, and the button label switches to match.
                if (mEdit == 0) {
                    mEdit = 1;
                    tvAppbarToolsRight.setText("完成");
                } else {
                    mEdit = 0;
                    tvAppbarToolsRight.setText("编辑");
                }
                // Every loaded row takes the new mode, then the whole list is handed back to the
                // adapter so each row redraws in the new state.
                if (membersList.size() > 0) {
                    for (BusinessMemberResult businessMemberResult : membersList) {
                        businessMemberResult.setEdit(mEdit == 1);
                    }
                }
                mBHomeMemberAdapter.setNewData(membersList);
                break;
        }
    }
}
