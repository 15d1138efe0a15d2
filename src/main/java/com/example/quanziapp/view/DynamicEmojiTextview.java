/*
 * Thin subclass of EmojiTextview that exposes the three standard view constructors; its setText
 * override only delegates to the base, so text displays as it does in EmojiTextview.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gldcircle.emoji.widget.EmojiTextview;

public class DynamicEmojiTextview extends EmojiTextview {
    public DynamicEmojiTextview(Context context) {
        super(context);
    }

    public DynamicEmojiTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicEmojiTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);

    }
}
