/*
 * Binds the eleven views a BusinessBaseInfoViewHolder needs by looking each one up by id in a
 * source view and storing it in the holder's fields: six TextViews and five LinearLayouts. Calling
 * unbind() afterwards drops the holder and every one of those references.
 */
package com.example.quanziapp.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.quanziapp.R;

public class BusinessBaseInfoViewHolder_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind(), where it is cleared; a null value marks the
     * bindings as already released.
     */
    private BusinessBaseInfoViewHolder target;

    public BusinessBaseInfoViewHolder_ViewBinding(BusinessBaseInfoViewHolder target) {
        // Passing the holder as both target and source means the holder is itself the view tree
        // that is searched for the ids.
        this(target, target);
    }

    public BusinessBaseInfoViewHolder_ViewBinding(BusinessBaseInfoViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the source or the view has the
        // wrong class, and uses the quoted description in the error message. Any missing view
        // fails construction rather than leaving a null field.
        target.tvFullname = Utils.findRequiredViewAsType(source, R.id.tvFullname, "field 'tvFullname'", TextView.class);
        target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tvAuthStatus, "field 'tvAuthStatus'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvOfficialNet = Utils.findRequiredViewAsType(source, R.id.tvOfficialNet, "field 'tvOfficialNet'", TextView.class);
        target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tvJieshao, "field 'tvJieshao'", TextView.class);
        target.llayAuch = Utils.findRequiredViewAsType(source, R.id.llayAuch, "field 'llayAuch'", LinearLayout.class);
        target.llayEmail = Utils.findRequiredViewAsType(source, R.id.llayEmail, "field 'llayEmail'", LinearLayout.class);
        target.llayMobile = Utils.findRequiredViewAsType(source, R.id.llayMobile, "field 'llayMobile'", LinearLayout.class);
        target.llayOfficialNet = Utils.findRequiredViewAsType(source, R.id.llayOfficialNet, "field 'llayOfficialNet'", LinearLayout.class);
        target.llayJieshao = Utils.findRequiredViewAsType(source, R.id.llayJieshao, "field 'llayJieshao'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BusinessBaseInfoViewHolder target = this.target;
        // A second unbind() fails here instead of quietly nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the holder's fields, so even this object
        // no longer points at the holder.
        this.target = null;

        target.tvFullname = null;
        target.tvAuthStatus = null;
        target.tvEmail = null;
        target.tvMobile = null;
        target.tvOfficialNet = null;
        target.tvJieshao = null;
        target.llayAuch = null;
        target.llayEmail = null;
        target.llayMobile = null;
        target.llayOfficialNet = null;
        target.llayJieshao = null;
    }
}
