/*
 * Attaches PublishEditFragment's editor field to the deet_content_input view found under the given
 * root, and detaches it again on unbind. findRequiredViewAsType throws if that view is missing or
 * is not an EmojiEdittext.
 */
package com.example.quanziapp.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.gldcircle.emoji.widget.EmojiEdittext;

public class PublishEditFragment_ViewBinding implements Unbinder {
  private PublishEditFragment target;

  @UiThread
  public PublishEditFragment_ViewBinding(PublishEditFragment target, View source) {
    this.target = target;

    target.deetContentInput = Utils.findRequiredViewAsType(source, R.id.deet_content_input, "field 'deetContentInput'", EmojiEdittext.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishEditFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deetContentInput = null;
  }
}
