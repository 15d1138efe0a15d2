/* Stand-in for MagicIndicator (not served by any registry): only the members this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rounded line under the selected title, sliding between titles while the pager scrolls. By
 * default it spans the title; MODE_EXACTLY gives it lineWidth, centred on the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<View> mTitles = new ArrayList<>();
    private List<Integer> mColors = new ArrayList<>();
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mYOffset;
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles.isEmpty() || mPosition < 0 || mPosition >= mTitles.size()) {
            return;
        }
        View current = mTitles.get(mPosition);
        View next = mTitles.get(Math.min(mPosition + 1, mTitles.size() - 1));
        float currentLeft = left(current);
        float nextLeft = left(next);
        float left = currentLeft + (nextLeft - currentLeft) * mStartInterpolator.getInterpolation(mPositionOffset);
        float right = currentLeft + width(current)
                + (nextLeft + width(next) - currentLeft - width(current)) * mEndInterpolator.getInterpolation(mPositionOffset);
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        // The colour is picked by the current position alone and jumps at each page change; the
        // library's LinePagerIndicator blends between the colours of the two pages while
        // scrolling.
        mPaint.setColor(mColors.isEmpty() ? 0xffff0000 : mColors.get(mPosition % mColors.size()));
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float left(View title) {
        return mMode == MODE_EXACTLY ? (title.getLeft() + title.getRight() - mLineWidth) / 2f : title.getLeft();
    }

    private float width(View title) {
        return mMode == MODE_EXACTLY ? mLineWidth : title.getWidth();
    }

    @Override
    public void onTitlesProvided(List<View> titles) {
        mTitles = titles;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mPositionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }
}
