/*
 * Looks up the title bar and the IM kit's chat layout by id in the given root (the decor view by
 * default) and stores them in ChatActivity's fields. Unbind nulls both and may run only once,
 * since the cleared target makes a second call throw.
 */
package com.example.quanziapp.activity.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * Binds ChatActivity's title bar and chat layout into its fields and clears them on unbind.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // Must run after the layout is set, or the lookup finds nothing and throws.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", BaseTitleBarNormalLayout.class);
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chatLayout, "field 'chatLayout'", ChatLayout.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.chatLayout = null;
  }
}
