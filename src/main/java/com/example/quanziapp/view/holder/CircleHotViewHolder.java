/*
 * Lays out a horizontal RecyclerView of topics and opens a topic's home screen when an item's root
 * view is tapped. The AttributeSet constructor inflates, binds and then calls init, which builds
 * the backing list and the adapter. setNewData later replaces both the field list and the adapter
 * data, so click positions look up the same items that are shown.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.circle.CircleHomeActivity;
import com.example.quanziapp.adapter.CircleHotAdapter;
import com.example.quanziapp.bean.result.TopicResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门圈活动list控件
 */

public class CircleHotViewHolder extends RelativeLayout {
    @BindView(R.id.mRecycleviewJoin)
    RecyclerView mRecycleviewJoin;
    private CircleHotAdapter mCircleHotAdapter;
    private Context mContext;


    private List<TopicResult> joinList;

    /**
     * Inflates and binds nothing and skips init; only the AttributeSet constructor prepares the
     * list and adapter.
     */
    public CircleHotViewHolder(Context context) {
        super(context);
    }

    public CircleHotViewHolder(Context context, AttributeSet attrs) {
        super(context,attrs);
        View rootview = LayoutInflater.from(context).inflate(R.layout.include_user_join_circle, this,true);
        // Colour 0 is fully transparent.
        rootview.setBackgroundColor(0);
        mContext=context;
        // Binding must come before init, which uses mRecycleviewJoin.
        ButterKnife.bind(this,rootview);
        init();



    }

    public void init() {


        mRecycleviewJoin.setNestedScrollingEnabled(false);
        // Items scroll horizontally and are not laid out in reverse.
        mRecycleviewJoin.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRecycleviewJoin.setNestedScrollingEnabled(false);
        joinList = new ArrayList<>();

        mCircleHotAdapter = new CircleHotAdapter(joinList);
        mRecycleviewJoin.setHasFixedSize(true);

        mRecycleviewJoin.setAdapter(mCircleHotAdapter);
        mCircleHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the llayCircleRoot child react; position indexes joinList, which
                // matches the adapter's data.
                if(view.getId()==R.id.llayCircleRoot){
                    CircleHomeActivity.forward(mContext,joinList.get(position));
                }
            }
        });
    }


    public boolean isListNull() {
        // True for an empty list; if setNewData was given null, joinList is null and this throws.
        return (joinList.size() <= 0);
    }

    public void setNewData(List<TopicResult> datas) {
        // The field and the adapter get the same list, so click positions resolve against the data
        // on screen.
        joinList=datas;
        mCircleHotAdapter.setNewData(datas);
    }

}
