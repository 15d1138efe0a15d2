/*
 * Displays a ranked list of CommonDynamicResult entries in a RecyclerView. The first five rows get
 * a rank badge image and their own title color, and later rows fall back to the layout's defaults.
 * Each row shows the read count with a label and the title, and opens IntelligenceDetailActivity
 * for the entry's id when tapped.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.IntelligenceDetailActivity;
import com.example.quanziapp.bean.result.CommonDynamicResult;

import java.util.ArrayList;

public class HotSearchRankingAdapter extends RecyclerView.Adapter<HotSearchRankingAdapter.ViewHolder> {
    private Context context;
    private ArrayList<CommonDynamicResult> mlists;

    public HotSearchRankingAdapter(Context context, ArrayList<CommonDynamicResult> mlists) {
        this.context = context;
        this.mlists = mlists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.zhixun_top_sccerch_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommonDynamicResult data = mlists.get(position);
        // The read count is followed by a fixed Chinese label, so 120 is shown as "120" with the
        // label after it.
        holder.mTitleTv.setText(data.getRead_num() + "热榜");
        holder.mNameTv.setText(data.getTitle());
        // Rank is decided by reference identity against the list's first five elements, so row 0
        // gets the first badge and a red title, and row 4 gets the fifth badge.
        if (data == mlists.get(0)) {
            Glide.with(context).load(R.drawable.no_one).into(holder.mRankingimg);
            holder.mTitleTv.setTextColor(context.getResources().getColor(R.color.red));
        } else if (data == mlists.get(1)) {
            Glide.with(context).load(R.drawable.no_two).into(holder.mRankingimg);
            holder.mTitleTv.setTextColor(context.getResources().getColor(R.color.zhixuntop2));
        } else if (data == mlists.get(2)) {
            Glide.with(context).load(R.drawable.nothree).into(holder.mRankingimg);
            holder.mTitleTv.setTextColor(context.getResources().getColor(R.color.zhixuntop3));
        } else if (data == mlists.get(3)) {
            Glide.with(context).load(R.drawable.nofour).into(holder.mRankingimg);
            holder.mTitleTv.setTextColor(context.getResources().getColor(R.color.zhixuntop4));
        } else if (data == mlists.get(4)) {
            Glide.with(context).load(R.drawable.sevn).into(holder.mRankingimg);
            holder.mTitleTv.setTextColor(context.getResources().getColor(R.color.zhixuntop5));
        } else {
            Glide.with(context).clear(holder.mRankingimg);
            holder.mRankingimg.setImageDrawable(holder.mDefaultRankingDrawable);
            holder.mTitleTv.setTextColor(holder.mDefaultTitleColors);
        }
        // A new listener is set on every bind, replacing the one left from the row's previous
        // data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntelligenceDetailActivity.jumpActivity(context, data.getId()
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call, and RecyclerView calls this often.
        Log.i("mlists", "getItemCount: " + mlists.size());
        return mlists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mRankingimg;
        private ImageView mMoreImg;
        private TextView mTitleTv;
        private TextView mNameTv;
        /**
         * Snapshot of the layout's own title colors and badge drawable, taken before any bind
         * changes them, and used to reset rows ranked below five.
         */
        private ColorStateList mDefaultTitleColors;
        private Drawable mDefaultRankingDrawable;

        public ViewHolder(View itemView) {
            super(itemView);
            mMoreImg = itemView.findViewById(R.id.img_more);
            mTitleTv = itemView.findViewById(R.id.tv_title);
            mNameTv = itemView.findViewById(R.id.tv_name);
            mRankingimg = itemView.findViewById(R.id.tv_ranking);
            mDefaultTitleColors = mTitleTv.getTextColors();
            mDefaultRankingDrawable = mRankingimg.getDrawable();
        }
    }

}
