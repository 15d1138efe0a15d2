/*
 * Adds itself as the pager's page-change listener in the constructor. transformPage does nothing,
 * so all changes come from onPageScrolled and enableScaling. From the scroll direction,
 * onPageScrolled decides which card is leaving and which is arriving. It then moves their
 * elevations, and their scale when enabled, in a straight line with the offset. mLastOffset keeps
 * the previous offset between calls so the direction can be told.
 */
package com.example.quanziapp.view;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.example.quanziapp.fragment.circle.CircleSubAttentionFragment;

/**
 * Card pager effect: while the pages scroll, the card leaving shrinks back and loses elevation
 * and the card arriving grows (with scaling on, by up to 10%) and rises to the adapter's maximum
 * elevation. It listens to the pager itself.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    /**
     * The current card grows to 1.1 times its size.
     */
    private static final float SCALE_EXTRA = 0.1f;

    private final ViewPager mViewPager;
    private final CircleSubAttentionFragment.CardAdapter mAdapter;
    private float mLastOffset;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CircleSubAttentionFragment.CardAdapter adapter) {
        mViewPager = viewPager;
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Turns the growth of the current card on or off, applying it at once to the current card.
     */
    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
        // A position that yields no card is skipped.
        CardView currentCard = mAdapter.getCardViewAt(mViewPager.getCurrentItem());
        if (currentCard != null) {
            float scale = enable ? 1f + SCALE_EXTRA : 1f;
            // Animated, so the current card eases to its new size instead of jumping.
            currentCard.animate().scaleX(scale).scaleY(scale);
        }
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int realCurrentPosition;
        int nextPosition;
        float realOffset;
        // A falling offset means a scroll back. Going from page 3 to 2 gives position 2 with
        // offsets such as 0.9 then 0.7, so card 3 is leaving, card 2 arriving, and realOffset is 1
        // - 0.7 = 0.3.
        boolean goingLeft = mLastOffset > positionOffset;
        if (goingLeft) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }
        // At the last page position + 1 is past the end, so nothing changes. The offset is still
        // recorded so the next direction test stays right.
        if (nextPosition > mAdapter.getCount() - 1 || realCurrentPosition > mAdapter.getCount() - 1) {
            mLastOffset = positionOffset;
            return;
        }
        float baseElevation = mAdapter.getBaseElevation();
        // Elevation runs from the base up to base times the adapter's factor.
        float maxExtra = baseElevation * (CircleSubAttentionFragment.CardAdapter.MAX_ELEVATION_FACTOR - 1);
        CardView currentCard = mAdapter.getCardViewAt(realCurrentPosition);
        if (currentCard != null) {
            if (mScalingEnabled) {
                // At realOffset 0.3 the leaving card is at 1.07 and the arriving card at 1.03, so
                // the two always add up to 2.1.
                float scale = 1f + SCALE_EXTRA * (1 - realOffset);
                currentCard.setScaleX(scale);
                currentCard.setScaleY(scale);
            }
            currentCard.setCardElevation(baseElevation + maxExtra * (1 - realOffset));
        }
        CardView nextCard = mAdapter.getCardViewAt(nextPosition);
        if (nextCard != null) {
            if (mScalingEnabled) {
                float scale = 1f + SCALE_EXTRA * realOffset;
                nextCard.setScaleX(scale);
                nextCard.setScaleY(scale);
            }
            nextCard.setCardElevation(baseElevation + maxExtra * realOffset);
        }
        mLastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
