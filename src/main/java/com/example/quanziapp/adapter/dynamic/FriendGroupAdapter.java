/*
 * Shows friends grouped into titled sections and narrows them by a keyword. The full grouped
 * source, a FriendGroupResult list, is kept apart from the flat list on screen. In that flat list
 * each section is a header entry followed by one entry per friend. getFilter rebuilds the flat
 * list from the source on a worker thread. publishResults then swaps in the new data, refreshes
 * the view and notifies the FilterListener.
 */
package com.example.quanziapp.adapter.dynamic;

import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.app.FriendGroupEntity;
import com.example.quanziapp.bean.result.dynamic.FriendGroupResult;
import com.example.quanziapp.bean.result.dynamic.FriendRasult;
import com.example.quanziapp.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据关键词过滤人物
 */
public class FriendGroupAdapter extends BaseSectionQuickAdapter<FriendGroupEntity, BaseViewHolder> implements Filterable {

    /**
     * This is the full grouped source. Filtering always reads from it, never from the displayed
     * list, so clearing the keyword restores every group.
     */
    private List<FriendGroupResult> friendGroupResultList;
    private List<FriendGroupEntity> filterData;
    private FilterListener filterListener;

    public FilterListener getFilterListener() {
        return filterListener;
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * filterData is the initial flat list of header and friend entries, and it becomes the
     * adapter's data.
     */
    public FriendGroupAdapter(int layoutResId, int sectionHeadResId, List<FriendGroupResult> friendGroupResultList, List filterData) {
        super(layoutResId, sectionHeadResId, filterData);
        this.friendGroupResultList = friendGroupResultList;
        this.filterData =  filterData;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FriendGroupEntity item) {
        // Header entries carry only the group's type text, which is shown as the section title.
        helper.setText(R.id.tv_friend_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendGroupEntity item) {

        // Friend entries wrap a FriendRasult in t, which supplies the avatar, nickname and
        // company.
        GlideUtil.loadRoundImage((ImageView) helper.getView(R.id.iv_friend_head), item.t.getAvatar());
        helper.setText(R.id.tv_friend_name, item.t.getNickname());
        helper.setText(R.id.tv_friend_company, item.t.getCompany());

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence keyword) {
                // keyword must be non-null, since its text is taken with toString.
                String keyword_ = keyword.toString();
                List<FriendGroupEntity> filterResluts = new ArrayList<>();

                // An empty keyword rebuilds the full list, and every group gets a header, even one
                // with no friends.
                if (keyword_.isEmpty()) {
                    for (FriendGroupResult friendGroupResult : friendGroupResultList) {
                        filterResluts.add(new FriendGroupEntity(true, friendGroupResult.getType()));
                        if (friendGroupResult.getList() != null && friendGroupResult.getList().size() > 0) {
                            for (FriendRasult rasult : friendGroupResult.getList()) {
                                filterResluts.add(new FriendGroupEntity(rasult));
                            }
                        }
                    }
                } else {
                    for (FriendGroupResult friendGroupResult : friendGroupResultList) {
                        if (friendGroupResult.getList() != null && friendGroupResult.getList().size() > 0) {
                            // Records where this group's matches begin so its header can be
                            // inserted in front of them afterwards. For example, with 4 entries
                            // already present and 2 matches, the header goes in at index 4 and the
                            // matches shift to 5 and 6.
                            int addHeaderPos = filterResluts.size();
                            for (FriendRasult rasult : friendGroupResult.getList()) {
                                // A match is a case-sensitive substring test on the nickname;
                                // friends without a nickname never match.
                                if (rasult.getNickname() != null && rasult.getNickname().contains(keyword_)) {
                                    filterResluts.add(new FriendGroupEntity(rasult));
                                }
                            }
                            // only groups with matches get a section header
                            if (filterResluts.size() != addHeaderPos) {
                                    filterResluts.add(addHeaderPos, new FriendGroupEntity(true, friendGroupResult.getType()));

                            }
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filterResluts;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores an ArrayList.
                ArrayList<FriendGroupEntity> filter = (ArrayList<FriendGroupEntity>) filterResults.values;
                replaceData(filter);
                notifyDataSetChanged();
                if (filterListener != null) {
                    filterListener.onFitterFinish();
                }
            }
        };
    }


    public interface FilterListener {
        /**
         * Called after the filtered data has been shown, on the thread that publishes the results.
         */
        void onFitterFinish();
    }
}
