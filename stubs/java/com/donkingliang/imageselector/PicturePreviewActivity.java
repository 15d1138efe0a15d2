/* Stand-in for the app's modified ImageSelector module (com.donkingliang.imageselector, not served by any registry): only the members this app calls. */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a list of picture paths or URLs, opened on one of them; a tap closes it.
 */
public class PicturePreviewActivity extends Activity {
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_CURRENT = "current";

    /** Shows urls, starting at current (the first one if current is not in the list). */
    public static void openActivity(Context context, List<String> urls, String current) {
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_CURRENT, current);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        final TextView tvIndex = new TextView(this);
        tvIndex.setTextColor(Color.WHITE);
        root.addView(pager);
        root.addView(tvIndex, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(PicturePreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                Glide.with(PicturePreviewActivity.this).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        int start = Math.max(0, urls.indexOf(getIntent().getStringExtra(EXTRA_CURRENT)));
        tvIndex.setText((start + 1) + "/" + urls.size());
        pager.setCurrentItem(start, false);
        setContentView(root);
    }
}
