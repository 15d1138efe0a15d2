package com.example.quanziapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * Recording waveform: each addData adds one bar for a volume sample; the newest bar is on the
 * right and the oldest scroll off to the left. Bars are scaled to the loudest sample seen.
 */
public class WaveView extends View {

    private static final int MIN_PEAK = 100;
    /** Bars kept before the view has a width. */
    private static final int MAX_UNLAID_BARS = 500;

    private final LinkedList<Short> mData = new LinkedList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarWidth;
    private final float mBarGap;
    private int mPeak = MIN_PEAK;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mBarWidth = 2 * density;
        mBarGap = 2 * density;
        mPaint.setColor(Color.parseColor("#F54B64"));
    }

    public void addData(short amplitude) {
        short value = (short) Math.abs(amplitude);
        mPeak = Math.max(mPeak, value);
        mData.add(value);
        int max = getMaxBars() > 0 ? getMaxBars() : MAX_UNLAID_BARS;
        while (mData.size() > max) {
            mData.removeFirst();
        }
        invalidate();
    }

    private int getMaxBars() {
        return (int) (getWidth() / (mBarWidth + mBarGap));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float minHalf = mBarWidth / 2;
        float right = getWidth();
        for (int i = mData.size() - 1; i >= 0 && right > 0; i--) {
            float half = Math.max(minHalf, centerY * mData.get(i) / mPeak);
            canvas.drawRect(right - mBarWidth, centerY - half, right, centerY + half, mPaint);
            right -= mBarWidth + mBarGap;
        }
    }
}
