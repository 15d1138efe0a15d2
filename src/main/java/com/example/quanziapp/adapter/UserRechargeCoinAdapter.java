/*
 * Shows each CoinResult as a recharge option row with its price in yuan and a coin amount derived
 * from that price, and highlights the checked option.
 */
package com.example.quanziapp.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.CoinResult;

import java.util.List;

public class UserRechargeCoinAdapter extends BaseQuickAdapter<CoinResult, BaseViewHolder> {

    public UserRechargeCoinAdapter(@Nullable List<CoinResult> data) {
        super(R.layout.item_user_recharge_coin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinResult item) {
        // Registers the root as a child click target; selection is only read here, from isCheck.
        helper.addOnClickListener(R.id.llayRechargeRoot);
        RelativeLayout llayRechargeRoot = helper.getView(R.id.llayRechargeRoot);
        helper.setText(R.id.tvPrice, item.getCoinPrice() + "元");
        // The coin amount is the price times 100, so an integer price of 6 shows "600".
        helper.setText(R.id.tvCoin, (item.getCoinPrice() * 100) + "");
        // Setting the background in both branches resets recycled rows.
        if (item.isCheck()) {
            llayRechargeRoot.setBackgroundResource(R.drawable.shape_recharge_item_bg_true);
        } else {
            llayRechargeRoot.setBackgroundResource(R.drawable.shape_recharge_item_bg_false);
        }
    }
}
