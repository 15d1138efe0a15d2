/*
 * Hosts four contact pages in a MuiltViewPager. Four LinearLayout tabs switch between the pages,
 * and a one-title MagicIndicator serves as the heading. Page changes flow one way: a tab click
 * only calls setCurrentItem, and onPageSelected then calls switchChecked to highlight the matching
 * tab, so swipes and clicks update the tabs along the same path. switchChecked is also called once
 * in setUpView to mark tab 0. The add icon opens a popup whose choices start the QR scanner or
 * CreateSelectFriendActivity.
 */
package com.example.quanziapp.fragment.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.contacts.CreateSelectFriendActivity;
import com.example.quanziapp.activity.contacts.QRCaptureActivity;
import com.example.quanziapp.activity.contacts.SearchActivity;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.model.ConnectionaModel;
import com.example.quanziapp.popwindow.SimpleSelectPopupWindow;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.MuiltViewPager;
import com.example.quanziapp.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import razerdp.basepopup.BasePopupWindow;

/**
 * @name com.example.quanziapp.fragment.common
 * @class name：ConnectionaFragment
 */

/**
 *
 * ***********  联系人模块 *****************
 */
public class ConnectionaFragment extends BaseMvpFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_contacts_search)
    ImageView ivContactsSearch;
    @BindView(R.id.iv_contacts_add)
    ImageView ivContactsAdd;
    @BindView(R.id.mi_contacts_navigation)
    MagicIndicator miContactsNavigation;
    @BindView(R.id.mvp_contacts_content)
    MuiltViewPager mvpContactsContent;
    /**
     * Tab containers. switchChecked sets the selected state and padding on exactly one of them for
     * each known id.
     */
    @BindView(R.id.ll_contacts_all_checked)
    LinearLayout llContactsAllChecked;
    @BindView(R.id.ll_contacts_friend_checked)
    LinearLayout llContactsFriendChecked;
    @BindView(R.id.ll_contacts_group_chat_checked)
    LinearLayout llContactsGroupChatChecked;
    @BindView(R.id.ll_contacts_business_card_checked)
    LinearLayout llContactsBusinessCardChecked;
    @BindView(R.id.rl_contacts_navigation_layout)
    RelativeLayout rlContactsNavigationLayout;
    /**
     * Tab labels, made visible only for the selected tab.
     */
    @BindView(R.id.tv_contacts_all)
    TextView tvContactsAll;
    @BindView(R.id.tv_contacts_friend)
    TextView tvContactsFriend;
    @BindView(R.id.tv_contacts_group_chat)
    TextView tvContactsGroupChat;
    @BindView(R.id.tv_contacts_business_card)
    TextView tvContactsBusinessCard;

    /**
     * A single title, so the indicator strip shows one heading. The four page tabs are the
     * LinearLayouts above, not this navigator.
     */
    private String[] TABBARS = {"人脉"};

    /**
     * Pager pages in position order: 0 all, 1 friends, 2 group chats, 3 cards. onPageSelected and
     * onViewClicked both rely on this order.
     */
    private List<Fragment> fragmentsList;
    @BindView(R.id.viewActionBar)
    View viewActionBar;

    /**
     * Sizes the spacer to the action bar height. The cast requires the spacer's parent to be a
     * RelativeLayout; any other parent makes this throw ClassCastException.
     */
    protected void initActionBar() {
        setActionBarTransparent(true);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewActionBar.getLayoutParams();
        layoutParams.height = getActionbarHeight();
        viewActionBar.setLayoutParams(layoutParams);
    }

    @Override
    public void setUpView() {
        initActionBar();
        initIndicator();
        // Marks tab 0 directly, because setting the adapter and adding the listener does not fire
        // onPageSelected for the starting page.
        switchChecked(R.id.ll_contacts_all_checked);
        initFragments();
    }

    private void initFragments() {
        fragmentsList = new ArrayList<>();
        fragmentsList.add(new ContactsAllFragment());
        fragmentsList.add(new ContactsFriendFragment());
        fragmentsList.add(new ContactsGroupChatFragment());
        fragmentsList.add(new ContactsCardFragment());
        // A limit of 4 covers more than the three other pages, so all four fragments stay attached
        // once they are created.
        mvpContactsContent.setOffscreenPageLimit(4);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while
        // the others stop at STARTED.
        mvpContactsContent.setAdapter(new ContactsPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // This fragment is the page listener, which keeps the tab highlight in step with swipes.
        mvpContactsContent.addOnPageChangeListener(this);
    }

    @Override
    public void netSuccess(int tag, Object[] data) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_connectiona;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void clickTab(int position) {

    }

    @Override
    public ICommonModel setModel() {
        return new ConnectionaModel();
    }

    /**
     * Clears all four tabs, then applies the selected state, 9dp horizontal and 6dp vertical
     * padding, and a visible label to the tab whose id matches. An id that is not one of the four
     * leaves every tab cleared.
     */
    private void switchChecked(int id) {
        // Resetting first means a previously highlighted tab does not stay highlighted after the
        // switch.
        llContactsAllChecked.setSelected(false);
        llContactsAllChecked.setPadding(0, 0, 0, 0);
        tvContactsAll.setVisibility(View.GONE);

        llContactsFriendChecked.setSelected(false);
        llContactsFriendChecked.setPadding(0, 0, 0, 0);
        tvContactsFriend.setVisibility(View.GONE);

        llContactsGroupChatChecked.setSelected(false);
        llContactsGroupChatChecked.setPadding(0, 0, 0, 0);
        tvContactsGroupChat.setVisibility(View.GONE);

        llContactsBusinessCardChecked.setSelected(false);
        llContactsBusinessCardChecked.setPadding(0, 0, 0, 0);
        tvContactsBusinessCard.setVisibility(View.GONE);
        switch (id) {
            case R.id.ll_contacts_all_checked:
                llContactsAllChecked.setSelected(true);
                llContactsAllChecked.setPadding(
                        DensityUtil.dip2px(9F),
                        DensityUtil.dip2px(6F),
                        DensityUtil.dip2px(9F),
                        DensityUtil.dip2px(6F));
                tvContactsAll.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_contacts_business_card_checked:
                llContactsBusinessCardChecked.setSelected(true);
                llContactsBusinessCardChecked.setPadding(
                        DensityUtil.dip2px(9F),
                        DensityUtil.dip2px(6F),
                        DensityUtil.dip2px(9F),
                        DensityUtil.dip2px(6F));
                tvContactsBusinessCard.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_contacts_friend_checked:
                llContactsFriendChecked.setSelected(true);
                llContactsFriendChecked.setPadding(
                        DensityUtil.dip2px(9F),
                        DensityUtil.dip2px(6F),
                        DensityUtil.dip2px(9F),
                        DensityUtil.dip2px(6F));
                tvContactsFriend.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_contacts_group_chat_checked:
                llContactsGroupChatChecked.setSelected(true);
                llContactsGroupChatChecked.setPadding(
                        DensityUtil.dip2px(9F),
                        DensityUtil.dip2px(6F),
                        DensityUtil.dip2px(9F),
                        DensityUtil.dip2px(6F));
                tvContactsGroupChat.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initIndicator() {
        // Built without ViewPagerHelper.bind, so this title and line do not react to page swipes.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Normal and selected colors are the same value, so the single title keeps one
                // color.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getActivity(), R.color.font_black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getActivity(), R.color.font_black));
                simplePagerTitleView.setText(TABBARS[index]);
                simplePagerTitleView.setTextSize(18);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(20);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // This replaces the raw 20 set a few lines earlier, so the final offset is 5dp.
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setColors(Color.parseColor("#F75947"));
                return indicator;
            }
        });

        miContactsNavigation.setNavigator(commonNavigator);
    }

    /**
     * Handles the two header icons and the four tab containers. Tab clicks map all to page 0,
     * friends to 1, group chat to 2 and card to 3.
     */
    @OnClick({R.id.iv_contacts_search, R.id.iv_contacts_add, R.id.ll_contacts_all_checked, R.id.ll_contacts_business_card_checked, R.id.ll_contacts_friend_checked, R.id.ll_contacts_group_chat_checked})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_contacts_search:
                SearchActivity.search(getActivity());
                break;
            case R.id.iv_contacts_add:
                mvpContactsContent.getCurrentItem();
                // A new popup is built on every click of the add icon, with its three items added
                // in display order.
                SimpleSelectPopupWindow simpleSelectPopupWindow = new SimpleSelectPopupWindow(getActivity());
                List<SimpleSelectPopupWindow.SimpleSelectItem> simpleSelectItems = new ArrayList<>();
                SimpleSelectPopupWindow.SimpleSelectItem scan = new SimpleSelectPopupWindow.SimpleSelectItem();
                // The item ids route the choice in select(): id 1 opens the QR scanner, id 2 opens
                // CreateSelectFriendActivity with 2, id 3 opens it with 1.
                scan.setId(1);
                scan.setItemName("扫一扫");
                simpleSelectItems.add(scan);

                SimpleSelectPopupWindow.SimpleSelectItem addGroup = new SimpleSelectPopupWindow.SimpleSelectItem();
                addGroup.setId(2);
                addGroup.setItemName("添加分组");
                simpleSelectItems.add(addGroup);

                SimpleSelectPopupWindow.SimpleSelectItem addGroupChat = new SimpleSelectPopupWindow.SimpleSelectItem();
                addGroupChat.setId(3);
                addGroupChat.setItemName("创建群聊");
                simpleSelectItems.add(addGroupChat);
                simpleSelectPopupWindow.setDatas(simpleSelectItems);
                simpleSelectPopupWindow.notifyDataSetChanged();
                // Places the popup relative to the anchor passed to showPopupWindow, below it and
                // aligned to its right side, at a width of 135dp.
                simpleSelectPopupWindow.setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR);
                simpleSelectPopupWindow.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
                simpleSelectPopupWindow.setWidth(DensityUtil.dip2px(135));
                simpleSelectPopupWindow.setSimpleSelectListener(new SimpleSelectPopupWindow.SimpleSelectListener() {
                    @Override
                    public void select(SimpleSelectPopupWindow.SimpleSelectItem selectItem) {
                        // An id other than 1, 2 or 3 matches no case, so nothing happens.
                        switch (selectItem.getId()) {
                            case 1:
                                startActivity(new Intent(getActivity(), QRCaptureActivity.class));
                                break;
                            case 2:
                                CreateSelectFriendActivity.selectFriend(getActivity(), 2);
                                break;
                            case 3:
                                CreateSelectFriendActivity.selectFriend(getActivity(), 1);
                                break;

                        }
                    }
                });
                // Anchors the popup to the add icon, which the gravity settings above are relative
                // to.
                simpleSelectPopupWindow.showPopupWindow(ivContactsAdd);
                break;
            case R.id.ll_contacts_all_checked:
                // Skips setCurrentItem when this tab is already selected. Otherwise the page
                // change fires onPageSelected, which does the highlighting.
                if (!llContactsAllChecked.isSelected()) {
                    mvpContactsContent.setCurrentItem(0);
                }
                break;
            case R.id.ll_contacts_business_card_checked:
                if (!llContactsBusinessCardChecked.isSelected()) {
                    // The card tab is page 3, matching the fourth fragment added in initFragments.
                    mvpContactsContent.setCurrentItem(3);
                }
                break;
            case R.id.ll_contacts_friend_checked:
                if (!llContactsFriendChecked.isSelected()) {
                    mvpContactsContent.setCurrentItem(1);
                }
                break;
            case R.id.ll_contacts_group_chat_checked:
                if (!llContactsGroupChatChecked.isSelected()) {
                    mvpContactsContent.setCurrentItem(2);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps each page back to its tab id. Positions outside 0 to 3 match no case and change
        // nothing.
        switch (position) {
            case 0:
                switchChecked(R.id.ll_contacts_all_checked);
                break;
            case 1:
                switchChecked(R.id.ll_contacts_friend_checked);
                break;
            case 2:
                switchChecked(R.id.ll_contacts_group_chat_checked);
                break;
            case 3:
                switchChecked(R.id.ll_contacts_business_card_checked);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves fragments directly from fragmentsList, so the list must be filled before this adapter
     * is set, as initFragments does. The same instances are returned on every getItem call.
     */
    class ContactsPagerAdapter extends FragmentPagerAdapter {

        public ContactsPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when its manager has no fragment yet for
            // that position, so each list entry is normally handed over once.
            return fragmentsList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }
    }
}
