/* Stand-in for the private gldcircle emoji module (com.gldcircle.emoji, never published): only the members this app calls. */
package com.gldcircle.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view for text with emoji. The emoji of this stand-in's board are Unicode characters, which
 * the platform font draws, so the text is shown as it is.
 */
public class EmojiTextview extends TextView {
    public EmojiTextview(Context context) {
        super(context);
    }

    public EmojiTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
