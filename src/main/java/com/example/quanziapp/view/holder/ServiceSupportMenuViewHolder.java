/*
 * A filter bar that inflates its own layout and offers search, region, industry and service-type
 * selectors, reporting each choice through MenuClickListener. Tapping a selector notifies the
 * listener, marks that popup as requested and tries to show it. Each show method uses up its
 * request only when canShow is true. When the anchor is an AppBarLayout, canShow follows whether
 * the bar is fully collapsed, and every offset change retries all three pending popups, so a tap
 * made while expanded opens its popup once collapse completes. Popups are built on first show,
 * reused afterwards, and placed below this bar aligned to its left side.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.HomeSecchActivity;
import com.example.quanziapp.bean.app.SimpleSelectItem;
import com.example.quanziapp.bean.result.AddressResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.popwindow.AddressSelectPopupWindow;
import com.example.quanziapp.popwindow.BusinessPopupWindow;
import com.example.quanziapp.popwindow.ListSelectWindow;
import com.example.quanziapp.utils.DensityUtil;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 菜单条：搜索、地区、行业、服务类型筛选
 */
public class ServiceSupportMenuViewHolder extends RelativeLayout {

    private Context mContext;
    private View mRootview;

    @BindView(R.id.llaySearchRoot)
    LinearLayout llaySearchRoot;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_service)
    TextView tvService;

    private MenuClickListener menuClickListener;

    /**
     * True when popups may be shown now. It starts true and is reset by setAnchorView.
     */
    private boolean canShow = true;
    private View anchorView;
    /**
     * Pending-request flags, one per popup. A tap sets a flag, and it is cleared only when that
     * popup is actually shown, so each popup holds at most one pending request.
     */
    private boolean actionService = false;
    private boolean actionBusiness = false;
    private boolean actionPosition = false;
    private Handler handler = new Handler(Looper.myLooper());

    private BusinessPopupWindow businessPopupWindow;
    private AddressSelectPopupWindow addressSelectPopupWindow;
    ListSelectWindow listSelectWindow;

    public View getAnchorView() {
        return anchorView;
    }

    /**
     * Collapse gating applies only after this is called with an AppBarLayout. Any other anchor,
     * including null, leaves popups unrestricted. Each call with an AppBarLayout adds another
     * offset listener.
     */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        if (anchorView instanceof AppBarLayout) {
            canShow = false;
            ((AppBarLayout) anchorView).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // 只有在AppBarLayout完全折叠时才显示弹窗
                    if (appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset)) {
                        canShow = true;
                    } else {
                        canShow = false;
                    }
                    // All three are retried on every offset change, but each returns at once
                    // unless its flag is set, so only popups requested earlier open.
                    showServiceTypeDialog();
                    showPositionDialog();
                    showBusinessDialog();
                }
            });
        } else {
            canShow = true;
        }
    }

    public MenuClickListener getMenuClickListener() {
        return menuClickListener;
    }

    public void setMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * Hiding the industry selector removes it from the layout, so the service selector gets a
     * fixed left margin of 88.5 dp, converted to pixels. The cast assumes tvService's parent is a
     * RelativeLayout; any other parent layout type would throw ClassCastException here.
     */
    public void hideIndustryType() {
        tvIndustry.setVisibility(GONE);
        LayoutParams params = (LayoutParams) tvService
                .getLayoutParams();
        params.setMargins(DensityUtil.dip2px(88.5f), 0, 0, 0);
        tvService.setLayoutParams(params);

    }

    public ServiceSupportMenuViewHolder(Context context) {
        super(context);
    }

    /**
     * Inflates the menu layout into this view and then binds the annotated fields. Binding needs
     * the inflated root, so it must come after inflation.
     */
    public ServiceSupportMenuViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRootview = LayoutInflater.from(context).inflate(R.layout.view_service_support_menu_layout, this, true);
        mRootview.setBackgroundResource(R.color.white);
        mContext = context;
        ButterKnife.bind(this, mRootview);
    }


    @OnClick({R.id.tv_position, R.id.tv_industry, R.id.tv_service, R.id.llaySearchRoot})
    public void onViewClicked(View view) {
        // The listener is told before the popup is attempted, so the host hears of the tap even
        // when the popup has to wait for canShow.
        switch (view.getId()) {
            case R.id.llaySearchRoot:
                // 进入搜索页面
                HomeSecchActivity.forward(mContext, 1);
                break;
            case R.id.tv_position:
                //展示地区
                if (menuClickListener != null) {
                    menuClickListener.onMenuClick();
                }
                actionPosition = true;
                showPositionDialog();
                break;

            case R.id.tv_industry:
                //展示行业
                if (menuClickListener != null) {
                    menuClickListener.onMenuClick();
                }
                actionBusiness = true;
                showBusinessDialog();
                break;


            case R.id.tv_service:
                //展示服务类型
                if (menuClickListener != null) {
                    menuClickListener.onMenuClick();
                }
                actionService = true;
                showServiceTypeDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Both guards return before the flag is cleared, so a request blocked by canShow stays pending
     * for the next offset change.
     */
    private void showServiceTypeDialog() {


        if (!actionService) {
            return;
        }
        if (!canShow) {
            return;
        }
        actionService = false;
        if (listSelectWindow == null) {
            listSelectWindow = new ListSelectWindow(mContext);

            // Items are added in the order id 0, id 1, id 2, even though their variables were
            // created in another order. The listener receives the whole SimpleSelectItem, so
            // callers read its id rather than the row position.
            List<SimpleSelectItem> serviceTypes = new ArrayList<>();
            SimpleSelectItem simpleSelectItem0 = new SimpleSelectItem(0, "全部");
            SimpleSelectItem simpleSelectItem1 = new SimpleSelectItem(2, "资源");
            SimpleSelectItem simpleSelectItem2 = new SimpleSelectItem(1, "项目");

            serviceTypes.add(simpleSelectItem0);
            serviceTypes.add(simpleSelectItem2);
            serviceTypes.add(simpleSelectItem1);

            listSelectWindow.setDatas(serviceTypes);
            listSelectWindow.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
            listSelectWindow.setPopupGravity(Gravity.LEFT | Gravity.BOTTOM);
            listSelectWindow.setListListener(new ListSelectWindow.ListListener() {
                @Override
                public void select(int position, SimpleSelectItem selected) {
                    // Shows the chosen name in the bar, then forwards the item to the host.
                    tvService.setText(selected.getName());
                    if (menuClickListener != null) {
                        menuClickListener.onServiceTypeItemClick(selected);
                    }
                }
            });
        }

        // Shows the popup on every call that passes the guards, reusing the window built the first
        // time. It is anchored to this whole bar, not to the tapped text.
        listSelectWindow.showPopupWindow(ServiceSupportMenuViewHolder.this);
    }

    /**
     * Uses the same gating as the service-type popup. The address window gets a fixed height of
     * 240 dp.
     */
    void showPositionDialog() {

        if (!actionPosition) {
            return;
        }

        if (!canShow) {
            return;
        }

        actionPosition = false;
        if (addressSelectPopupWindow == null) {
            addressSelectPopupWindow = new AddressSelectPopupWindow(mContext);
            addressSelectPopupWindow.setHeight(DensityUtil.dip2px(240f));
            addressSelectPopupWindow.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
            addressSelectPopupWindow.setPopupGravity(Gravity.LEFT | Gravity.BOTTOM);
            addressSelectPopupWindow.setAddressSelectListener(new AddressSelectPopupWindow.AddressSelectListener() {
                @Override
                public void onAddressSelect(AddressResult addressResult) {
                    // Only the district name is displayed, while the full AddressResult goes to
                    // the listener.
                    tvPosition.setText(addressResult.getDistrict_name());
                    if (menuClickListener != null) {
                        menuClickListener.onAddressItemClick(addressResult);
                    }
                }
            });
        }

        addressSelectPopupWindow.showPopupWindow(ServiceSupportMenuViewHolder.this);
    }

    /**
     * Follows the same pattern for the industry popup. The chosen name replaces the industry
     * label.
     */
    void showBusinessDialog() {


        if (!actionBusiness) {
            return;
        }
        if (!canShow) {
            return;
        }
        actionBusiness = false;
        if (businessPopupWindow == null) {
            businessPopupWindow = new BusinessPopupWindow(mContext);
            businessPopupWindow.setHeight(DensityUtil.dip2px(240f));
            businessPopupWindow.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
            businessPopupWindow.setPopupGravity(Gravity.LEFT | Gravity.BOTTOM);
            businessPopupWindow.setBusinessSelectListener(new BusinessPopupWindow.BusinessSelectListener() {
                @Override
                public void onBusinessSelected(BusinessResult businessResult) {
                    tvIndustry.setText(businessResult.getName());
                    if (menuClickListener != null) {
                        menuClickListener.onBusinessItemClick(businessResult);
                    }
                }
            });
        }
        businessPopupWindow.showPopupWindow(ServiceSupportMenuViewHolder.this);
    }


    /**
     * onMenuClick fires on every selector tap, even when the popup is still waiting for canShow.
     * The other three callbacks carry the selected item.
     */
    public interface MenuClickListener {

        /**
         * 菜单点击
         */
        void onMenuClick();

        void onServiceTypeItemClick(SimpleSelectItem simpleSelectItem);

        void onAddressItemClick(AddressResult addressResult);

        void onBusinessItemClick(BusinessResult businessResult);

    }
}
