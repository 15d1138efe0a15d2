/*
 * Draws a full ring in the track paint, then an arc in the rate paint. The arc starts at the top
 * and runs clockwise over mRate percent of the circle. Next comes the drawable, centred at half
 * the ring's size, and last the text view draws its text over these. setStartRate only stores the
 * clamped value; it shows on the next draw, which update() asks for.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The round "next" button of the guide pages: a ring whose arc shows the progress through the
 * pages (setStartRate, 0..100, drawn on update()) with the rate drawable in the middle; any text
 * is drawn on top.
 */
public class RateTextView extends AppCompatTextView {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private Drawable mRateDrawable;
    private int mRate;

    public RateTextView(Context context) {
        this(context, null);
    }

    public RateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both rings use a 2dp stroke.
        float stroke = 2 * context.getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.parseColor("#33F54B64"));
        mRatePaint.setStyle(Paint.Style.STROKE);
        mRatePaint.setStrokeWidth(stroke);
        mRatePaint.setStrokeCap(Paint.Cap.ROUND);
        mRatePaint.setColor(Color.parseColor("#F54B64"));
    }

    public void setRateDrawable(Drawable drawable) {
        mRateDrawable = drawable;
        invalidate();
    }

    public void setStartRate(int rate) {
        // Clamped so the arc never sweeps backwards or past a full circle.
        mRate = Math.max(0, Math.min(100, rate));
    }

    /**
     * Redraws with the rate last set.
     */
    public void update() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval line. Insetting by a whole stroke width keeps its
        // outer half inside the view.
        float inset = mRatePaint.getStrokeWidth();
        // A 100x80 view with a 4px stroke gives size 72 and an oval at left 14, top 4.
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        if (size > 0) {
            float left = (getWidth() - size) / 2;
            float top = (getHeight() - size) / 2;
            mOval.set(left, top, left + size, top + size);
            canvas.drawOval(mOval, mTrackPaint);
            // -90 degrees is the top of the circle. A rate of 25 sweeps 90 degrees.
            canvas.drawArc(mOval, -90, 360f * mRate / 100, false, mRatePaint);
            if (mRateDrawable != null) {
                // For size 72 the icon is 36px square, at left 32, top 22 in a 100x80 view.
                int iconSize = (int) (size / 2);
                int iconLeft = (getWidth() - iconSize) / 2;
                int iconTop = (getHeight() - iconSize) / 2;
                mRateDrawable.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
                mRateDrawable.draw(canvas);
            }
        }
        // Called last so the text is drawn over the ring and icon.
        super.onDraw(canvas);
    }
}
