/*
 * Shows a list of ZhiXunDetailResult entries in a RecyclerView, one zhixundetail_item row each.
 * RecyclerView calls onCreateViewHolder to inflate a row, and the holder's constructor binds its
 * views. It then calls onBindViewHolder, which copies counts, title, text, time, nickname and a
 * circle-cropped avatar into the row. A tap on a row's comment area is passed, with that row's
 * position, to the listener given to setOnClickListener. The adapter stores the caller's list as
 * given, so changes to it show only after the caller notifies the adapter.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.ZhiXunDetailResult;

import java.util.ArrayList;

public class ZhiXunDeatilAdaptrer extends RecyclerView.Adapter<ZhiXunDeatilAdaptrer.ViewHolder> {
    private Context mcontext;//上下文
    /**
     * The caller's list, not a copy; it may be null, which getItemCount treats as an empty list.
     */
    private ArrayList<ZhiXunDetailResult> zhixunDetailResults;
    /**
     * Null until setOnClickListener is called; the row listeners read it when tapped, not when
     * bound.
     */
    OnClickListener onClickListener;//回复评论点击

    public ZhiXunDeatilAdaptrer(ArrayList<ZhiXunDetailResult> zhixunDetailResults, Context context) {
        this.zhixunDetailResults = zhixunDetailResults;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.zhixundetail_item, viewGroup, false);
        ZhiXunDeatilAdaptrer.ViewHolder viewHolder = new ZhiXunDeatilAdaptrer.ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // The lambda captures the bind-time position i and reads onClickListener only when tapped,
        // so setOnClickListener must have been called before the user taps a row. Rebinding a row
        // to another item replaces this listener with one carrying the new position.
        viewHolder.messageLin.setOnClickListener(view -> onClickListener.onclick(i));//点击回复评论

        ZhiXunDetailResult zhiXunDetailResult = zhixunDetailResults.get(i);
        // Appending "" turns the value into text so the CharSequence overload of setText is
        // chosen; for an int this avoids setText(int), which would treat the number as a string
        // resource id.
        viewHolder.zhixundetailMessage.setText(zhiXunDetailResult.getComments_amount()+"");
        viewHolder.zhixundetailPraise.setText(zhiXunDetailResult.getGood_count()+"");
        viewHolder.zhixubdetailDesc.setText(zhiXunDetailResult.getContent());
        viewHolder.zhixundetailTimer.setText(zhiXunDetailResult.getCreated_at());
        viewHolder.zhixundetailTitle.setText(zhiXunDetailResult.getTitle()+"");
        // getUser() must be non-null for every entry, since it is read here for the nickname and
        // again for the avatar.
        viewHolder.zhixundetailName.setText(zhiXunDetailResult.getUser().getNickname());
        // Glide loads the avatar asynchronously, crops it to a circle and sets it into the head
        // image when ready.
        Glide.with(mcontext)
                .load(zhiXunDetailResult.getUser().getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewHolder.zhixundetailHeadimg);
    }

    @Override
    public int getItemCount() {
        // Logs the count it returns under the tag sizeaa; the reply adapter logs under the same
        // tag as getItemCount1, so the label tells the two apart.
        Log.i("sizeaa", "getItemCount2: " + (zhixunDetailResults != null ? zhixunDetailResults.size() : 0));
        return zhixunDetailResults != null ? zhixunDetailResults.size() : 0;
    }

    /**
     * Only some of these views are written per item. Company, attention, the "published" label,
     * the share and praise icons and the nested comment list keep what the layout gives them and
     * are not reset between items.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.zhixundetail_title)
        TextView zhixundetailTitle;//文章标题
        @BindView(R.id.zhixundetail_headimg)
        ImageView zhixundetailHeadimg;//投稿人头像
        @BindView(R.id.zhixundetail_name)
        TextView zhixundetailName;//投稿人昵称
        @BindView(R.id.zhixundetail_company)
        TextView zhixundetailCompany;//投稿公司
        @BindView(R.id.zhixundetail_attention)
        TextView zhixundetailAttention;//关注
        @BindView(R.id.zhixundetail_tv_timer)
        TextView zhixundetailTvTimer;//发布于
        @BindView(R.id.zhixundetail_timer)
        TextView zhixundetailTimer;//投稿时间
        @BindView(R.id.zhixundetail_share_img)
        ImageView zhixundetailShareImg;//分享图标
        @BindView(R.id.treehole_share)
        TextView treeholeShare;//分享
        @BindView(R.id.treehole_message_img)
        ImageView treeholeMessageImg;//评论图标
        @BindView(R.id.zhixundetail_message)
        TextView zhixundetailMessage;//评论
        @BindView(R.id.message_lin)
        LinearLayout messageLin;//评论布局
        @BindView(R.id.treehole_praise_img)
        ImageView treeholePraiseImg;//点赞图标
        @BindView(R.id.zhixundetail_praise)
        TextView zhixundetailPraise;//赞
        @BindView(R.id.zhixundetail_recy_item)
        RecyclerView zhixundetailRecy;//评论列表
        @BindView(R.id.zhixubdetail_desc)
        TextView zhixubdetailDesc;//内容
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching binding class; must
            // run before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * pos is the adapter position captured when the row was last bound.
     */
    public interface OnClickListener {
        void onclick(int pos);
    }
}
