/*
 * Shows a vertical RecyclerView list of industry entries, filled in setUpView with two
 * default-constructed SelectIndustryResult items instead of loaded data. The bound mRecycleview
 * must already be set when setUpView runs. No model is supplied and network results are ignored.
 */
package com.example.quanziapp.activity.opportunity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.IndustryAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.SelectIndustryResult;
import com.example.quanziapp.view.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ReleaseIndustryActivity extends BaseMvpActivity {


    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    private IndustryAdapter mIndustryAdapter;
    /**
     * Backing list for IndustryAdapter; setUpView creates it with exactly two entries, so the list
     * always shows two rows.
     */
    private List<SelectIndustryResult> mIndustryList;

    @Override
    public int setLayoutId() {
        return R.layout.activity_release_industry;
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void setUpView() {
        mIndustryList = new ArrayList<>();
        mIndustryList.add(new SelectIndustryResult());
        mIndustryList.add(new SelectIndustryResult());
        mIndustryAdapter = new IndustryAdapter(mIndustryList);

        // The divider color comes from the default_bgcolor resource; the two numbers go to
        // ItemDecoration as written.
        ItemDecoration mItemDecoration = new ItemDecoration(mActivity, mActivity.getResources().getColor(R.color.default_bgcolor), 0, 5);
        mRecycleview.addItemDecoration(mItemDecoration);
        mRecycleview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycleview.setAdapter(mIndustryAdapter);

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void netSuccess(int id, Object[] result) {
    }


}
