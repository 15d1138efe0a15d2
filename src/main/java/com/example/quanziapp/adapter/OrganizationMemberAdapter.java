/*
 * Shows an organization's members from one Object list that mixes visible member results with a
 * block of hidden members. A MultiTypeDelegate maps each element by its class to a view type, and
 * convert casts the item back per type. Each row sets its own whole-row click. A visible member
 * opens that user's detail page, while the hidden block shows blurred avatars and opens the VIP
 * recharge page.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.PersonalDetailsActivity;
import com.example.quanziapp.activity.UserVipRechargeActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.app.OrganizationMemberHide;
import com.example.quanziapp.bean.result.OrganizationMemberResult;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.view.FollowLayout;
import com.example.quanziapp.view.HeaderGroupsView;

import java.util.List;

public class OrganizationMemberAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Used to create the avatar ImageViews of the hidden block.
     */
    private Context context;

    public OrganizationMemberAdapter(Context context, List<Object> data) {
        super(data);
        this.context = context;
        setMultiTypeDelegate(new MultiTypeDelegate<Object>() {
            @Override
            protected int getItemType(Object entity) {
                if (entity instanceof OrganizationMemberResult) {
                    return 1;
                } else if (entity instanceof OrganizationMemberHide) {
                    return 2;
                }
                return 0;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_organization_member)
                .registerItemType(2, R.layout.item_organization_member_hide);

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        switch (helper.getItemViewType()) {
            case 1:
                OrganizationMemberResult result = (OrganizationMemberResult) item;
                GlideUtil.loadRoundImage((ImageView) helper.getView(R.id.iv_member_head), result.getUser().getAvatar());

                helper.setText(R.id.tv_member_name, result.getUser().getTrue_name());
                String desc = "";
                // An exception from the getters leaves desc empty. A null company or station does
                // not throw and is concatenated as the text "null".
                try {
                    desc = result.getUser().getCompany() + " | " + result.getUser().getStation();
                } catch (Exception e) {

                }
                helper.setText(R.id.tv_member_desc, desc);
                helper.setText(R.id.tv_member_signature, result.getUser().getSignature());

                FollowLayout followLayout = helper.getView(R.id.fl_follow);
                followLayout.setFollowusr(result.getUser());

                // The listener is replaced on every bind, so a recycled row always opens the
                // member currently bound to it.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PersonalDetailsActivity.forward(mContext, result.getUser().getId());
                    }
                });

                break;
            case 2:
                OrganizationMemberHide hide = (OrganizationMemberHide) item;
                HeaderGroupsView groupsView = helper.getView(R.id.hgv_head);
                // A recycled holder still holds the avatars of its earlier bind. Without this
                // clear, avatars would pile up on each rebind.
                groupsView.removeAllViews();
                for (OrganizationMemberResult memberResult : hide.getHideList()) {
                    ImageView imageView = new ImageView(context);
                    // Each avatar is 36dp square, converted to pixels by DensityUtil.dip2px.
                    imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(36), DensityUtil.dip2px(36)));
                    GlideUtil.loadRoundBlurHeadImage(imageView, memberResult.getUser().getAvatar());
                    groupsView.addView(imageView);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserVipRechargeActivity.jump(Application1907.get07ApplicationContext());
                    }
                });
                break;
        }
    }
}
