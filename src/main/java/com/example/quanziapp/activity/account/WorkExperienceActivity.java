/*
 * Collects a work-experience entry (company name, industry, department, post and a proof picture)
 * and sends it through the presenter as a profile update. The industry comes from a
 * BusinessDialog, whose selection is kept in checkedBusiness. The picture is picked after a
 * storage-permission request and uploaded, and the URL the server returns is kept in pictureUrl.
 * Saving is possible only after that upload succeeds, because pictureUrl stays null until
 * netSuccess handles UPLOAD. A skip label in the title bar closes the screen without saving.
 */
package com.example.quanziapp.activity.account;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.BusinessListResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.ProfileResult;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.dialog.BusinessDialog;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.FileUtil;
import com.example.quanziapp.utils.PhotoUtil;
import com.example.quanziapp.view.BaseCenterTitleBarLayout;

import java.io.File;

public class WorkExperienceActivity extends BaseMvpActivity implements View.OnClickListener,BusinessDialog.BusinessSelectListener {
    @BindView(R.id.btbl_work_experience_title)
    BaseCenterTitleBarLayout btblWorkExperienceTitle;
    @BindView(R.id.et_import_work_experience_company_name)
    EditText etImportWorkExperienceCompanyName;
    @BindView(R.id.tv_import_work_experience_company_industry)
    TextView tvImportWorkExperienceCompanyIndustry;
    @BindView(R.id.et_import_work_experience_company_department)
    EditText etImportWorkExperienceCompanyDepartment;
    @BindView(R.id.et_import_work_experience_company_post)
    EditText etImportWorkExperienceCompanyPost;
    @BindView(R.id.rb_work_experience_business_card)
    RadioButton rbWorkExperienceBusinessCard;
    @BindView(R.id.rb_work_experience_work_permit)
    RadioButton rbWorkExperienceWorkPermit;
    @BindView(R.id.rg_work_experience_job_prove)
    RadioGroup rgWorkExperienceJobProve;
    @BindView(R.id.iv_work_experience_picture)
    ImageView ivWorkExperiencePicture;
    @BindView(R.id.bt_work_experience_save)
    Button btWorkExperienceSave;
    /**
     * Created on the first industry tap and reused afterwards, so its listener is attached only
     * once.
     */
    BusinessDialog businessDialog;

    /**
     * Set only by onBusinessSelected; its id is what the save request sends as the industry.
     */
    private BusinessResult checkedBusiness;
    /**
     * Null until an upload succeeds; save uses it to tell whether a proof picture exists.
     */
    private String pictureUrl;

    @Override
    public int setLayoutId() {
        return R.layout.activity_work_experience;
    }

