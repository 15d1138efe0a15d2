/* Stand-in for the private gldcircle emoji module (com.gldcircle.emoji, never published): only the members this app calls. */
package com.gldcircle.emoji;

import android.content.res.Resources;

/**
 * Unit conversion for the emoji views.
 */
public final class EmojiUtil {
    private EmojiUtil() {
    }

    /** Density-independent pixels to pixels, with the screen's density. */
    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
