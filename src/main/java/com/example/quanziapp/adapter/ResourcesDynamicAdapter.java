/*
 * Binds a mixed feed of DynamicResult rows into six registered layouts, choosing the convert
 * branch from each row's view type. Resource, project and business-lounge rows first go through
 * init, which fills the shared circle label, share, comment and praise widgets. Article and
 * tree-hole rows bind only their own views. Every bind reads the two flags set by setIsHideJoin
 * and setToolsMenuTrue, so set them before the list is shown; rows already bound keep the old look
 * until they are bound again. Some taps are handled inline, and others go through
 * addOnClickListener to the adapter's child-click listener.
 */
package com.example.quanziapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.PicturePreviewActivity;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.IntelligenceDetailActivity;
import com.example.quanziapp.activity.opportunity.ProjectDetailsActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.DynamicResult;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.utils.JumpUtils;
import com.example.quanziapp.view.CircleLabelLayout;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.FlowTagLayout;
import com.example.quanziapp.view.MyNineGridLayout;
import com.example.quanziapp.view.PraiseLayout;
import com.example.quanziapp.view.ShareLayout;
import com.example.quanziapp.view.holder.DynamicProjectViewHolder;
import com.example.quanziapp.view.holder.DynamicTypeViewHolder;
import com.example.quanziapp.view.holder.DynamicUserViewHolder;

import java.util.List;

public class ResourcesDynamicAdapter  extends BaseMultiItemQuickAdapter<DynamicResult, BaseViewHolder> {

    /**
     * View-type keys are matched against each row's item type. A key gets a layout only through an
     * addItemType call in the constructor.
     */
    public static final int ITEM_RESOURCES = 1;
    public static final int ITEM_PROJECT = 2;
    public static final int ITEM_RESOURCES_VIP = 3;
    public static final int ITEM_PROJECT_VIP = 4;
    public static final int ITEM_ARTICLE = 5;
    public static final int ITEM_DYNAMIC = 6;
    public static final int ITEM_QA = 7;
    public static final int ITEM_PHOTO = 8;
    public static final int ITEM_TREE = 9;
    /**
     * When true, init hides the circle label on every non-tree row. Only setIsHideJoin sets it,
     * and nothing here clears it.
     */
    private boolean isHideJoin;
    /**
     * When true, rows show the expand or drop menu icon and the user holders receive the flag.
     * Only setToolsMenuTrue sets it, and nothing here resets it.
     */
    private boolean isToolsMenu;

    /**
     * The raw List goes to the base class, and each element's item type selects one of the
     * registered layouts. Resource and project types each have a normal and a VIP layout, but each
     * pair shares one bind branch.
     */
    public ResourcesDynamicAdapter(List data) {
        super(data);
        addItemType(ITEM_RESOURCES, R.layout.include_default_recourses_root_normal);
        addItemType(ITEM_PROJECT, R.layout.include_default_project_root);
        addItemType(ITEM_RESOURCES_VIP, R.layout.include_default_recourses_root_vip);
        addItemType(ITEM_PROJECT_VIP, R.layout.include_default_project_root_vip);
        //行业资讯
        addItemType(ITEM_ARTICLE, R.layout.item_article);
        //商务会客厅
        addItemType(ITEM_DYNAMIC, R.layout.item_dynamic);
        //树洞
        addItemType(ITEM_TREE, R.layout.item_treehole_quick_adapter);
    }

    /**
     * 不显示圈子的  标识
     */
    public void setIsHideJoin() {
        isHideJoin = true;
    }

    /**
     *打开弹窗
     */
    public void setToolsMenuTrue() {
        isToolsMenu=true;
    }

