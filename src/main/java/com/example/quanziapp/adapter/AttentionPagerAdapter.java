/*
 * Feeds one RecyclerView from a single mixed list whose entries are posts (CommonDynamicResult),
 * honey entries, or nested lists of recommended users or slide pictures. getItemViewType picks a
 * type constant from each entry's class, and for posts also from iden_type and picture count.
 * onCreateViewHolder turns that constant into a holder, and onBindViewHolder casts the entry back
 * and binds it. Post, article and tree-hole rows are handed to DynamicHolder, ArticleHolder and
 * TreeHoldHolder. The friend row keeps its own copy of the user list and a single
 * FriendRecommendAdapter across binds.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.honey.HoneyActivity;
import com.example.quanziapp.adapter.holder.ArticleHolder;
import com.example.quanziapp.adapter.holder.DynamicHolder;
import com.example.quanziapp.adapter.holder.TreeHoldHolder;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.CircleHoney;
import com.example.quanziapp.bean.result.CommonDynamicResult;
import com.example.quanziapp.bean.result.SlidePictureLinkResult;
import com.example.quanziapp.bean.result.UserDynamicResult;
import com.example.quanziapp.view.banner.TBannerHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttentionPagerAdapter extends RecyclerView.Adapter {
    private ArrayList<CommonDynamicResult> mattentionPagerResults;//动态数据源
    /**
     * Stays null until the first friend-row bind, which is how that bind is told apart from later
     * ones. After that it is refilled in place.
     */
    private ArrayList<UserDynamicResult> frinendRecommendResults;//好友推荐数据元
    private ArrayList<SlidePictureLinkResult> slidePictureLinkResults;//轮播图数据源
    /**
     * The caller's list, held by reference: item count, type lookup and binding all index into it,
     * so changes the caller makes show once this adapter is notified.
     */
    private ArrayList<Object> dynamicDatas;
    /**
     * Each constant is a RecyclerView view type. The image-count variants of posts and of tree
     * holes share one holder class each, so they differ only in which recycling pool a view
     * returns to.
     */
    private static final int TYPE_DYNAMIC_NONE_IMAGE = 0x01;//动态无图
    private static final int TYPE_ARTICLE = 0x02;//文章
    private static final int TYPE_TREE_HOLE_NONE_IMAGE = 0x03;//树洞无图
    private static final int TYPE_FRINEND = 0x04;//推荐好友
    private static final int TYPE_PICTURE = 0x05;//轮播图
    private static final int TYPE_HONEY = 0x06;//蜜蜂
    private static final int TYPE_DYNAMIC_THREE_IMAGE = 0x07;//动态1-3图
    private static final int TYPE_DYNAMIC_SIX_IMAGE = 0x08;//动态4-6图
    private static final int TYPE_DYNAMIC_NINE_IMAGE = 0x09;//动态7-9图

    private static final int TYPE_TREE_HOLE_THREE_IMAGE = 0x0B;//树洞1-3图
    private static final int TYPE_TREE_HOLE_SIX_IMAGE = 0x0C;//树洞4-6图
    private static final int TYPE_TREE_HOLE_NINE_IMAGE = 0x0D;//树洞7-9图
    /**
     * Created on the first friend-row bind and then attached to the inner list of every
     * FriendHolder that lacks an adapter.
     */
    private FriendRecommendAdapter friendRecommendAdapter;
    private List<String> pictures;
    private Context mcontext;

    public AttentionPagerAdapter(ArrayList<Object> dynamicDatas, Context context) {
        this.dynamicDatas = dynamicDatas;
        mcontext = context;
    }

    /**
     * Every value getItemViewType can return is handled by one of the branches below.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_DYNAMIC_NONE_IMAGE) {
            return new DynamicHolder(DynamicHolder.generateItemView(parent));
        } else if (viewType == TYPE_DYNAMIC_THREE_IMAGE) {
            return new DynamicHolder(DynamicHolder.generateItemView(parent));
        } else if (viewType == TYPE_DYNAMIC_SIX_IMAGE) {
            return new DynamicHolder(DynamicHolder.generateItemView(parent));
        } else if (viewType == TYPE_DYNAMIC_NINE_IMAGE) {
            return new DynamicHolder(DynamicHolder.generateItemView(parent));
        } else if (viewType == TYPE_ARTICLE) {
            return new ArticleHolder(ArticleHolder.generateItemView(parent));
        } else if (viewType == TYPE_TREE_HOLE_NONE_IMAGE) {
            return new TreeHoldHolder(TreeHoldHolder.generateItemView(parent));
        } else if (viewType == TYPE_TREE_HOLE_THREE_IMAGE) {
            return new TreeHoldHolder(TreeHoldHolder.generateItemView(parent));
        } else if (viewType == TYPE_TREE_HOLE_SIX_IMAGE) {
            return new TreeHoldHolder(TreeHoldHolder.generateItemView(parent));
        } else if (viewType == TYPE_TREE_HOLE_NINE_IMAGE) {
            return new TreeHoldHolder(TreeHoldHolder.generateItemView(parent));
        } else if (viewType == TYPE_FRINEND) {
            // Friend, picture and honey rows inflate with attachToRoot false, because RecyclerView
            // adds the item view to the parent itself.
            return new FriendHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_commend_firend, parent, false));
        } else if (viewType == TYPE_PICTURE) {
            return new PictureHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_pictrues_banner, parent, false));
        } else if (viewType == TYPE_HONEY) {
            return new HoneyHolder(LayoutInflater.from(mcontext).inflate(R.layout.include_empty_layout, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's own type instead of recomputing it, so each cast below matches the
        // holder class onCreateViewHolder built.
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_DYNAMIC_NONE_IMAGE) {
            // All four post types bind the same way; the picture count only chose the view type.
            CommonDynamicResult commonDynamicResult = (CommonDynamicResult) dynamicDatas.get(position);
            ((DynamicHolder) holder).bindDynamicItem(position, commonDynamicResult);
        } else if (viewType == TYPE_DYNAMIC_THREE_IMAGE) {
            CommonDynamicResult commonDynamicResult = (CommonDynamicResult) dynamicDatas.get(position);
            ((DynamicHolder) holder).bindDynamicItem(position, commonDynamicResult);
        } else if (viewType == TYPE_DYNAMIC_SIX_IMAGE) {
            CommonDynamicResult commonDynamicResult = (CommonDynamicResult) dynamicDatas.get(position);
            ((DynamicHolder) holder).bindDynamicItem(position, commonDynamicResult);
        } else if (viewType == TYPE_DYNAMIC_NINE_IMAGE) {
            CommonDynamicResult commonDynamicResult = (CommonDynamicResult) dynamicDatas.get(position);
            ((DynamicHolder) holder).bindDynamicItem(position, commonDynamicResult);
        } else if (viewType == TYPE_ARTICLE) {
            // Article binding takes only the data, not the position.
            CommonDynamicResult commonDynamicResult = (CommonDynamicResult) dynamicDatas.get(position);
            ((ArticleHolder) holder).bindArticleItem(commonDynamicResult);

        } else if (viewType == TYPE_TREE_HOLE_NONE_IMAGE) {
            CommonDynamicResult commonDynamicResult = (CommonDynamicResult) dynamicDatas.get(position);
            ((TreeHoldHolder) holder).bindDynamicItem(commonDynamicResult);
        } else if (viewType == TYPE_TREE_HOLE_THREE_IMAGE) {
            CommonDynamicResult commonDynamicResult = (CommonDynamicResult) dynamicDatas.get(position);
            ((TreeHoldHolder) holder).bindDynamicItem(commonDynamicResult);
        } else if (viewType == TYPE_TREE_HOLE_SIX_IMAGE) {
            CommonDynamicResult commonDynamicResult = (CommonDynamicResult) dynamicDatas.get(position);
            ((TreeHoldHolder) holder).bindDynamicItem(commonDynamicResult);
        } else if (viewType == TYPE_TREE_HOLE_NINE_IMAGE) {
            CommonDynamicResult commonDynamicResult = (CommonDynamicResult) dynamicDatas.get(position);
            ((TreeHoldHolder) holder).bindDynamicItem(commonDynamicResult);
        } else if (viewType == TYPE_FRINEND) {
            FriendHolder friendHolder = (FriendHolder) holder;
            // The friend data and adapter are set up once and reused for every later bind; each new
            // holder gets its own layout manager and the shared adapter.
            if (frinendRecommendResults == null) {
                //第一次初始化
                frinendRecommendResults = new ArrayList<>();
                // The entry at a friend position is a list of UserDynamicResult; its elements are
                // copied into a new list owned by this adapter rather than keeping the caller's
                // list.
                frinendRecommendResults.addAll((ArrayList<UserDynamicResult>) dynamicDatas.get(position));
                friendRecommendAdapter = new FriendRecommendAdapter(frinendRecommendResults, mcontext);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                friendHolder.item2Recy.setLayoutManager(layoutManager);
                friendHolder.item2Recy.setAdapter(friendRecommendAdapter);
                // setHasFixedSize tells RecyclerView that changes to the content do not change the
                // inner list's own size.
                friendHolder.item2Recy.setHasFixedSize(true);
            } else {
                // A recycled FriendHolder that was already wired keeps its adapter. Only a holder
                // whose inner list has no adapter yet gets a layout manager here.
                if (friendHolder.item2Recy.getAdapter() == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    friendHolder.item2Recy.setLayoutManager(layoutManager);
                    friendHolder.item2Recy.setAdapter(friendRecommendAdapter);
                    friendHolder.item2Recy.setHasFixedSize(true);
                }
                //数据不一致才刷新
                if (!frinendRecommendResults.equals(dynamicDatas.get(position))) {
                    // Refills the same list object that was passed to FriendRecommendAdapter at
                    // creation instead of replacing it. ArrayList.equals compares element by
                    // element in order, so the same users in a different order still count as a
                    // change.
                    frinendRecommendResults.clear();
                    frinendRecommendResults.addAll((Collection<? extends UserDynamicResult>) dynamicDatas.get(position));
                    friendRecommendAdapter.notifyDataSetChanged();
                }

            }
        } else if (viewType == TYPE_PICTURE) {
            PictureHolder pictureHolder = (PictureHolder) holder;
            // getData is called only while the banner reports no images, so rebinding a banner
            // that already holds images does not call it again.
            if (pictureHolder.brPictrues.getImages() == null) {
                pictureHolder.brPictrues.getData();
            }
        } else if (viewType == TYPE_HONEY) {
            HoneyHolder honeyHolder = (HoneyHolder) holder;
            // Each bind replaces the previous listener. The click opens HoneyActivity with the
            // application context, not the holder's context.
            honeyHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HoneyActivity.jump(Application1907.get07ApplicationContext());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry: a nested user or picture list counts as a single row.
        return dynamicDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Posts are chosen by iden_type: 1 is a post split by picture count, 2 an article, 3 a
        // tree hole split by picture count.
        Object object = dynamicDatas.get(position);
        if (object instanceof CommonDynamicResult) {
            CommonDynamicResult commonDynamicResult = (CommonDynamicResult) object;
            int iden_type = commonDynamicResult.getIden_type();
            if (iden_type == 1) {
                //动态
                if (commonDynamicResult.getPictures() != null) {
                    // Picture counts map to bands: 0 gives none, 1 to 3, 4 to 6, and 7 to 9. For
                    // example, 5 pictures fail the zero and three-or-fewer tests and give
                    // TYPE_DYNAMIC_SIX_IMAGE.
                    if (commonDynamicResult.getPictures().size() == 0) {
                        return TYPE_DYNAMIC_NONE_IMAGE;
                    } else if (commonDynamicResult.getPictures().size() <= 3) {
                        return TYPE_DYNAMIC_THREE_IMAGE;
                    } else if (commonDynamicResult.getPictures().size() <= 6) {
                        return TYPE_DYNAMIC_SIX_IMAGE;
                    } else if (commonDynamicResult.getPictures().size() <= 9) {
                        return TYPE_DYNAMIC_NINE_IMAGE;
                    }
                }
                // Reached for a null picture list or more than nine pictures, so a post with 12
                // pictures is shown as the no-image type.
                return TYPE_DYNAMIC_NONE_IMAGE;

            } else if (iden_type == 2) {
                //文章
                return TYPE_ARTICLE;
            } else if (iden_type == 3) {
                //树洞
                if (commonDynamicResult.getPictures() == null) {
                    // Tree holes use the same bands as posts. A null picture list is checked
                    // first, so size is never read on null.
                    return TYPE_TREE_HOLE_NONE_IMAGE;
                } else if (commonDynamicResult.getPictures().size() == 0) {
                    return TYPE_TREE_HOLE_NONE_IMAGE;
                } else if (commonDynamicResult.getPictures().size() <= 3) {
                    return TYPE_TREE_HOLE_THREE_IMAGE;
                } else if (commonDynamicResult.getPictures().size() <= 6) {
                    return TYPE_TREE_HOLE_SIX_IMAGE;
                } else if (commonDynamicResult.getPictures().size() <= 9) {
                    return TYPE_TREE_HOLE_NINE_IMAGE;
                }
                // More than nine pictures falls back to the no-image tree-hole type.
                return TYPE_TREE_HOLE_NONE_IMAGE;
            }
        } else if (object instanceof CircleHoney) {
            return TYPE_HONEY;
        } else if (object instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) object;
            // Only the first element decides the type, so a nested list must hold at least one
            // element.
            Object object1 = arrayList.get(0);
            if (object1 instanceof UserDynamicResult) {
                //好友推荐
                return TYPE_FRINEND;
            } else if (object1 instanceof SlidePictureLinkResult) {
                //轮播图
                return TYPE_PICTURE;
            }
        }
        // Fallback for posts whose iden_type is not 1, 2 or 3, for lists whose first element is
        // neither kind, and for any other class. The honey row reads no data, so no cast fails for
        // these entries.
        return TYPE_HONEY;
    }

    /**
     * 推荐好友数据是否为空
     */
    private boolean friendIsEmpty() {
        if (frinendRecommendResults == null || frinendRecommendResults.size() == 0) {
            return true;
        }
        return false;
    }


    /**
     * 动态数据是否为空
     */
    private boolean dynamicIsEmpty() {
        if (mattentionPagerResults == null || mattentionPagerResults.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 轮播图数据是否为空
     */
    private boolean pictureIsEmpty() {
        if (slidePictureLinkResults == null || slidePictureLinkResults.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * ButterKnife.bind fills the annotated fields from itemView. Both ids must exist in the
     * inflated layout, or binding throws.
     */
    public class FriendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.back_attention_item2)
        ImageView backAttentionItem2;
        @BindView(R.id.item2_recy)
        RecyclerView item2Recy;

        public FriendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields; it only wraps the inflated empty layout used for the honey row.
     */
    public class HoneyHolder extends RecyclerView.ViewHolder {
        public HoneyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The banner is found by the mBanner id and is checked for images on each bind.
     */
    public class PictureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mBanner)
        TBannerHolder brPictrues;

        public PictureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
