/* Stand-in for Android-PickerView 4.1.x (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One-wheel option picker; each item shows as String.valueOf(item). Confirm reports the index of
 * the item on the wheel.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> mItems = new ArrayList<>();
    private NumberPicker mWheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
        mWheels.removeAllViews();
        mWheel = null;
        if (mItems.isEmpty()) {
            return;
        }
        String[] texts = new String[mItems.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(mItems.get(i));
        }
        mWheel = addWheel(0, texts.length - 1, texts, null);
        mWheel.setValue(mOptions.option1);
    }

    @Override
    public void returnData() {
        if (mWheel != null && mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, mSubmit);
        }
    }
}
