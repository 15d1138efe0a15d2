/*
 * Shows the user's transaction history rows, each with its creation time. A single adapter-wide
 * type chooses whether every row shows as a withdrawal, using earnings in the reduce colour, or as
 * a recharge, using the related price in the add colour.
 */
package com.example.quanziapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.UserTransactionResult;

import java.util.List;

public class UserTransactionAdapter extends BaseQuickAdapter<UserTransactionResult, BaseViewHolder> {

    /**
     * Defaults to 0, so rows show as withdrawals until setType passes any nonzero value.
     */
    private int type;

    public UserTransactionAdapter(@Nullable List<UserTransactionResult> data) {
        super(R.layout.item_user_transaction_layout, data);
    }

    /**
     * Applies to every row on its next bind; rows already on screen keep their old look until they
     * are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTransactionResult item) {
        helper.setText(R.id.tvDatetime, item.getCreated_at());
        if (type == 0) {
            helper.setText(R.id.tvType, "提现");
            helper.setText(R.id.tvPrice, item.getEarnings() + "");
            helper.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.user_transaction_price_reduce));
        } else {
            helper.setText(R.id.tvType, "充值");
            // In recharge mode each item's getRelation() must return an object, because its price
            // is read directly.
            helper.setText(R.id.tvPrice, item.getRelation().getPrice() + "");
            helper.setTextColor(R.id.tvPrice, mContext.getResources().getColor(R.color.user_transaction_price_add));
        }
    }
}
