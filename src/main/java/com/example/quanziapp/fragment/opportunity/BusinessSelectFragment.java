/*
 * Shows a company's member list and lets the logged-in user apply to join that company. setUpView
 * wires the paged list to the COMPANY_MEMBER_LIST request keyed by the passed user's enter_id, and
 * setUpData asks for the application status unless the passed user is the logged-in user; both
 * answers come back through netSuccess, which updates the list, the member count and the apply
 * button. applyStatus is shared between netSuccess and the click handler, so applying only works
 * once a status has arrived. Non-VIP viewers see at most three members plus a VIP prompt, and an
 * event with code 22 marks the viewer as VIP and reloads the list.
 */
package com.example.quanziapp.fragment.opportunity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.UserVipRechargeActivity;
import com.example.quanziapp.adapter.BHomeMemberAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.BaseRecycleviewLayout;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.BusinessApplyStatusResult;
import com.example.quanziapp.bean.result.BusinessMemberResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.holder.CheckAuthViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessSelectFragment extends BaseMvpFragment {
    @BindView(R.id.mRecycleviewBase)
    BaseRecycleviewLayout mRecycleviewBase;
    @BindView(R.id.tvApply)
    TextView tvApply;

    /**
     * Argument key for the UserInfoResult whose company is shown; setUpView casts and dereferences
     * it directly, so callers must always supply it.
     */
    public static String USER_BEAN = "userBean";
    private UserInfoResult mUserBean;
    @BindView(R.id.tvMembers)
    TextView tvMembers;
    @BindView(R.id.tvToVIP)
    TextView tvToVIP;
    private List<BusinessMemberResult> membersList = new ArrayList<>();
    private BHomeMemberAdapter mBHomeMemberAdapter;
    /**
     * While it stays -2 no status has arrived and onViewClicked ignores apply taps. After
     * COMPANY_ISAPPLY it holds the server value (1 joined, 2 pending, -1 refused, anything else
     * treated as not applied), and a successful apply sets it to 2.
     */
    private int applyStatus = -2;//默认-2
    /**
     * Read from the login user in setUpView; 0 turns on the three-member cap in netSuccess, and
     * event code 22 sets it to 1.
     */
    private int isVip;
    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        isVip = Application1907.getLoginUser().getIs_vip();
        mUserBean = (UserInfoResult) getArguments().getSerializable(USER_BEAN);
        mRecycleviewBase.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleviewBase.setItemDecoration(new ItemDecoration(getActivity(), getResources().getColor(R.color.default_bgcolor), 0, 8));
        mBHomeMemberAdapter = new BHomeMemberAdapter(membersList);
        mRecycleviewBase.setAdapter(mBHomeMemberAdapter);
        mRecycleviewBase.setRefreshEnable(false);
        mRecycleviewBase.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // Each page request sends the page number, the company id from the passed user and
                // a constant 1 through to the model.
                mPresenter.getData(MineModel.NetCode.COMPANY_MEMBER_LIST, page, mUserBean.getEnter_id(),1);
            }

            @Override
            public void onRefreshSuccess(List data) {
                membersList = data;
            }

            @Override
            public void onLoadMoreSuccess(List data) {
                membersList.addAll(data);
            }
        });

        // Asks the layout to refresh right away so the first page is requested as soon as the view
        // is set up, since pull-to-refresh is disabled above.
        mRecycleviewBase.onRefresh(null);
        mBHomeMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                }
            }
        });
        // Ids are compared as strings; when the passed user is the logged-in user the button reads
        // joined (已加入) and is selected.
        if (("" + mUserBean.getId()).equals("" + Application1907.getLoginUser().getId())) {
            tvApply.setText("已加入");
            tvApply.setSelected(true);
        }
    }

    @Override
    public void setUpData() {
        // Only another user's company needs a status lookup; for the logged-in user's own company
        // the button is set to joined with no request, so applyStatus stays -2 and apply taps are
        // ignored.
        if (!("" + mUserBean.getId()).equals("" + Application1907.getLoginUser().getId())) {
            mPresenter.getData(MineModel.NetCode.COMPANY_ISAPPLY, mUserBean.getEnter_id());
        } else {
            tvApply.setText("已加入");
            tvApply.setSelected(true);
        }
    }

    @Override
    public void netSuccess(int requestCode, Object[] data) {
        // The progress dialog is dismissed for every response, though only the apply tap shows it
        // here.
        dismissDialog();
        switch (requestCode) {
            case MineModel.NetCode.COMPANY_MEMBER_LIST:
                BaseListResponse response = (BaseListResponse) data[0];
                // Worked case: a non-VIP viewer and a page of 5 members shows the VIP prompt and
                // cuts the list to the first 3 via subList, while the count still shows the meta
                // total. A VIP, or a page of 3 or fewer, hides the prompt and keeps the page. A
                // null or empty page sets the count to 0 and leaves the prompt as it was.
                if (response.getData()!=null && ((List) response.getData()).size()>0){//总人数
                    if (((List) response.getData()).size() > 3 && isVip==0) {
                        tvToVIP.setVisibility(View.VISIBLE);
                        response.setData(((List<BusinessMemberResult>) response.getData()).subList(0, 3));
                    } else {
                        tvToVIP.setVisibility(View.GONE);
                    }
                    // The count comes from the paging metadata's total, so it counts all members
                    // rather than the rows on this page.
                    tvMembers.setText(""+response.getMeta().getTotal());
                }else {
                    tvMembers.setText("0");
                }
                // Called for empty responses too, so the list layout also receives an empty page.
                mRecycleviewBase.setNewData(response);

                break;
            case MineModel.NetCode.COMPANY_MEMBER_APPLY:
                // The status is not fetched again; the button switches to pending (审核中) locally,
                // and applyStatus 2 blocks further apply taps.
                applyStatus = 2; //申请提交后默认是审核中
                tvApply.setText("审核中");
                tvApply.setSelected(true);
                break;
            case MineModel.NetCode.COMPANY_ISAPPLY:
                BusinessApplyStatusResult mBusinessApplyStatusResult = ((BaseResponse<BusinessApplyStatusResult>) data[0]).getData();
                //是否为公司会员(0-否 1-是)
                applyStatus = mBusinessApplyStatusResult.getIs_companyUser();//获取到的申请状态
                if (applyStatus == 1) {//1-是 已加入
                    tvApply.setText("已加入");
                    tvApply.setSelected(true);
                } else if (applyStatus == 2){//2-申请中
                    tvApply.setText("审核中");
                    tvApply.setSelected(true);
                }else if (applyStatus == -1){//-1-已拒绝
                    tvApply.setText("申请被拒绝");
                    tvApply.setSelected(false);
                }else {
                    tvApply.setText("申请加入");
                    tvApply.setSelected(false);
                }
                break;
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable error) {
        super.netFailed(requestCode, error);
        dismissDialog();
        // Only a failed member-list request resets the list layout; a failed status or apply
        // request just closes the dialog and leaves applyStatus unchanged, so a failed status
        // lookup keeps taps blocked at -2.
        if (requestCode==MineModel.NetCode.COMPANY_MEMBER_LIST){
            mRecycleviewBase.setRefreshFinish();
            mRecycleviewBase.setLoadingError();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_business_select_layout;
    }

    @Override
    public void clickTab(int position) {

    }


    @OnClick({R.id.tvApply, R.id.tvToVIP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvApply:
                if (applyStatus!=-2){//状态有了才可以点击，目的控制申请显示错误
                    if (applyStatus<1){//申请被拒绝，或者可以从新点击申请
                        //可以现在申请
                        if (!CheckAuthViewHolder.getInstance().isRealnameAndAuth(mUserBean)) {
                            ToastUtil.showToast("实名认证后可申请加入", 1500);
                        } else {
                            // The dialog shown here is closed by netSuccess or netFailed for the
                            // apply request.
                            showDialog();
                            mPresenter.getData(MineModel.NetCode.COMPANY_MEMBER_APPLY, mUserBean.getEnter_id());
                        }
                    }
                }

            break;
            case R.id.tvToVIP:
                getActivity().startActivity(new Intent(getActivity(), UserVipRechargeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event){
        switch (event.getCode()){
            // Code 22 sets isVip to 1 locally and reloads, so later member-list pages are no
            // longer capped at three; it runs on the main thread because it touches views.
            case 22:
                isVip = 1;
                mRecycleviewBase.setOnRefresh();
                break;
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
}
