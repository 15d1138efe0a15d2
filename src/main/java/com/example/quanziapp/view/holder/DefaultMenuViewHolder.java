/*
 * A filter bar that inflates its menu layout into itself, requests the address list through a
 * CommonPresenter as soon as it is built, and offers two drop-down popups: an area list and a
 * resource-type list. Taps on the two bar items are only passed to the IOnListMenuClickListener as
 * 0 or 1. The public showAddressWindow and showReourceWindow open the popups, building each on
 * first use and reusing it after that. Presenter results arrive in onSuccess, which puts an all
 * entry at the head of the list and pushes the list into the area adapter once that adapter
 * exists. Choices made in either popup update the bar label and are reported back through the same
 * listener.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.HomeSecchActivity;
import com.example.quanziapp.adapter.AddressSelectAdapter;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.AddressResult;
import com.example.quanziapp.constract.IOnListMenuClickListener;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.view.ItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class DefaultMenuViewHolder extends RelativeLayout implements ICommonPresenter {

    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvResources)
    TextView tvResources;

    private Context mContext;
    private View mRootview;
    //网络请求
    private CommonPresenter mPresenter;
    //地区Adapter
    private AddressSelectAdapter mAddressAdapter;
    //地区列表
    private List<AddressResult> addressList;
    //地区弹窗
    private PopupWindow mAddressPopupWindow;
    //资源类型弹窗
    private PopupWindow mResourcesPopupWindow;
    //上面菜单点击监听
    private IOnListMenuClickListener mIOnListMenuClickListener;

    public DefaultMenuViewHolder(Context context) {
        super(context);
    }

    /**
     * Only this two-argument constructor, used when the view is inflated from XML, inflates the
     * layout, binds the views and starts the request; after the one-argument constructor tvArea,
     * tvResources, mRootview and mPresenter are still null.
     */
    public DefaultMenuViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this holder itself, so both popups anchor to the
        // whole filter bar.
        mRootview = LayoutInflater.from(context).inflate(R.layout.include_circle_menu_screen, this, true);
        mRootview.setBackgroundResource(R.color.white);
        this.mContext = context;
        ButterKnife.bind(this, mRootview);
        mPresenter = new CommonPresenter(this, new OpportunityModel());
        // Starts the address request so the list is usually filled before the area popup first
        // opens; the result lands in onSuccess.
        mPresenter.getData(OpportunityModel.NetCode.SELECT_ADDRESS);
    }

    /**
     * 调用頁面 监听菜单项
     */
    public void setmIOnListMenuClickListener(IOnListMenuClickListener mIOnListMenuClickListener) {
        // Set this before any bar item, area or resource option can be tapped, because each of
        // those callbacks uses the listener without a null check.
        this.mIOnListMenuClickListener = mIOnListMenuClickListener;
    }

    @OnClick({R.id.tvArea, R.id.tvResources, R.id.llaySearchRoot})
    public void onViewClicked(View view) {
        // The two bar items only report an index and open nothing themselves; llaySearchRoot opens
        // HomeSecchActivity with the value 1.
        switch (view.getId()) {
            case R.id.tvArea:
                mIOnListMenuClickListener.onMenuClick(0);
                break;
            case R.id.tvResources:
                mIOnListMenuClickListener.onMenuClick(1);
                break;
            case R.id.llaySearchRoot:
                HomeSecchActivity.forward(this.mContext, 1);
                break;
        }
    }

    /**
     * 显示地区弹窗
     */
    public void showAddressWindow() {
        // The first call builds and shows the popup; later calls show the same instance again.
        if (mAddressPopupWindow == null) {
            showAddressDialog();
        } else {
            mAddressPopupWindow.showAsDropDown(mRootview, -135, 0, Gravity.BOTTOM);
            // onSuccess always puts one entry into the list, so a null or empty list means no load
            // has succeeded yet; the request is retried, and the open popup is refreshed when
            // onSuccess calls setNewData.
            if (addressList == null || addressList.size() == 0) {
                mPresenter.getData(OpportunityModel.NetCode.SELECT_ADDRESS);
            }
        }
    }

    /**
     * 显示资源类型
     */
    public void showReourceWindow() {
        if (mResourcesPopupWindow == null) {
            showResourcesDialog();
        } else {
            // Shown with x offset -135, as the first showing in showResourcesDialog uses,
            // so the first and later positions match.
            mResourcesPopupWindow.showAsDropDown(mRootview, -135, 0, Gravity.BOTTOM);
        }
    }

    /**
     * 显示资源信息
     */
    private void showResourcesDialog() {
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.popuplayout_menu_resources, null);
        TextView tvAll = layoutView.findViewById(R.id.tvAll);
        TextView tvResources = layoutView.findViewById(R.id.tvResources);
        TextView tvProject = layoutView.findViewById(R.id.tvProject);

        //新建一个显示的window
        layoutView.setBackgroundColor(mContext.getResources().getColor(R.color.white));//popupwindow中的布局背景色
        // The width matches the parent and the height wraps the three options; focusable lets the
        // popup receive key events such as back.
        mResourcesPopupWindow = new PopupWindow(layoutView);
        mResourcesPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mResourcesPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mResourcesPopupWindow.setFocusable(true);
        //popupwindow展示的位置
        if (Build.VERSION.SDK_INT >= 19) {
            mResourcesPopupWindow.showAsDropDown(mRootview, -135, 0, Gravity.BOTTOM);
        }
        mResourcesPopupWindow.update();

        // All three options share one listener class, which tells them apart by view id.
        tvAll.setOnClickListener(new onclick());
        tvResources.setOnClickListener(new onclick());
        tvProject.setOnClickListener(new onclick());

    }


    /**
     * 地区显示
     */
    private void showAddressDialog() {
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.popuplayout_menu_address, null);
        RecyclerView mRecycleviewAddress = layoutView.findViewById(R.id.mRecycleviewAddress);
        mRecycleviewAddress.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleviewAddress.addItemDecoration(new ItemDecoration(mContext, getResources().getColor(R.color.default_bgcolor), 0, 1.0F));
        // Reuses a list that onSuccess has already filled, or starts empty so the adapter has a
        // list to hold until the request returns.
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        mAddressAdapter = new AddressSelectAdapter(addressList);
        mRecycleviewAddress.setAdapter(mAddressAdapter);

        //新建一个显示地区的window
        layoutView.setBackgroundColor(mContext.getResources().getColor(R.color.white));//popupwindow中的布局背景色
        mAddressPopupWindow = new PopupWindow(layoutView);
        mAddressPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Uses a fixed height of 190 dp converted to pixels, so a long list scrolls inside the
        // popup.
        mAddressPopupWindow.setHeight(UIUtil.dip2px(mContext, 190));
        mAddressPopupWindow.setFocusable(true);
        //popupwindow展示的位置
        if (Build.VERSION.SDK_INT >= 19) {
            mAddressPopupWindow.showAsDropDown(mRootview, -135, 0, Gravity.BOTTOM);
        }
        mAddressPopupWindow.update();

        mAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llayAddressRoot:
                        // position indexes the addressList field, which is the list onSuccess also
                        // hands to the adapter.
                        String addressName = addressList.get(position).getDistrict_name();
                        // Choosing the 全部 entry sets the label back to 地区 and reports an empty
                        // string; any other name, for example X, becomes both the label and the
                        // reported value.
                        tvArea.setText(addressName.equals("全部") ? "地区" : addressName);
                        mIOnListMenuClickListener.onAddressSelectedClick(addressName.equals("全部") ? "" : addressName);
                        mAddressPopupWindow.dismiss();
                        break;
                }
            }
        });
    }


    @Override
    public void addObserver(Disposable d) {

    }

    @Override
    public void getData(int requetType, Object[] t) {

    }

    @Override
    public void onSuccess(int requetType, Object[] t) {
        // Only the address request is handled here; results of other request types are ignored.
        if (requetType == OpportunityModel.NetCode.SELECT_ADDRESS) {
            // Replaces the field with the list from the response, so an adapter built earlier
            // still holds the old list until setNewData below.
            addressList = ((BaseListResponse<List<AddressResult>>) t[0]).getData();
            AddressResult mAddressResult = new AddressResult();
            // This entry at index 0 is the one the area click handler maps to the label 地区 and an
            // empty filter.
            mAddressResult.setDistrict_name("全部");
            addressList.add(0, mAddressResult);
            // The adapter is null until the area popup is first built; showAddressDialog then
            // wraps the list loaded here.
            if (mAddressAdapter != null)
                mAddressAdapter.setNewData(addressList);
        }
    }

    @Override
    public void onFailed(int requetType, Throwable t) {

    }

    /**
     * 部分页面不显示筛选
     */
    public void setScreenGone() {

    }

    /**
     * 释放资源
     */
    public void release() {
        // Clears the presenter that was created in the constructor.
        mPresenter.clear();
    }

    /**
     * Inside this class, tvResources refers to the menu bar field and not to the popup's local
     * view of the same name, so each case rewrites the bar label and reports 0, 1 or 2.
     */
    class onclick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tvAll:
                    tvResources.setText("全部");
                    mIOnListMenuClickListener.onResourceSelectedClick(0);
                    mResourcesPopupWindow.dismiss();
                    break;
                // This case matches the popup option that shares its id with the bar's
                // tvResources; the listener is only attached to popup views, so a tap on the bar
                // item never comes through here.
                case R.id.tvResources:
                    tvResources.setText("资源类型");
                    mIOnListMenuClickListener.onResourceSelectedClick(1);
                    mResourcesPopupWindow.dismiss();
                    break;
                case R.id.tvProject:
                    tvResources.setText("项目类型");
                    mIOnListMenuClickListener.onResourceSelectedClick(2);
                    mResourcesPopupWindow.dismiss();
                    break;
            }
        }
    }
}
