/* Stand-in for Android-PickerView 4.1.x (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A picker panel at the bottom of a dimmed overlay added to the decor view: a bar with cancel,
 * title and confirm, then the wheels. Confirm calls returnData() and closes; cancel, or a tap
 * outside the panel when allowed, just closes.
 */
public abstract class BasePickerView {
    protected final PickerOptions mOptions;
    protected final LinearLayout mWheels;
    protected final TextView mSubmit;
    protected final TextView mTitle;
    private final FrameLayout mRoot;

    protected BasePickerView(final PickerOptions options) {
        mOptions = options;
        mRoot = new FrameLayout(options.context);
        mRoot.setBackgroundColor(0x60000000);
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options.outSideCancelable) {
                    dismiss();
                }
            }
        });
        LinearLayout panel = new LinearLayout(options.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xffffffff);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = button(options.cancelText, options.cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTitle = new TextView(options.context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setText(options.titleText);
        mTitle.setTextColor(options.titleColor);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        mSubmit = button(options.submitText, options.submitColor);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mSubmit);

        mWheels = new LinearLayout(options.context);
        mWheels.setGravity(Gravity.CENTER);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(mWheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRoot.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(mOptions.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.subCalSize);
        int padding = (int) (12 * mOptions.context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /** Adds a wheel of min..max (shown as labels when given) followed by an optional unit label. */
    protected NumberPicker addWheel(int min, int max, String[] displayed, String label) {
        NumberPicker wheel = new NumberPicker(mOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(displayed);
        wheel.setWrapSelectorWheel(false);
        // Text colour and size reach the wheel only on Android 10 (Q) and later. Below that, the
        // platform's default look shows, whereas the library's own wheel applies both settings on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mOptions.contentTextSize,
                    mOptions.context.getResources().getDisplayMetrics()));
        }
        mWheels.addView(wheel);
        if (label != null && !label.isEmpty()) {
            TextView unit = new TextView(mOptions.context);
            unit.setText(label);
            mWheels.addView(unit);
        }
        return wheel;
    }

    /** Hands the current selection to the listener; what the confirm button does. */
    public abstract void returnData();

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decor = mOptions.decorView;
        if (decor == null) {
            decor = ((Activity) mOptions.context).findViewById(android.R.id.content);
        }
        // The overlay appears at once, while the library slides its panel in from the bottom.
        decor.addView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        // Removal is immediate, while the library first plays its slide-out animation.
        if (mRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
    }

    public boolean isShowing() {
        return mRoot.getParent() != null;
    }
}
