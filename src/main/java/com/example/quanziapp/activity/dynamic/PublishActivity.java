/*
 * Runs one screen in several publishing modes, chosen by the integer "type" extra that the static
 * launchers put in the intent. In comment mode the activity handles everything itself: it takes
 * text from a bottom bar or a full-screen input and at most one picture, then sends the picture
 * upload and the comment request through the presenter, chaining them in netSuccess. In every
 * other mode it adds a fragment into the center layout and treats it as a DynamicAction. Toolbar
 * taps, emoji clicks, picker results, topics, @-users and circle choices are all passed to that
 * fragment. The send button calls the fragment's publish method. Intent extras are read into
 * fields before the base onCreate runs, so later setup already knows the mode.
 */
package com.example.quanziapp.activity.dynamic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.AllFriendActivity;
import com.example.quanziapp.activity.circle.CircleAllActivity;
import com.example.quanziapp.activity.opportunity.ReleaseEditLabelActivity;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.CommentBean;
import com.example.quanziapp.bean.result.PublishCommentResult;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.dialog.CircleSelectDialog;
import com.example.quanziapp.dialog.MediaSelectDialog;
import com.example.quanziapp.dialog.SimpleSelectDialog;
import com.example.quanziapp.dialog.TypeSelectDialog;
import com.example.quanziapp.event.dynamic.PublishCommentEvent;
import com.example.quanziapp.fragment.home.DynamicAction;
import com.example.quanziapp.fragment.home.PublishArticleFragment;
import com.example.quanziapp.fragment.home.PublishDynamicFragment;
import com.example.quanziapp.fragment.home.PublishEditFragment;
import com.example.quanziapp.fragment.home.PublishTreeHoleFragment;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.GlideUtil;
import com.example.quanziapp.utils.KeyboardktUtils;
import com.example.quanziapp.utils.SoftKeyBoardListener;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;
import com.gldcircle.emoji.widget.EmojiBoard;
import com.gldcircle.emoji.widget.EmojiEdittext;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the listener for several sources at once: clicks on the title bar's right-hand view,
 * which is the send button, emoji board items, touches on the dimmed backdrop, and soft-keyboard
 * show and hide events.
 */
