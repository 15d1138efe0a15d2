/*
 * Shows a menu popup that slides up from the bottom when shown and back down when dismissed. Its
 * views are bound from its own layout in the constructor. The two row layouts and ivClose all
 * route their clicks to onViewClicked.
 */
package com.example.quanziapp.popwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class CirclePlayerTypePopupWindow extends BasePopupWindow {

    @BindView(R.id.tvToCirclePlayer)
    TextView tvToCirclePlayer;
    @BindView(R.id.llayCirclePlayer)
    LinearLayout llayCirclePlayer;
    @BindView(R.id.tvToCircleMiddleCircle)
    TextView tvToCircleMiddleCircle;
    @BindView(R.id.llayCircleMiddleCircle)
    LinearLayout llayCircleMiddleCircle;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    public CirclePlayerTypePopupWindow(Context context) {
        super(context);
        // Setting the content here binds the views during construction, so they are ready before
        // any show call.
        setContentView(onCreateContentView());
    }
    @Override
    protected Animation onCreateShowAnimation() {
        // Uses the library's translation presets: bottom-in for show, with its bottom-out
        // counterpart below for dismiss.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.popup_circle_select_menu);
        ButterKnife.bind(this, popupView);

        return popupView;
    }

    @OnClick({R.id.llayCirclePlayer, R.id.llayCircleMiddleCircle, R.id.ivClose})
    public void onViewClicked(View view) {
        // The ivClose case dismisses through the base class, which plays the slide-out animation
        // from onCreateDismissAnimation.
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
        }
    }
}
