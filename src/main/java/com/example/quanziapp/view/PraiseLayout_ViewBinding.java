/*
 * Binds PraiseLayout's two view fields to the views with matching ids under source;
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears
 * both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.example.quanziapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class PraiseLayout_ViewBinding implements Unbinder {
    private PraiseLayout target;

    public PraiseLayout_ViewBinding(PraiseLayout target) {
        // The layout itself is used as the root that is searched for the views.
        this(target, target);
    }

    public PraiseLayout_ViewBinding(PraiseLayout target, View source) {
        this.target = target;

        target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
        target.tvPraiseNumber = Utils.findRequiredViewAsType(source, R.id.tv_praise_number, "field 'tvPraiseNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        PraiseLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPraise = null;
        target.tvPraiseNumber = null;
    }
}