public class PublishActivity extends BaseMvpActivity implements
        View.OnClickListener, EmojiBoard.OnEmojiItemClickListener,
        View.OnTouchListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    @BindView(R.id.btbl_comment_title)
    BaseCenterTitleBarLayout btblCommentTitle;
    @BindView(R.id.iv_comment_full_screen)
    ImageView ivCommentFullScreen;
    @BindView(R.id.iv_comment_more_publish)
    ImageView ivCommentMorePublish;
    @BindView(R.id.ll_iv_comment_bottom_layout)
    LinearLayout llIvCommentBottomLayout;
    @BindView(R.id.deet_comment_content_input2)
    EmojiEdittext deetCommentContentInput2;
    @BindView(R.id.iv_comment_emoji)
    ImageView ivCommentEmoji;
    @BindView(R.id.iv_comment_picture)
    ImageView ivCommentPicture;
    @BindView(R.id.iv_comment_link)
    ImageView ivCommentLink;
    @BindView(R.id.iv_comment_topic)
    ImageView ivCommentTopic;
    @BindView(R.id.iv_comment_circle)
    ImageView ivCommentCircle;
    @BindView(R.id.iv_comment_send)
    Button ivCommentSend;
    @BindView(R.id.deet_comment_content_input)
    EmojiEdittext deetCommentContentInput;
    @BindView(R.id.cb_comment_sync)
    CheckBox cbCommentSync;
    @BindView(R.id.ll_comment_sync_layout)
    LinearLayout llCommentSyncLayout;
    @BindView(R.id.ll_comment_center_layout)
    LinearLayout llCommentCenterLayout;
    @BindView(R.id.ll_comment_layout)
    LinearLayout llCommentLayout;
    @BindView(R.id.ejb_comment_emoji_board)
    EmojiBoard ejbCommentEmojiBoard;
    @BindView(R.id.iv_comment_calling_card)
    ImageView ivCommentCallingCard;
    @BindView(R.id.iv_comment_content_picture)
    ImageView ivCommentContentPicture;
    @BindView(R.id.iv_comment_content_picture_remove)
    ImageView ivCommentContentPictureRemove;
    @BindView(R.id.fl_comment_picture_layout)
    FrameLayout flCommentPictureLayout;
    @BindView(R.id.iv_comment_content_picture2)
    ImageView ivCommentContentPicture2;
    @BindView(R.id.iv_comment_content_picture_remove2)
    ImageView ivCommentContentPictureRemove2;
    @BindView(R.id.fl_comment_picture_layout2)
    FrameLayout flCommentPictureLayout2;
    @BindView(R.id.iv_comment_portrait)
    ImageView ivCommentPortrait;

    /**
     * Target article id for the comment request; filled only by the comment launcher and otherwise
     * 0.
     */
    int articleId;
    int toUserId;
    /**
     * Id of the comment being replied to. A value of 0 makes this a top-level comment, which picks
     * the "comment" title and toast instead of the "reply" ones.
     */
    int replyId;
    /**
     * Overwritten in initIntentData with the intent extra, which is null for every launcher except
     * comment().
     */
    private String userPortrait = "http://images.example/portrait.png";
    /**
     * Comment text saved when send is pressed, so the COMMENT request fired from netSuccess after
     * an upload can still use it.
     */
    private String content;
    /**
     * Picture paths for comment mode only. The field stays null until a picker returns, and only
     * the first entry is shown or uploaded.
     */
    private ArrayList<String> pictures;
    /**
     * Preset circle for the dynamic and article launchers. It is passed on to the fragment as
     * arguments and is null or 0 when not supplied.
     */
    private String circleName;
    private int circleId;
    /**
     * Publishing mode, one of the Type constants. It decides the layout setup, the picker limits
     * and whether send posts a comment or delegates to the fragment.
     */
    private int type;
    /**
     * Serialized content to edit, passed from the edit launchers to the edit fragments.
     */
    String jsonText;
    /**
     * Request codes that ImageSelector results come back with. Photos and album picks share one
     * branch of onActivityResult and are only told apart for fragments.
     */
    public static final int TAKE_PHOTO_REQUEST_CODE = 1;
    public static final int SELECT_REQUEST_CODE = 2;
    /**
     * Used by the edit launchers, so the caller's onActivityResult receives this activity's result
     * under this code.
     */
    public static final int EDIT_REQUEST_CODE = 6;
    private static final int LINK_REQUEST_CODE = 4;
    private static final int TOPIC_REQUEST_CODE = 5;
    /**
     * Opaque value forwarded unchanged into both COMMENT requests.
     */
    int idenType;
    /**
     * Fragment added by switchFragment. It stays null in comment mode, so every DynamicAction cast
     * on it is only reached in the fragment modes.
     */
    Fragment currentFragment;
    /**
     * Dialogs are built lazily on first tap and reused, so their listeners are registered only
     * once.
     */
    TypeSelectDialog typeSelectDialog;
    MediaSelectDialog mediaSelectDialog;
    CircleSelectDialog circleSelectDialog;

    /**
     * Registered only on the outer layout in comment mode: any touch on the dimmed area outside
     * the panel hides the keyboard and closes the screen. showCenterContent removes this listener,
     * so full-screen mode does not close on touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardktUtils.hideKeyboard(llCommentCenterLayout);
        finish();
        return false;
    }

    /**
     * Runs when the soft keyboard appears. If the emoji board is already visible, showBoard is
     * called on it again.
     */
    @Override
    public void keyBoardShow(int height) {
        if (ejbCommentEmojiBoard.getVisibility() == View.VISIBLE) {
            ejbCommentEmojiBoard.showBoard();
        }
    }

    @Override
    public void keyBoardHide(int height) {

    }

    /**
     * One handler for all bound child views. The annotation lists raw view ids, and the switch
     * below matches them by resource name.
     */
    @OnClick({2131362606, 2131362608, 2131362616, 2131362607, 2131362609, 2131362617, 2131362100, 2131362615,
            2131362604, 2131362613, 2131362610, 2131362611, 2131362618, 2131362614, 2131362605, 2131362197, 2131362198})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.deet_comment_content_input:
                deetCommentContentInput.requestFocus();
                break;
            case R.id.deet_comment_content_input2:
                deetCommentContentInput2.requestFocus();
                break;
            // Switches from the compact bottom bar to the full-screen editor. It clears the dimmed
            // window background and copies any text typed so far into the center input, so the
            // draft carries over.
            case R.id.iv_comment_full_screen:
                getWindow().setBackgroundDrawable(new ColorDrawable(0));
                showCenterContent();
                Editable editable = deetCommentContentInput2.getText();
                if(!TextUtils.isEmpty(editable)){
                    deetCommentContentInput.setText(editable);
                }
                break;
            // Hides the keyboard while showing the board, so the two do not take the bottom of the
            // screen at the same time.
            case R.id.iv_comment_emoji:
                ejbCommentEmojiBoard.showBoard();
                KeyboardktUtils.hideKeyboard(llCommentCenterLayout);
                break;
            case R.id.iv_comment_picture:
                if (mediaSelectDialog == null) {
                    mediaSelectDialog = new MediaSelectDialog(this);
                    mediaSelectDialog.setSimpleSelectListener(item -> {
                        switch (item.getId()) {
                            case 1: // 拍照
                                // Camera capture with a square crop, since the crop ratio is 1.
                                // The result comes back under TAKE_PHOTO_REQUEST_CODE.
                                ImageSelector.builder()
                                        .setCrop(true)
                                        .setCropRatio(1)
                                        .onlyTakePhoto(true)
                                        .start(this, TAKE_PHOTO_REQUEST_CODE);
                                break;
                            case 2: // 相册
                                // The type field is read when the item is tapped, not when the
                                // dialog is built. Comment, article and edit modes allow one
                                // picture. All other modes allow up to 9. Fragment modes preselect
                                // what the fragment already shows.
                                if (type == PublishActivity.Type.COMMENT) {
                                    ImageSelector.builder()
                                            .useCamera(false) // 设置是否使用拍照
                                            .setSingle(true)  //设置是否单选
                                            .canPreview(true) //是否可以预览图片
                                            .setSelected(pictures)  //把已选的图片传入默认选中。
                                            .start(this, SELECT_REQUEST_CODE);
                                } else if (type == PublishActivity.Type.ARTICLE
                                        || type == PublishActivity.Type.EDIT) {
                                    ImageSelector.builder()
                                            .useCamera(false) // 设置是否使用拍照
                                            .setSingle(true)
                                            .canPreview(true)
                                            .setSelected(((DynamicAction) currentFragment).showedPictrue()) //编辑时已有图片
                                            .start(this, SELECT_REQUEST_CODE);
                                } else {
                                    ImageSelector.builder()
                                            .useCamera(false) // 设置是否使用拍照
                                            .setSingle(false).setMaxSelectCount(9) //设置是否单选
                                            .setSelected(((DynamicAction) currentFragment).showedPictrue())
                                            .canPreview(true).start(this, SELECT_REQUEST_CODE);
                                }
                                break;
                            default:
                                break;
                        }
                    });
                }
                mediaSelectDialog.show();
                break;
            case R.id.iv_comment_link:
                // Opens friend selection for an @-mention. The same literal request code is
                // matched in onActivityResult, where a non-zero userId is passed to the fragment.
                AllFriendActivity.friendSelect(this, 4098);
                break;
            case R.id.iv_comment_topic:
                // Passes the fragment's current topics so they start selected. The edited list
                // returns under TOPIC_REQUEST_CODE.
                ReleaseEditLabelActivity.forward(this,
                        ((DynamicAction) currentFragment).getTopics(), TOPIC_REQUEST_CODE);
                break;
            case R.id.iv_comment_circle:
                if (circleSelectDialog == null) {
                    circleSelectDialog = new CircleSelectDialog(this);
                    circleSelectDialog.setCircleSelectListener(new CircleSelectDialog.CircleSelectListener() {
                        @Override
                        public void select(SimpleSelectDialog.SimpleSelectItem current) {
                            // An id of -1 means "show all circles". It opens the full circle list
                            // under request code SELECT_CIRCLE_REQUEST_CODE, which onActivityResult handles. Any other
                            // id is passed straight to the fragment.
                            if (current.getId() == -1) {
                                CircleAllActivity.circleSelect(PublishActivity.this, CircleAllActivity.SELECT_CIRCLE_REQUEST_CODE);
                            } else {
                                ((DynamicAction) currentFragment).selectedCircle(current.getId(), current.getItemName());
                            }
                        }

                        @Override
                        public void noFollowCircle() {

                        }
                    });
                }
                circleSelectDialog.show();
                break;
            // The send button goes through the same path as the title bar's right-hand view, so
            // both behave the same.
            case R.id.iv_comment_send:
                onClick(view);
                break;
            case R.id.iv_comment_more_publish:
                if (typeSelectDialog == null) {
                    typeSelectDialog = new TypeSelectDialog(this);
                    typeSelectDialog.setSimpleSelectListener(item -> {
                        item.getId();
                    });
                }
                typeSelectDialog.show();
                break;
            // Both remove buttons clear the shared list, so removing the picture in one layout
            // also drops it from the send, although only that layout's preview is hidden.
            case R.id.iv_comment_content_picture_remove:
                flCommentPictureLayout.setVisibility(View.GONE);
                pictures.clear();
                break;
            case R.id.iv_comment_content_picture_remove2:
                flCommentPictureLayout2.setVisibility(View.GONE);
                pictures.clear();
                break;
            // Tapping a preview reopens the picker with the camera allowed and the current picture
            // preselected. The new result replaces the list.
            case R.id.iv_comment_content_picture:
            case R.id.iv_comment_content_picture2:
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .setSelected(pictures)  //把已选的图片传入默认选中。
                        .start(this, SELECT_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the full-screen editor and hides the bottom bar. Other methods pick the active input
     * by checking whether that bar is visible, so this switch also redirects emoji input and send.
     */
    private void showCenterContent() {
        llIvCommentBottomLayout.setVisibility(View.GONE);
        llCommentCenterLayout.setVisibility(View.VISIBLE);
        btblCommentTitle.setVisibility(View.VISIBLE);
        ivCommentFullScreen.setVisibility(View.GONE);
        llCommentLayout.setOnTouchListener(null);
    }

    /**
     * Emoji board callback. Fragment modes forward the name as is. Comment mode edits whichever
     * input is active: for example, "/DEL" sends a single DEL key-down, which deletes one
     * character as if typed. Any other name is inserted at the cursor.
     */
    @Override
    public void onClick(String emojiName) {
        if (type != Type.COMMENT) {
            ((DynamicAction) currentFragment).selectedEmoji(emojiName);
        } else {
            if (emojiName.equals("/DEL")) {
                if (llIvCommentBottomLayout.getVisibility() == View.VISIBLE) {
                    deetCommentContentInput2.dispatchKeyEvent(
                            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    deetCommentContentInput.dispatchKeyEvent(
                            new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            } else {
                if (llIvCommentBottomLayout.getVisibility() == View.VISIBLE) {
                    deetCommentContentInput2.getText()
                            .insert(deetCommentContentInput2.getSelectionStart(),
                                    emojiName);
                } else {
                    deetCommentContentInput.getText()
                            .insert(deetCommentContentInput.getSelectionStart(),
                                    emojiName);
                }
            }
        }
    }

    /**
     * Starts the activity in dynamic mode from an activity without extra flags.
     */
    public static void publicshDynamic(Activity context) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("type", Type.DYNAMIC);
        context.startActivity(intent);
    }

    /**
     * Same as the plain launcher, but preselects a circle that generateFragment passes to the
     * dynamic fragment.
     */
    public static void publicshDynamic(Activity context, int circleId, String circleName) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("type", Type.DYNAMIC);
        intent.putExtra("circleId", circleId);
        intent.putExtra("circleName", circleName);
        context.startActivity(intent);
    }

    /**
     * Overload for a non-activity Context. Android requires FLAG_ACTIVITY_NEW_TASK when starting
     * an activity from outside an activity.
     */
    public static void publicshDynamic(Context context) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("type", Type.DYNAMIC);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Edit mode for an existing dynamic. It reuses the dynamic fragment with its "tag" argument
     * set to 1 and passes the serialized content along.
     */
    public static void editDynamic(Activity context, String jsonText) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("type", Type.EDIT_DYNAMIC);
        intent.putExtra("jsonText", jsonText);
        context.startActivity(intent);
    }

    public static void publicshArticle(Activity context) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("type", Type.ARTICLE);
        context.startActivity(intent);
    }

    public static void publicshArticle(Activity context, int circleId, String circleName) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("type", Type.ARTICLE);
        intent.putExtra("circleId", circleId);
        intent.putExtra("circleName", circleName);
        context.startActivity(intent);
    }

    public static void publicshArticle(Context context) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("type", Type.ARTICLE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void publicshTreeHole(Activity context) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("type", Type.TREEHOLE);
        context.startActivity(intent);
    }

    /**
     * Started for a result, so the calling activity gets this screen's result under
     * EDIT_REQUEST_CODE.
     */
    public static void edit(Activity context, String jsonText) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("type", Type.EDIT);
        intent.putExtra("jsonText", jsonText);
        context.startActivityForResult(intent, EDIT_REQUEST_CODE);
    }

    /**
     * Starting through the Fragment delivers the result to that fragment's own onActivityResult.
     */
    public static void edit(Fragment context, String jsonText) {
        Intent intent = new Intent(context.getActivity(), PublishActivity.class);
        intent.putExtra("type", Type.EDIT);
        intent.putExtra("jsonText", jsonText);
        context.startActivityForResult(intent, EDIT_REQUEST_CODE);
    }

    /**
     * Puts no "type" extra, so initIntentData falls back to 0, which is Type.COMMENT. The reply
     * target and portrait travel as extras.
     */
    public static void comment(Context context, String userPortrait,
                               int atId, int toId, int replayId, int idenType) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("userPortrait", userPortrait);
        intent.putExtra("articleId", atId);
        intent.putExtra("toUserId", toId);
        intent.putExtra("replyId", replayId);
        intent.putExtra("idenType", idenType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Supplies the model behind the presenter's UPLOAD and COMMENT requests used by onClick and
     * netSuccess.
     */
    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    /**
     * Builds the screen for the current mode. The inflated publish view becomes the title bar's
     * right-hand action, and its clicks reach onClick(View).
     */
    @Override
    public void setUpView() {
        @SuppressLint("InflateParams") View inflate = View.inflate(this, R.layout.view_publish, null);
        btblCommentTitle.setFlLayout(inflate);
        btblCommentTitle.setFlLayoutClickListener(this);
        btblCommentTitle.setLeftText(getString(R.string.common_title_cancel));
        // Comment mode opens as a bottom sheet over a translucent dark window. Touching outside
        // closes it, and circle, topic and type tools are hidden.
        if (type == Type.COMMENT) {
            ivCommentCircle.setVisibility(View.GONE);
            ivCommentTopic.setVisibility(View.GONE);
            ivCommentMorePublish.setVisibility(View.GONE);
            String title = replyId != 0 ? getString(R.string.dynamic_reply) :
                    getString(R.string.dynamic_comment);
            btblCommentTitle.setTitle(title);
            GlideUtil.loadRoundImage(ivCommentPortrait, userPortrait);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4D000000")));
            llCommentLayout.setOnTouchListener(this);
            // Posted so the slide-in animation starts after the layout has been attached. The
            // keyboard opens on the bottom input only when the animation ends.
            llCommentLayout.post(new Runnable() {
                @Override
                public void run() {
                    final Animation bottom_in = AnimationUtils.loadAnimation(getBaseContext(), R.anim.bottom_in);
                    llCommentLayout.startAnimation(bottom_in);
                    bottom_in.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            KeyboardktUtils.showKeyboard(deetCommentContentInput2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            });
        } else {
            // Fragment modes always use the full-screen editor. The center layout is emptied so
            // the mode's fragment becomes its only content.
            showCenterContent();
            llCommentCenterLayout.removeAllViews();
            llCommentSyncLayout.setVisibility(View.GONE);
            ivCommentCallingCard.setVisibility(View.GONE);
            ivCommentFullScreen.setVisibility(View.GONE);
            switch (type) {
                case Type.DYNAMIC:
                    showDynamicFragment();
                    break;
                case Type.EDIT_DYNAMIC:
                    showEditDynamicFragment();
                    break;
                case Type.TREEHOLE:
                    showTreeHoleFragment();
                    break;
                case Type.ARTICLE:
                    showArticleFragment();
                    break;
                case Type.EDIT:
                    showEditFragment();
                    break;
                default:
            }
        }
        // Registered in every mode, so emoji clicks always reach onClick(String).
        ejbCommentEmojiBoard.setItemClickListener(this);
    }

    private void showDynamicFragment() {
        String title = getString(R.string.publish_dynamic);
        btblCommentTitle.setTitle(title);
        ivCommentCircle.setVisibility(View.VISIBLE);
        ivCommentLink.setVisibility(View.VISIBLE);
        ivCommentTopic.setVisibility(View.VISIBLE);
        switchFragment("dynamic");
    }

    /**
     * Replaces the title bar's action view with a new one whose label is changed for saving an
     * edit.
     */
    private void showEditDynamicFragment() {
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.view_publish, null);
        TextView textView = view.findViewById(R.id.tv_name);
        textView.setText("保存");
        btblCommentTitle.setFlLayout(view);
        String title = getString(R.string.publish_edit_dynamic);
        btblCommentTitle.setTitle(title);
        ivCommentCircle.setVisibility(View.GONE);
        ivCommentLink.setVisibility(View.GONE);
        ivCommentTopic.setVisibility(View.VISIBLE);
        ivCommentMorePublish.setVisibility(View.GONE);
        switchFragment("editDynamic");
    }

    private void showTreeHoleFragment() {
        String title = getString(R.string.publish_tree_hole);
        btblCommentTitle.setTitle(title);
        ivCommentCircle.setVisibility(View.GONE);
        ivCommentLink.setVisibility(View.GONE);
        ivCommentTopic.setVisibility(View.GONE);
        switchFragment("treehole");
    }

    private void showArticleFragment() {
        String title = getString(R.string.publish_article);
        btblCommentTitle.setTitle(title);
        ivCommentCircle.setVisibility(View.GONE);
        ivCommentLink.setVisibility(View.GONE);
        ivCommentTopic.setVisibility(View.GONE);
        switchFragment("article");
    }

    /**
     * Like showEditDynamicFragment, it installs a relabeled action view. It hides every tool
     * except emoji and pictures.
     */
    private void showEditFragment() {
        View view = View.inflate(this, R.layout.view_publish, null);
        TextView textView = view.findViewById(R.id.tv_name);
        textView.setText("添加");
        btblCommentTitle.setFlLayout(view);
        btblCommentTitle.setTitle("编辑");
        ivCommentCircle.setVisibility(View.GONE);
        ivCommentLink.setVisibility(View.GONE);
        ivCommentTopic.setVisibility(View.GONE);
        ivCommentMorePublish.setVisibility(View.GONE);
        switchFragment("edit");
    }

    /**
     * Adds the tagged fragment on first use. If a fragment with that tag already exists, it hides
     * the current one and shows the found one. setUpView calls this once per mode, so the add
     * branch is the one normally taken.
     */
    void switchFragment(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (manager.findFragmentByTag(tag) == null) {
            currentFragment = generateFragment(tag);
            transaction.add(llCommentCenterLayout.getId(), currentFragment, tag);
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            currentFragment = manager.findFragmentByTag(tag);
            transaction.show(currentFragment);
        }
        transaction.commit();
    }

    /**
     * Builds the fragment for a tag and passes the mode data as arguments. The dynamic fragment
     * gets "tag" 0 for new and 1 for edit. The edit fragment gets arguments only when jsonText is
     * non-empty. Any other tag returns null.
     */
    private Fragment generateFragment(String tag) {
        switch (tag) {
            case "dynamic":
            case "editDynamic":
                PublishDynamicFragment fragment = new PublishDynamicFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("tag", tag.equals("dynamic") ? 0 : 1);
                bundle.putString("jsonText", jsonText);
                bundle.putInt("circleId", circleId);
                bundle.putString("circleName", circleName);
                fragment.setArguments(bundle);
                return fragment;
            case "treehole":
                return new PublishTreeHoleFragment();
            case "article":
                PublishArticleFragment publishArticleFragment = new PublishArticleFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("circleId", circleId);
                bundle2.putString("circleName", circleName);
                publishArticleFragment.setArguments(bundle2);
                return publishArticleFragment;
            case "edit":
                Fragment fragment1 = new PublishEditFragment();
                if (!TextUtils.isEmpty(jsonText)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("jsonText", jsonText);
                    fragment1.setArguments(bundle3);
                }
                return fragment1;
        }
        return null;
    }

    /**
     * Copies every launcher extra into fields. Missing ints fall back to 0, which for "type" means
     * comment mode, and missing strings become null.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        userPortrait = intent.getStringExtra("userPortrait");
        articleId = intent.getIntExtra("articleId", 0);
        toUserId = intent.getIntExtra("toUserId", 0);
        replyId = intent.getIntExtra("replyId", 0);
        idenType = intent.getIntExtra("idenType", 0);
        jsonText = intent.getStringExtra("jsonText");
        circleId = intent.getIntExtra("circleId", 0);
        circleName = intent.getStringExtra("circleName");
    }

    @Override
    public void setUpData() {

    }

    /**
     * Second half of the send flow. An UPLOAD result supplies the picture URL, which is added as
     * an extra argument to the COMMENT request. A COMMENT result is broadcast on EventBus so other
     * screens can show the new comment, then a toast is shown and the screen closes.
     */
    @Override
    public void netSuccess(int reqCode, Object... obj) {
        switch (reqCode) {
            case AccountModel.NetCode.UPLOAD: // 图片上传
                UploadResult uploadResult = ((BaseResponse<UploadResult>) obj[0]).getData();
                String url = uploadResult.getUrl();
                mPresenter.getData(AccountModel.NetCode.COMMENT, articleId, toUserId,
                        replyId, content, idenType, url);
                break;
            case AccountModel.NetCode.COMMENT: // 发表评论
                PublishCommentResult result = ((BaseResponse<PublishCommentResult>) obj[0]).getData();
                CommentBean commentBean = result.getComment();
                EventBus.getDefault().post(PublishCommentEvent.getInstance(commentBean));
                if (replyId == 0) {
                    showToast("评论成功");
                } else {
                    showToast("回复成功");
                }
                finish();
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled, and each case reads extras from data. Cancelled pickers
     * leave the state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TOPIC_REQUEST_CODE:
                    ArrayList<String> labelLists = data.getStringArrayListExtra(ReleaseEditLabelActivity.LABEL_LIST);
                    ((DynamicAction) currentFragment).selectedTopic(labelLists);
                    break;
                case TAKE_PHOTO_REQUEST_CODE:
                case SELECT_REQUEST_CODE:
                    // In comment mode the returned list replaces pictures and is previewed. In
                    // fragment modes camera and album results go to separate fragment methods.
                    ArrayList<String> selectlist = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                    if (type == Type.COMMENT) {
                        pictures = selectlist;
                        showCommnetPciture();
                    } else {
                        if (requestCode == TAKE_PHOTO_REQUEST_CODE) {
                            ((DynamicAction) currentFragment).takePictures(selectlist);
                        } else {
                            ((DynamicAction) currentFragment).selectedPictures(selectlist);
                        }
                    }
                    break;
                // @-user result from friend selection. A missing or 0 userId is ignored.
                case 4098:
                    int userId = data.getIntExtra("userId", 0);
                    String userName = data.getStringExtra("userName");
                    if (userId != 0) {
                        ((DynamicAction) currentFragment).selectedAtUser(userId, userName);
                    }
                    break;
                // Circle picked from the full list opened by the circle dialog's "all circles"
                // entry. A circleId of 0 is ignored.
                case CircleAllActivity.SELECT_CIRCLE_REQUEST_CODE:
                    int circleId = data.getIntExtra("circleId", 0);
                    String circleName = data.getStringExtra("circleName");
                    if (circleId != 0) {
                        ((DynamicAction) currentFragment).selectedCircle(circleId, circleName);
                    }
                    break;
            }
        }
    }

    /**
     * Loads the first picture into both previews, the bottom bar and the full-screen layout, so it
     * stays visible whichever one is active. Corners are rounded to 6dp converted to pixels.
     */
    private void showCommnetPciture() {
        GlideUtil.loadCornerImage(ivCommentContentPicture,pictures.get(0),null, DensityUtil.dip2px(6));
        GlideUtil.loadCornerImage(ivCommentContentPicture2,pictures.get(0),null, DensityUtil.dip2px(6));
        flCommentPictureLayout.setVisibility(View.VISIBLE);
        flCommentPictureLayout2.setVisibility(View.VISIBLE);
    }

    /**
     * Send action. In comment mode the text comes from whichever input is active. Empty text shows
     * a prompt. With a picture, only the upload is sent now and netSuccess sends the comment
     * afterwards. Without one, the comment is sent directly.
     */
    @Override
    public void onClick(View v) {
        KeyboardktUtils.hideKeyboard(llCommentCenterLayout);
        if (type == Type.COMMENT) {
            Editable editable;
            if (llIvCommentBottomLayout.getVisibility() == View.VISIBLE) {
                editable = deetCommentContentInput2.getText();
            } else {
                editable = deetCommentContentInput.getText();
            }
            if (!TextUtils.isEmpty(editable)) {
                content = editable.toString();
                if (pictures != null && !pictures.isEmpty()) {
                    String picCompress = pictures.get(0);
                    mPresenter.getData(AccountModel.NetCode.UPLOAD, new File(picCompress));
                } else {
                    mPresenter.getData(AccountModel.NetCode.COMMENT, articleId, toUserId,
                            replyId, content, idenType);
                }
            } else {
                showToast(getString(R.string.import_comment_content));
            }
        } else {
            if (currentFragment != null) {
                ((DynamicAction) currentFragment).publish();
            }
        }
    }

    /**
     * Only calls super. Extras are not re-read, so a new intent reaching an existing instance
     * leaves its mode and fields unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_comment;
    }

    /**
     * Comment mode turns off the base screen's animation and status-bar handling. onCreate and
     * finish instead use a transparent bar and no transition.
     */
    @Override
    public boolean animationEnable() {
        return type != Type.COMMENT;
    }

    @Override
    public boolean statusBarEnable() {
        return type != Type.COMMENT;
    }

    /**
     * Mode values passed in the "type" extra. COMMENT must stay 0, because comment() sets no type
     * and relies on the default of getIntExtra.
     */
    public interface Type {
        int COMMENT = 0;
        int DYNAMIC = 1;
        int EDIT_DYNAMIC = 5;
        int ARTICLE = 2;
        int TREEHOLE = 3;
        int EDIT = 4;
    }

    /**
     * Intent data is loaded before super.onCreate, so type and the other fields are already set
     * while the base class runs its creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initIntentData();
        super.onCreate(savedInstanceState);
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(this);

        if (type == Type.COMMENT) {
            // 透明状态栏
            transparentBar();
            // 取消转场动画
            overridePendingTransition(0, 0);
        }
    }

    /**
     * The transition override is applied after super.finish, so closing in comment mode happens
     * without an exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        if (type == PublishActivity.Type.COMMENT) {
            // 取消转场动画
            overridePendingTransition(0, 0);
        }
    }

}
