/*
 * Shows a list of CommentBean entries in a RecyclerView, one zhixunreply_item row each.
 * onCreateViewHolder inflates a row and binds its views. onBindViewHolder writes the like count,
 * comment text and time, and makes the whole row clickable. A tap reports the row's position to
 * the listener given to setOnClickListener. The list is stored as given, so the caller owns it and
 * must notify the adapter after changing it.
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

import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.CommentBean;

import java.util.ArrayList;

public class ZhiXunReplyAdapter extends RecyclerView.Adapter<ZhiXunReplyAdapter.ViewHolder> {


    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private ArrayList<CommentBean> zhiXunreplypersonlResults;
    OnClickListener onClickListener;//回复评论点击

    public ZhiXunReplyAdapter(ArrayList<CommentBean> zhiXunreplypersonlResullts, Context context) {
        this.zhiXunreplypersonlResults = zhiXunreplypersonlResullts;
        this.context = context;
    }

    @Override
    public ZhiXunReplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.zhixunreply_item, parent, false);
        ZhiXunReplyAdapter.ViewHolder viewHolder = new ZhiXunReplyAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ZhiXunReplyAdapter.ViewHolder holder, int position) {
        CommentBean zhiXunreplypersonlResult = zhiXunreplypersonlResults.get(position);
        // Appending "" makes the count text, so setText(CharSequence) is used rather than the
        // overload that takes a resource id.
        holder.zhixundetailitemLikeNum.setText(zhiXunreplypersonlResult.getFabulous_num()+"");
        holder.zhixundetailitemDesc.setText(zhiXunreplypersonlResult.getContent());
        holder.zhixundetailitemTimer.setText(zhiXunreplypersonlResult.getCreated_at());
        // The whole row is the tap target here, not just a comment area as in the detail adapter.
        // The listener field is read at tap time, so setOnClickListener must be called before a
        // row is tapped.
        holder.itemView.setOnClickListener(view -> onClickListener.onclick(position));
    }

    @Override
    public int getItemCount() {
        Log.i("sizeaa", "getItemCount1: " + (zhiXunreplypersonlResults != null ? zhiXunreplypersonlResults.size() : 0));
        // A null list yields 0, so RecyclerView then never calls onBindViewHolder and the get in
        // it is not reached.
        return zhiXunreplypersonlResults != null ? zhiXunreplypersonlResults.size() : 0;
    }

    /**
     * Only the like count, comment text and time are written per item. Head image, name, like
     * icon, reply count and the reply section keep their layout state between items.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zhixundetailitem_headimg)
        ImageView zhixundetailitemHeadimg;//投稿人头像
        @BindView(R.id.zhixundetailitem_name)
        TextView zhixundetailitemName;//投稿人名字
        @BindView(R.id.zhixundetailitem_timer)
        TextView zhixundetailitemTimer;//投稿人时间
        @BindView(R.id.zhixundetailitem_desc)
        TextView zhixundetailitemDesc;//投稿人评论
        @BindView(R.id.zhixundetailitem_like)
        ImageView zhixundetailitemLike;//点赞
        @BindView(R.id.zhixundetailitem_like_num)
        TextView zhixundetailitemLikeNum;//点赞
        @BindView(R.id.show_img)
        TextView showImg;//显示回复图标
        @BindView(R.id.zhixundetailitem_message_num_reply)
        TextView zhixundetailitemMessageNumReply;//回复评论
        @BindView(R.id.zhixundetailitem_message_num_reply_img)
        ImageView zhixundetailitemMessageNumReplyImg;//回复图标
        @BindView(R.id.show_reply)
        LinearLayout showReply;//回复布局

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(ZhiXunReplyAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * pos is the position this row had when it was last bound.
     */
    public interface OnClickListener {
        void onclick(int pos);
    }
}
