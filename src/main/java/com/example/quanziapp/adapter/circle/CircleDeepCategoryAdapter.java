/*
 * Binds topic rows for circle lists in one of three modes fixed at construction: ranking medals,
 * single-select check boxes, or a join/select button. Every row shows a picture, name, summary and
 * counts, and tags topics owned by the logged-in user. Ranking wins over check, and check wins
 * over select, so only the first true flag takes effect. In check mode a row tap clears the
 * selection on every loaded item, selects the tapped one and rebinds the whole list.
 */
package com.example.quanziapp.adapter.circle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.TopicResult;
import com.example.quanziapp.utils.GlideUtil;

import java.util.List;

/**
 * 圈子深度分类Adapter
 * 1.单个子类（圈子发帖话题选择） 判断的是isSelected（单选）
 * 2.List集合（排行榜 查看全部）（不判断isSelected）
 *
 */
public class CircleDeepCategoryAdapter extends BaseQuickAdapter<TopicResult, BaseViewHolder> {
    /**
     * The mode flags never change after construction, and convert reads them on every bind.
     */
    private boolean showCheck;
    private boolean showRanking;
    private boolean showSelect;

    /**
     * @param showRanking 显示排名
     * @param showSelect 显示加入
     * @param showCheck 显示选择按钮
     */
    public CircleDeepCategoryAdapter(int layoutResId, List<TopicResult> datas,
                                     boolean showRanking, boolean showSelect, boolean showCheck) {
        super(layoutResId, datas);
        this.showRanking  = showRanking;
        this.showSelect = showSelect;
        this.showCheck = showCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicResult item) {
        GlideUtil.loadImage(helper.getView(R.id.iv_deep_circle_picture), item.getThumb());
        helper.setText(R.id.iv_deep_circle_name, item.getName());
        // Compares the logged-in user's id with the topic's user_id to decide on the host tag.
        // Both branches set visibility, so a recycled row never keeps a stale tag. A logged-in
        // user must exist whenever rows bind.
        if(Application1907.getLoginUser().getId() == item.getUser_id()){
            helper.getView(R.id.iv_deep_circle_host_tag).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_deep_circle_host_tag).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_deep_circle_desc, item.getSummary());
        // For news_amount 12 and followers_amount 30, this builds "帖子 12 万 ｜ 30 人已加入".
        helper.setText(R.id.tv_deep_circle_news_count, "帖子 "+item.getNews_amount()+" "
                + "万 ｜ "+item.getFollowers_amount()+" 人已加入");
        // The layout position counts every row in the RecyclerView. Rows 0, 1 and 2 get the first,
        // second and third medal images, and every later row hides the ranking view.
        int position = helper.getLayoutPosition();
        if(showRanking) {
            // 显示排名
            switch(position) {
                case 0:
                    helper.setImageResource(R.id.tv_deep_circle_ranking,
                            R.mipmap.circle_ranking_first);
                    helper.getView(R.id.tv_deep_circle_ranking).setVisibility(View.VISIBLE);
                    break;
                case 1:
                    helper.setImageResource(R.id.tv_deep_circle_ranking,
                            R.mipmap.circle_ranking_second);
                    helper.getView(R.id.tv_deep_circle_ranking).setVisibility(View.VISIBLE);
                    break;

                case 2:
                    helper.setImageResource(R.id.tv_deep_circle_ranking,
                            R.mipmap.circle_ranking_thirdly);
                    helper.getView(R.id.tv_deep_circle_ranking).setVisibility(View.VISIBLE);
                    break;
                default:
                    // Hiding the view here matters because a recycled medal row can be rebound at
                    // a later position.
                    helper.getView(R.id.tv_deep_circle_ranking).setVisibility(View.GONE);
                    break;
            }

        }else {
            // The check state lives in each TopicResult's selected flag rather than in the
            // CheckBox, so it survives view recycling.
            if(showCheck) {
                // 显示选择按钮
                helper.getView(R.id.tv_deep_circle_checked).setVisibility(View.VISIBLE);
                CheckBox checkBox = helper.getView(R.id.tv_deep_circle_checked);
                if (item.isSelected()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //刷新选项
                        List<TopicResult>  list=    getData();
                        // Clearing every loaded item before selecting the tapped one keeps at most
                        // one topic selected. notifyDataSetChanged then rebinds all rows so their
                        // check boxes follow the flags. Example: if B is selected and the user
                        // taps C, the loop clears A, B and C, then C is set.
                        for(TopicResult data:list){
                            data.setSelected(false);
                        };
                        item.setSelected(true);
                        notifyDataSetChanged();
                    }
                });
            }else if(showSelect) {
                // 显示加入
                TextView tvSelect = helper.getView(R.id.tv_deep_circle_select);
                tvSelect.setVisibility(View.VISIBLE);
                // An is_followed value of 1 labels the button "选择"; any other value labels it
                // "加入".
                if (item.getIs_followed() == 1) {
                    tvSelect.setText("选择");
                } else {
                    tvSelect.setText("加入");
                }
                // Registers the button as a child click, so the host reacts through the adapter's
                // item child click listener; the adapter takes no action itself.
                helper.addOnClickListener(R.id.tv_deep_circle_select);
            }

        }

    }
}
