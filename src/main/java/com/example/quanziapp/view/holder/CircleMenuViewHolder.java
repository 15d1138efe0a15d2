/*
 * Top menu bar with a status label, which opens a popup list of activity filters, and a search
 * row, which opens the search screen. A tap on the label sets a pending request. The popup appears
 * only while a request is pending and the anchor allows showing, which for an AppBarLayout anchor
 * means the bar is fully collapsed. Each offset change retries the show, so a tap made while the
 * bar is expanded opens the popup once it collapses. Choosing an item updates the label and
 * notifies the MenuClickListener.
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
import com.example.quanziapp.popwindow.ListSelectWindow;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 主页顶部圈内菜单控件
 */

public class CircleMenuViewHolder extends RelativeLayout {
    @BindView(R.id.tv_active_status)
    TextView tvActiveStatus;

    @BindView(R.id.llaySearchRoot)
    LinearLayout llaySearchRoot;
    ListSelectWindow listSelectWindow;
    private View anchorView;
    private Context mContext;
    private View mRootview;
    private MenuClickListener menuClickListener;

    public CircleMenuViewHolder(Context context) {
        super(context);
    }

    public CircleMenuViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRootview = LayoutInflater.from(context).inflate(R.layout.view_circle_menu_layout, this, true);
        mRootview.setBackgroundResource(R.color.white);
        mContext = context;
        ButterKnife.bind(this, mRootview);

    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        // With an AppBarLayout anchor, showing starts blocked and is unblocked by scroll offsets;
        // any other anchor allows showing at once.
        if (anchorView instanceof AppBarLayout) {
            canShow = false;
            ((AppBarLayout) anchorView).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                    // the popup may only show while the app bar is fully collapsed
                    if (appBarLayout.getTotalScrollRange() == Math.abs(i)) {
                        canShow = true;

                    } else {
                        canShow = false;
                    }
                    // Runs on every offset change but does nothing unless a tap is pending. For
                    // example, with a scroll range of 300 and an offset of -300, canShow becomes
                    // true and a pending tap opens the popup.
                    showActiveStatusDialog();
                }
            });

        }
        else{
            canShow=true;
        }
    }


    public MenuClickListener getMenuClickListener() {
        return menuClickListener;
    }

    public void setMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @OnClick({R.id.tv_active_status, R.id.llaySearchRoot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_active_status:
                // The listener hears about the tap before the popup is attempted.
                if (menuClickListener != null) menuClickListener.onMenuClick();
                // Marks a pending request so that the call below, or a later collapse, may open
                // the popup.
                action = true;
                showActiveStatusDialog();
                break;
            case R.id.llaySearchRoot:
                HomeSecchActivity.forward(mContext, 1);
                break;
        }
    }

    /**
     * Whether the anchor currently permits the popup; it stays true unless setAnchorView was given
     * an AppBarLayout.
     */
    private boolean canShow=true;
    /**
     * Pending-tap flag; it is cleared when the popup shows, so later offset changes do not reopen
     * it.
     */
    private boolean action = false;

    private Handler handler = new Handler(Looper.myLooper());

    private void showActiveStatusDialog() {
        // Needs both a pending tap and permission to show. The flag is reset before showing, so
        // each tap opens the popup at most once.
        if(action&&canShow){
            action=false;
            // The window and its items are built on first use and reused after that, so the select
            // listener below is registered only once.
            if (listSelectWindow == null) {
                listSelectWindow = new ListSelectWindow(mContext);

                List<SimpleSelectItem> datas = new ArrayList<>();
                // Each item pairs an id with a label; in display order the ids are 0, 3, 2 and 1,
                // and the listener receives the whole item, id included.
                SimpleSelectItem allActive = new SimpleSelectItem(0, "全部");
                SimpleSelectItem unActive = new SimpleSelectItem(3, "报名中");
                SimpleSelectItem isActiving = new SimpleSelectItem(2, "进行中");
                SimpleSelectItem isDoen = new SimpleSelectItem(1, "已结束");
                datas.add(allActive);
                datas.add(unActive);
                datas.add(isActiving);

                datas.add(isDoen);

                listSelectWindow.setDatas(datas);

                // Places the popup against the anchor's side, below it and aligned to its left
                // edge.
                listSelectWindow.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                listSelectWindow.setPopupGravity(Gravity.BOTTOM | Gravity.LEFT);
                listSelectWindow.setListListener(new ListSelectWindow.ListListener() {
                    @Override
                    public void select(int pos, SimpleSelectItem selectItem) {
                        tvActiveStatus.setText(selectItem.getName());
                        if (menuClickListener != null) {
                            menuClickListener.onListItemClick(selectItem);
                        }
                    }
                });
            }

            // The popup is shown against this view, not against anchorView.
            listSelectWindow.showPopupWindow(this);
        }

    }



    /**
     * 控制圈活动的状态
     */
    public interface MenuClickListener {
        /**
         * Called on every tap of the status label, whether or not the popup then shows.
         */
        void onMenuClick();

        /**
         * Called with the chosen item after the label text has been updated.
         */
        void onListItemClick(SimpleSelectItem simpleSelectItem);
    }
}
