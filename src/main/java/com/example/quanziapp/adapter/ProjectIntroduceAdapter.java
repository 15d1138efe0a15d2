/*
 * Inflates item_project_introduce_layout once per ProjectIntroduceResult. convert binds nothing,
 * so every row shows the layout as declared.
 */
package com.example.quanziapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.ProjectIntroduceResult;

import java.util.List;

public class ProjectIntroduceAdapter extends BaseQuickAdapter<ProjectIntroduceResult, BaseViewHolder> {
    public ProjectIntroduceAdapter(List<ProjectIntroduceResult> data) {
        super(R.layout.item_project_introduce_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectIntroduceResult item) {

    }
}
