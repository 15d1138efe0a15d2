/*
 * Shows a paged list of BusinessMemberResult entries for the logged-in user's enterprise (request
 * 29, last argument 2) and lets each row be answered with "adopt" or "refuse" (request 31).
 * BaseRecycleviewLayout drives paging through the DataHelper. Every response comes back through
 * netSuccess or netFailed keyed by its request code. currentIndex and isAgree carry the clicked
 * row and the decision from the click to the 31 response. That response removes the row and
 * broadcasts the decision as event 56.
 */
package com.example.quanziapp.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.BMemberAdapter;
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

public class BusinessMemberApplyActivity extends BaseMvpActivity {
    private BMemberAdapter mBusinessMemberAdapter;
    /**
     * The backing list for the adapter. A refresh swaps the reference and a load-more appends to
     * it.
     */
    private List<BusinessMemberResult> userList = new ArrayList<>();
    @BindView(R.id.mRecycleviewMember)
    BaseRecycleviewLayout mRecycleviewMember;
    /**
     * Only one answer is in flight at a time: further clicks are ignored until the 31 request
     * succeeds or fails, so the 31 response removes the clicked position.
     */
    private int currentIndex;
    private boolean isAgree;
    private boolean isAnswering;

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        mRecycleviewMember.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycleviewMember.setItemDecoration(
                new ItemDecoration(mActivity, getResources().getColor(R.color.default_bgcolor), 0, 8));
        mBusinessMemberAdapter = new BMemberAdapter(userList);
        mRecycleviewMember.setAdapter(mBusinessMemberAdapter);
        mRecycleviewMember.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int pageSize) {
                // The layout's page argument is forwarded as the second request parameter,
                // together with the enterprise id and the constant 2.
                mPresenter.getData(MineModel.NetCode.COMPANY_MEMBER_LIST, pageSize, Application1907.getLoginUser().getEnter_id(), 2);
            }

            @Override
            public void onRefreshSuccess(List kindList) {
                // A refresh replaces the whole list reference. A load-more appends: for example,
                // 10 rows followed by a 10-row page makes 20.
                userList = kindList;
            }

            @Override
            public void onLoadMoreSuccess(List kindList) {
                userList.addAll(kindList);
            }
        });
        mRecycleviewMember.setOnRefresh();

        mBusinessMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is recorded before the request so the success handler knows which
                // row to drop.
                if (isAnswering) {
                    return;
                }
                currentIndex = position;
                switch (view.getId()) {
                    case R.id.tvTrue:
                        isAgree = true;
                        isAnswering = true;
                        // The user id comes from the row's nested user, at the clicked position in
                        // userList.
                        mPresenter.getData(MineModel.NetCode.COMPANY_MEMBER_VERIFY, Application1907.getLoginUser().getEnter_id(), "adopt",
                                userList.get(position).getUser().getId());
                        break;
                    case R.id.tvFalse:
                        isAgree = false;
                        isAnswering = true;
                        mPresenter.getData(MineModel.NetCode.COMPANY_MEMBER_VERIFY, Application1907.getLoginUser().getEnter_id(), "refuse",
                                userList.get(position).getUser().getId());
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
        switch (CODE) {
            case MineModel.NetCode.COMPANY_MEMBER_LIST:
                BaseListResponse response = (BaseListResponse) data[0];
                // The whole response is handed to the layout, which decides whether it is a
                // refresh or a next page.
                mRecycleviewMember.setNewData(response);
                break;
            case MineModel.NetCode.COMPANY_MEMBER_VERIFY:
                // The row is removed only after the server accepts the answer, so a failed 31
                // request leaves it in place.
                isAnswering = false;
                mBusinessMemberAdapter.remove(currentIndex);
                // When the last row is answered, the list switches to its empty state.
                if (userList.size() == 0) {
                    mRecycleviewMember.setEmpty();
                }
                Event event = new Event(56);
                // The event carries true for "adopt" and false for "refuse", so receivers can tell
                // the two apart.
                event.setData(isAgree);
                EventBusUtil.sendEvent(event);
                break;
        }
    }

    @Override
    public void netFailed(int CODE, Throwable errorMsg) {
        super.netFailed(CODE, errorMsg);
        switch (CODE) {
            // Only list-loading failures need cleanup here: the refresh indicator is stopped and
            // an error state shown. A failed 31 request only allows the next answer.
            case MineModel.NetCode.COMPANY_MEMBER_LIST:
                mRecycleviewMember.setRefreshFinish();
                mRecycleviewMember.setLoadingError();
                break;
            case MineModel.NetCode.COMPANY_MEMBER_VERIFY:
                isAnswering = false;
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_company_member_apply;
    }
}
