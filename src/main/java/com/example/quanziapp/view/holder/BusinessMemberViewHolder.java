/*
 * A RelativeLayout widget that shows a member total and a pending-application count. Tapping
 * either number or its label starts the members list activity or the application list activity.
 * The counts are cached in fields, so the add and reduce methods change the shown text from that
 * cache without being given new values.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.BusinessMemberApplyActivity;
import com.example.quanziapp.activity.BusinessMemebersActivity;

public class BusinessMemberViewHolder extends RelativeLayout {
    @BindView(R.id.tvTotalNumbers)
    TextView tvTotalNumbers;
    @BindView(R.id.tvApplyNums)
    TextView tvApplyNums;

    private Context mContext;
    private int totalNum;
    private int applyNum;

    public BusinessMemberViewHolder(Context context) {
        // This constructor inflates no layout and binds no views, and mContext stays unset. Only
        // the attribute-set constructor prepares the widget.
        super(context);
    }


    public BusinessMemberViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's children are added to this widget and the returned
        // root is this widget.
        View rootView = LayoutInflater.from(context).inflate(R.layout.include_business_member_layout, this, true);
        mContext = context;
        ButterKnife.bind(this, rootView);
    }

    @OnClick({R.id.tvTotalNumbers, R.id.tvApplyNums, R.id.tvTotal, R.id.tvApply})
    public void onViewClicked(View view) {
        // The count view and its label share an action, so each pair of ids falls through to the
        // same startActivity call.
        switch (view.getId()) {
            case R.id.tvTotalNumbers:
            case R.id.tvTotal:
                mContext.startActivity(new Intent(mContext, BusinessMemebersActivity.class));
                break;
            case R.id.tvApplyNums:
            case R.id.tvApply:
                mContext.startActivity(new Intent(mContext, BusinessMemberApplyActivity.class));
                break;
        }
    }

    public void initNumbers(int total, int applys) {
        // Sets the baseline for the update methods; until this runs, both counters start from 0.
        totalNum = total;
        applyNum = applys;
        // Appending "" turns the int into its decimal text, so total 12 shows "12".
        tvTotalNumbers.setText(total + "");
        tvApplyNums.setText(applys + "");
    }

    public void updateTotalsAdd() {
        // Pre-increment changes the field before it is shown, so a cached 5 becomes 6 and displays
        // "6".
        tvTotalNumbers.setText((++totalNum) + "");
    }

    /**
     * Guards against showing a negative count; at zero nothing changes.
     */
    public void updateTotalsReduce() {
        if (totalNum > 0)
            tvTotalNumbers.setText((--totalNum) + "");
    }

    public void updateApplyReduce() {
        // Same floor as the total: a cached 1 shows "0", and any later call leaves "0" unchanged.
        if (applyNum > 0)
            tvApplyNums.setText((--applyNum) + "");
    }
}
