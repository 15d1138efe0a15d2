/*
 * A compound view that shows a short category label and an icon for one dynamic record. The label
 * joins up to three Chinese words taken from the poverty-alleviation flag, the release column and
 * the publish type. Both `init` overloads apply the same mapping, one to `DynamicResult` and one
 * to `CommonDynamicResult`. Only the two-argument constructor inflates the layout and binds the
 * views.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.DynamicResult;

public class DynamicTypeViewHolder extends ConstraintLayout {
    @BindView(R.id.ivIsSupport)
    ImageView ivIsSupport;
    @BindView(R.id.tvDynamicTypeName)
    TextView tvDynamicTypeName;
    public DynamicTypeViewHolder(Context context) {
        super(context);
    }

    public DynamicTypeViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing attachToRoot true makes this view the parent of the inflated layout, and the
        // bind call then fills the annotated fields, which `init` writes to.
        View view = LayoutInflater.from(context).inflate(R.layout.include_dynamic_type_normal, this, true);
        ButterKnife.bind(this, view);
    }
    /**
     * 初始化数据
     */
    public void init(DynamicResult mData){
        // The label is prefix + column + type; for example flag 1, column 2 and type 1 give
        // "扶贫资源资源", while flag 0, column 5 and type 3 give "服务项目".
        String isSupport = "";
        if (mData.getIs_poverty_alleviation() == 1){
            isSupport = "扶贫";
        }
        String releaseColumnStr = "";
        int releaseColumn = mData.getRelease_column();
        if (releaseColumn == 1){
            releaseColumnStr = "人才";
        } else if (releaseColumn == 2){
            releaseColumnStr = "资源";
        } else {
            releaseColumnStr = "服务";
        }
        String publishTypeStr = "";
        int publishType = mData.getPublish_type();
        if (publishType == 1){
            publishTypeStr = "资源";
        } else {
            publishTypeStr = "项目";
        }
        tvDynamicTypeName.setText(isSupport+releaseColumnStr+publishTypeStr);
        // The prefix is set only when the flag equals 1, so the icon choice follows that flag
        // exactly.
        if (!isSupport.isEmpty()){
            ivIsSupport.setImageResource(R.mipmap.icon_item_dynamic_fuchi);
        } else {
            ivIsSupport.setImageResource(R.mipmap.icon_item_dynamic_type);
        }
    }
    /**
     * 初始化数据(CommonDynamicResult)
     */
    public void init(CommonDynamicResult mData){
        // Same mapping as the `DynamicResult` overload, so a change to one should be made to both.
        String isSupport = "";
        if (mData.getIs_poverty_alleviation() == 1){
            isSupport = "扶贫";
        }
        String releaseColumnStr = "";
        int releaseColumn = mData.getRelease_column();
        if (releaseColumn == 1){
            releaseColumnStr = "人才";
        } else if (releaseColumn == 2){
            releaseColumnStr = "资源";
        } else {
            releaseColumnStr = "服务";
        }
        String publishTypeStr = "";
        int publishType = mData.getPublish_type();
        if (publishType == 1){
            publishTypeStr = "资源";
        } else {
            publishTypeStr = "项目";
        }
        tvDynamicTypeName.setText(isSupport+releaseColumnStr+publishTypeStr);
        if (!isSupport.isEmpty()){
            ivIsSupport.setImageResource(R.mipmap.icon_item_dynamic_fuchi);
        } else {
            ivIsSupport.setImageResource(R.mipmap.icon_item_dynamic_type);
        }
    }
}
