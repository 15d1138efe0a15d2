/*
 * Builds a promotion purchase screen with a rotating advert strip, two single-choice tag rows for
 * the boost kind and its duration, a slider that sets a spend amount, and a two-column grid of
 * payment methods. setUpView wires every view once, filling each list after its adapter exists and
 * then notifying that adapter. The user's choices live only in the int fields upItemType,
 * upTimeType, payType and currentUpPayNumber. A Handler on the looper of the thread that creates
 * the activity advances the advert strip after a delay. It posts itself again each time, until
 * onDestroy removes its messages.
 */
package com.example.quanziapp.activity.opportunity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.PromotionItemAdapter;
import com.example.quanziapp.adapter.PromotionPayAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.PayTypeItem;
import com.example.quanziapp.bean.app.SimpleSelectItem;
import com.example.quanziapp.constract.IOnTagSelectListener;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.example.quanziapp.view.FlowTagLayout;
import com.example.quanziapp.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Function: 推广直通车
 */
public class PromotionCarActivity extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = PromotionCarActivity.class.getSimpleName();
    @BindView(R.id.btbl_title)
    BaseCenterTitleBarLayout btblTitle;
    @BindView(R.id.vf_advert)
    ViewSwitcher vfAdvert;
    @BindView(R.id.promotion_car_project_iamge)
    ImageView promotionCarProjectIamge;
    @BindView(R.id.promotion_car_project_name)
    TextView promotionCarProjectName;
    @BindView(R.id.promotion_car_project_desc)
    TextView promotionCarProjectDesc;
    @BindView(R.id.promotion_car_project_up_number)
    TextView promotionCarProjectUpNumber;
    @BindView(R.id.promotion_car_project_up_progress)
    SeekBar promotionCarProjectUpProgress;
    @BindView(R.id.promotion_car_project_up_item)
    FlowTagLayout promotionCarProjectUpItem;
    @BindView(R.id.promotion_car_project_up_time)
    FlowTagLayout promotionCarProjectUpTime;
    @BindView(R.id.rv_pay_type)
    RecyclerView rvPayType;
    @BindView(R.id.promotion_car_project_agreement)
    TextView promotionCarProjectAgreement;
    @BindView(R.id.promotion_car_project_pay)
    TextView promotionCarProjectPay;
    @BindView(R.id.promotion_car_project_issue)
    TextView promotionCarProjectIssue;
    @BindView(R.id.promotion_car_project_up_text)
    TextView promotionCarProjectUpText;

    /**
     * Two instances of one adapter type, one over promotionUpItem and one over promotionUpTime;
     * the lists are filled after the adapters are built, and a notifyDataSetChanged call follows
     * each fill.
     */
    private PromotionItemAdapter promotionUpItemAdapte, promotionUpTimeAdapte;
    private PromotionPayAdapter promotionPayAdapter;
    private List<SimpleSelectItem> promotionUpItem = new ArrayList<>();
    private List<SimpleSelectItem> promotionUpTime = new ArrayList<>();
    private List<PayTypeItem> payTypeItems = new ArrayList<>();

    /**
     * Holds the three child views of one advert item. generateAdvertItem stores it as the view's
     * tag, so the handler can reach the text view of the hidden item without searching the view
     * tree again.
     */
    private class AdvertViewHolder {
        private ImageView imageView;
        private TextView descView;
        private TextView timeView;

        public AdvertViewHolder(ImageView imageView, TextView descView, TextView timeView) {
            this.imageView = imageView;
            this.descView = descView;
            this.timeView = timeView;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public TextView getDescView() {
            return descView;
        }

        public void setDescView(TextView descView) {
            this.descView = descView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public void setTimeView(TextView timeView) {
            this.timeView = timeView;
        }
    }

    /**
     * Advert texts shown in turn. The handler picks index count % length, so with 5 entries the
     * strip shows 0 first and then 1, 2, 3, 4, 0, 1 and so on.
     */
    private String[] strings = {"1", "2", "3", "4", "5"};
    /**
     * Number of advances the handler has made so far; it is only ever used modulo strings.length.
     */
    private int count;
    /**
     * Pixel distance the floating label can travel. It is set at the end of setUpView from 303 dp
     * and multiplied by the slider fraction.
     */
    private int maxMargin;//消耗滚动最大距离
    /**
     * The spend at full slider position; spend grows linearly from 0 up to this value.
     */
    private int maxUpPayNumber = 2500; //可以提升的最大消耗
    private int currentUpPayNumber = 0;//当前消耗
    /**
     * Shown boost count = spend × ratio, so a spend of 1000 shows 5000.
     */
    private int goldUpRatio = 5;//消耗与提升数量的比例

    /**
     * These three defaults of 1 match the items that setUpView creates with id 1 and marks
     * selected. The tag listeners set 0 when nothing is selected.
     */
    private int upItemType = 1;//加强提升类型
    private int upTimeType = 1;//提升时间类型
    private int payType = 1;//充值类型

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public void setUpView() {
        btblTitle.setTitle("推广直通车");
        btblTitle.setRightText("");
        // ViewSwitcher asks the factory for both of its children, so generateAdvertItem runs twice
        // and the strip alternates between those two views.
        vfAdvert.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return generateAdvertItem();
            }
        });
        // These animations play when showNext swaps the shown child for the hidden one.
        vfAdvert.setInAnimation(this, R.anim.advert_in);
        vfAdvert.setOutAnimation(this, R.anim.advert_out);

        promotionUpItemAdapte = new PromotionItemAdapter(this, promotionUpItem);
        promotionUpTimeAdapte = new PromotionItemAdapter(this, promotionUpTime);
        promotionCarProjectUpItem.setAdapter(promotionUpItemAdapte);
        promotionCarProjectUpTime.setAdapter(promotionUpTimeAdapte);
        promotionPayAdapter = new PromotionPayAdapter(payTypeItems);
        // Two columns, with 10 dp of spacing converted to pixels for the decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvPayType.addItemDecoration(new GridSpacingItemDecoration(2, UIUtil.dip2px(this, 10), false));
        rvPayType.setLayoutManager(layoutManager);
        rvPayType.setAdapter(promotionPayAdapter);
        ///广告条滚动的handler
        handler.sendEmptyMessageDelayed(1, 2000);
        // Item 1 starts selected to match upItemType's default. The listener below stores the
        // first entry of the reported selection, or 0 when the selection is empty.
        promotionUpItem.add(new SimpleSelectItem(1, "加浏览量", true));
        promotionUpItem.add(new SimpleSelectItem(2, "加关注量"));
        promotionUpItem.add(new SimpleSelectItem(3, "定向推送"));
        promotionUpItemAdapte.notifyDataSetChanged();
        promotionCarProjectUpItem.setOnTagSelectListener(new IOnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() > 0) {
                    upItemType = selectedList.get(0);
                } else {
                    upItemType = 0;
                }
            }
        });
        promotionUpTime.add(new SimpleSelectItem(1, "6小时", true));
        promotionUpTime.add(new SimpleSelectItem(2, "12小时"));
        promotionUpTimeAdapte.notifyDataSetChanged();
        promotionCarProjectUpTime.setOnTagSelectListener(new IOnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() > 0) {
                    upTimeType = selectedList.get(0);
                } else {
                    upTimeType = 0;
                }
            }
        });
        // Both tag rows get the same checked mode, and each listener reads only the first selected
        // entry.
        promotionCarProjectUpItem.setTagCheckedMode(1);
        promotionCarProjectUpTime.setTagCheckedMode(1);
        ///支付方式选择
        PayTypeItem payWalletTypeItem = new PayTypeItem(1, "钱包余额", R.mipmap.icon_cirlce_gold);
        // The wallet starts selected to match payType's default of 1, and onItemClick moves the
        // selection from there.
        payWalletTypeItem.setSelect(true);
        PayTypeItem payAliPayTypeItem = new PayTypeItem(2, "支付宝支付", R.mipmap.icon_user_recharge_alipay);
        PayTypeItem payWeiPayiPayTypeItem = new PayTypeItem(3, "微信支付", R.mipmap.icon_user_recharge_wechart);
        payTypeItems.add(payWalletTypeItem);
        payTypeItems.add(payAliPayTypeItem);
        payTypeItems.add(payWeiPayiPayTypeItem);
        promotionPayAdapter.notifyDataSetChanged();
        promotionPayAdapter.setOnItemClickListener(this);
        promotionCarProjectUpProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fraction of the track, from 0 to 1. For example, with max 100 and progress 40,
                // current is 0.4, spend is (int)(2500 × 0.4) = 1000, the count text is 5000 and
                // the label shifts by 0.4 × maxMargin pixels. The int cast truncates toward zero.
                float current = progress * 1.0f / seekBar.getMax();
                currentUpPayNumber = (int) (maxUpPayNumber * current);
                promotionCarProjectUpNumber.setText(currentUpPayNumber * goldUpRatio + "");
                //上浮文字（个）
                promotionCarProjectUpText.setText(currentUpPayNumber + "");
                //随进度移动上浮文字位置
                promotionCarProjectUpText.setTranslationX(current * maxMargin);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Assigned after the listener is attached; the listener reads this field on each change,
        // so later progress events use this width.
        maxMargin=DensityUtil.dip2px(303);
    }

    /**
     * 滚动广告的样式
     */
    private View generateAdvertItem() {
        // Inflated with no parent, so the view has no layout params; they are set below so the
        // view fills the switcher.
        View view = LayoutInflater.from(this).inflate(R.layout.item_promotion_car_advert, null);
        ImageView ivImg = view.findViewById(R.id.iv_head_img);
        TextView tvDesc = view.findViewById(R.id.tv_advert_desc);
        TextView tvTime = view.findViewById(R.id.tv_advert_time);
        AdvertViewHolder holder = new AdvertViewHolder(ivImg, tvDesc, tvTime);
        // The tag lets the handler get this holder back from ViewSwitcher.getNextView.
        view.setTag(holder);
        // Both switcher children start out showing the first text.
        holder.getDescView().setText(strings[0]);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    protected void onDestroy() {
        // Pending messages are cleared first so the self-posting loop stops before the views are
        // released.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }
    Handler handler = new Handler(Looper.myLooper()) {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            count++;
            int position = count % strings.length;
            //取到下一个view
            View view = vfAdvert.getNextView();
            AdvertViewHolder holder = (AdvertViewHolder) view.getTag();
            holder.getDescView().setText(strings[position]);
            vfAdvert.showNext();
            handler.sendEmptyMessageDelayed(1, 5000);
        }
    };


    @Override
    public void netSuccess(int businessType, Object[] objects) {

    }


    @OnClick(R.id.promotion_car_project_pay)
    public void onViewClicked() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_promotion_car;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item's id becomes payType (1 wallet, 2 Alipay, 3 WeChat Pay). Every flag is
        // then cleared and only the tapped one is set, so exactly one method shows as selected,
        // and the full refresh redraws both the old and the new choice.
        PayTypeItem currentItem = payTypeItems.get(position);
        payType = currentItem.getId();

        for (PayTypeItem item : payTypeItems) {
            item.setSelect(false);
        }
        currentItem.setSelect(true);
        promotionPayAdapter.notifyDataSetChanged();
    }
}
