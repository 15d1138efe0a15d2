/*
 * Connects a TreeHoldHolder's view fields to the views of one inflated layout and later
 * disconnects them. The constructor looks up each id under source and assigns the result to the
 * matching field. unbind clears the same ten fields and may run only once per binding.
 */
package com.example.quanziapp.adapter.holder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.CollectLayout;
import com.example.quanziapp.view.CommentLayout;
import com.example.quanziapp.view.PraiseLayout;
import com.example.quanziapp.view.ShareLayout;
import com.gldcircle.emoji.widget.EmojiTextview;

public class TreeHoldHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it is kept until unbind, where null marks the bindings as
     * already cleared.
     */
    private TreeHoldHolder target;

    public TreeHoldHolder_ViewBinding(TreeHoldHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view found is not of the
        // stated class, so the layout and the holder's field types must agree; the quoted text
        // names the field in that error.
        target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
        target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tvContentDesc'", EmojiTextview.class);
        target.linMany = Utils.findRequiredViewAsType(source, R.id.lin_many, "field 'linMany'", LinearLayout.class);
        target.slShareLayout = Utils.findRequiredViewAsType(source, R.id.sl_share_layout, "field 'slShareLayout'", ShareLayout.class);
        target.clCommentLayout = Utils.findRequiredViewAsType(source, R.id.cl_comment_layout, "field 'clCommentLayout'", CommentLayout.class);
        target.plPraiseLayout = Utils.findRequiredViewAsType(source, R.id.pl_praise_layout, "field 'plPraiseLayout'", PraiseLayout.class);
        // The stub itself is bound here, not whatever it later inflates.
        target.vsImageNine = Utils.findRequiredViewAsType(source, R.id.vs_image_nine, "field 'vsImageNine'", ViewStub.class);
        target.clCollectLayout = Utils.findRequiredViewAsType(source, R.id.cl_collect_layout, "field 'clCollectLayout'", CollectLayout.class);
        target.circleDynamicToolsLayout = Utils.findRequiredViewAsType(source, R.id.circle_dynamic_tools_layout, "field 'circleDynamicToolsLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TreeHoldHolder target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the holder outlive its layout without keeping those
        // views reachable.
        target.tvNames = null;
        target.ivExpand = null;
        target.tvContentDesc = null;
        target.linMany = null;
        target.slShareLayout = null;
        target.clCommentLayout = null;
        target.plPraiseLayout = null;
        target.vsImageNine = null;
        target.clCollectLayout = null;
        target.circleDynamicToolsLayout = null;
    }
}
