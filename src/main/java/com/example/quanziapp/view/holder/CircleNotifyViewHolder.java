/*
 * Shows a rotating one-line notice of who joined a circle, plus a row of up to three follower
 * avatars, inside a RelativeLayout filled from a layout. The constructor binds the views and asks
 * a CommonPresenter for the CIRCLE_TXT_BANNER data, and the presenter answers through onSuccess or
 * onFailed. onSuccess keeps the first banner and its followers in fields, gives the ViewSwitcher a
 * factory of text items, starts a Handler loop that swaps the text, and fills the avatar row.
 * release stops that loop, and an optional listener hears 1 on success and 0 on failure.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.result.CircleTxtBanner;
import com.example.quanziapp.model.CircleModel;
import com.example.quanziapp.view.HeaderGroupsView;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CircleNotifyViewHolder extends RelativeLayout implements ICommonPresenter {

    @BindView(R.id.view_switcher)
    ViewSwitcher vfAdvert;    //跑马灯布局
    @BindView(R.id.mHeadersIm)
    HeaderGroupsView mHeadersIm;
    private CommonPresenter mCommonPresenter;
    private Context mContext;

    /**
     * First banner of the last successful response; the item factory and every handler tick read
     * its name to build the notice text.
     */
    private CircleTxtBanner tempCircleTxtBanner;
    /**
     * Followers of that banner; the notice cycles through them by index.
     */
    private List<CircleTxtBanner.FollowersBean> followers;
    /**
     * Tick counter; count modulo the follower count picks which follower's nickname the next
     * notice shows.
     */
    private int count;

    /**
     * Avatar URLs of at most the first three followers, cleared and refilled on each response.
     */
    private List<String> urls;
    private List<CircleTxtBanner> banners;

    /**
     * Constructor used from XML: inflating with attachToRoot true hangs the layout under this
     * view, and fields are bound before the presenter request so vfAdvert and mHeadersIm exist
     * when onSuccess uses them.
     */
    public CircleNotifyViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.include_dynamic_inform_layout, this, true);
        view.setBackgroundResource(R.drawable.shape_circle_llay_bg);
        mContext = context;
        ButterKnife.bind(this, view);
        mCommonPresenter = new CommonPresenter(this, new CircleModel());
        mCommonPresenter.getData(CircleModel.NetCode.CIRCLE_TXT_BANNER);

        banners = new ArrayList<>();
    }

    public CircleNotifyViewHolder(Context context) {
        super(context);
    }

    /**
     * Builds one ViewSwitcher child, a TextView whose tag holds an AdvertViewHolder so the handler
     * can later reach it through getNextView().getTag(). It always writes the first follower's
     * nickname, the follower count and the banner name, so it needs followers non-empty and
     * tempCircleTxtBanner set, which onSuccess ensures before installing the factory.
     */
    private View generateAdvertItem() {
        TextView tvDesc = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_txt_banner_view, null);
        AdvertViewHolder holder = new AdvertViewHolder(tvDesc);
        tvDesc.setTag(holder);
        String advertStr = followers.get(0).getNickname()+"**等"+followers.size()+"人加入"+ tempCircleTxtBanner.getName()+"圈";
        holder.getDescView().setText(advertStr);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        tvDesc.setLayoutParams(layoutParams);
        return tvDesc;
    }

    /**
     * Appends one avatar view per URL to mHeadersIm; inflating with attachToRoot false gives it
     * the parent's layout params, while the explicit addView attaches it.
     */
    public void initHeaders() {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        for (int i = 0; i < urls.size(); i++) {
            SimpleDraweeView draweeView = (SimpleDraweeView) mInflater.inflate(R.layout.item_header_groups_layout, mHeadersIm,false);
            draweeView.setImageURI(urls.get(i));
            mHeadersIm.addView(draweeView);
        }
    }

    public void getData(){
        mCommonPresenter.getData(CircleModel.NetCode.CIRCLE_TXT_BANNER);
    }

    /**
     * Bound to the looper of the constructing thread. Every message, whatever its what value,
     * advances count, writes text into the switcher's hidden child and flips to it, then schedules
     * another message in 5000 ms, so one message keeps the loop alive until release removes it.
     * With three followers the ticks show indexes 1, 2, 0, 1 and so on; with one, always index 0.
     */
    Handler handler = new Handler(Looper.myLooper()){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            count++;
            String advertStr = followers.get(count%followers.size()).getNickname()+"**等"+followers.size()+"人加入"+ tempCircleTxtBanner.getName()+"圈";
            View view = vfAdvert.getNextView();
            AdvertViewHolder holder = (AdvertViewHolder) view.getTag();
             //为TextView赋值
            holder.getDescView().setText(advertStr);
            vfAdvert.showNext();
            handler.sendEmptyMessageDelayed(1, 5000);
        }
    };

    /**
     * Empty ICommonPresenter callbacks; this view only sends requests through mCommonPresenter.
     */
    @Override
    public void getData(int type, Object[] params) {

    }

    @Override
    public void addObserver(Disposable disposable) {

    }

    @Override
    public void onSuccess(int type, Object[] o) {
        // Only the banner request is handled, and it reports status 1 even when the list or its
        // followers are empty. The cast expects o[0] to be a BaseListResponse holding the banner
        // list.
        if(type == CircleModel.NetCode.CIRCLE_TXT_BANNER){
            BaseListResponse<List<CircleTxtBanner>> baseListResponse = (BaseListResponse<List<CircleTxtBanner>>) o[0];
            banners = baseListResponse.getData();
            if(banners != null && banners.size() > 0){
                CircleTxtBanner circleTxtBanner = banners.get(0);
                tempCircleTxtBanner = circleTxtBanner;
                List<CircleTxtBanner.FollowersBean> followerBeans = circleTxtBanner.getFollowers();
                followers = followerBeans;
                if(followerBeans!= null  &&  followerBeans.size() > 0){
                    // Clearing comes first because setFactory adds two children built by makeView,
                    // and a ViewSwitcher cannot hold more than two.
                    vfAdvert.removeAllViews();
                    vfAdvert.setFactory(new ViewSwitcher.ViewFactory() {
                        @Override
                        public View makeView() {
                            return generateAdvertItem();
                        }
                    });

                    if(handler != null){
                        // The first swap comes 2000 ms after the data arrives; later ones follow
                        // every 5000 ms from the handler itself.
                        handler.sendEmptyMessageDelayed(1, 2000);//发送一个延迟消息
                    }

                    if(urls != null){
                        urls.clear();
                    }else {
                        urls = new ArrayList<>();
                    }

                    // Takes the avatars of the first three followers in list order, or fewer when
                    // the list is shorter.
                    for (CircleTxtBanner.FollowersBean followersBean : followers) {
                        if(urls.size() >= 3){
                            break;
                        }
                        urls.add(followersBean.getAvatar());
                    }
                    initHeaders();
                }
            }
            if(mOnNetStatusInterface != null){
                mOnNetStatusInterface.onNetStatus(1);
            }
        }
    }

    @Override
    public void onFailed(int type, Throwable e) {
        //网络发生错误
        if(mOnNetStatusInterface != null){
            // A failed request of any type reports status 0 to the listener, if one is set.
            mOnNetStatusInterface.onNetStatus(0);
        }
    }

    /**
     * Stops the marquee. Afterwards handler is null, so a later onSuccess skips scheduling; call
     * this at most once, since a second call uses the null handler.
     */
    public void release(){
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    public OnNetStatusInterface mOnNetStatusInterface;

    public void setOnNetStatusInterface(OnNetStatusInterface onNetStatusInterface) {
        this.mOnNetStatusInterface = onNetStatusInterface;
    }

    /**
     * Tag object on each switcher child, giving the handler direct access to its TextView.
     */
    private class AdvertViewHolder {
        private TextView descView;

        public AdvertViewHolder(TextView descView) {
            this.descView = descView;
        }

        public TextView getDescView() {
            return descView;
        }

        public void setDescView(TextView descView) {
            this.descView = descView;
        }
    }
    /**
     * Status 1 means the banner request succeeded, 0 that some request failed.
     */
    public interface OnNetStatusInterface{
        void onNetStatus(int status);
    }
}
