/*
 * This is a search screen. It reads the starting tab from the launching Intent and builds three
 * result fragments in a ViewPager linked to a MagicIndicator tab strip. It also asks the presenter
 * for a list that fills a RecyclerView shown before any search. Submitting text in the edit box
 * hides the keyboard, swaps that list panel for the tabs and pager, and posts an Event carrying
 * the query over EventBus. The presenter's reply returns through netSuccess under the same action
 * code that setUpData passes. netSuccess appends into the list and adapter that setUpView creates.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.ZhiXunSecchHotAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.ZhiXunSecchHotResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.fragment.sccerch.DynamicFragment;
import com.example.quanziapp.fragment.sccerch.LiveFragment;
import com.example.quanziapp.fragment.sccerch.SomeoneFragment;
import com.example.quanziapp.model.SecchModel;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.KeyboardktUtils;
import com.example.quanziapp.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页搜索Activity
 * 可用于首页搜索
 */
public class HomeSecchActivity extends BaseMvpActivity<SecchModel> {

    @BindView(R.id.home_back)
    ImageView homeBack;
    @BindView(R.id.secch_little)
    ImageView secchLittle;
    @BindView(R.id.ed_text)
    EditText edText;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.mIndicatorSearch)
    MagicIndicator mIndicator;
    @BindView(R.id.sccerch_pager)
    ViewPager mSearchPager;
    @BindView(R.id.sccerch_line)
    LinearLayout sccerchLine;

    /**
     * Pages in tab order. Index i here must match TABBARS[i], because a title click selects the
     * pager page with the same index.
     */
    private ArrayList<Fragment> fragments;
    /**
     * The indicator takes its tab count from this array, while the pager takes its page count from
     * fragments, so both must keep the same length.
     */
    private String[] TABBARS = {"找人", "动态", "直播"};
    /**
     * The page to open first, read from the "current_index" extra.
     */
    private int currentIndex;//标记当前的下标位
    /**
     * Holds the raw, untrimmed text from the most recent editor action.
     */
    private String edTexts;
    private ZhiXunSecchHotAdapter zhiXunSecchHotAdapter;
    @BindView(R.id.hot_recy)
    RecyclerView hotRecy;
    /**
     * The adapter is built around this same list instance, so netSuccess fills it in place instead
     * of replacing it.
     */
    private ArrayList<ZhiXunSecchHotResult> dataBeans;

    /**
     * Returning true opts this activity into EventBus registration through the base class, which
     * onEventCome depends on.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public SecchModel setModel() {
        return new SecchModel();
    }

    /**
     * 启动当前的Activity
     */
    public static void forward(Context context, int  currentIndex) {
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context.
        // currentIndex picks the first tab, so 2 opens the third page.
        Intent starter = new Intent(context, HomeSecchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("current_index", currentIndex);
        context.startActivity(starter);
    }

    @Override
    public void setUpView() {

        // A missing extra falls back to 0, the first tab.
        currentIndex = getIntent().getIntExtra("current_index", 0);

        fragments = new ArrayList<>();
        fragments.add(new SomeoneFragment());
        fragments.add(new DynamicFragment());
        fragments.add(new LiveFragment());

        /**
         * 初始化指示器
         */
        initIndicator();
        /**
         * 初始化监听器
         */
        initListener();
        // This must come after initListener attaches the adapter, because ViewPager ignores
        // setCurrentItem while it has no adapter. Out-of-range values are clamped, so 5 opens page
        // 2.
        mSearchPager.setCurrentItem(currentIndex);
        homeBack.setOnClickListener(view -> finish());
        dataBeans = new ArrayList<>();
        hotRecy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to dataBeans, so addAll plus notifyDataSetChanged in
        // netSuccess is enough to refresh it.
        zhiXunSecchHotAdapter = new ZhiXunSecchHotAdapter(dataBeans, this);
        hotRecy.setAdapter(zhiXunSecchHotAdapter);

        // The IME search action also shows the query in a toast; every editor action then runs
        // the panel switch and event below.
        edText.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The second lambda argument is the editor action ID. Only the search action produces
            // the toast.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                Toast.makeText(HomeSecchActivity.this, textView.getText().toString().trim(), Toast.LENGTH_SHORT).show();
            }
            edText.clearFocus();
            KeyboardktUtils.hideKeyboard(edText);
            mIndicator.setVisibility(View.VISIBLE);
            mSearchPager.setVisibility(View.VISIBLE);
            sccerchLine.setVisibility(View.GONE);
            //把搜索的参数发送给当前的FGm去判断
            edTexts = edText.getText().toString();
            // Empty text still switches the panels but sends no event. Whitespace-only text is not
            // empty here, so it is sent untrimmed, while the toast shows the trimmed form.
            if (!edTexts.isEmpty()) {
                // The query travels as the event's data under code 41.
                Event event = new Event(41);
                event.setData(edTexts);
                EventBusUtil.sendEvent(event);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // it still runs.
            return false;
        });

    }

    @Override
    public void setUpData() {
        // The reply arrives in netSuccess under case 5. The 100 is passed through unchanged.
        mPresenter.getData(5, 100);

    }

    @Override
    public void netSuccess(int action, Object[] value) {
        // action is the code given to getData, so each request code needs its own case here.
        switch (action) {
            case 5:
                // This unchecked cast assumes value[0] is the response object for request 5.
                BaseResponse<ArrayList<ZhiXunSecchHotResult>> secchHotResultBaseResponse = (BaseResponse<ArrayList<ZhiXunSecchHotResult>>) value[0];
                ArrayList<ZhiXunSecchHotResult> data = secchHotResultBaseResponse.getData();
                // Each successful reply is appended after any items already shown.
                dataBeans.addAll(data);
                zhiXunSecchHotAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }

    /**
     * 初始化指示器
     */
    private void initIndicator() {

        // mActivity comes from the base class and serves as the context for the navigator and its
        // colours.
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.font_black));
                // Normal and selected colours are the same, so colour alone does not show the
                // selected tab.
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.font_black));
                simplePagerTitleView.setText(TABBARS[index]);
                simplePagerTitleView.setTextSize(17);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click only switches pages once the pager view is bound.
                        if (mSearchPager != null) {
                            mSearchPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 19dp width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(20);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 19));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#F75947"));
                return indicator;
            }
        });

        mIndicator.setNavigator(commonNavigator);
        // This binding forwards the pager's scroll and selection callbacks to the indicator, so
        // swipes and title clicks stay in step.
        ViewPagerHelper.bind(mIndicator, mSearchPager);
    }


    /**
     * 初始化监听器
     */
    private void initListener() {
        // Pages come straight from the prebuilt list, so each position always maps to the same
        // fragment instance.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }


            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes a later notifyDataSetChanged treat every page as removed and
                // add it again.
                return POSITION_NONE;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                FragmentTransaction mCurTransaction = mActivity.
                        getSupportFragmentManager().beginTransaction();
                if (mCurTransaction != null) {
                    mCurTransaction.commitNowAllowingStateLoss();
                }
            }
        };


        mSearchPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments attached while the user
        // switches tabs.
        mSearchPager.setOffscreenPageLimit(fragments.size());

        mSearchPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_secch;
    }

}
