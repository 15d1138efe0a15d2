/*
 * Builds each row in code as a single padded TextView and binds the 1-based rank followed by the
 * keyword to it. The click listener, set on each bind, writes the row's keyword into the hosting
 * activity's search box and fires an editor action on it. The search itself is then handled by
 * that box's listener. The list is held by reference, not copied.
 */
package com.example.quanziapp.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.ZhiXunSecchHotResult;

import java.util.ArrayList;

/**
 * Hot search keywords of the search screen, numbered from 1; the first three numbers are red.
 * Tapping a row puts its keyword in the screen's search box (R.id.ed_text) and runs the search.
 */
public class ZhiXunSecchHotAdapter extends RecyclerView.Adapter<ZhiXunSecchHotAdapter.ViewHolder> {

    private final ArrayList<ZhiXunSecchHotResult> mList;
    private final Activity mActivity;

    public ZhiXunSecchHotAdapter(ArrayList<ZhiXunSecchHotResult> list, Activity activity) {
        this.mList = list;
        this.mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 10dp converted to pixels. The row gets twice that, 20dp, on the left and right, and 10dp
        // on the top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                parent.getResources().getDisplayMetrics());
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String keyword = mList.get(position).getKeyword();
        // Position 0 shows rank "1"; position 9 shows "10".
        String rank = String.valueOf(position + 1);
        // Three spaces separate the rank from the keyword; a null keyword leaves just the rank.
        SpannableString text = new SpannableString(rank + "   " + (keyword == null ? "" : keyword));
        // Positions 0 to 2 (ranks 1 to 3) get a red span over the rank digits only, not the
        // keyword.
        if (position < 3) {
            text.setSpan(new ForegroundColorSpan(Color.RED), 0, rank.length(), 0);
        }
        holder.mKeywordTv.setText(text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText edText = mActivity.findViewById(R.id.ed_text);
                // Does nothing if the hosting activity has no ed_text view or the keyword is null.
                if (edText != null && keyword != null) {
                    edText.setText(keyword);
                    // Moves the cursor to the end of the keyword.
                    edText.setSelection(keyword.length());
                    // Any action other than IME_ACTION_SEARCH shows the result tabs and sends the
                    // keyword to them (see HomeSecchActivity).
                    edText.onEditorAction(EditorInfo.IME_ACTION_DONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mKeywordTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mKeywordTv = (TextView) itemView;
        }
    }
}
