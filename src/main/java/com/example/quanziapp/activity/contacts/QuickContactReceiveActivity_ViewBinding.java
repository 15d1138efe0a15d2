/*
 * Connects QuickContactReceiveActivity's annotated fields and click handler to the views in its
 * layout, and undoes that on unbind. The constructor looks up each required view by id under the
 * source view, casts it to the field's type and assigns it to the target. The five clickable views
 * also get a listener that forwards to target.onViewClicked, and they are kept in the view7f0a…
 * fields so unbind can detach them. unbind may run only once: it nulls target first, then clears
 * every field and listener.
 */
package com.example.quanziapp.activity.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class QuickContactReceiveActivity_ViewBinding implements Unbinder {
    /**
     * Activity the bindings were made for; null after unbind, which marks the bindings as cleared.
     */
    private QuickContactReceiveActivity target;

    /**
     * The five clickable views are kept so unbind can remove their listeners; the other views are
     * only assigned to the target's fields.
     */
    private View view7f0a0322;
    private View view7f0a08c0;
    private View view7f0a034c;
    private View view7f0a08aa;
    private View view7f0a082e;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's layout can be
     * found.
     */
    public QuickContactReceiveActivity_ViewBinding(QuickContactReceiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuickContactReceiveActivity_ViewBinding(final QuickContactReceiveActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field and the method, and appears in the error if the
        // id is absent from source.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a0322 = view;
        // Every listener forwards to the single onViewClicked, which tells the views apart by id.
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f0a08c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step, and are not kept here.
        target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
        target.ivContactsUserHead = Utils.findRequiredViewAsType(source, R.id.iv_contacts_user_head, "field 'ivContactsUserHead'", ImageView.class);
        target.tvContactsUserName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_user_name, "field 'tvContactsUserName'", TextView.class);
        target.tvContactsUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_contacts_user_desc, "field 'tvContactsUserDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_contacts_user_qr, "field 'ivContactsUserQr' and method 'onViewClicked'");
        target.ivContactsUserQr = Utils.castView(view, R.id.iv_contacts_user_qr, "field 'ivContactsUserQr'", ImageView.class);
        view7f0a034c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvContactsUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_user_phone, "field 'tvContactsUserPhone'", TextView.class);
        target.tvContactsUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_contacts_user_email, "field 'tvContactsUserEmail'", TextView.class);
        target.tvContactsUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_contacts_user_signature, "field 'tvContactsUserSignature'", TextView.class);
        target.ivContactsUserCardLayout = Utils.findRequiredViewAsType(source, R.id.iv_contacts_user_card_layout, "field 'ivContactsUserCardLayout'", RelativeLayout.class);
        target.tvContactsCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_contacts_card_desc, "field 'tvContactsCardDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_not_interest, "field 'tvNotInterest' and method 'onViewClicked'");
        target.tvNotInterest = Utils.castView(view, R.id.tv_not_interest, "field 'tvNotInterest'", TextView.class);
        view7f0a08aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tvAddFriend' and method 'onViewClicked'");
        target.tvAddFriend = Utils.castView(view, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
        view7f0a082e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QuickContactReceiveActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields lets the views be collected even if the activity
        // object stays reachable.
        target.ivBack = null;
        target.tvRight = null;
        target.rlTitleLayout = null;
        target.ivContactsUserHead = null;
        target.tvContactsUserName = null;
        target.tvContactsUserDesc = null;
        target.ivContactsUserQr = null;
        target.tvContactsUserPhone = null;
        target.tvContactsUserEmail = null;
        target.tvContactsUserSignature = null;
        target.ivContactsUserCardLayout = null;
        target.tvContactsCardDesc = null;
        target.tvNotInterest = null;
        target.tvAddFriend = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        view7f0a0322.setOnClickListener(null);
        view7f0a0322 = null;
        view7f0a08c0.setOnClickListener(null);
        view7f0a08c0 = null;
        view7f0a034c.setOnClickListener(null);
        view7f0a034c = null;
        view7f0a08aa.setOnClickListener(null);
        view7f0a08aa = null;
        view7f0a082e.setOnClickListener(null);
        view7f0a082e = null;
    }
}
