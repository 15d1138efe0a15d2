/*
 * Binds editable project demand rows, each ProjectDemandResult holding its text and a flag that
 * hides its delete button. Edits flow back into the item through a TextWatcher, which also updates
 * a character counter. The delete button and row root are registered as child clicks for the
 * adapter's listener.
 */
package com.example.quanziapp.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.result.ProjectDemandResult;

import java.util.List;

public class ProjectDemandEditAdapter extends BaseQuickAdapter<ProjectDemandResult, BaseViewHolder> {
    public ProjectDemandEditAdapter(List<ProjectDemandResult> data) {
        super(R.layout.item_project_demand_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDemandResult item) {
        // When isHide is true the delete control is hidden, but it is still registered for clicks
        // below.
        if (item.isHide) {
            helper.setVisible(R.id.tvProjectDelete, false);
        } else {
            helper.setVisible(R.id.tvProjectDelete, true);
        }
        helper.addOnClickListener(R.id.tvProjectDelete);
        helper.addOnClickListener(R.id.relyAttentRoot);
        EditText mEditText = helper.getView(R.id.etProjectDemand);
        // a recycled view still carries the watcher of its previous item
        Object oldWatcher = mEditText.getTag(R.id.etProjectDemand);
        if (oldWatcher instanceof TextWatcher) {
            mEditText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The watcher is stored in the EditText's tag under its own id, so the next bind of this
        // recycled view can find and remove it.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows current length over 500; for example, 12 typed characters
                // display "12/500". No limit is enforced here.
                helper.setText(R.id.tvContentNumber, s.toString().length() + "/500");
                item.setTxt(s.toString());
            }
        };
        mEditText.addTextChangedListener(watcher);
        mEditText.setTag(R.id.etProjectDemand, watcher);
        // This runs after the new watcher is attached, so it fires afterTextChanged once, setting
        // the counter and writing the same text back into item. A null text becomes an empty field
        // and an empty txt.
        mEditText.setText(item.getTxt() != null ? item.getTxt() : "");
    }
}
