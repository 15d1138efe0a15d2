/*
 * Renders a mixed feed in which each entry's item type picks both the row layout and the binder.
 * Dynamic, article and tree-hole entries are handed to separate holder classes that wrap the row
 * view. Resource and project entries are filled here from a CommonCircleInfoResult. Both local
 * binders finish by passing the same result to the circle label, comment, share and praise
 * layouts, which fill those parts of the row.
 */
package com.example.quanziapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.PicturePreviewActivity;
import com.example.quanziapp.R;
import com.example.quanziapp.adapter.holder.ArticleHolder;
import com.example.quanziapp.adapter.holder.DynamicHolder;
import com.example.quanziapp.adapter.holder.TreeHoldHolder;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.app.CommonMultiItemEntity;
import com.example.quanziapp.bean.app.SimpleNameInfo;
import com.example.quanziapp.bean.result.CommonCircleInfoResult;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.view.CircleLabelLayout;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.FlowTagLayout;
import com.example.quanziapp.view.FollowLayout;
import com.example.quanziapp.view.MyNineGridLayout;
import com.example.quanziapp.view.PraiseLayout;
import com.example.quanziapp.view.ShareLayout;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends BaseMultiItemQuickAdapter<CommonMultiItemEntity, BaseViewHolder> {


    /**
     * Type-to-layout table: 1–4 default resource root, 5 article, 6–9 tree hole, 10–13 resource,
     * 14–17 extended resource, 18 project, 105 recommend. A type gets data only if it matches a
     * case in convert; 105 has no case there, so its row shows only what include_recommend_layout
     * contains.
     */
    public CommonAdapter(List<CommonMultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.include_default_recourses_root);
        addItemType(2, R.layout.include_default_recourses_root);
        addItemType(3, R.layout.include_default_recourses_root);
        addItemType(4, R.layout.include_default_recourses_root);
        addItemType(5, R.layout.item_article);
        addItemType(6, R.layout.treehole_item);
        addItemType(7, R.layout.treehole_item);
        addItemType(8, R.layout.treehole_item);
        addItemType(9, R.layout.treehole_item);
        addItemType(10, R.layout.item_resourses);
        addItemType(11, R.layout.item_resourses);
        addItemType(12, R.layout.item_resourses);
        addItemType(13, R.layout.item_resourses);
        addItemType(14, R.layout.item_resourses_extend);
        addItemType(15, R.layout.item_resourses_extend);
        addItemType(16, R.layout.item_resourses_extend);
        addItemType(17, R.layout.item_resourses_extend);
        addItemType(18, R.layout.item_project);
        addItemType(105, R.layout.include_recommend_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMultiItemEntity item) {
        // Types that share a layout also share a binder: 1–4 use DynamicHolder, 6–9 use
        // TreeHoldHolder and 10–17 use bindCircleResource, so the resource and extended layouts
        // need the same view ids. A new holder wraps itemView on every bind rather than being
        // cached on the row.
        switch (item.getItemType()) {

            case 1: {
                CommonDynamicResult dynamicResult = item.getDynamicResult();
                new DynamicHolder(helper.itemView).bindDynamicItem(dynamicResult);
                break;
            }
            case 2: {
                CommonDynamicResult dynamicResult = item.getDynamicResult();
                new DynamicHolder(helper.itemView).bindDynamicItem(dynamicResult);
                break;
            }
            case 3: {
                CommonDynamicResult dynamicResult = item.getDynamicResult();
                new DynamicHolder(helper.itemView).bindDynamicItem(dynamicResult);
                break;
            }
            case 4: {
                CommonDynamicResult dynamicResult = item.getDynamicResult();
                new DynamicHolder(helper.itemView).bindDynamicItem(dynamicResult);
                break;
            }
            // Articles are read from the same dynamic-result field as dynamic posts and are only
            // bound through ArticleHolder instead.
            case 5: {
                CommonDynamicResult articleResult = item.getDynamicResult();
                new ArticleHolder(helper.itemView).bindArticleItem(articleResult);
                break;
            }
            case 6: {
                CommonDynamicResult dynamicResult = item.getDynamicResult();
                new TreeHoldHolder(helper.itemView).bindDynamicItem(dynamicResult);
                break;
            }
            case 7: {
                CommonDynamicResult dynamicResult = item.getDynamicResult();
                new TreeHoldHolder(helper.itemView).bindDynamicItem(dynamicResult);
                break;
            }
            case 8: {
                CommonDynamicResult dynamicResult = item.getDynamicResult();
                new TreeHoldHolder(helper.itemView).bindDynamicItem(dynamicResult);
                break;
            }
            case 9: {
                CommonDynamicResult dynamicResult = item.getDynamicResult();
                new TreeHoldHolder(helper.itemView).bindDynamicItem(dynamicResult);
                break;
            }
            case 10:
                bindCircleResource(helper,item.getCircleInfoResult());
                break;
            case 11:
                bindCircleResource(helper,item.getCircleInfoResult());
                break;
            case 12:
                bindCircleResource(helper,item.getCircleInfoResult());
                break;
            case 13:
                bindCircleResource(helper,item.getCircleInfoResult());
                break;
            case 14:
                bindCircleResource(helper,item.getCircleInfoResult());
                break;
            case 15:
                bindCircleResource(helper,item.getCircleInfoResult());
                break;
            case 16:
                bindCircleResource(helper,item.getCircleInfoResult());
                break;
            case 17:
                bindCircleResource(helper,item.getCircleInfoResult());
                break;
            // Only type 18 goes to the project binder, which reads a different set of view ids
            // from item_project.
            case 18:
                bindCircleProject(helper,item.getCircleInfoResult());
                break;
        }
    }

    /**
     * Fills a resource row: author header, a composed title, content, optional commission, project
     * name, link tags and up to nine pictures, then the shared label, comment, share and praise
     * layouts. Every optional block sets visibility in both branches, because rows are recycled
     * and would otherwise keep the previous entry's state.
     */
    private void bindCircleResource(BaseViewHolder helper,CommonCircleInfoResult result){
        ImageView ivUserHeader = helper.getView(R.id.ivUserHeader);
        GlideUtil.loadRoundImage(ivUserHeader, result.getUser().getAvatar());
        helper.setText(R.id.tvUserName, result.getUser().getTrue_name());

        helper.getView(R.id.ivUserVip);
        helper.getView(R.id.tvUserLevel);
        // Station and company are joined with a bar, so station "Designer" and company "Studio"
        // show as "Designer|Studio".
        helper.setText(R.id.tvUserDesc, result.getUser().getStation() + "|" + result.getUser().getCompany());
        FollowLayout ftlUserFollow = helper.getView(R.id.ftlUserFollow);
        // The follow control receives the whole user object, not just an id.
        ftlUserFollow.setFollowusr(result.getUser());

        // The title is built from two parts: "扶贫" first when the poverty-alleviation flag is 1,
        // then a name for publish type 1, 2 or 3. For flag 1 and type 2 the text is "扶贫资源"; for
        // flag 0 and an unlisted type such as 4 it is empty.
        StringBuilder stringBuilder = new StringBuilder();
        if (result.getIs_poverty_alleviation() == 1) {
            stringBuilder.append("扶贫");
        }
        switch (result.getPublish_type()) {
            case 1:
                stringBuilder.append("人才资源");
                break;
            case 2:
                stringBuilder.append("资源");
                break;
            case 3:
                stringBuilder.append("服务支持资源");
                break;
        }
        helper.setText(R.id.tv_extend_title, stringBuilder);
        helper.setText(R.id.tvDynamicDesc, result.getContent());
        int commission = result.getService_commission();
        // Zero hides the whole commission block. Any other value, for example 150, is shown as the
        // text "150".
        if (commission == 0){
            helper.getView(R.id.ll_resource_commission_layout).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.ll_resource_commission_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.ll_resource_commission_number,String.valueOf(commission));
        }
        String name = result.getEntry_name();
        // Null and empty names both hide the project block, since TextUtils.isEmpty treats them
        // alike.
        if (TextUtils.isEmpty(name)){
            helper.getView(R.id.ll_project_layout).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.ll_project_layout).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_project_name,name);
        }
        FlowTagLayout mFlowlayoutLabel = helper.getView(R.id.mFlowlayoutLabel);
        List<SimpleNameInfo> links = result.getLink();
        // Only the name of each link becomes a tag, and a null or empty link list hides the tag
        // row. A new label adapter is attached each time, so the tags come from this entry alone.
        if (links!=null&&links.size()>0){
            mFlowlayoutLabel.setVisibility(View.VISIBLE);
            LabelTextAdapter labelTextAdapter = new LabelTextAdapter(mContext);
            mFlowlayoutLabel.setAdapter(labelTextAdapter);
            List<String> labels = new ArrayList<>();
            for (SimpleNameInfo linkInfo:links){
                labels.add(linkInfo.getName());
            }
            labelTextAdapter.clearAndAddAll(labels);
        }else {
            mFlowlayoutLabel.setVisibility(View.GONE);
        }
        MyNineGridLayout myNineGridLayout = helper.getView(R.id.mngl_pictures_layout);
        // At most nine pictures are passed on: with 12 pictures the loop stops after index 8, so
        // the grid gets the first nine.
        if (result.getPictures() != null && result.getPictures().size() > 0) {
            myNineGridLayout.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            //九宫格图片
            for (int i = 0; i < result.getPictures().size() && i < 9; i++) {
                images.add(result.getPictures().get(i));
            }
            myNineGridLayout.setUrlList(images);
            // Tapping a grid image opens the preview with the list the grid reports and the tapped
            // image's URL, started from the application context.
            myNineGridLayout.setOnImgClickListener(new MyNineGridLayout.OnImgClickListener() {
                @Override
                public void onClick(int index, String image,  List<String> images) {
                    PicturePreviewActivity.openActivity(Application1907.get07ApplicationContext(),images,image);
                }
            });
        }else {
            myNineGridLayout.setVisibility(View.GONE);
        }
        //圈子标签
        CircleLabelLayout cllCircleLabelLayout = helper.getView(R.id.cll_circle_label_layout);
        // The remaining four layouts each get the topic or the full result and fill themselves
        // from it.
        cllCircleLabelLayout.setCircle(result.getTopic());
        //评论布局
        CommentLayout cl_comment_layout = ((CommentLayout) helper.getView(R.id.cl_comment_layout));
        cl_comment_layout.setCommonDynamic(result);
        //分享布局
        ShareLayout sl_share_layout = ((ShareLayout) helper.getView(R.id.sl_share_layout));
        sl_share_layout.setShareDynamic(result);
        //点赞布局
        PraiseLayout pl_praise_layout = ((PraiseLayout) helper.getView(R.id.pl_praise_layout));
        pl_praise_layout.setPraiseDynamic(result);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Fills a project row: logo and owner avatar through GlideUtil.loadImage, then title, owner
     * name, creation time and content. It then sets a type-specific title and the same label,
     * comment, share and praise layouts as resource rows.
     */
    private void bindCircleProject(BaseViewHolder helper,CommonCircleInfoResult result){

        ImageView projectLogo = helper.getView(R.id.iv_project_logo);
        GlideUtil.loadImage(projectLogo,result.getProject_core_product_map());
        helper.setText(R.id.tv_project_title,result.getTitle());
        ImageView projectOwnerHead = helper.getView(R.id.tv_project_owner_head);
        GlideUtil.loadImage(projectOwnerHead,result.getUser().getAvatar());
        helper.setText(R.id.tv_project_owner_name,result.getUser().getTrue_name());
        // The creation time is shown exactly as the result supplies it, with no formatting here.
        helper.setText(R.id.tv_project_create_time,result.getCreated_at());

        StringBuilder stringBuilder = new StringBuilder();
        // Unlike resource rows there is no poverty prefix. Publish types 1, 2 and 3 map to the
        // three project titles, and any other type leaves the title empty.
        switch (result.getPublish_type()) {
            case 1:
                stringBuilder.append("人才项目");
                break;
            case 2:
                stringBuilder.append("资源项目");
                break;
            case 3:
                stringBuilder.append("服务支持项目");
                break;
        }
        helper.setText(R.id.iv_extend_title,stringBuilder);
        helper.setText(R.id.tv_project_desc,result.getContent());
        //圈子标签
        CircleLabelLayout cll_circle_label_layout = helper.getView(R.id.cll_circle_label_layout);
        cll_circle_label_layout.setCircle(result.getTopic());
        //评论布局
        CommentLayout cl_comment_layout = ((CommentLayout) helper.getView(R.id.cl_comment_layout));
        cl_comment_layout.setCommonDynamic(result);
        //分享布局
        ShareLayout sl_share_layout = ((ShareLayout) helper.getView(R.id.sl_share_layout));
        sl_share_layout.setShareDynamic(result);
        //点赞布局
        PraiseLayout pl_praise_layout = ((PraiseLayout) helper.getView(R.id.pl_praise_layout));
        pl_praise_layout.setPraiseDynamic(result);
    }
}
