/*
 * Links the view holder's fields and clicks to the views under a root. The constructor finds each
 * required id under source and casts it into the target's field. It wraps the audience-count and
 * send views in DebouncingOnClickListener instances that forward to onViewClicked. unbind undoes
 * this: it clears the fields and listeners, and a second call throws.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds the chat, the audience count and the gift view of a live screen, and routes the count and
 * send clicks to onViewClicked.
 */
public class LiveRoomChatViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private LiveRoomChatViewHolder target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View tvAudienceNumView;
  private View tvSendView;

  public LiveRoomChatViewHolder_ViewBinding(final LiveRoomChatViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using this description in its message, when the id is absent under
    // source.
    view = Utils.findRequiredView(source, R.id.tvAudienceNum, "field 'tvAudienceNum' and method 'onViewClicked'");
    target.tvAudienceNum = Utils.castView(view, R.id.tvAudienceNum, "field 'tvAudienceNum'", TextView.class);
    tvAudienceNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etChat = Utils.findRequiredViewAsType(source, R.id.etChat, "field 'etChat'", EditText.class);
    target.svChat = Utils.findRequiredViewAsType(source, R.id.svChat, "field 'svChat'", ScrollView.class);
    target.llayChat = Utils.findRequiredViewAsType(source, R.id.llayChat, "field 'llayChat'", LinearLayout.class);
    target.gifGiftView = Utils.findRequiredViewAsType(source, R.id.gif_gift_view, "field 'gifGiftView'", GifImageView.class);
    // The send view has no field on the target, only the click route.
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveRoomChatViewHolder target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAudienceNum = null;
    target.etChat = null;
    target.svChat = null;
    target.llayChat = null;
    target.gifGiftView = null;

    // Removing the listeners drops the views' references to the target.
    tvAudienceNumView.setOnClickListener(null);
    tvAudienceNumView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
