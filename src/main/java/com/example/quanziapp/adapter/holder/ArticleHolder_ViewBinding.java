/*
 * Connects each of ArticleHolder's eleven view fields to the view with the matching id inside the
 * row, and clears all of them on unbind.
 */
package com.example.quanziapp.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.gldcircle.emoji.widget.EmojiTextview;

public class ArticleHolder_ViewBinding implements Unbinder {
  private ArticleHolder target;

  /**
   * Every lookup is required: a missing id or a view of another class makes findRequiredViewAsType
   * throw, naming the field in its message, so the item_article layout and the field types must
   * stay in step.
   */
  public ArticleHolder_ViewBinding(ArticleHolder target, View source) {
    this.target = target;

    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvTiles = Utils.findRequiredViewAsType(source, R.id.tv_tiles, "field 'tvTiles'", TextView.class);
    target.dropImg = Utils.findRequiredViewAsType(source, R.id.drop_img, "field 'dropImg'", ImageView.class);
    target.tvRoot = Utils.findRequiredViewAsType(source, R.id.tv_root, "field 'tvRoot'", TextView.class);
    target.littleHeadImg = Utils.findRequiredViewAsType(source, R.id.little_head_img, "field 'littleHeadImg'", ImageView.class);
    target.tvNames = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvNames'", TextView.class);
    // The class passed here follows the field's declared type, so changing a field type in
    // ArticleHolder means changing it here too.
    target.originalImg = Utils.findRequiredViewAsType(source, R.id.original_img, "field 'originalImg'", TextView.class);
    target.tvHotNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_num, "field 'tvHotNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The layout must hold an EmojiTextview, or a subclass, under tv_desc.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", EmojiTextview.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind throw
    // IllegalStateException.
    ArticleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field of the holder is null, so bindArticleItem must not run on it
    // again.
    target.ivHeadImg = null;
    target.tvTiles = null;
    target.dropImg = null;
    target.tvRoot = null;
    target.littleHeadImg = null;
    target.tvNames = null;
    target.originalImg = null;
    target.tvHotNum = null;
    target.tvDate = null;
    target.tvDesc = null;
    target.tvIndustry = null;
  }
}
