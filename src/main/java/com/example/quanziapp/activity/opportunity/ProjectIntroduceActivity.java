/*
 * Shows a vertical list seeded with two empty ProjectIntroduceResult entries, with a divider
 * between rows in the default background colour. It supplies no model, starts no request and
 * ignores network results, so what the rows show depends only on how the adapter renders those
 * blank entries.
 */
package com.example.quanziapp.activity.opportunity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.ProjectIntroduceAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.ProjectIntroduceResult;
import com.example.quanziapp.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProjectIntroduceActivity extends BaseMvpActivity {

    private List<ProjectIntroduceResult> mIntroduceList;

    @BindView(R.id.mRecycleviewIntroduce)
    RecyclerView mRecycleviewIntroduce;

    ProjectIntroduceAdapter mProjectIntroduceAdapter;


    @Override
    public ICommonModel setModel() {
        // No model is supplied, and this screen never starts a request.
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_release_project_introduce;
    }

    @Override
    public void setUpView() {
        mIntroduceList = new ArrayList<>();
        // Two blank entries give the list exactly two rows.
        mIntroduceList.add(new ProjectIntroduceResult());
        mIntroduceList.add(new ProjectIntroduceResult());
        mProjectIntroduceAdapter = new ProjectIntroduceAdapter(mIntroduceList);
        mRecycleviewIntroduce.setLayoutManager(new LinearLayoutManager(mActivity));
        // Divider colour comes from the default background colour resource.
        ItemDecoration itemDecoration = new ItemDecoration(mActivity, getResources().getColor(R.color.default_bgcolor),0,5);
        mRecycleviewIntroduce.addItemDecoration(itemDecoration);
        mRecycleviewIntroduce.setAdapter(mProjectIntroduceAdapter);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int requestCode, Object[] object) {

    }
}
