/*
 * Lets the user edit a list of text labels and returns the list to the caller. forward starts the
 * screen for a result, with the current labels as an extra. setUpView reads them into addList, and
 * the tag adapter is refilled from that list after each change on screen. Labels are added by
 * typing text that ends in a space or line break and removed by tapping them, with at most
 * surplusNum in the list. Confirm sends addList back under LABEL_LIST with RESULT_OK, while cancel
 * finishes without setting a result.
 */
package com.example.quanziapp.activity.opportunity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.adapter.LabelTextEditAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.FlowTagLayout;

import java.util.ArrayList;

/**
 * 添加标签界面
 */
public class ReleaseEditLabelActivity extends BaseMvpActivity implements LabelTextEditAdapter.OnLabelItemClickInterface {

    /**
     * Key used both for the incoming extra and for the returned bundle, so a caller reads the
     * result with the same key it sent.
     */
    public static final String LABEL_LIST = "labelLists";
    public static final int EDIT_LABEL_REQUEST_CODE = 0x1001;

    @BindView(R.id.tvLabelNums)
    TextView tvLabelNums;
    @BindView(R.id.mFlowTagLayout)
    FlowTagLayout mFlowTagLayout;
    @BindView(R.id.mFlowTaglayoutHistory)
    FlowTagLayout mFlowTaglayoutHistory;
    @BindView(R.id.etLabel)
    EditText mEtLabel;
    LabelTextEditAdapter mLabelAdapter;

    /**
     * The current labels. Each add or removal on screen changes this list and then refills the
     * adapter from it with clearAndAddAll.
     */
    private ArrayList<String> addList;
    //指定用户可以添加标签的数量，默认10个
    private int surplusNum = 10;

    /**
     * Passes the caller's list as the starting labels; a null list makes setUpView start empty.
     */
    public static void forward(Activity activity, ArrayList<String> list, int requestCode) {
        Intent intent = new Intent(activity, ReleaseEditLabelActivity.class);
        intent.putStringArrayListExtra(LABEL_LIST, list);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void forward(Fragment fragment, ArrayList<String> list, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ReleaseEditLabelActivity.class);
        intent.putStringArrayListExtra(LABEL_LIST, list);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        try {
            // A failure reading the extra is swallowed and, like a missing extra, leaves an empty
            // list.
            addList = getIntent().getStringArrayListExtra(LABEL_LIST);
        } catch (Exception e) {
        }
        if (addList == null) {
            addList = new ArrayList<>();
        }
        mLabelAdapter = new LabelTextEditAdapter<>(mActivity);
        mLabelAdapter.setOnLabelItemClickInterface(this);
        mFlowTagLayout.setTagCheckedMode(1);
        mFlowTagLayout.setAdapter(mLabelAdapter);
        mLabelAdapter.clearAndAddAll(addList);

        mEtLabel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field below fires this watcher again with empty text, and that call
                // stops here.
                if (s.toString().isEmpty()) {
                    return;
                }
                // A label is committed only once a space or line break ends the text.
                String text = s.toString();
                if (!text.endsWith(" ") && !text.endsWith("\n")) {
                    return;
                }
                // For example, "red " gives "red". Text made only of spaces trims to empty and
                // just clears the field.
                String label = text.trim();
                if (label.isEmpty()) {
                    mEtLabel.setText("");
                    return;
                }
                // At the limit the text stays in the field and nothing is added. After a label is
                // removed, typing another separator lets the text through.
                if (addList.size() >= surplusNum) {
                    ToastUtil.showToast("最多可添加" + surplusNum + "个标签", 1500);
                    return;
                }
                // The typed text, without the ending separator, is added as one label and the
                // field is cleared.
                addList.add(label);
                mLabelAdapter.clearAndAddAll(addList);
                setLabelNumbers();
                mEtLabel.setText("");
            }
        });
    }

    /**
     * Shows the room left; with the default limit of 10 and 3 labels it shows 7.
     */
    private void setLabelNumbers() {
        tvLabelNums.setText("还可以添加" + (surplusNum - addList.size()) + "个");
    }

    @Override
    public void netSuccess(int businessType, Object[] objects) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_release_edit_label;
    }

    @Override
    public void setUpData() {
    }

    @OnClick({R.id.tvCancel, R.id.tvTools})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvTools:
                // Confirm is refused with an empty list, so a returned result always holds at
                // least one label. Text still in the field counts as the last label.
                String pending = mEtLabel.getText().toString().trim();
                // Pending text is dropped without notice when the list is already full.
                if (!pending.isEmpty() && addList.size() < surplusNum) {
                    addList.add(pending);
                }
                if (addList.size() == 0) {
                    ToastUtil.showToast("请添加标签");
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(LABEL_LIST, addList);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // position is used as an index into addList. It matches the adapter order because the
        // adapter was last filled from this list.
        addList.remove(position);
        mLabelAdapter.clearAndAddAll(addList);
        setLabelNumbers();
    }
}
