/*
 * Feeds the home list RecyclerView from pagerdataBeans, whose size sets the row count. Position 2
 * alone is rendered as a horizontal friend-recommendation strip backed by zhiXunPagerItemResults;
 * every other position is a news row showing thumbnail, title, avatar, author state, date and
 * content. The pagerdataBeans entry at index 2 is still read but not displayed. Row taps go to a
 * single OnClickListener as the bound position.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.bean.result.ZhiXunTopResult;

import java.util.ArrayList;

/**
 * 主页面适配器
 */

public class ZhiXUnHomeAdapter extends RecyclerView.Adapter {
    //普通资讯条目
    private static final int TYPE_1 = 1;
    //第三个位置的好友推荐横向列表
    private static final int TYPE_2 = 2;

    private Context context;
    /**
     * Must be set through setOnClickListener before any row is tapped, because the click handler
     * calls it directly.
     */
    public OnClickListener onClickListener;
    /**
     * Holds whichever ViewHolder1 was bound most recently. Only onBindViewHolder reads it, right
     * after assigning it.
     */
    private ViewHolder1 viewHolder1;
    /**
     * Kept by reference. Items added or removed by the caller appear only after a notify call.
     */
    private ArrayList<ZhiXunTopResult.DataBean> pagerdataBeans;
    /**
     * Shared with every FriendRecommendAdapter this adapter creates for the position-2 row.
     */
    private ArrayList<UserDynamicResult> zhiXunPagerItemResults;

    public ZhiXUnHomeAdapter(Context context, ArrayList<ZhiXunTopResult.DataBean> pagerlistdata, ArrayList<UserDynamicResult> zhiXunPagerItemResults) {
        this.context = context;
        this.pagerdataBeans = pagerlistdata;
        this.zhiXunPagerItemResults = zhiXunPagerItemResults;

    }

    @Override
    public int getItemViewType(int position) {
        // Only the third row (position 2) is the strip, so a list of one or two items never shows
        // recommendations.
        return position == 2 ? TYPE_2 : TYPE_1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_1 inflates the recommendation layout.
        if (viewType == TYPE_1) {
            return new ViewHolder1(LayoutInflater.from(context).inflate(R.layout.zhixun_item1, parent, false));
        } else {
            return new ViewHolder2(LayoutInflater.from(context).inflate(R.layout.zhixun_item2, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // This runs for every position, including 2, so pagerdataBeans must hold an entry at each
        // bound index.
        ZhiXunTopResult.DataBean data = pagerdataBeans.get(i);
        final int typeid = holder.getItemViewType();
        if (TYPE_1 == typeid) {
            // Loads only the first thumbnail, so getThumb_pictures() must contain at least one
            // element.
            viewHolder1 = (ViewHolder1) holder;
          //加载图片
            Glide.with(context).load(data.getThumb_pictures().get(0)).into(viewHolder1.headImg);
            //加载标题
            viewHolder1.tvTiles.setText(data.getTitle());
            //加载头像和名字
            Glide.with(context).load(data.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder1.littleHeadImg);
            // Status 2 shows and sets the name and original badge and hides the root label.
            // Status 1 hides the name and original badge and shows the root label. Any other
            // status leaves the views in whatever state recycling left them.
            if (data.getStatus() == 2) {
                viewHolder1.tvNames.setVisibility(View.VISIBLE);
                viewHolder1.originalImg.setVisibility(View.VISIBLE);
                viewHolder1.tvRoot.setVisibility(View.GONE);
                viewHolder1.tvNames.setText(data.getUser().getNickname());
            } else if (data.getStatus() == 1) {
                viewHolder1.tvNames.setVisibility(View.GONE);
                viewHolder1.originalImg.setVisibility(View.GONE);
                viewHolder1.tvRoot.setVisibility(View.VISIBLE);
                viewHolder1.tvNames.setText(data.getUser().getNickname());
            }
            //加载时间和内容
            viewHolder1.tvDate.setText(data.getCreated_at());
            // drop_img and tvHotNum are never set here and keep their layout defaults.
            viewHolder1.tvDesc.setText(data.getContent());
        } else {

            // Each bind of position 2 builds a new layout manager and a new FriendRecommendAdapter
            // over the same shared list.
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            viewHolder2.item2_recy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            FriendRecommendAdapter friendRecommendAdapter = new FriendRecommendAdapter(zhiXunPagerItemResults, context);
            viewHolder2.item2_recy.setAdapter(friendRecommendAdapter);

        }
        // Reports the index i captured at bind time. It reads the listener field at click time, so
        // a later setOnClickListener call takes effect without rebinding.
        holder.itemView.setOnClickListener((view ->
                onClickListener.onclick(i)
        ));
    }


    @Override
    public int getItemCount() {
        Log.i("sizeaa", "getItemCount1: " + pagerdataBeans.size());
        // A null list yields zero rows.
        return pagerdataBeans != null ? pagerdataBeans.size() : 0;
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }



    /**
     * Receives the bound position of the tapped row, including position 2, the strip row.
     */
    public interface OnClickListener {
        void onclick(int position);
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.tv_tiles)
        TextView tvTiles;
        @BindView(R.id.drop_img)
        ImageView drop_img;
        @BindView(R.id.tv_root)
        TextView tvRoot;
        @BindView(R.id.little_head_img)
        ImageView littleHeadImg;
        @BindView(R.id.tv_names)
        TextView tvNames;
        @BindView(R.id.original_img)
        ImageView originalImg;
        @BindView(R.id.tv_hot_num)
        TextView tvHotNum;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the strip's RecyclerView; onBindViewHolder gives it a layout manager and adapter each
     * time position 2 is bound.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.item2_recy)
        RecyclerView item2_recy;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
