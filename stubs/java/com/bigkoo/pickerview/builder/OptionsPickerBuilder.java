/* Stand-in for Android-PickerView 4.1.x (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects the settings of a one-wheel option picker.
 */
public class OptionsPickerBuilder {
    private final PickerOptions mOptions = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mOptions.context = context;
        mOptions.optionsSelectListener = listener;
    }

    /** The picker is added over this group when shown (default: the activity's content). */
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        mOptions.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        mOptions.titleText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        mOptions.titleSize = size;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        mOptions.titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        mOptions.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        mOptions.cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        mOptions.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        mOptions.submitText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        mOptions.submitColor = color;
        return this;
    }

    /** Text size (sp) of the cancel and confirm buttons. */
    public OptionsPickerBuilder setSubCalSize(int size) {
        mOptions.subCalSize = size;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        mOptions.contentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        mOptions.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        mOptions.lineSpacingMultiplier = multiplier;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        mOptions.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        mOptions.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        mOptions.outSideCancelable = cancelable;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<T>(mOptions);
    }
}
