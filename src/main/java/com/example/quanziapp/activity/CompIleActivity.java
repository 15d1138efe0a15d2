/*
 * Screen for writing a post: a text box with a live character counter, plus a back icon that
 * closes the screen. The base activity gets its model from setModel and its layout from
 * setLayoutId. The views are injected by @BindView before setUpView runs, and setUpView then
 * attaches the listeners. setUpData and netSuccess do nothing here.
 */
package com.example.quanziapp.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.model.CommileModel;

//#编辑动态
public class CompIleActivity extends BaseMvpActivity<CommileModel> {
    @BindView(R.id.compile_bock)
    ImageView compileBock;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.complie_issue)
    ImageView complieIssue;
    @BindView(R.id.tv_issue)
    TextView tvIssue;
    @BindView(R.id.ed_issue)
    EditText edIssue;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.issue_picture)
    ImageView issuePicture;
    @BindView(R.id.issue_meme)
    ImageView issueMeme;
    @BindView(R.id.issue_link)
    ImageView issueLink;

    /**
     * Returns a new CommileModel, which the base activity uses for this screen's requests.
     */
    @Override
    public CommileModel setModel() {
        return new CommileModel();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_compile;
    }

    @Override
    public void setUpView() {
        edIssue.getText().toString();
        // The counter is only updated from text changes, so it shows nothing until the first edit.
        edIssue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text past 140 characters is not cut off; each further edit shows the toast
                // again. For example, 141 characters shows the toast and the counter reads
                // 141/140.
                if (editable.length()>140){
                    showToast("最多可输入140个字");
                }
                txtNum.setText(editable.length() + "/" + "140");
            }
        });
        // The back icon closes the activity without saving the text.
        compileBock.setOnClickListener(v -> finish());
    }
    @Override
    public void setUpData() {}

    @Override
    public void netSuccess(int requestCode, Object[] result) {

    }
}
