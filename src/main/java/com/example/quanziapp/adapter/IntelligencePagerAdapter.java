/*
 * Drives a RecyclerView feed of mixed rows from one list of Objects: getItemViewType inspects each
 * element's class, and for CommonDynamicResult its iden type, to pick one of seven row types,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. Single-item rows
 * bind through holder classes kept elsewhere, while list elements feed nested RecyclerViews whose
 * child adapter and backing list are created once and then shared by every holder of that row
 * type. The constructor keeps the caller's list itself rather than a copy, so later changes to it
 * appear on the next bind.
 */
package com.example.quanziapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class IntelligencePagerAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the constructor's argument; elements are CommonDynamicResult, CircleHoney, or an
     * ArrayList whose first element decides the row type.
     */
    private ArrayList<Object> dynamicDatas = new ArrayList<>();
    /**
     * Backing list of the shared FriendRecommendAdapter, copied from the feed on the first friend
     * bind; null means no friend row has been bound yet.
     */
    private ArrayList<UserDynamicResult> frinendRecommendResults;
    /**
     * Backing list of the shared HotSearchRankingAdapter; null until the first hot-search bind,
     * which also decides whether setup or refresh runs.
     */
    private ArrayList<CommonDynamicResult> hotSearchResults;
    private ArrayList<CommonDynamicResult> mattentionPagerResults;
    private ArrayList<SlidePictureLinkResult> slidePictureLinkResults;
    private List<String> pictures;

    /**
     * Created on the first hot-search bind and attached to every later hot-search holder.
     */
    private HotSearchRankingAdapter hotSearchRankingAdapter;
    private FriendRecommendAdapter friendRecommendAdapter;
    private Context mcontext;

    /**
     * View-type codes; getItemViewType returns 0 for items it cannot classify, and 0 has no branch
     * in onCreateViewHolder.
     */
    private static final int TYPE_DYNAMIC = 1;      //  动态
    private static final int TYPE_ARTICLE = 2;      //  文章
    private static final int TYPE_TREE_HOLE = 3;    //  树洞
    private static final int TYPE_FRINEND = 4;
    private static final int TYPE_PICTURE = 5;
    private static final int TYPE_HONEY = 6;
    private static final int TYPE_HOT_SEARCH = 7;        //热搜话题

    /**
     * context is used to inflate the four local row layouts and to build the nested layout
     * managers and child adapters.
     */
    public IntelligencePagerAdapter(ArrayList<Object> dynamicDatas, Context mcontext) {
        this.dynamicDatas = dynamicDatas;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The first three types inflate through each holder's own generateItemView; the other four
        // inflate here with attachToRoot false, since RecyclerView attaches rows itself. Any other
        // type, such as 0, reaches the final return null.
        if (viewType == TYPE_DYNAMIC) {
            return new DynamicHolder(DynamicHolder.generateItemView(parent));
        } else if (viewType == TYPE_ARTICLE) {
            return new ArticleHolder(ArticleHolder.generateItemView(parent));
        } else if (viewType == TYPE_TREE_HOLE) {
            return new TreeHoldHolder(TreeHoldHolder.generateItemView(parent));
        } else if (viewType == TYPE_FRINEND) {
            FriendHolder friendHolder = new FriendHolder(LayoutInflater.from(mcontext).
                    inflate(R.layout.item_commend_firend, parent, false));
            return friendHolder;
        } else if (viewType == TYPE_PICTURE) {
            PictureHolder pictureHolder = new PictureHolder(LayoutInflater.from(mcontext).
                    inflate(R.layout.item_pictrues_banner_intelligence, parent, false));
            return pictureHolder;
        } else if (viewType == TYPE_HONEY) {
            HoneyHolder honeyHolder = new HoneyHolder(LayoutInflater.from(mcontext).
                    inflate(R.layout.item_circle_honey, parent, false));
            return honeyHolder;
        } else if (viewType == TYPE_HOT_SEARCH) {
            HotSearchHolder hotSearchHolder = new HotSearchHolder(LayoutInflater.from(mcontext).
                    inflate(R.layout.item_hot_search, parent, false));
            return hotSearchHolder;
        }

        return null;
    }

    /**
     * Row with a title and a nested horizontal RecyclerView; ButterKnife.bind fills the annotated
     * fields through the matching _ViewBinding class, which is why they are not private.
     */
    public class FriendHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.back_attention_item2)
        ImageView backAttentionItem2;
        @BindView(R.id.tv_interest_title)
        TextView tvInterestTitle;
        @BindView(R.id.item2_recy)
        RecyclerView item2Recy;

        public FriendHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Row holding only the banner, which loads its own images when bound.
     */
    public class PictureHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.mBanner)
        TBannerHolder mBanner;

        public PictureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row that opens HoneyActivity when tapped; its views are bound but not filled by this
     * adapter.
     */
    public class HoneyHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.item3_applog)
        ImageView item3Applog;
        @BindView(R.id.attention_item3_timer)
        TextView attentionItem3Timer;
        @BindView(R.id.attertion_item3_app)
        ImageView attertionItem3App;

        public HoneyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row with a nested vertical list of hot-search entries and a more icon.
     */
    public class HotSearchHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.img_more)
        ImageView imgMore;
        @BindView(R.id.rv_hot_search)
        RecyclerView rvHotSearch;
        @BindView(R.id.ll_hot_search_layout)
        LinearLayout llHotSearchLayout;

        public HotSearchHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder was created for getItemViewType at this position, so each cast below matches
        // the element stored there.
        int type = holder.getItemViewType();
        if (type == TYPE_DYNAMIC) {

            // getItemViewType gives types 1 to 3 only to CommonDynamicResult, so the direct cast
            // holds for these three branches.
            CommonDynamicResult dynamic = (CommonDynamicResult) dynamicDatas.get(position);
            ((DynamicHolder) holder).bindDynamicItem(position, dynamic);

        } else if (type == TYPE_ARTICLE) {

            CommonDynamicResult article = (CommonDynamicResult) dynamicDatas.get(position);
            ((ArticleHolder) holder).bindArticleItem(article);

        } else if (type == TYPE_TREE_HOLE) {
            CommonDynamicResult treehole = (CommonDynamicResult) dynamicDatas.get(position);
            ((TreeHoldHolder) holder).bindDynamicItem(treehole);
        } else if (type == TYPE_FRINEND) {
            // First friend bind copies the list and wraps it in the shared adapter; the holder is
            // wired just below.
            if (frinendRecommendResults == null) {
                frinendRecommendResults = new ArrayList<>();
                frinendRecommendResults.addAll((ArrayList<UserDynamicResult>) dynamicDatas.get(position));
                friendRecommendAdapter = new FriendRecommendAdapter(frinendRecommendResults, mcontext);
            } else {//另外我这里用到了recyclerview嵌套的场景
                // ArrayList.equals compares elements in order, so the copy is replaced and the
                // child adapter notified only when the feed's list differs, e.g. the same three
                // users in the same order cause no refresh.
                if (!frinendRecommendResults.equals(dynamicDatas.get(position))) {
                    frinendRecommendResults.clear();
                    frinendRecommendResults.addAll((ArrayList<UserDynamicResult>) dynamicDatas.get(position));
                    friendRecommendAdapter.notifyDataSetChanged();
                }
            }
            // Any holder not yet showing the shared adapter, the first or a new one, is set up.
            if (((FriendHolder) holder).item2Recy.getAdapter() != friendRecommendAdapter) {
                // The title is set only while wiring the adapter, so a holder already showing the
                // shared adapter keeps its text untouched.
                LinearLayoutManager manager = new LinearLayoutManager(mcontext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((FriendHolder) holder).item2Recy.setLayoutManager(manager);
                ((FriendHolder) holder).item2Recy.setAdapter(friendRecommendAdapter);
                ((FriendHolder) holder).item2Recy.setHasFixedSize(true);
                ((FriendHolder) holder).tvInterestTitle.setText("你可能感兴趣的作者");
            }

        } else if (type == TYPE_PICTURE) {
            // The banner fetches its own data with the given key, and only while its images are
            // still null, so rebinding does not refetch; the list element at this position is not
            // read.
            if (((PictureHolder) holder).mBanner.getImages() == null) {
                ((PictureHolder) holder).mBanner.getData("think_tank");
            }
        } else if (type == TYPE_HONEY) {

            ((HoneyHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new listener replaces the old one on every bind; the activity is started
                    // with the application context from Application1907 rather than mcontext.
                    HoneyActivity.jump(Application1907.get07ApplicationContext());
                }
            });
        } else if (type == TYPE_HOT_SEARCH) {
            // First hot-search bind sets up the copied list, a vertical manager, the shared
            // adapter and the imgMore listener on this holder.
            if (hotSearchResults == null) {
                hotSearchResults = new ArrayList<>();
                hotSearchResults.addAll((ArrayList<CommonDynamicResult>) dynamicDatas.get(position));
                LinearLayoutManager manager = new LinearLayoutManager(mcontext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                ((HotSearchHolder) holder).rvHotSearch.setLayoutManager(manager);
                hotSearchRankingAdapter = new HotSearchRankingAdapter(mcontext, hotSearchResults);
                ((HotSearchHolder) holder).rvHotSearch.setAdapter(hotSearchRankingAdapter);

                ((HotSearchHolder) holder).imgMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            } else {
                // Later holders get the manager and shared adapter only if not already attached;
                // the imgMore listener is set only in the first-bind branch above.
                if (((HotSearchHolder) holder).rvHotSearch.getAdapter() != hotSearchRankingAdapter) {
                    LinearLayoutManager manager = new LinearLayoutManager(mcontext);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    ((HotSearchHolder) holder).rvHotSearch.setLayoutManager(manager);
                    ((HotSearchHolder) holder).rvHotSearch.setAdapter(hotSearchRankingAdapter);
                }
                // As with the friend row, the copy is replaced and the child adapter notified only
                // when element-wise equality fails.
                if (!hotSearchResults.equals(dynamicDatas.get(position))) {
                    hotSearchResults.clear();
                    hotSearchResults.addAll((ArrayList<CommonDynamicResult>) dynamicDatas.get(position));
                    hotSearchRankingAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per top-level element; a nested list counts as a single row.
        return dynamicDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Worked cases: a CommonDynamicResult with iden type 2 gives TYPE_ARTICLE; an ArrayList
        // starting with a SlidePictureLinkResult gives TYPE_PICTURE; a CommonDynamicResult with
        // iden type 5 falls out of the switch to 0.
        Object object = dynamicDatas.get(position);
        if (object instanceof CommonDynamicResult) {
            CommonDynamicResult cdr = (CommonDynamicResult) object;
            switch (cdr.getIden_type()) {
                case 1:
                    return TYPE_DYNAMIC;
                case 2:
                    return TYPE_ARTICLE;
                case 3:
                    return TYPE_TREE_HOLE;
            }
        } else if (object instanceof CircleHoney) {
            return TYPE_HONEY;
        } else if (object instanceof ArrayList) {
            // Only the first element is checked, so a nested list must be non-empty; get(0) on an
            // empty list throws IndexOutOfBoundsException.
            Object obj2 = ((ArrayList) object).get(0);
            if (obj2 instanceof UserDynamicResult) {
                return TYPE_FRINEND;
            } else if (obj2 instanceof SlidePictureLinkResult) {
                return TYPE_PICTURE;
            } else if (obj2 instanceof CommonDynamicResult) {
                return TYPE_HOT_SEARCH;
            }
        }
        return 0;//都解析不出，默认返回0
    }

    /**
     * True when no friend list has been copied yet (null) or the copy holds no users.
     */
    private boolean friendIsEmpty() {
        return frinendRecommendResults == null || frinendRecommendResults.size() == 0;
    }

    private boolean dynamicIsEmpty() {
        return mattentionPagerResults == null || mattentionPagerResults.size() == 0;
    }

    private boolean pictureIsEmpty() {
        return slidePictureLinkResults == null || slidePictureLinkResults.size() == 0;
    }

}
