/*
 * A popup that shows the business license layout and closes itself when tvDismiss is tapped. The
 * constructor that takes a width and height passes that size on to BasePopupWindow before the
 * content is built.
 */
package com.example.quanziapp.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 营业执照弹窗
 */
public class BusinessLicensePopuplayout extends BasePopupWindow {

    @BindView(R.id.tvDismiss)
    TextView tvDismiss;

    public BusinessLicensePopuplayout(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public BusinessLicensePopuplayout(Context context, int width, int height) {
        super(context, width, height);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        // The views are bound here; the constructors call this and hand the view to
        // setContentView. tvDismiss is null until it runs.
        View view = createPopupById(R.layout.popuplayout_business_license);

        ButterKnife.bind(this,view);

        // The handler calls the popup's own dismiss, so callers need no extra listener to close
        // it.
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return view;
    }
}
