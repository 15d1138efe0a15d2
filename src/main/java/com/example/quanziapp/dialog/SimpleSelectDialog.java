package com.example.quanziapp.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.SimpleSelectDialogAdapter;
import com.example.quanziapp.base.BaseBottomSheetDialog;

import java.util.List;

/**
 * Bottom sheet with a list of rows (icon, name and an optional remark line). Tapping a row closes
 * the sheet and hands the row's item to the SimpleSelectListener. setDatas keeps the list it is
 * given; notifyDataSetChanged redraws the rows from it. Subclasses load their items and may use
 * rootView (the list container, already inside the sheet).
 */
public class SimpleSelectDialog extends BaseBottomSheetDialog {

    @BindView(R.id.rv_simple_list)
    RecyclerView rvSimpleList;

    protected View rootView;
    private final SimpleSelectDialogAdapter mAdapter = new SimpleSelectDialogAdapter(null);
    private SimpleSelectListener mSimpleSelectListener;

    public SimpleSelectDialog(@NonNull Context context) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_simple_select, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        rvSimpleList.setLayoutManager(new LinearLayoutManager(context));
        rvSimpleList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                if (mSimpleSelectListener != null) {
                    mSimpleSelectListener.select(mAdapter.getItem(position));
                }
            }
        });
    }

    public void setDatas(List<SimpleSelectItem> datas) {
        mAdapter.setNewData(datas);
    }

    public void setSimpleSelectListener(SimpleSelectListener simpleSelectListener) {
        mSimpleSelectListener = simpleSelectListener;
    }

    /**
     * Redraws the rows from the current list.
     */
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void netSuccess(int requestCode, Object[] t) {
    }

    /**
     * One row: id, name, remark and an icon given as a resource or an image URL. The setters
     * return the item so they can be chained.
     */
    public static class SimpleSelectItem {
        private int id;
        private String itemName;
        private String itemRemark;
        private int iconRes;
        private String iconUrl;

        public int getId() {
            return id;
        }

        public SimpleSelectItem setId(int id) {
            this.id = id;
            return this;
        }

        public String getItemName() {
            return itemName;
        }

        public SimpleSelectItem setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public String getItemRemark() {
            return itemRemark;
        }

        public SimpleSelectItem setItemRemark(String itemRemark) {
            this.itemRemark = itemRemark;
            return this;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public SimpleSelectItem setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public SimpleSelectItem setIcon(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }
    }

    /**
     * Called with the tapped row.
     */
    public interface SimpleSelectListener {
        void select(SimpleSelectItem item);
    }
}
