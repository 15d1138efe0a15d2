/*
 * Binds contact overview rows: a round head image, a title, an official label, an HTML
 * description, a time and a number badge. The description and time are filled only when the item
 * has a last message, and the description also needs that message's extra to be non-null.
 */
package com.example.quanziapp.adapter.contacts;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.app.ContactsInfo;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

public class ContactsAllAdapter extends BaseQuickAdapter<ContactsInfo, BaseViewHolder> {

    public ContactsAllAdapter(int layoutResId, List<ContactsInfo> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ContactsInfo item) {
        GlideUtil.loadRoundHeadImage(helper.getView(R.id.iv_info_head),
                item.getInfohead());
        helper.setText(R.id.tv_info_title,
                item.getInfoTitle());

        View tvInfoLabel = helper.getView(R.id.tv_info_official_label);
        // An item id of "-1" marks the row that shows the official label; every other id hides it.
        if(TextUtils.equals(item.getId(), "-1")) {
            tvInfoLabel.setVisibility(View.VISIBLE);
        }else {
            tvInfoLabel.setVisibility(View.GONE);
        }

        // Both texts are cleared first, so a recycled row without a last message shows nothing
        // instead of the previous row's text.
        helper.setText(R.id.tv_info_desc, "");
        helper.setText(R.id.tv_info_time, "");

        if(item.getLastMessageInfo() != null){
            if (item.getLastMessageInfo().getExtra() != null) {
                String descHtml = item.getInfoDesc();
                // The description is parsed as HTML, so its markup is rendered as styled text
                // rather than shown as tags.
                helper.setText(R.id.tv_info_desc, Html.fromHtml(descHtml));
            }
            helper.setText(R.id.tv_info_time, item.getInfoTime());
        }
        int number = item.getInfoNumber();

        TextView infoNumber = helper.getView(R.id.tv_info_number);
        // Zero hides the badge. Any other value, negatives included, is shown as decimal text; for
        // example, 5 shows "5". Appending "" matters because TextView.setText(int) would treat the
        // number as a resource id.
        if(number == 0){
            infoNumber.setVisibility(View.GONE);
        }else {
            infoNumber.setVisibility(View.VISIBLE);
            infoNumber.setText(number + "");
        }

    }


}