    /**
     * A recycled holder may still show another row of the same type, so each optional view is
     * explicitly shown or hidden on both sides of its check.
     */
    @Override
    protected void convert(BaseViewHolder helper, DynamicResult item) {
        switch (helper.getItemViewType()) {
            case ITEM_RESOURCES:
            case ITEM_RESOURCES_VIP:
                //资源
                init(helper, item);
                helper.addOnClickListener(R.id.llayItemRoot);
                helper.addOnClickListener(R.id.rlUserInfoLayout);
                helper.addOnClickListener(R.id.ivUserInfoExpand);
                // init already returns on a null item, and this guard keeps the rest of the
                // resource bind from dereferencing it as well.
                if (item != null) {
                    DynamicTypeViewHolder mDynamicTypeHolder = helper.getView(R.id.mDynamictypeHolder);
                    mDynamicTypeHolder.init(item);
                    //动态标签
                    if (item.getResource_label()!=null){
                        FlowTagLayout mFlowlayoutLabel = helper.getView(R.id.mFlowlayoutLabel);
                        mFlowlayoutLabel.setVisibility(View.VISIBLE);
                        // A fresh label adapter is built on every bind, so the previous row's
                        // labels in this holder are replaced, not merged.
                        LabelDynamicAdapter labelDynamicAdapter = new LabelDynamicAdapter(mContext);
                        mFlowlayoutLabel.setTagCheckedMode(1);
                        mFlowlayoutLabel.setAdapter(labelDynamicAdapter);
                        labelDynamicAdapter.clearAndAddAll(item.getResource_label());
                    } else {
                        helper.getView(R.id.mFlowlayoutLabel).setVisibility(View.GONE);
                    }
                    //用户信息
                    if (item.getUser() != null) {
                        DynamicUserViewHolder mDynamicUserViewHolder = helper.getView(R.id.mDynamicUserViewHolder);
                        // Paid rows (isPay 1) get the recommend styling before initInfo fills in
                        // the user fields.
                        if (item.getIsPay() == 1) {
                            mDynamicUserViewHolder.setRecomment();
                        }
                        mDynamicUserViewHolder.initInfo(item.getUser(),isToolsMenu);
                    }
                    //动态描述
                    helper.setText(R.id.tvDynamicDesc, item.getContent());
                    //推荐项目名称
                    TextView tvProjectName = helper.getView(R.id.tvProjectName);
                    // The project link shows only for a non-empty entry name; for example, an
                    // entry name "P" is rendered as "P >".
                    if (item.getEntry_name() != null && !item.getEntry_name().isEmpty()) {
                        tvProjectName.setVisibility(View.VISIBLE);
                        tvProjectName.setText(item.getEntry_name() + " >");
                        tvProjectName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // getProject_intro must hold a decimal integer string, because
                                // Integer.valueOf throws NumberFormatException otherwise. The
                                // listener is replaced on each bind, so it opens the project of
                                // the row currently shown.
                                ProjectDetailsActivity.forward(mContext, Integer.valueOf(item.getProject_intro()));
                            }
                        });
                    } else {
                        tvProjectName.setVisibility(View.GONE);
                    }
                    //动态图片
                    MyNineGridLayout mMyNineGridLayout = helper.getView(R.id.view_nine_layout);
                    // A null picture list and an empty one both collapse the grid.
                    if (item.getPictures()!=null&&item.getPictures().size()>0) {
                        mMyNineGridLayout.setVisibility(View.VISIBLE);
                        mMyNineGridLayout.setUrlList(item.getPictures());
                        mMyNineGridLayout.setOnImgClickListener(new MyNineGridLayout.OnImgClickListener() {
                            @Override
                            public void onClick(int clickImgPosition, String oldarg, List<String> newarg) {
                                // The preview opens from the application context with the list and
                                // string that the grid reports for the tapped image, not from the
                                // row's Activity.
                                PicturePreviewActivity.openActivity(Application1907.get07ApplicationContext(), newarg, oldarg);
                            }
                        });
                    } else {
                        mMyNineGridLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case ITEM_PROJECT:
            case ITEM_PROJECT_VIP:
                //产品
                init(helper, item);
                helper.addOnClickListener(R.id.llayProjectRoot);
                helper.addOnClickListener(R.id.ivUserInfoExpand);
                if (item != null) {
                    DynamicTypeViewHolder mDynameicTypeHolder = helper.getView(R.id.mDynamictypeHolder);
                    mDynameicTypeHolder.init(item);
                    if (item.getUser() != null) {
                        DynamicProjectViewHolder mDynamicUserViewHolder = helper.getView(R.id.mDynamicUserViewHolder);
                        mDynamicUserViewHolder.initInfo(item,isToolsMenu);
                    }
                    helper.setText(R.id.tvProjectContent, item.getTitle());
                }
                break;
            case ITEM_ARTICLE:
                TextView mTitleName = helper.getView(R.id.tv_tiles);

                // With the tools menu on, the drop icon is shown and the title gets 15dp of right
                // padding, converted to pixels, so the title stays clear of the icon. Otherwise
                // the padding goes back to zero, because the holder may be recycled.
                if (isToolsMenu) {
                    helper.setVisible(R.id.drop_img,true);
                    helper.addOnClickListener(R.id.drop_img);
                    mTitleName.setPadding(0,0,DensityUtil.dip2px(15),0);
                } else {
                    helper.setVisible(R.id.drop_img,false);
                    mTitleName.setPadding(0,0,0,0);
                }
                ImageView mHeadView = helper.getView(R.id.iv_head_img);
                TextView mNameView = helper.getView(R.id.tv_names);
                TextView mOriginal = helper.getView(R.id.original_img);
                ImageView mLittleHeadView = helper.getView(R.id.little_head_img);
                TextView mRootTextView = helper.getView(R.id.tv_root);
                TextView mDatetView = helper.getView(R.id.tv_date);
                TextView mDesc = helper.getView(R.id.tv_desc);
                //读取量
                helper.setText(R.id.tv_hot_num, item.getRead_num() + "热度");
                // The cover uses the first picture with a 2dp corner. With no pictures, the loader
                // is called with an empty string and the same corner radius.
                if (item.getPictures()!=null&&item.getPictures().size() > 0) {
                    GlideUtil.loadCornerImage(mHeadView, item.getPictures().get(0),  null, DensityUtil.dip2px(2));
                } else {
                    GlideUtil.loadCornerImage(mHeadView, "", null, DensityUtil.dip2px(2));
                }
                mTitleName.setText(item.getTitle());
                // status
                // 1 官网活动
                // 2 第三方活动
                if (item.getStatus() == 2) {
                    mNameView.setVisibility(View.GONE);
                    mOriginal.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the small avatar's space in the layout.
                    mLittleHeadView.setVisibility(View.INVISIBLE);
                    mRootTextView.setVisibility(View.VISIBLE);
                    mRootTextView.setText(item.getSource());
                } else if (item.getStatus() == 1) {
                    mNameView.setVisibility(View.VISIBLE);
                    mOriginal.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.original_img);
                    mLittleHeadView.setVisibility(View.VISIBLE);
                    mRootTextView.setVisibility(View.GONE);
                    mNameView.setText(item.getUser().getTrue_name());
                    GlideUtil.loadRoundImage(mLittleHeadView, item.getUser().getAvatar());
                }
                helper.setVisible(R.id.tv_industry,false);
                mDatetView.setText(item.getCreated_at());
                if (!TextUtils.isEmpty(item.getBrief())) {
                    mDesc.setVisibility(View.VISIBLE);
                    mDesc.setText(item.getBrief());
                } else {
                    mDesc.setVisibility(View.GONE);
                }
                // A tap on the whole row opens the article detail by id through a listener set
                // directly on itemView, not through the adapter's item click listener.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntelligenceDetailActivity.jumpActivity(Application1907.get07ApplicationContext(),item.getId());
                    }
                });
                break;
            // Business-lounge rows repeat the resource bind without the type holder, the labels or
            // the project link.
            case ITEM_DYNAMIC:
                init(helper, item);
                helper.addOnClickListener(R.id.llayItemRoot);
                helper.addOnClickListener(R.id.ivUserInfoExpand);
                if (item.getUser() != null) {
                    DynamicUserViewHolder mDynamicUserViewHolder = helper.getView(R.id.mDynamicUserViewHolder);
                    if (item.getIsPay() == 1) {
                        mDynamicUserViewHolder.setRecomment();
                    }
                    mDynamicUserViewHolder.initInfo(item.getUser(),isToolsMenu);
                }
                //动态描述
                helper.setText(R.id.tvDynamicDesc, item.getContent());
                helper.addOnClickListener(R.id.rlUserInfoLayout);

                //动态图片
                MyNineGridLayout mMyNineGridLayout = helper.getView(R.id.view_nine_layout);
                if (item.getPictures()!=null&&item.getPictures().size()>0) {
                    mMyNineGridLayout.setVisibility(View.VISIBLE);
                    mMyNineGridLayout.setUrlList(item.getPictures());
                    mMyNineGridLayout.setOnImgClickListener(new MyNineGridLayout.OnImgClickListener() {
                        @Override
                        public void onClick(int clickImgPosition, String oldarg, List<String> newarg) {
                            PicturePreviewActivity.openActivity(Application1907.get07ApplicationContext(), newarg, oldarg);
                        }
                    });
                } else {
                    mMyNineGridLayout.setVisibility(View.GONE);
                }

                break;
            case ITEM_TREE:
                // Tree-hole rows skip init, so they get no circle label, share, comment or praise
                // binding. The expand icon follows isToolsMenu.
                if (isToolsMenu) {
                    helper.setVisible(R.id.ivUserInfoExpand,true);
                    helper.addOnClickListener(R.id.ivUserInfoExpand);
                } else {
                    helper.setVisible(R.id.ivUserInfoExpand,false);
                }
                helper.setText(R.id.tv_names,item.getUser().getNickname());
                TextView tvHoleDesc = helper.getView(R.id.tv_content_desc);
                // The SPANNABLE buffer type makes the stored text a Spannable, so spans can be
                // applied after it is set.
                tvHoleDesc.setText(item.getContent(), TextView.BufferType.SPANNABLE);
                MyNineGridLayout nineGridLayout = helper.getView(R.id.view_nine_layout);
                if (item.getPictures()!=null&&item.getPictures().size()>0) {
                    nineGridLayout.setVisibility(View.VISIBLE);
                    nineGridLayout.setUrlList(item.getPictures());
                    nineGridLayout.setOnImgClickListener(new MyNineGridLayout.OnImgClickListener() {
                        @Override
                        public void onClick(int clickImgPosition, String oldarg, List<String> newarg) {
                            PicturePreviewActivity.openActivity(Application1907.get07ApplicationContext(), newarg, oldarg);
                        }
                    });
                } else {
                    nineGridLayout.setVisibility(View.GONE);
                }
                // A tap on the row hands the whole item to JumpUtils.jumpDetail, using the
                // application context.
                helper.itemView.setOnClickListener(v ->JumpUtils.jumpDetail(Application1907.get07ApplicationContext(),item));
                break;
        }

    }

    /**
     * Fills the widgets shared by the resource, project and lounge layouts. It returns at once for
     * a null item or an article row. It skips the circle label for tree rows, so only non-tree
     * layouts need that view. Every layout that reaches this method must contain the share,
     * comment and praise ids.
     */
    public void init(BaseViewHolder helpder, DynamicResult item) {
        if (item == null || helpder.getItemViewType() == ITEM_ARTICLE) {
            return;
        }
        if(helpder.getItemViewType() != ITEM_TREE){
            CircleLabelLayout mCircleLabelLayout = helpder.getView(R.id.cll_circle_label_layout);
            // The circle label shows only when joining is not hidden and the row has a topic.
            if (!isHideJoin && item.getTopic() != null) {
                //圈子
                mCircleLabelLayout.setVisibility(View.VISIBLE);
                mCircleLabelLayout.setCircle(item.getTopic());
            } else {
                mCircleLabelLayout.setVisibility(View.GONE);
            }
        }
        //分享
        ShareLayout mShareLayout = helpder.getView(R.id.sl_share_layout);
        mShareLayout.setVisibility(View.VISIBLE);
        mShareLayout.setShareDynamic(item);
        //评论
        CommentLayout mCommentLayout = helpder.getView(R.id.cl_comment_layout);
        mCommentLayout.setCommonDynamic(item);
        //点赞
        PraiseLayout mPraiseLayout = helpder.getView(R.id.pl_praise_layout);
        mPraiseLayout.setPraiseDynamic(item);

        // Only rows with both the poverty-alleviation flag and isPay equal to 1 get the long
        // recommend background.
        if(item.getIs_poverty_alleviation()==1&&item.getIsPay()==1){
            helpder.setBackgroundRes(R.id.relyCarRoot,R.mipmap.bg_dynamic_recomment_long);
        }
    }


}
