/*
 * Renders each item as a tag whose background shows its selected flag, and lets taps toggle that
 * flag while keeping the number of selected items at or below a limit. Items are cast to
 * LabelSelectData when bound and when counted, so every element must be that type whatever T is.
 * The list is filled through clearAndAddAll or onlyAddAll, each refreshing the whole view. A tap
 * only repaints the tapped tag and does not notify the adapter.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LabelSelectData;
import com.example.quanziapp.constract.IOnInitSelectedPosition;
import com.example.quanziapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LabelSelectAdapter<T> extends BaseAdapter implements IOnInitSelectedPosition {
    /**
     * Upper bound on selected items, 3 unless setMaxCount changes it; it is read at each tap, so a
     * new value applies to the next tap without rebinding.
     */
    private int maxCount;
    private int count = 0;

    public LabelSelectAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
        maxCount = 3;
    }

    public void setMaxCount(int max) {
        this.maxCount = max;
    }

    /**
     * Public and changed directly by the add methods; the click handler scans it at tap time, so
     * selections are counted across all items, including those not on screen.
     */
    public List<T> mDataList;
    private Context mContext;

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public boolean isSelectedPosition(int i) {
        // Reports every even index as selected: 0, 2 and 4 return true, 1 and 3 false, regardless
        // of the items' own selected flags.
        return i % 2 == 0;//随意设置哪些位置为选中状态
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // A new view is inflated on every call and the recycled view argument is not used, so each
        // bind attaches a fresh listener tied to this position's item.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_base_tag_layout, null);

        TextView mTagTv = itemView.findViewById(R.id.mTagTv);
        if (mDataList != null && mDataList.size() > 0) {
            LabelSelectData mLabelSelectData = (LabelSelectData) mDataList.get(position);
            // A null or empty label name shows as empty text.
            mTagTv.setText(TextUtils.isEmpty(mLabelSelectData.getLabelName()) ? "" : mLabelSelectData.getLabelName());

            if (mLabelSelectData.isSelected()) {
                mTagTv.setBackgroundResource(R.drawable.shape_base_label_true);
            } else {
                mTagTv.setBackgroundResource(R.drawable.shape_base_label_false);
            }

            mTagTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //遍历确定已选中的个数
                    int click_num = 0;
                    // The selected count is rebuilt from the whole list on each tap instead of
                    // being kept as a running counter.
                    for (int i = 0; i < mDataList.size(); i++) {
                        LabelSelectData item = (LabelSelectData) (mDataList.get(i));
                        if (item.isSelected()) {
                            click_num++;
                        }
                    }
                    // At the limit only deselection is allowed: with maxCount 3 and three items
                    // selected, tapping a selected tag flips it to false, while tapping an
                    // unselected one leaves it unchanged and shows a toast that includes maxCount.
                    if (click_num >= maxCount) {
                        if (mLabelSelectData.isSelected()) {
                            mLabelSelectData.setSelected(!mLabelSelectData.isSelected());
                            if (mLabelSelectData.isSelected()) {
                                mTagTv.setBackgroundResource(R.drawable.shape_base_label_true);
                            } else {
                                mTagTv.setBackgroundResource(R.drawable.shape_base_label_false);
                            }
                        } else {
                            ToastUtil.showToast("最多只能添加" + maxCount + "个标签哦...");
                        }
                    } else {
                        // Below the limit the tap simply flips the flag; with two of three
                        // selected, tapping an unselected tag brings the count to three.
                        mLabelSelectData.setSelected(!mLabelSelectData.isSelected());
                        if (mLabelSelectData.isSelected()) {
                            mTagTv.setBackgroundResource(R.drawable.shape_base_label_true);
                        } else {
                            mTagTv.setBackgroundResource(R.drawable.shape_base_label_false);
                        }
                    }
                }
            });
        }
        return itemView;
    }

    /**
     * 只添加
     *
     * @param list
     */
    public void onlyAddAll(List<T> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清除并添加
     *
     * @param list
     */
    public void clearAndAddAll(List<T> list) {
        // Clears first and lets onlyAddAll do the single notify.
        mDataList.clear();
        onlyAddAll(list);
    }
}