    @Override
    public void setUpView() {
        // Builds the skip label in code, sized through DensityUtil.dip2px(50) by dip2px(30), with
        // centred 16sp text shown as a hint and its own background.
        TextView tv = new TextView(this);
        tv.setWidth(DensityUtil.dip2px(50));
        tv.setHeight(DensityUtil.dip2px(30));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16f);
        tv.setHint(getString(R.string.work_experience_skip));
        tv.setBackgroundResource(R.drawable.work_experience_skip_back);
        btblWorkExperienceTitle.setFlLayout(tv);
        // The activity's onClick is registered here, so a tap on the skip label reaches onClick
        // and finishes the screen.
        btblWorkExperienceTitle.setFlLayoutClickListener(this);
        btblWorkExperienceTitle.setTitle(getString(R.string.complete_work_experience));
    }

    @Override
    public void setUpData() {

    }



    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public void netSuccess(int action, Object[] o) {
        // Each case reads the payload from o[0] and casts it to the response type of that action.
        switch (action) {
            // work experience saved
            case AccountModel.NetCode.PROFILE_UPDATE:
                BaseResponse<ProfileResult> baseResponse1 = (BaseResponse<ProfileResult>) o[0];
                ProfileResult profileResult = baseResponse1.getData();
                // A successful profile update is only logged; the screen stays open.
                showLog(profileResult.toString());
                break;
            // proof picture uploaded
            case AccountModel.NetCode.UPLOAD:
                BaseResponse<UploadResult> baseResponse = (BaseResponse<UploadResult>) o[0];
                UploadResult result = baseResponse.getData();
                String url = result.getUrl();
                // Storing the URL is what unlocks saving, and the same URL is then shown in the
                // picture view.
                pictureUrl = url;
                Glide.with(this).load(url).into(ivWorkExperiencePicture);
                break;
        }
    }

    @OnClick({R.id.tv_import_work_experience_company_industry, R.id.iv_work_experience_picture, R.id.bt_work_experience_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_import_work_experience_company_industry:
                if (businessDialog == null){
                    businessDialog = new BusinessDialog(this);
                    businessDialog.setBusinessSelectListener(this);
                }
                // Shows the dialog; a final choice comes back through onBusinessSelected.
                businessDialog.show();
                break;
            case R.id.iv_work_experience_picture:
                // Asks for storage read permission before any photo picker is opened.
                reqeustPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                break;
            case R.id.bt_work_experience_save:
                // Fields are checked in screen order, and the first empty one shows its own toast
                // and stops the save. TextUtils.isEmpty treats only null or zero-length text as
                // empty, so a field holding only spaces passes.
                if (!TextUtils.isEmpty(etImportWorkExperienceCompanyName.getText())){
                    String companyName = etImportWorkExperienceCompanyName.getText().toString();
                    // The industry check looks at the label text, which onBusinessSelected fills,
                    // rather than at checkedBusiness itself.
                    if (!TextUtils.isEmpty(tvImportWorkExperienceCompanyIndustry.getText())){
                        if (!TextUtils.isEmpty(etImportWorkExperienceCompanyDepartment.getText())){
                            String department = etImportWorkExperienceCompanyDepartment.getText().toString();
                            if (!TextUtils.isEmpty(etImportWorkExperienceCompanyPost.getText())){
                                String post = etImportWorkExperienceCompanyPost.getText().toString();
                                int act;
                                if (pictureUrl != null){
                                    // act encodes the proof type: 1 when the business-card button
                                    // is checked, 2 otherwise. With nothing checked the group
                                    // returns -1, which also gives 2.
                                    int i = rgWorkExperienceJobProve.getCheckedRadioButtonId();
                                    if (i == R.id.rb_work_experience_business_card){
                                        act = 1;
                                    } else {
                                        act = 2;
                                    }
                                    // Argument order is: industry id, company name, department,
                                    // post, proof type, picture URL.
                                    mPresenter.getData(AccountModel.NetCode.PROFILE_UPDATE,checkedBusiness.getId(),companyName,department,post,act,pictureUrl);
                                } else {
                                    showToast(getString(R.string.import_work_experience_job_prove));
                                }
                            } else {
                                showToast(getString(R.string.import_work_experience_company_post));
                            }
                        } else {
                            showToast(getString(R.string.import_work_experience_company_department));
                        }
                    } else {
                        showToast(getString(R.string.select_work_experience_company_industry));
                    }
                } else {
                    showToast(getString(R.string.import_work_experience_company_name));
                }

                break;
        }
    }

    /**
     * In the shown code only the title bar's skip label uses this listener, so any call here
     * closes the screen without saving.
     */
    @Override
    public void onClick(View v) {
        //跳过
        finish();
    }

    /**
     * Group selections are ignored; only a final onBusinessSelected choice is used.
     */
    @Override
    public void onBusinessGroupSelected(BusinessListResult businessListResult) {

    }

    @Override
    public void onBusinessSelected(BusinessResult businessResult) {
        // Keeps the whole result for its id and shows its name, which also satisfies the industry
        // check on save.
        this.checkedBusiness = businessResult;
        tvImportWorkExperienceCompanyIndustry.setText(checkedBusiness.getName());
    }

    @Override
    public void passPermissons() {
        // Starts photo selection through PhotoUtil; a chosen image is handled in onActivityResult.
        PhotoUtil.choosePhoto(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns something other than RESULT_OK and is dropped, and only request
        // code 1 is handled.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                // photo picked
                case 1:
                    // Turns the picked content URI into a file path and uploads that file; the
                    // reply arrives in netSuccess under UPLOAD.
                    String path = FileUtil.getFilePathByUri(this, data.getData());
                    mPresenter.getData(AccountModel.NetCode.UPLOAD,new File(path));
                    break;
            }
        }
    }
}
