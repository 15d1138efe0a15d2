/*
 * Binds a plain list of strings, one group name per row, into the layout given by the caller. That
 * layout must contain tv_group_name.
 */
package com.example.quanziapp.adapter.contacts;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;

import java.util.List;

/**
 * 通讯录好友分组创建选择 列表 adapter
 */
public class FriendGroupSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FriendGroupSelectAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_group_name,item);
    }
}
