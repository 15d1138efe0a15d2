/*
 * Splits a gift list into pages of eight, each page a four-column RecyclerView grid, and serves
 * those prebuilt views to a ViewPager. One checked gift is tracked across all pages through mPage
 * and mCheckedPosition. A tap unchecks the previously checked gift through its page's adapter,
 * toggles the tapped one and reports it to the ActionListener. Gifts are tagged with their page
 * index in the constructor, which is how the tap handler knows which page a selection belongs to.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.LiveroomGiftResult;
import com.example.quanziapp.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LiveGiftPagerAdapter extends PagerAdapter {
    /**
     * Gifts per page, which is two rows of the four-column grid.
     */
    private static final int GIFT_COUNT = 8;
    private List<RecyclerView> mViewList;
    private Context mContext;
    /**
     * Page and in-page index of the tracked gift; -1 means no gift has been tapped yet.
     */
    private int mPage = -1;
    private int mCheckedPosition = -1;

    public LiveGiftPagerAdapter(Context context, List<LiveroomGiftResult> list) {
        this.mContext = context;
        mViewList = new ArrayList<>();
        int total = list.size();
        // Ceiling division: 17 gifts give 17 / 8 = 2 with remainder 1, so 3 pages holding 8, 8 and
        // 1. Zero gifts give zero pages.
        int pages = total / GIFT_COUNT;
        int mod = total % GIFT_COUNT;
        if (mod > 0) pages++;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        for (int i = 0, index = 0; i < pages; i++) {
            RecyclerView rv = (RecyclerView) mInflater.inflate(R.layout.view_gift_page, null, false);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false));
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, UIUtil.dip2px(mContext, 10), true);
            rv.addItemDecoration(itemDecoration);
            // Clamps the page end to the list size so the last page takes only what remains; on
            // the third page of 17, index 16 gives nextPos 24, which becomes 17.
            int nextPos = index + GIFT_COUNT;
            if (nextPos > total) nextPos = total;
            List<LiveroomGiftResult> pageList = new ArrayList<>();
            for (int j = index; j < nextPos; j++) {
                LiveroomGiftResult item = list.get(j);
                item.setPage(i);//标记当前gift属于哪一页
                pageList.add(item);
            }

            index = nextPos;
            LiveroomGiftAdapter subAdapter = new LiveroomGiftAdapter(pageList);

            rv.setAdapter(subAdapter);

            mViewList.add(rv);


            subAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.llayGiftRoot) {
                        // Unchecks the previous gift unless the same gift is being tapped again,
                        // in which case the toggle below handles it. The previous page's adapter
                        // is found by mPage, and its item by mCheckedPosition, an index within
                        // that page.
                        if (mPage != -1 && !(mPage == pageList.get(position).getPage() && mCheckedPosition == position)) {
                            LiveroomGiftAdapter subAdapter = (LiveroomGiftAdapter) mViewList.get(mPage).getAdapter();
                            if (subAdapter != null) {
                                subAdapter.getData().get(mCheckedPosition).setChecked(false);
                                subAdapter.notifyItemChanged(mCheckedPosition);
                            }
                        }
                        // The tapped gift becomes the tracked one even when this tap unchecks it,
                        // so mPage never returns to -1; a later tap elsewhere then sets false on
                        // an item that is already unchecked, which changes nothing.
                        mPage = pageList.get(position).getPage();

                        mCheckedPosition = position;
                        pageList.get(position).setChecked(!pageList.get(position).isChecked());
                        adapter.notifyItemChanged(position);
                        // Called on every tap, whether it checks or unchecks, with the gift whose
                        // flag has just changed; the listener must be set before the first tap.
                        mActionListener.onItemChecked(pageList.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are the RecyclerViews themselves, so instantiateItem returns the view as its key
        // object.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adds the prebuilt page; destroyItem removes the same instance, so pages keep their
        // adapters and checked state while off screen.
        View view = mViewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    public void release() {
        if (mViewList != null) {
            for (RecyclerView view :
                    mViewList) {
                LiveroomGiftAdapter adapter = (LiveroomGiftAdapter) view.getAdapter();
            }
        }


    }

    private ActionListener mActionListener;

    public void setActionListener(ActionListener listener) {
        mActionListener = listener;
    }

    public interface ActionListener {
        void onItemChecked(LiveroomGiftResult result);
    }
}
