package com.example.quanziapp.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Small menu shown next to an anchor: one text row (item_select_list) per item. Tapping a row hands
 * the item to the SimpleSelectListener and closes the menu. setDatas keeps the list;
 * notifyDataSetChanged redraws the rows from it.
 */
public class SimpleSelectPopupWindow extends BasePopupWindow {

    @BindView(R.id.llaySimpleList)
    LinearLayout llaySimpleList;

    private List<SimpleSelectItem> mDatas = new ArrayList<>();
    private SimpleSelectListener mSimpleSelectListener;

    public SimpleSelectPopupWindow(Context context) {
        super(context);
        View popupView = createPopupById(R.layout.window_simple_select);
        ButterKnife.bind(this, popupView);
        setContentView(popupView);
    }

    public void setDatas(List<SimpleSelectItem> datas) {
        mDatas = datas != null ? datas : new ArrayList<SimpleSelectItem>();
    }

    public void setSimpleSelectListener(SimpleSelectListener simpleSelectListener) {
        mSimpleSelectListener = simpleSelectListener;
    }

    public void notifyDataSetChanged() {
        llaySimpleList.removeAllViews();
        for (final SimpleSelectItem item : mDatas) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_select_list, llaySimpleList, false);
            ((TextView) row.findViewById(R.id.tv_item_name)).setText(item.getItemName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSimpleSelectListener != null) {
                        mSimpleSelectListener.select(item);
                    }
                    if (isShowing()) {
                        dismiss();
                    }
                }
            });
            llaySimpleList.addView(row);
        }
    }

    /**
     * One menu row: id and name.
     */
    public static class SimpleSelectItem {
        private int id;
        private String itemName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }

    /**
     * Called with the tapped row.
     */
    public interface SimpleSelectListener {
        void select(SimpleSelectItem item);
    }
}
