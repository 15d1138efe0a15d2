/*
 * Shows the circles a user has joined as a horizontal list and opens a circle's home page when an
 * item is tapped. The attribute constructor inflates the layout, binds the view and calls init,
 * which connects a CircleJoinAdapter to joinList. setNewData replaces both the field and the
 * adapter's data, so the tap handler and isListNull read the same list the adapter shows.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.graphics.Color;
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
import com.example.quanziapp.adapter.CircleJoinAdapter;
import com.example.quanziapp.bean.result.CircleJoinResult;

import java.util.ArrayList;
import java.util.List;

public class UserJoinCircleViewHolder extends RelativeLayout {

    @BindView(R.id.mRecycleviewJoin)
    RecyclerView mRecycleviewJoin;
    private Context mContext;

    private List<CircleJoinResult> joinList;
    private CircleJoinAdapter mCircleJoinAdapterl;

    /**
     * This constructor skips inflation and init, so the RecyclerView, the adapter and joinList all
     * stay null.
     */
    public UserJoinCircleViewHolder(Context context) {
        super(context);
    }

    public UserJoinCircleViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.include_user_join_circle, this, true);
        view.setBackgroundColor(Color.TRANSPARENT);
        mContext = context;
        ButterKnife.bind(this, view);
        init();
    }

    public void init() {
        // Nested scrolling is turned off so this list does not take part in a parent's nested
        // scrolling.
        mRecycleviewJoin.setNestedScrollingEnabled(false);
        mRecycleviewJoin.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecycleviewJoin.setNestedScrollingEnabled(false);
        joinList = new ArrayList<>();
        mCircleJoinAdapterl = new CircleJoinAdapter(joinList);
        mRecycleviewJoin.setHasFixedSize(true);
        mRecycleviewJoin.setAdapter(mCircleJoinAdapterl);

        // Only taps on the llayCircleRoot child react. The position is used as an index into
        // joinList, which must match the adapter's data.
        mCircleJoinAdapterl.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llayCircleRoot:
                        CircleHomeActivity.forward(mContext, joinList.get(position).getTopic());
                        break;
                }
            }
        });
    }

    public void setNewData(List<CircleJoinResult> joinList) {
        // The field is kept in step with the adapter because the tap handler looks positions up in
        // joinList.
        this.joinList = joinList;
        mCircleJoinAdapterl.setNewData(joinList);
    }

    public boolean isListNull() {
        // Returns true when the list is empty; size is never negative, so the "<=" only matches
        // zero.
        if (joinList.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Appends five empty CircleJoinResult items to the current list and pushes that list to the
     * adapter.
     */
    public void teseData() {
        joinList.add(new CircleJoinResult());
        joinList.add(new CircleJoinResult());
        joinList.add(new CircleJoinResult());
        joinList.add(new CircleJoinResult());
        joinList.add(new CircleJoinResult());
        mCircleJoinAdapterl.setNewData(joinList);
    }
}
