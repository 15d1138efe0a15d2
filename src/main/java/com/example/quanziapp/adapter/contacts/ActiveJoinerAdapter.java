/*
 * Lists activity participants with a round avatar, real name and a "company | station" line.
 * Tapping a row opens that user's personal details, except on the logged-in user's own row. Every
 * field is read from the item's user, which must be non-null.
 */
package com.example.quanziapp.adapter.contacts;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.ActiveJoinerResult;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

public class ActiveJoinerAdapter extends BaseQuickAdapter<ActiveJoinerResult, BaseViewHolder> {

    public ActiveJoinerAdapter(int layoutResId, List<ActiveJoinerResult> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ActiveJoinerResult item) {
        GlideUtil.loadRoundImage(helper.getView(R.id.iv_contacts_info_head),
                item.getUser().getAvatar());
        helper.setText(R.id.tv_contacts_info_name,
                item.getUser().getTrue_name());
        // The placeholder texts remain only if reading the user's fields throws. A null company or
        // station is printed as the text null by string concatenation.
        String company = "公司";
        String station = "职位";
        try{
            company = item.getUser().getCompany();
            station = item.getUser().getStation();
        }catch (Exception e){

        }
        helper.setText(R.id.tv_contacts_info_desc, company + " | " + station);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is skipped when the participant is the logged-in user, so tapping
                // one's own row does nothing.
                if (!Application1907.isLoginUser(item.getUser().getId())) {
                    PersonalDetailsActivity.forward(mContext, item.getUser().getId());
                }
            }
        });

    }
}
