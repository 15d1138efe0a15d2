/* Stand-in for LoopView (com.weigan.loopview, not served by any registry): only the members this app calls. */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: five rows with the selected item in the middle. A vertical drag turns the wheel
 * by whole rows and a tap on an outer row turns it to that row; either tells the listener. Setting
 * the position in code does not.
 */
public class LoopView extends LinearLayout {
    private static final int ROWS = 5;
    private static final int CENTER = ROWS / 2;

    private final List<String> items = new ArrayList<>();
    private final TextView[] rows = new TextView[ROWS];
    private final int touchSlop;
    private int selected;
    private OnItemSelectedListener listener;
    private float downY;
    private boolean dragging;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < ROWS; i++) {
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, pad, 0, pad);
            row.setTextSize(i == CENTER ? 18 : 15);
            row.setTextColor(i == CENTER ? Color.BLACK : Color.GRAY);
            final int steps = i - CENTER;
            row.setOnClickListener(v -> turn(steps));
            rows[i] = row;
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        show(selected);
    }

    public void setInitPosition(int position) {
        show(position);
    }

    public void setCurrentPosition(int position) {
        show(position);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void show(int position) {
        selected = Math.max(0, Math.min(position, items.size() - 1));
        for (int i = 0; i < ROWS; i++) {
            int index = selected + i - CENTER;
            rows[i].setText(index >= 0 && index < items.size() ? items.get(index) : "");
        }
    }

    /** Moves the selection by steps rows (down the list when positive) and tells the listener. */
    private void turn(int steps) {
        int old = selected;
        show(selected + steps);
        if (selected != old && listener != null) {
            listener.onItemSelected(selected);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        int action = ev.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            int rowHeight = rows[0].getHeight();
            if (rowHeight > 0) {
                turn(Math.round((downY - ev.getY()) / rowHeight));
            }
        }
        return true;
    }

    private void track(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
            // Keeps a scrolling parent (a bottom sheet) from taking the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop) {
            dragging = true;
        }
    }
}
