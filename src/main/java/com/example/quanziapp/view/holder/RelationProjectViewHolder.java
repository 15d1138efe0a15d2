/*
 * A compound view that shows one linked project's name behind a fixed label and opens that
 * project's details screen when tapped. Only the two-argument constructor inflates the layout and
 * binds views, so init and clicks depend on it. init stores the numeric id that onViewClicked
 * later reads.
 */
package com.example.quanziapp.view.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.activity.opportunity.ProjectDetailsActivity;

public class RelationProjectViewHolder extends LinearLayout {
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    private Context mContext;

    private int projectId;

    public RelationProjectViewHolder(Context context) {
        super(context);
    }

    public RelationProjectViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        View   view = LayoutInflater.from(context).inflate(R.layout.include_dynamic_relation_project, this, true);
        ButterKnife.bind(this, view);
        mContext = context;
    }

    public void init(String projectId, String name) {
        // A null or empty id leaves projectId unchanged, which is zero on a fresh view, so tapping
        // does nothing. Non-numeric text makes Integer.valueOf throw NumberFormatException.
        if (projectId != null && !projectId.isEmpty()) {
            this.projectId = Integer.valueOf(projectId);
        }
        // Names are cut to their first 20 characters, so a 25-character name shows only 20 after
        // the label.
        if (name.length() > 20) {
            name = name.substring(0, 20);
        }
        tvProjectName.setText("合作项目：" + name);
    }

    @OnClick(R.id.mProjectViewHolder)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mProjectViewHolder:
                if (projectId != 0) {
                    ProjectDetailsActivity.forward(mContext, projectId);
                }
                break;
        }
    }
}
