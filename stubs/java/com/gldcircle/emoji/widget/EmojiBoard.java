/* Stand-in for the private gldcircle emoji module (com.gldcircle.emoji, never published): only the members this app calls. */
package com.gldcircle.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Emoji panel, hidden until {@link #showBoard()}: a grid of Unicode emoji and a delete key. A tap
 * gives the listener the emoji itself, or "/DEL" for the delete key.
 */
public class EmojiBoard extends LinearLayout {
    /** Told which key of the board was tapped. */
    public interface OnEmojiItemClickListener {
        void onClick(String emojiName);
    }

    private static final String DELETE = "/DEL";
    private static final int COLUMNS = 8;
    private static final int[] EMOJI = {
            0x1F600, 0x1F602, 0x1F60A, 0x1F60D, 0x1F618, 0x1F60E, 0x1F62D, 0x1F621,
            0x1F605, 0x1F609, 0x1F914, 0x1F634, 0x1F631, 0x1F644, 0x1F44D, 0x1F44F,
            0x1F64F, 0x1F4AA, 0x1F389, 0x2764, 0x1F339, 0x2615, 0x1F525};

    private OnEmojiItemClickListener listener;

    public EmojiBoard(Context context) {
        this(context, null);
    }

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
        LinearLayout line = null;
        for (int i = 0; i <= EMOJI.length; i++) {
            if (i % COLUMNS == 0) {
                line = new LinearLayout(context);
                addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The last key, after the emoji, is delete (shown as the erase-left sign).
            final String name = i < EMOJI.length ? new String(Character.toChars(EMOJI[i])) : DELETE;
            TextView key = new TextView(context);
            key.setText(i < EMOJI.length ? name : "\u232B");
            key.setTextSize(22);
            key.setGravity(Gravity.CENTER);
            key.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(name);
                }
            });
            line.addView(key, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void showBoard() {
        setVisibility(VISIBLE);
    }

    public void setItemClickListener(OnEmojiItemClickListener listener) {
        this.listener = listener;
    }
}
