/*
 * Shows a user's recorded lives as a horizontal list, reusing the include_user_join_circle layout
 * and its mRecycleviewJoin id. init builds a UserLiveAdapter over mLiveList and adds horizontal
 * item spacing of 10. A tap on relyRecordLive hands the tapped item to a CheckLiveViewHolder,
 * which is created on the first such tap and reused afterwards. setNewData replaces mLiveList and
 * the adapter's data together, so tap positions index the list being shown.
 */
package com.example.quanziapp.view.holder;

import android.app.Activity;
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
import com.example.quanziapp.adapter.UserLiveAdapter;
import com.example.quanziapp.bean.result.LiveInfoResult;
import com.example.quanziapp.view.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class UserRecordLiveViewHolder extends RelativeLayout {

    /**
     * Bound through mRecycleviewJoin because that id comes from the shared layout.
     */
    @BindView(R.id.mRecycleviewJoin)
    RecyclerView mRecycleviewLive;
    private Context mContext;

    private List<LiveInfoResult> mLiveList;
    private UserLiveAdapter mLiveadapter;
    private CheckLiveViewHolder mCheckLiveViewHolder;
    private View view;

    public UserRecordLiveViewHolder(Context context) {
        super(context);
    }

    public UserRecordLiveViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot true, inflate returns this layout itself, so view refers to this view.
        view = LayoutInflater.from(context).inflate(R.layout.include_user_join_circle, this, true);
        mContext = context;
        ButterKnife.bind(this, view);
        init();
    }

    public void init() {
        mLiveList = new ArrayList<>();
        mLiveadapter = new UserLiveAdapter(mLiveList);
        mRecycleviewLive.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecycleviewLive.addItemDecoration(new HorizontalItemDecoration(10, mContext));
        mRecycleviewLive.setHasFixedSize(true);
        mRecycleviewLive.setAdapter(mLiveadapter);

        mLiveadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.relyRecordLive:
                        if (mCheckLiveViewHolder==null){
                            // The cast needs the constructor's context to be an Activity; with any
                            // other context the first tap throws ClassCastException.
                            mCheckLiveViewHolder=new CheckLiveViewHolder((Activity)mContext);
                        }
                        LiveInfoResult liveInfoResult=mLiveList.get(position);
                        mCheckLiveViewHolder.watchLive(liveInfoResult);
                        break;
                }
            }
        });
    }

    public void setNewData(List<LiveInfoResult> liveList) {
        // mLiveList is replaced as well because the tap handler indexes it by adapter position.
        mLiveList = liveList;
        mLiveadapter.setNewData(liveList);
    }
}
