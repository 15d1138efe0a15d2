/*
 * Shows a popup with a vertical RecyclerView of named items and reports the one tapped. setDatas
 * copies the given items into the list the adapter reads from and refreshes whatever adapter the
 * RecyclerView currently holds. A tap passes the row position and item to the ListListener and
 * dismisses the popup. The AppBarLayout accessors only store a reference for callers.
 */
package com.example.quanziapp.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.app.SimpleSelectItem;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ListSelectWindow extends BasePopupWindow {
    @BindView(R.id.rv_simple_list)
    RecyclerView rvSimpleList;
    /**
     * Owned by this window and never replaced, so setDatas and the adapter work on the same list;
     * callers' lists are copied in, not kept.
     */
    private List<SimpleSelectItem> simpleSelectItems = new ArrayList<>();
    private ListListener listListener;
    private ListAdapter simpleListAdapter;
    private AppBarLayout appBarLayout;

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public ListListener getListListener() {
        return listListener;
    }

    public void setListListener(ListListener listListener) {
        this.listListener = listListener;
    }

    /**
     * Must run after construction, and a null datas throws from addAll. If setAdapter has swapped
     * in another adapter, that adapter is the one notified.
     */
    public void setDatas(List<SimpleSelectItem> datas) {
        simpleSelectItems.clear();
        simpleSelectItems.addAll(datas);
        rvSimpleList.getAdapter().notifyDataSetChanged();
    }

    public interface ListListener {
        void select(int position, SimpleSelectItem simpleSelectItem);
    }

    public ListSelectWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setBackground(0);
    }

    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.window_list_select);
        ButterKnife.bind(this, popupView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSimpleList.setLayoutManager(layoutManager);
        simpleListAdapter = new ListAdapter();
        rvSimpleList.setAdapter(new ListAdapter());
        return popupView;
    }

    void setAdapter(RecyclerView.Adapter adapter) {
        rvSimpleList.setAdapter(adapter);
    }

    class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemHolder> {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_select_list, parent, false);
            return new ItemHolder(rootView);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, final int position) {
            // position is captured at bind time. notifyDataSetChanged rebinds the rows, so clicks
            // then report the current positions.
            final SimpleSelectItem simpleSelectItem = simpleSelectItems.get(position);
            holder.tvItemName.setText(simpleSelectItem.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listListener != null) {
                        listListener.select(position, simpleSelectItem);
                    }
                    // Dismisses even when no listener is set, so a tap always closes the popup.
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return simpleSelectItems == null || simpleSelectItems.size() == 0 ? 0 : simpleSelectItems.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_item_name)
            TextView tvItemName;

            public ItemHolder(View itemView) {
                super(itemView);
                // Each holder binds its own item view, so tvItemName refers to that row's text
                // view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
