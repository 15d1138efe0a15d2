/*
 * Generated view binding for PublishActivity. The constructor finds each required view in the
 * given root, casts it to its declared type and stores it on the activity. For most views it also
 * installs a debouncing click listener that forwards to target.onViewClicked, so every click
 * arrives at one method, which has to tell the sources apart by the View it receives. Each view
 * that got a listener is also kept in a private field here, so unbind can detach the listeners
 * after it has nulled the activity's fields. unbind may run only once; a second call throws.
 */
package com.example.quanziapp.activity.dynamic;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.gldcircle.emoji.widget.EmojiBoard;
import com.gldcircle.emoji.widget.EmojiEdittext;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PublishActivity target;

  /**
   * This and the following View fields each hold one view that was given a click listener, only so
   * unbind can remove that listener; none is read anywhere else in this class.
   */
  private View view7f0a0195;

  private View view7f0a032e;

  private View view7f0a0330;

  private View view7f0a0338;

  private View view7f0a0196;

  private View view7f0a032f;

  private View view7f0a0331;

  private View view7f0a0339;

  private View view7f0a0134;

  private View view7f0a0337;

  private View view7f0a032c;

  private View view7f0a0335;

  private View view7f0a0332;

  private View view7f0a0333;

  private View view7f0a033a;

  private View view7f0a0336;

  private View view7f0a032d;

  /**
   * Searches from the window's decor view, so setContentView must already have run or the
   * required-view lookups throw.
   */
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. Any view id missing from
   * the layout, or a view of the wrong class, makes the constructor throw before the later
   * bindings are made.
   */
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener; it holds the uncast View that is
    // stored in the private field and given to setOnClickListener.
    View view;
    target.btblCommentTitle = Utils.findRequiredViewAsType(source, R.id.btbl_comment_title, "field 'btblCommentTitle'", BaseCenterTitleBarLayout.class);
    // The description string is used only in the exception message if the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.deet_comment_content_input, "field 'deetCommentContentInput' and method 'onViewClicked'");
    // castView checks the found view against EmojiEdittext and throws if the layout declares
    // another class.
    target.deetCommentContentInput = Utils.castView(view, R.id.deet_comment_content_input, "field 'deetCommentContentInput'", EmojiEdittext.class);
    view7f0a0195 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after a click
    // any other debounced click, on this or another view, is ignored until the re-enable posted to
    // the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the actual clicked view, which is the same object stored in the paired field.
        target.onViewClicked(clickedView);
      }
    });
    // The same steps repeat for each clickable view: find it as a View, cast it into the activity
    // field, remember it in a private field, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_comment_content_picture, "field 'ivCommentContentPicture' and method 'onViewClicked'");
    target.ivCommentContentPicture = Utils.castView(view, R.id.iv_comment_content_picture, "field 'ivCommentContentPicture'", ImageView.class);
    view7f0a032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_content_picture_remove, "field 'ivCommentContentPictureRemove' and method 'onViewClicked'");
    target.ivCommentContentPictureRemove = Utils.castView(view, R.id.iv_comment_content_picture_remove, "field 'ivCommentContentPictureRemove'", ImageView.class);
    view7f0a0330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no private field; they are found
    // and cast in one call, and unbind only clears them.
    target.flCommentPictureLayout = Utils.findRequiredViewAsType(source, R.id.fl_comment_picture_layout, "field 'flCommentPictureLayout'", FrameLayout.class);
    target.llCommentCenterLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_center_layout, "field 'llCommentCenterLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_portrait, "field 'ivCommentPortrait' and method 'onViewClicked'");
    target.ivCommentPortrait = Utils.castView(view, R.id.iv_comment_portrait, "field 'ivCommentPortrait'", ImageView.class);
    view7f0a0338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The second input gets its own field and listener, but its clicks reach the same
    // onViewClicked as the first input's.
    view = Utils.findRequiredView(source, R.id.deet_comment_content_input2, "field 'deetCommentContentInput2' and method 'onViewClicked'");
    target.deetCommentContentInput2 = Utils.castView(view, R.id.deet_comment_content_input2, "field 'deetCommentContentInput2'", EmojiEdittext.class);
    view7f0a0196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_content_picture2, "field 'ivCommentContentPicture2' and method 'onViewClicked'");
    target.ivCommentContentPicture2 = Utils.castView(view, R.id.iv_comment_content_picture2, "field 'ivCommentContentPicture2'", ImageView.class);
    view7f0a032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_content_picture_remove2, "field 'ivCommentContentPictureRemove2' and method 'onViewClicked'");
    target.ivCommentContentPictureRemove2 = Utils.castView(view, R.id.iv_comment_content_picture_remove2, "field 'ivCommentContentPictureRemove2'", ImageView.class);
    view7f0a0331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flCommentPictureLayout2 = Utils.findRequiredViewAsType(source, R.id.fl_comment_picture_layout2, "field 'flCommentPictureLayout2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_send, "field 'ivCommentSend' and method 'onViewClicked'");
    // Declared as Button despite the iv prefix, so the layout must put a Button or a subclass at
    // iv_comment_send or castView throws.
    target.ivCommentSend = Utils.castView(view, R.id.iv_comment_send, "field 'ivCommentSend'", Button.class);
    view7f0a0339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llIvCommentBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_iv_comment_bottom_layout, "field 'llIvCommentBottomLayout'", LinearLayout.class);
    // For this CheckBox the click listener runs after the box has already toggled, so
    // onViewClicked sees the new checked state.
    view = Utils.findRequiredView(source, R.id.cb_comment_sync, "field 'cbCommentSync' and method 'onViewClicked'");
    target.cbCommentSync = Utils.castView(view, R.id.cb_comment_sync, "field 'cbCommentSync'", CheckBox.class);
    view7f0a0134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llCommentSyncLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_sync_layout, "field 'llCommentSyncLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_picture, "field 'ivCommentPicture' and method 'onViewClicked'");
    target.ivCommentPicture = Utils.castView(view, R.id.iv_comment_picture, "field 'ivCommentPicture'", ImageView.class);
    view7f0a0337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_calling_card, "field 'ivCommentCallingCard' and method 'onViewClicked'");
    target.ivCommentCallingCard = Utils.castView(view, R.id.iv_comment_calling_card, "field 'ivCommentCallingCard'", ImageView.class);
    view7f0a032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_link, "field 'ivCommentLink' and method 'onViewClicked'");
    target.ivCommentLink = Utils.castView(view, R.id.iv_comment_link, "field 'ivCommentLink'", ImageView.class);
    view7f0a0335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_emoji, "field 'ivCommentEmoji' and method 'onViewClicked'");
    target.ivCommentEmoji = Utils.castView(view, R.id.iv_comment_emoji, "field 'ivCommentEmoji'", ImageView.class);
    view7f0a0332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The full-screen, emoji, topic and other toolbar icons are all ImageViews here; they differ
    // only in the id they are found by and the field they go to.
    view = Utils.findRequiredView(source, R.id.iv_comment_full_screen, "field 'ivCommentFullScreen' and method 'onViewClicked'");
    target.ivCommentFullScreen = Utils.castView(view, R.id.iv_comment_full_screen, "field 'ivCommentFullScreen'", ImageView.class);
    view7f0a0333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The emoji board is only bound; nothing here changes its visibility or content.
    target.ejbCommentEmojiBoard = Utils.findRequiredViewAsType(source, R.id.ejb_comment_emoji_board, "field 'ejbCommentEmojiBoard'", EmojiBoard.class);
    target.llCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'llCommentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_comment_topic, "field 'ivCommentTopic' and method 'onViewClicked'");
    target.ivCommentTopic = Utils.castView(view, R.id.iv_comment_topic, "field 'ivCommentTopic'", ImageView.class);
    view7f0a033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_more_publish, "field 'ivCommentMorePublish' and method 'onViewClicked'");
    target.ivCommentMorePublish = Utils.castView(view, R.id.iv_comment_more_publish, "field 'ivCommentMorePublish'", ImageView.class);
    view7f0a0336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_circle, "field 'ivCommentCircle' and method 'onViewClicked'");
    target.ivCommentCircle = Utils.castView(view, R.id.iv_comment_circle, "field 'ivCommentCircle'", ImageView.class);
    view7f0a032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the activity's fields are cleared.
    PublishActivity target = this.target;
    // A second unbind on the same binder fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped; the views themselves stay in the layout and are
    // not touched here.
    target.btblCommentTitle = null;
    target.deetCommentContentInput = null;
    target.ivCommentContentPicture = null;
    target.ivCommentContentPictureRemove = null;
    target.flCommentPictureLayout = null;
    target.llCommentCenterLayout = null;
    target.ivCommentPortrait = null;
    target.deetCommentContentInput2 = null;
    target.ivCommentContentPicture2 = null;
    target.ivCommentContentPictureRemove2 = null;
    target.flCommentPictureLayout2 = null;
    target.ivCommentSend = null;
    target.llIvCommentBottomLayout = null;
    target.cbCommentSync = null;
    target.llCommentSyncLayout = null;
    target.ivCommentPicture = null;
    target.ivCommentCallingCard = null;
    target.ivCommentLink = null;
    target.ivCommentEmoji = null;
    target.ivCommentFullScreen = null;
    target.ejbCommentEmojiBoard = null;
    target.llCommentLayout = null;
    target.ivCommentTopic = null;
    target.ivCommentMorePublish = null;
    target.ivCommentCircle = null;

    // Listeners are removed through the saved View fields, not the activity fields nulled above.
    // Removing them drops each listener's captured reference to the activity, so the views no
    // longer keep it reachable.
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a032e.setOnClickListener(null);
    view7f0a032e = null;
    view7f0a0330.setOnClickListener(null);
    view7f0a0330 = null;
    view7f0a0338.setOnClickListener(null);
    view7f0a0338 = null;
    view7f0a0196.setOnClickListener(null);
    view7f0a0196 = null;
    view7f0a032f.setOnClickListener(null);
    view7f0a032f = null;
    view7f0a0331.setOnClickListener(null);
    view7f0a0331 = null;
    view7f0a0339.setOnClickListener(null);
    view7f0a0339 = null;
    // The CheckBox is detached like the others; its checked state is left as it is.
    view7f0a0134.setOnClickListener(null);
    view7f0a0134 = null;
    view7f0a0337.setOnClickListener(null);
    view7f0a0337 = null;
    view7f0a032c.setOnClickListener(null);
    view7f0a032c = null;
    view7f0a0335.setOnClickListener(null);
    view7f0a0335 = null;
    view7f0a0332.setOnClickListener(null);
    view7f0a0332 = null;
    view7f0a0333.setOnClickListener(null);
    view7f0a0333 = null;
    view7f0a033a.setOnClickListener(null);
    view7f0a033a = null;
    view7f0a0336.setOnClickListener(null);
    view7f0a0336 = null;
    // Last listener detached; after this the binder holds no views and no activity.
    view7f0a032d.setOnClickListener(null);
    view7f0a032d = null;
  }
}
