/*
 * Binds the cards of a personal tools page, where each MineToolsResult reports an item type that
 * picks one of seven card layouts. The constructor registers one layout per type constant. convert
 * switches on the holder's view type, fills counters from the item's getNum() object and registers
 * child views for clicks. Those clicks reach whatever child-click listener is set on the adapter,
 * not this class.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.MineToolsResult;
import com.example.quanziapp.view.holder.UserJoinCircleViewHolder;

import java.util.List;

public class MineToolsAdapter extends BaseMultiItemQuickAdapter<MineToolsResult, BaseViewHolder> {
    /**
     * Type codes 0 to 6. Each must equal the type a MineToolsResult reports, and each is paired
     * with its own layout in the constructor.
     */
    public static final int ITEM_TOOLS_0 = 0;
    public static final int ITEM_TOOLS_1 = 1;
    public static final int ITEM_TOOLS_2 = 2;
    public static final int ITEM_TOOLS_3 = 3;
    public static final int ITEM_TOOLS_4 = 4;
    public static final int ITEM_TOOLS_5 = 5;
    public static final int ITEM_TOOLS_6 = 6;

    /**
     * The raw List must hold MineToolsResult elements whose types are among the seven codes
     * registered here, since only those have a layout.
     */
    public MineToolsAdapter(List data) {
        super(data);
        addItemType(ITEM_TOOLS_0, R.layout.item_mine_tools_label0);
        addItemType(ITEM_TOOLS_1, R.layout.item_mine_tools_label1);
        addItemType(ITEM_TOOLS_2, R.layout.item_mine_tools_label2);
        addItemType(ITEM_TOOLS_3, R.layout.item_mine_tools_label3);
        addItemType(ITEM_TOOLS_4, R.layout.item_mine_tools_label4);
        addItemType(ITEM_TOOLS_5, R.layout.item_mine_tools_label5);
        addItemType(ITEM_TOOLS_6, R.layout.item_mine_tools_label6);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineToolsResult item) {
        // The branch is chosen by the holder's view type, which the base class derives from the
        // item's type code.
        switch (helper.getItemViewType()) {
            case ITEM_TOOLS_0:
                helper.addOnClickListener(R.id.relyDynamicRoot);
                helper.addOnClickListener(R.id.tvReleaseDynamicNums);
                helper.addOnClickListener(R.id.tvReleaseDynamic);
                // Each count is prefixed with "" so an int becomes a CharSequence; passed bare,
                // setText would take it as a string resource id.
                helper.setText(R.id.tvReleaseDynamicNums, "" + item.getNum().getPublish_num());
                helper.setText(R.id.tvEvalueNums, "" + item.getNum().getComment_num());
                helper.setText(R.id.tvShareNums, "" + item.getNum().getShare_num());
                helper.setText(R.id.tvPraiseNums, "" + item.getNum().getGood_num());
                break;
            case ITEM_TOOLS_1:
                // Card 1 shows the joined-circle strip only when the join list has entries. For a
                // null or empty list it shows a clickable add-circle prompt instead. The root
                // click is registered in both cases.
                if (item.getJoinList() != null && item.getJoinList().size() > 0) {
                    helper.setVisible(R.id.tvAddCircle, false);
                    // The layout is expected to hold a UserJoinCircleViewHolder under this id, and
                    // setNewData replaces its content with this item's list.
                    UserJoinCircleViewHolder joinCircleViewHolder = helper.getView(R.id.mViewHolderJoin);
                    joinCircleViewHolder.setNewData(item.getJoinList());
                } else {
                    helper.setVisible(R.id.tvAddCircle, true);
                    helper.addOnClickListener(R.id.tvAddCircle);
                }
                helper.addOnClickListener(R.id.relyJoinRoot);
                break;
            case ITEM_TOOLS_2:
                // Card 2 reuses card 0's counter ids for comments, shares and praise, filled from
                // the same four counts.
                helper.addOnClickListener(R.id.tvReleaseTreeNums);
                helper.addOnClickListener(R.id.tvReleaseTree);
                helper.setText(R.id.tvReleaseTreeNums, "" + item.getNum().getPublish_num());
                helper.setText(R.id.tvEvalueNums, "" + item.getNum().getComment_num());
                helper.setText(R.id.tvShareNums, "" + item.getNum().getShare_num());
                helper.setText(R.id.tvPraiseNums, "" + item.getNum().getGood_num());
                helper.addOnClickListener(R.id.relyTreeholeRoot);
                break;
            case ITEM_TOOLS_3:

                break;
            case ITEM_TOOLS_4:
                // Card 4 maps the shared counter ids differently: resource, project, comment and
                // good counts, in that order. It also makes tvEvalueNums clickable.
                helper.addOnClickListener(R.id.tvReleaseNums);
                helper.addOnClickListener(R.id.tvtvReleaseRecource);
                helper.addOnClickListener(R.id.tvEvalueNums);
                helper.addOnClickListener(R.id.tvtvReleaseProject);
                helper.addOnClickListener(R.id.relyOpportunity);
                helper.setText(R.id.tvReleaseNums, "" + item.getNum().getResource_num());
                helper.setText(R.id.tvEvalueNums, "" + item.getNum().getProject_num());
                helper.setText(R.id.tvShareNums, "" + item.getNum().getComment_num());
                helper.setText(R.id.tvPraiseNums, "" + item.getNum().getGood_num());
                break;
            case ITEM_TOOLS_5:
                // Card 5 shows only publish and read counts.
                helper.addOnClickListener(R.id.relyCreateRoot);
                helper.addOnClickListener(R.id.tvArticleNums);
                helper.addOnClickListener(R.id.tvArticleRelease);
                helper.setText(R.id.tvArticleNums, "" + item.getNum().getPublish_num());
                helper.setText(R.id.tvReadNums, "" + item.getNum().getRead_num());
                break;
            case ITEM_TOOLS_6:
                // Card 6 binds no data and only makes its root clickable.
                helper.addOnClickListener(R.id.relyQA);
                break;
        }
    }
}
