/*
 * Renders a comment list from CommentBean items: each row shows time, text, like count, a reply
 * count or reply label, and a marker when a comment has more than one reply. Only the message area
 * of a row is clickable, and it reports the row's position through OnClickListenerItem. The list
 * is held by reference, so caller changes show after a notify call.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.CommentBean;

import java.util.ArrayList;

/**
 * 资讯评论列表适配器
 */
public class ZhiXunCommentAdapter extends RecyclerView.Adapter<ZhiXunCommentAdapter.ViewHolder> {
    private ArrayList<CommentBean> mlists;
    private Context context;
    /**
     * Must be set via setOnClickListenerItem before a message area is tapped, because the click
     * handler calls it directly.
     */
    private OnClickListenerItem onClickListenerItem;

    public ZhiXunCommentAdapter(ArrayList<CommentBean> lists, Context context) {
        this.mlists = lists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, so every row uses the same layout.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.zhixuncommentdetail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // i must be a valid index into mlists, which getItemCount keeps true for a non-null list.
        CommentBean comment = mlists.get(i);
      //时间
        holder.zhixundetailitemTimer.setText(comment.getCreated_at());
      //描述
        holder.zhixundetailitemDesc.setText(comment.getContent());
      //点赞数量
        holder.zhixundetailitemLikeNum.setText(comment.getFabulous_num()+"");
      //回复数量
        if (comment.getReplies_amount()>0){
            // A positive count shows as a number, so 3 shows "3". Zero or less shows the 回复 label
            // instead.
            holder.zhixundetailitemMessageNum.setText(comment.getReplies_amount()+"");
        }else {
            holder.zhixundetailitemMessageNum.setText("回复");
        }
        //回复数量是否大于1
        if (comment.getReplies_amount()>1){
            // The marker appears only from two replies up, so 2 shows it and 1 hides it. Both
            // branches set visibility, so recycled rows reset.
            holder.showImg.setVisibility(View.VISIBLE);
        }else {
            holder.showImg.setVisibility(View.GONE);
        }
        // Reports the index captured at bind time and reads the listener field at click time.
        holder.messageLin.setOnClickListener(view ->
                onClickListenerItem.onclick(i));
        Log.i("sizeaa", "getItemCount: "+mlists.size());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mlists !=null?mlists.size():0;
    }

    public void setOnClickListenerItem(OnClickListenerItem onClickListenerItem) {
        this.onClickListenerItem = onClickListenerItem;
    }

    /**
     * Receives the bound position of the row whose message area was tapped.
     */
    public interface OnClickListenerItem {
        void onclick(int position);
    }

    /**
     * Static, so the holder keeps no reference to the adapter. The name, avatar and like views are
     * bound but not filled by onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zhixundetailitem_headimg)
        ImageView zhixundetailitemHeadimg;
        @BindView(R.id.zhixundetailitem_name)
        TextView zhixundetailitemName;
        @BindView(R.id.zhixundetailitem_timer)
        TextView zhixundetailitemTimer;
        @BindView(R.id.zhixundetailitem_desc)
        TextView zhixundetailitemDesc;
        @BindView(R.id.zhixundetailitem_like)
        ImageView zhixundetailitemLike;
        @BindView(R.id.zhixundetailitem_like_num)
        TextView zhixundetailitemLikeNum;
        @BindView(R.id.zhixundetailitem_message)
        ImageView zhixundetailitemMessage;
        @BindView(R.id.zhixundetailitem_message_num)
        TextView zhixundetailitemMessageNum;
        @BindView(R.id.zhixundetailitem_message_num_reply)
        TextView zhixundetailitemMessageNumReply;
        @BindView(R.id.zhixundetailitem_message_num_reply_img)
        ImageView zhixundetailitemMessageNumReplyImg;
        @BindView(R.id.show_img)
        TextView showImg;
        @BindView(R.id.show_reply)
        LinearLayout showReply;
        @BindView(R.id.message_lin)
        LinearLayout messageLin;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills every @BindView field from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
