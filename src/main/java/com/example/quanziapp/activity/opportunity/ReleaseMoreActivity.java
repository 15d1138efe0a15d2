/*
 * Sets up four FlowTagLayout tag groups, each with its own LabelReleaseMoreAdapter, and fills all
 * four with the same three labels built in setUpView. setUpData loads nothing, no model is
 * supplied and network results are ignored, so the labels are fixed once the view is set up. The
 * four layout fields must already be bound when setUpView runs.
 */
package com.example.quanziapp.activity.opportunity;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.LabelReleaseMoreAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.result.LabelSelectData;
import com.example.quanziapp.view.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class ReleaseMoreActivity extends BaseMvpActivity {


    @BindView(R.id.mFlowTagLayoutJuese)
    FlowTagLayout  mFlowTagLayoutJuese;
    @BindView(R.id.mFlowTagLayoutJingyan)
    FlowTagLayout  mFlowTagLayoutJingyan;
    @BindView(R.id.mFlowTagLayoutXinchou)
    FlowTagLayout  mFlowTagLayoutXinchou;
    @BindView(R.id.mFlowTagLayoutQita)
    FlowTagLayout  mFlowTagLayoutQita;
    /**
     * One adapter per tag layout, in field order: 1 with mFlowTagLayoutJuese, 2 with
     * mFlowTagLayoutJingyan, 3 with mFlowTagLayoutXinchou and 4 with mFlowTagLayoutQita.
     */
    private LabelReleaseMoreAdapter<LabelSelectData> mLabelAdapter1;
    private LabelReleaseMoreAdapter<LabelSelectData> mLabelAdapter2;
    private LabelReleaseMoreAdapter<LabelSelectData> mLabelAdapter3;
    private LabelReleaseMoreAdapter<LabelSelectData> mLabelAdapter4;
    /**
     * A single list instance that setUpView passes to all four adapters.
     */
    private List<LabelSelectData> mLabelsLis;

    @Override
    public int setLayoutId() {
        return R.layout.activity_release_more;
    }

    @Override
    public void setUpData() {
    }
    @Override
    public void setUpView() {
        mLabelAdapter1 = new LabelReleaseMoreAdapter<>(this);
        mFlowTagLayoutJuese.setAdapter(mLabelAdapter1);

        mLabelAdapter2 = new LabelReleaseMoreAdapter<>(this);
        mFlowTagLayoutJingyan.setAdapter(mLabelAdapter2);

        mLabelAdapter3 = new LabelReleaseMoreAdapter<>(this);
        mFlowTagLayoutXinchou.setAdapter(mLabelAdapter3);

        mLabelAdapter4 = new LabelReleaseMoreAdapter<>(this);
        mFlowTagLayoutQita.setAdapter(mLabelAdapter4);

        mLabelsLis = new ArrayList<>();

        // Each label is only given a name before it is added; no other property is set.
        LabelSelectData mLabelSelectData1 = new LabelSelectData();
        mLabelSelectData1.setLabelName("CEO");
        mLabelsLis.add(mLabelSelectData1);

        LabelSelectData mLabelSelectData2 = new LabelSelectData();
        mLabelSelectData2.setLabelName("CTO");
        mLabelsLis.add(mLabelSelectData2);

        LabelSelectData mLabelSelectData3 = new LabelSelectData();
        mLabelSelectData3.setLabelName("运营总监");
        mLabelsLis.add(mLabelSelectData3);

        // Each adapter is attached to its layout before it is filled. Every group gets the same
        // three entries, in the order they were added above.
        mLabelAdapter1.clearAndAddAll(mLabelsLis);
        mLabelAdapter2.clearAndAddAll(mLabelsLis);
        mLabelAdapter3.clearAndAddAll(mLabelsLis);
        mLabelAdapter4.clearAndAddAll(mLabelsLis);



    }


    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void netSuccess(int id, Object[] result) {
    }


}
