/*
 * Shows a circle's logo, name and owner avatar, plus one line combining the owner's true name with
 * the member count, all read from one TopicResult. The AttributeSet constructor inflates and binds
 * the views, and init must be called after it with the data to display.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.TopicResult;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 顶部圈信息控件
 */

public class CircleInfoViewHolder extends RelativeLayout {
    private View view;
    @BindView(R.id.ivCircleLogo)
    SimpleDraweeView ivCircleLogo;
    @BindView(R.id.tvCircleName)
    TextView tvCircleName;
    @BindView(R.id.ivUserHeader)
    SimpleDraweeView ivUserHeader;
    @BindView(R.id.tvUserNumbers)
    TextView tvUserNumbers;

    /**
     * Inflates and binds nothing, so the view fields stay unset for an instance built this way.
     */
    public CircleInfoViewHolder(Context context) {
        super(context);
    }

    public CircleInfoViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = LayoutInflater.from(context).inflate(R.layout.include_circle_info_layout, this, true);
        view.setBackgroundResource(R.color.transparent);
        // Binding fills the four @BindView fields that init writes to.
        ButterKnife.bind(this, view);


    }


    public void init(TopicResult result) {

        // A null image URL is replaced by an empty string before loading.
        ivCircleLogo.setImageURI(result.getThumb() != null ? result.getThumb() : "");
        tvCircleName.setText(result.getName());
        String userName = result.getTrue_name() != null ? result.getTrue_name() : "";

        // The true name and follower count are joined; for example, with no true name and 12
        // followers the line reads "｜成员 12".
        tvUserNumbers.setText(userName + "｜成员 " + result.getFollowers_amount());
        ivUserHeader.setImageURI(result.getAvatar() != null ? result.getAvatar() : "");
    }


}
