/*
 * Collects an enterprise or institution verification form and submits it. The five document rows
 * share one flow. A row tap records the slot in uploadSlot and opens the camera/album dialog.
 * onActivityResult then uploads the first picked picture through mUploadPresenter with request 9,
 * and netSuccess stores the returned URL in docUrls at that slot and refreshes the row. commit
 * checks the required fields in order and sends request 15 through the main presenter; on success
 * it updates the login user, posts an event and closes the screen. Both presenters report to the
 * same netSuccess and netFailed, told apart by request code.
 */
package com.example.quanziapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.BusinessListResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.bean.result.account.UserInfoResult;
import com.example.quanziapp.dialog.BusinessDialog;
import com.example.quanziapp.dialog.MediaSelectDialog;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.model.MineModel;
import com.example.quanziapp.popwindow.BusinessLicensePopuplayout;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.holder.BaseTitleBarNormalLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * 企业,机构认证资料: name, short name, introduction, industry, the uploaded documents (business
 * licence required; letter, ICP, brand and other optional) and a contact, submitted with request
 * 15. The account type (1 enterprise, 2 institution) comes through forward.
 */
public class UserAuthBusinessActivity extends BaseMvpActivity implements BusinessDialog.BusinessSelectListener {

    @BindView(R.id.etBusinessName)
    EditText etBusinessName;
    @BindView(R.id.etBusinessShortName)
    EditText etBusinessShortName;
    @BindView(R.id.etBusinessDesc)
    EditText etBusinessDesc;
    @BindView(R.id.ivLicenseClear)
    ImageView ivLicenseClear;
    @BindView(R.id.ivLetterClear)
    ImageView ivLetterClear;
    @BindView(R.id.ivICPClear)
    ImageView ivICPClear;
    @BindView(R.id.ivBrandClear)
    ImageView ivBrandClear;
    @BindView(R.id.ivOthreClear)
    ImageView ivOthreClear;
    @BindView(R.id.etContactsName)
    EditText etContactsName;
    @BindView(R.id.etContactsMobile)
    EditText etContactsMobile;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.tvLicense)
    TextView tvLicense;
    @BindView(R.id.tvLetter)
    TextView tvLetter;
    @BindView(R.id.tvICP)
    TextView tvICP;
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.tvOther)
    TextView tvOther;

    /** Document slots: 0 licence, 1 letter, 2 ICP, 3 brand, 4 other. */
    private static final int LICENSE = 0, LETTER = 1, ICP = 2, BRAND = 3, OTHER = 4;
    /**
     * Uploaded URL per slot, indexed by the LICENSE..OTHER constants. null means nothing uploaded,
     * which showDoc renders as 未上传 with the clear icon hidden.
     */
    private final String[] docUrls = new String[5];
    /**
     * Parallel to docUrls: index i holds the status text and clear icon of slot i. Both arrays are
     * filled in setUpView, once the bound views exist.
     */
    private TextView[] docTexts;
    private ImageView[] docClears;
    /** The slot the picture being picked or uploaded belongs to. */
    private int uploadSlot;

    /**
     * Account type from the extra. 2 gives the institution title, toast and event, and any other
     * value gives the enterprise ones. It is also sent as the last field of request 15.
     */
    private int mType;
    /**
     * Set only by onBusinessGroupSelected; commit refuses to submit while it is null.
     */
    private BusinessListResult checkedBusinessListResult;
    private BusinessDialog businessDialog;
    private MediaSelectDialog mediaSelectDialog;
    /**
     * A second presenter bound to this view with AccountModel and released in onDestroy; its
     * results arrive in the same netSuccess.
     */
    public CommonPresenter mUploadPresenter;

    public static void forward(Context context, int accountType) {
        Intent intent = new Intent(context, UserAuthBusinessActivity.class);
        intent.putExtra("accountType", accountType);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_auth_business;
    }

    @Override
    public ICommonModel setModel() {
        return new MineModel();
    }

    @Override
    public void setUpView() {
        // Uploads (request 9) go through AccountModel; the submission (15) through MineModel.
        mUploadPresenter = new CommonPresenter(this, new AccountModel());
        // Any value other than 2, including a missing extra (default 1), gives the enterprise
        // texts.
        mType = getIntent().getIntExtra("accountType", 1);
        ((BaseTitleBarNormalLayout) findViewById(R.id.mTitleBar)).setTitle(mType == 2 ? "机构认证" : "企业认证");
        docTexts = new TextView[]{tvLicense, tvLetter, tvICP, tvBrand, tvOther};
        docClears = new ImageView[]{ivLicenseClear, ivLetterClear, ivICPClear, ivBrandClear, ivOthreClear};
        // Every slot starts empty, so each row shows 未上传 with its clear icon hidden.
        for (int i = 0; i < docUrls.length; i++) {
            showDoc(i);
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the upload presenter this activity created itself.
        mUploadPresenter.clear();
    }

    private void showDoc(int slot) {
        // Text and icon depend only on whether a URL is set, not on its value. For example, after
        // an upload sets docUrls[2] the ICP row reads 已上传 and shows its clear icon.
        docTexts[slot].setText(docUrls[slot] == null ? "未上传" : "已上传");
        docClears[slot].setVisibility(docUrls[slot] == null ? View.GONE : View.VISIBLE);
    }

    private void clearDoc(int slot) {
        // Clearing drops only the local URL and sends nothing, so commit then treats a cleared
        // licence as missing.
        docUrls[slot] = null;
        showDoc(slot);
    }

    @OnClick({R.id.ivLicenseClear, R.id.ivLetterClear, R.id.ivICPClear, R.id.ivBrandClear, R.id.ivOthreClear,
            R.id.relyIndustry, R.id.relyLicense, R.id.relyLetter, R.id.relyICP, R.id.relyBrand, R.id.relyOthre,
            R.id.tvLookLicense, R.id.tvDownloadLetter, R.id.tvCommite, R.id.llayArgument})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLicenseClear:
                clearDoc(LICENSE);
                break;
            case R.id.ivLetterClear:
                clearDoc(LETTER);
                break;
            case R.id.ivICPClear:
                clearDoc(ICP);
                break;
            case R.id.ivBrandClear:
                clearDoc(BRAND);
                break;
            case R.id.ivOthreClear:
                clearDoc(OTHER);
                break;
            case R.id.relyIndustry:
                // The dialog is built on the first tap and reused on later taps, so its listener
                // and settings are set only once.
                if (businessDialog == null) {
                    businessDialog = new BusinessDialog(mActivity);
                    businessDialog.setBusinessSelectListener(this);
                    businessDialog.setGroupSelect();
                }
                businessDialog.show();
                break;
            case R.id.relyLicense:
                selectPhoto(LICENSE);
                break;
            case R.id.relyLetter:
                selectPhoto(LETTER);
                break;
            case R.id.relyICP:
                selectPhoto(ICP);
                break;
            case R.id.relyBrand:
                selectPhoto(BRAND);
                break;
            case R.id.relyOthre:
                selectPhoto(OTHER);
                break;
            case R.id.tvLookLicense:
                // 营业执照示例
                new BusinessLicensePopuplayout(mActivity).showPopupWindow();
                break;
            case R.id.tvDownloadLetter:
                ToastUtil.showToast("开发中..敬请期待!");
                break;
            case R.id.llayArgument:
                // Index 6 is 企业认证服务协议.
                WebviewRichTextActivity.forward(mActivity, 6);
                break;
            case R.id.tvCommite:
                commit();
                break;
        }
    }

    private void commit() {
        // Only the first missing field is reported.
        if (etBusinessName.getText().toString().isEmpty()) {
            ToastUtil.showToast(mType == 2 ? "请填写机构名称" : "请填写企业名称");
            return;
        }
        if (etBusinessShortName.getText().toString().isEmpty()) {
            ToastUtil.showToast("请填写简称");
            return;
        }
        if (etBusinessDesc.getText().toString().isEmpty()) {
            ToastUtil.showToast("请填写简介");
            return;
        }
        if (checkedBusinessListResult == null) {
            ToastUtil.showToast("请选择所属行业");
            return;
        }
        // The licence URL exists only after its upload has come back in netSuccess, so a picture
        // still uploading counts as missing.
        if (docUrls[LICENSE] == null) {
            ToastUtil.showToast("请上传营业执照");
            return;
        }
        if (etContactsName.getText().toString().isEmpty()) {
            ToastUtil.showToast("请填写联系人");
            return;
        }
        if (etContactsMobile.getText().toString().isEmpty()) {
            ToastUtil.showToast("请填写联系电话");
            return;
        }
        // The dialog stays up until netSuccess or netFailed arrives for request 15.
        showDialog();
        // Order: name, company_profile, businesses_id, business_license, contacts, contact_number,
        // abbre, type. The route has no key for the optional documents.
        mPresenter.getData(15, etBusinessName.getText().toString(), etBusinessDesc.getText().toString(),
                checkedBusinessListResult.getId(), docUrls[LICENSE], etContactsName.getText().toString(),
                etContactsMobile.getText().toString(), etBusinessShortName.getText().toString(), mType);
    }

    @Override
    public void netSuccess(int requestCode, Object[] obj) {
        dismissDialog();
        switch (requestCode) {
            // The URL goes into the slot last chosen in selectPhoto, because uploadSlot is read
            // when the result arrives, not when the upload starts.
            case 9:
                BaseResponse<UploadResult> response = (BaseResponse<UploadResult>) obj[0];
                docUrls[uploadSlot] = response.getData().getUrl();
                showDoc(uploadSlot);
                break;
            case 15:
                // The login user now shows as under review with the submitted details; event 48
                // (enterprise) or 49 (institution) refreshes the screens that show it.
                UserInfoResult user = Application1907.getLoginUser();
                // Verified 2 is a value that UserInfoMoreActivity shows as 审核中, since it only
                // gives other labels to -1, 0 and 1.
                user.setAccount_type(mType);
                user.setVerified(2);
                user.setTrue_name(etBusinessName.getText().toString());
                user.setSignature(etBusinessDesc.getText().toString());
                // Only the picked group's id and name are copied into a new BusinessResult for the
                // user's com_business.
                BusinessResult business = new BusinessResult();
                business.setId(checkedBusinessListResult.getId());
                business.setName(checkedBusinessListResult.getName());
                user.setCom_business(business);
                EventBusUtil.sendEvent(new Event(mType == 2 ? 49 : 48, user));
                ToastUtil.showToast("提交成功，请等待审核");
                finish();
                break;
        }
    }

    @Override
    public void netFailed(int requestCode, Throwable e) {
        super.netFailed(requestCode, e);
        // Serves both presenters: a failed upload leaves its slot unchanged, and a failed
        // submission keeps the form for another try.
        dismissDialog();
    }

    private void selectPhoto(int slot) {
        // Stored before the dialog shows, because the pick and the upload come back later without
        // a slot of their own.
        uploadSlot = slot;
        // Built once and reused for every row. Its listener starts the picker with request code 1
        // for the camera or 2 for the album, the codes onActivityResult checks.
        if (mediaSelectDialog == null) {
            mediaSelectDialog = new MediaSelectDialog(this);
            mediaSelectDialog.setSimpleSelectListener(item -> {
                // Item ids other than 1 and 2 do nothing.
                switch (item.getId()) {
                    case 1:
                        ImageSelector.builder()
                                .onlyTakePhoto(true)
                                .start(this, 1);
                        break;
                    case 2:
                        ImageSelector.builder()
                                .useCamera(false)
                                .setSingle(true)
                                .canPreview(true)
                                .start(this, 2);
                        break;
                }
            });
        }
        mediaSelectDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1 (camera) and 2 (album) are the ones passed to ImageSelector above.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            // Only the first path is uploaded; a missing or empty list ends here with no dialog
            // shown.
            ArrayList<String> pictures = data.getStringArrayListExtra("select_result");
            if (pictures != null && !pictures.isEmpty()) {
                showDialog();
                // Request 9 returns to netSuccess, which fills the slot saved in uploadSlot.
                mUploadPresenter.getData(9, new File(pictures.get(0)));
            }
        }
    }

    @Override
    public void onBusinessGroupSelected(BusinessListResult businessListResult) {
        // A new choice simply overwrites the old one; commit sends this object's id.
        checkedBusinessListResult = businessListResult;
        tvIndustry.setText(businessListResult.getName());
    }

    @Override
    public void onBusinessSelected(BusinessResult businessResult) {

    }
}
