/*
 * Hosts the form for publishing an article: a cover picture, a title and an introduction with live
 * length counters, a body edited in another screen and returned as JSON text, an industry and a
 * circle. publish() checks the inputs in order and stops with a toast at the first one missing.
 * When all are present, it collects the cover and each body picture into one list and uploads
 * them. The upload answer holds the uploaded urls, which publishDynamic puts into the cover and
 * the body entries before it sends the publish request. isPublish blocks a second publish until a
 * request succeeds or fails; success posts an Event and closes the activity.
 */
package com.example.quanziapp.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.circle.CircleAllActivity;
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.BusinessListResult;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.UploadsResult;
import com.example.quanziapp.bean.result.dynamic.PublishResult;
import com.example.quanziapp.dialog.BusinessDialog;
import com.example.quanziapp.dialog.CircleSelectDialog;
import com.example.quanziapp.dialog.SimpleSelectDialog;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.GlideUtil;
import com.gldcircle.emoji.data.JsonData;
import com.gldcircle.emoji.widget.EmojiEdittext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class PublishArticleFragment extends BaseMvpFragment implements DynamicAction, BusinessDialog.BusinessSelectListener, TextWatcher {
    private String circleName;
    /**
     * Circle id from the arguments, the select dialog or the full circle list. 0 means none is
     * chosen, and publish refuses it.
     */
    private int cirlceId;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_picture_edit_hint)
    TextView tvPictureEditHint;
    @BindView(R.id.ll_picture_edit)
    FrameLayout llPictureEdit;
    /**
     * Chosen industry; it stays null until the dialog reports a choice, and publish requires it.
     */
    BusinessResult businessResult;
    @BindView(R.id.cb_source_author)
    CheckBox cbSourceAuthor;
    @BindView(R.id.tv_source_author_hint)
    TextView tvSourceAuthorHint;
    @BindView(R.id.rl_pay_layout)
    RelativeLayout rlPayLayout;
    BusinessDialog businessDialog;
    @BindView(R.id.et_title_content_edit)
    EmojiEdittext etTitleContentEdit;
    @BindView(R.id.tv_title_limit)
    TextView tvTitleLimit;
    @BindView(R.id.et_introduction_content_edit)
    EmojiEdittext etIntroductionContentEdit;
    @BindView(R.id.tv_introduction_limit)
    TextView tvIntroductionLimit;
    @BindView(R.id.tv_main_body_content_edit_hint)
    TextView tvMainBodyContentEditHint;
    @BindView(R.id.ll_main_body_content_edit)
    LinearLayout llMainBodyContentEdit;
    @BindView(R.id.tv_main_body_limit)
    TextView tvMainBodyLimit;
    @BindView(R.id.tvCircle)
    TextView tvCircle;
    /**
     * Body as JSON text returned by the edit screen. publish parses it into jsonDataList, and the
     * edit screen is reopened with it.
     */
    private String contentJsonText;
    @BindView(R.id.tv_industry_name)
    TextView tvIndustryName;
    @BindView(R.id.rl_industry_layout)
    RelativeLayout rlIndustryLayout;
    /**
     * Only used as the maximum shown in the counter text, as are both limits.
     */
    private static final int INTRODUCTION_MAX_LIMIT = 100;
    /**
     * Local path of the cover, the first picture from the last non-empty selection. It stays null
     * until chosen, and publish requires it.
     */
    private String picture;
    private static final int TITLE_MAX_LIMIT = 32;
    @BindView(R.id.relyCircle)
    RelativeLayout relyCircle;
    private ArrayList<String> pictures = new ArrayList<>();
    private String publishTitle;
    private String publishIntroduction;
    private String publishContent;
    /**
     * Before the upload it holds local paths: the cover first, then the body pictures in body
     * order. After the upload it is replaced by the returned urls, and publishDynamic reads them
     * by index in that same order.
     */
    private List<String> publishPictures = new ArrayList<>();
    /**
     * Set when the upload is sent and cleared on success, on failure or on a build error in
     * publishDynamic, so repeated taps do nothing meanwhile.
     */
    private boolean isPublish = false;
    /**
     * Body entries parsed in publish and rewritten with urls in publishDynamic before they are
     * encoded again.
     */
    List<JsonData> jsonDataList;

    public PublishArticleFragment() {
        // Required empty public constructor
    }

    @Override
    public void clickTab(int position) {

    }

    @Override
    public ArrayList<String> showedPictrue() {
        return null;
    }

    @Override
    public void selectedTopic(ArrayList<String> topics) {

    }

    @Override
    public void selectedTopic(int topicId, String topicName) {

    }

    @Override
    public ArrayList<String> getTopics() {
        return null;
    }

    @Override
    public void selectedAtUser(int userId, String userName) {

    }

    @Override
    public void selectedCircle(int id, String name) {

    }

    @Override
    public void selectedPictures(List<String> pictures) {
        // A null or empty selection keeps the previous picture, but the image is still reloaded.
        if (pictures != null && pictures.size() > 0) {
            this.pictures.clear();
            this.pictures.addAll(pictures);
            picture = pictures.get(0);
        }
        loadPicture();
    }

    private void loadPicture() {
        GlideUtil.loadImage(ivPicture, picture);
    }

    @Override
    public void takePictures(List<String> pictures) {
        if (pictures != null && pictures.size() > 0) {
            this.pictures.clear();
            this.pictures.addAll(pictures);
            picture = pictures.get(0);
        }
        loadPicture();
    }

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments before setUpView runs, since setUpView checks cirlceId.
        initDataSource();
    }

    private void initDataSource() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives 0 here, which means no circle.
            cirlceId = bundle.getInt("circleId");
            circleName = bundle.getString("circleName");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_publish_areticle;
    }

    @Override
    public void setUpView() {
        etTitleContentEdit.addTextChangedListener(this);
        etIntroductionContentEdit.addTextChangedListener(this);
        // Both counters start at 0 of their maximum until text changes.
        tvTitleLimit.setText(getString(R.string.dynamic_content_limit, 0, TITLE_MAX_LIMIT));
        tvIntroductionLimit.setText(getString(R.string.dynamic_content_limit, 0, INTRODUCTION_MAX_LIMIT));
        if (cirlceId != 0) {
            selectedCircle(cirlceId, circleName);
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int type, Object[] result) {
        switch (type) {
            // pictures uploaded
            case AccountModel.NetCode.UPLOAD_ALL:
                // The returned urls take the place of the local paths, in upload order, before the
                // article is built.
                publishPictures = ((UploadsResult) (((BaseResponse) result[0]).getData())).getUrl();
                publishDynamic();
                break;
            // article published
            case AccountModel.NetCode.PUBLISH:
                PublishResult publishResult = ((BaseResponse<PublishResult>) result[0]).getData();
                showLog(publishResult);
                isPublish = false;
                dismissDialog();
                showToast("发布成功");
                // Posts an Event with code 53 on the default EventBus, then finishes the host
                // activity.
                EventBus.getDefault().post(new Event(53));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onFailed(int requestType, Throwable throwable) {
        super.onFailed(requestType, throwable);
        // Any failed request clears the busy flag and closes the dialog so the user can try again;
        // only an upload failure gets its own toast.
        isPublish = false;
        dismissDialog();
        switch (requestType) {
            case AccountModel.NetCode.UPLOAD_ALL:
                showToast("图片上传失败");
                break;

        }
    }

    /**
     * Any exception while building the request lands in the catch, which resets the busy state and
     * shows a failure toast. For example, if fewer urls come back than pictures were sent, get
     * throws there.
     */
    private void publishDynamic() {
        try {
            JSONArray picture = new JSONArray();
            HashMap<String, Object> publishDynamicParam = new HashMap<>();
            publishDynamicParam.put("title", publishTitle);
            publishDynamicParam.put("status", 1);
            publishDynamicParam.put("brief", publishIntroduction);

            picture.put(publishPictures.get(0));
            publishDynamicParam.put("pictures", picture);
            // the first uploaded url is the cover, the rest replace the content pictures in order
            int picturePostion = 1;
            // Example: urls [c, a, b] with body entries text, picture, text, picture give the two
            // picture entries a and b, in that order.
            for (JsonData jsonData : jsonDataList) {
                if (jsonData.getType() == 2) {
                    jsonData.setValue(publishPictures.get(picturePostion));
                    picturePostion++;
                }
            }
            // Body encoded again, now holding the uploaded urls instead of local paths.
            publishContent = EmojiEdittext.encodeToJson(jsonDataList);
            publishDynamicParam.put("content", publishContent);
            publishDynamicParam.put("service_commission", 0);
            publishDynamicParam.put("industry", businessResult.getId());
            publishDynamicParam.put("iden_type", 2);
            // The chosen circle id is sent as topic_id.
            publishDynamicParam.put("topic_id", cirlceId);
            mPresenter.getData(AccountModel.NetCode.PUBLISH, publishDynamicParam);
        } catch (Exception e) {
            showLog(e.toString());
            isPublish = false;
            dismissDialog();
            showToast("发布失败");
        }
    }


    @Override
    public void selectedEmoji(String emojiText) {
        // "/DEL" means delete: a backspace key-down goes to whichever of title or introduction has
        // focus. Any other text is inserted at that field's cursor. If neither field has focus,
        // nothing happens.
        if (emojiText.equals("/DEL")) {
            if (etTitleContentEdit.hasFocus()) {
                etTitleContentEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else if (etIntroductionContentEdit.hasFocus()) {
                etIntroductionContentEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        } else {
            if (etTitleContentEdit.hasFocus()) {
                etTitleContentEdit.getText().insert(etTitleContentEdit.getSelectionStart(), emojiText);
            } else if (etIntroductionContentEdit.hasFocus()) {
                etIntroductionContentEdit.getText().insert(etIntroductionContentEdit.getSelectionStart(), emojiText);
            }

        }
    }

    @Override
    public void publish() {
        // Checks run in order: title, introduction, body, cover, industry, circle. The first one
        // missing shows its toast and stops the publish.
        if (!isPublish) {
            Editable editable = etTitleContentEdit.getText();
            if (!TextUtils.isEmpty(editable)) {
                publishTitle = editable.toString();
                editable = etIntroductionContentEdit.getText();
                if (!TextUtils.isEmpty(editable)) {
                    publishIntroduction = editable.toString();
                    if (!TextUtils.isEmpty(contentJsonText)) {
                        if (picture == null) {
                            showToast("请添加文章首图");
                        } else {
                            // Rebuilt on each attempt: the cover path, then one path per picture
                            // entry in the body. For example, a cover and two body pictures upload
                            // three paths.
                            publishPictures.clear();
                            publishPictures.add(picture);
                            if (businessResult == null) {
                                showToast("请选择所属行业");
                            } else if (cirlceId == 0) {
                                showToast("请选择要发布的圈子");
                            } else {
                                jsonDataList = EmojiEdittext.parseJsonText(contentJsonText);
                                for (JsonData jsonData : jsonDataList) {
                                    if (jsonData.getType() == 2) {
                                        publishPictures.add(jsonData.getValue());
                                    }
                                }
                                // The upload answer calls publishDynamic in netSuccess; the dialog
                                // and busy flag stay until publishing succeeds or a request fails.
                                mPresenter.getData(AccountModel.NetCode.UPLOAD_ALL, publishPictures);
                                showDialog();
                                isPublish = true;
                                if (picture == null) {
                                    publishDynamic();
                                }
                            }
                        }
                    } else {
                        showToast("请输入文章正文");
                        return;
                    }
                } else {
                    showToast("请输入文章导语");
                }
            } else {
                showToast("请输入文章标题");
            }
        }
    }

    @OnClick({R.id.ll_main_body_content_edit, R.id.ll_picture_edit, R.id.rl_pay_layout, R.id.rl_industry_layout, R.id.relyCircle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_picture_edit:
                // Single-picture selector without the camera, started with the activity and
                // SELECT_REQUEST_CODE; onActivityResult below has no case for that code.
                ImageSelector.builder()
                        .useCamera(false)
                        .setSingle(true)
                        .canPreview(true)
                        .setSelected(null)
                        .start(getActivity(), PublishActivity.SELECT_REQUEST_CODE);
                break;
            case R.id.ll_main_body_content_edit:
                // Opens the body editor with the current JSON; the edited text comes back under
                // EDIT_REQUEST_CODE.
                PublishActivity.edit(this, contentJsonText);
                break;
            case R.id.relyCircle:
                CircleSelectDialog circleSelectDialog = new CircleSelectDialog(getActivity());
                circleSelectDialog.setCircleSelectListener(new CircleSelectDialog.CircleSelectListener() {
                    @Override
                    public void select(SimpleSelectDialog.SimpleSelectItem simpleSelectItem) {
                        // Id -1 is the "all circles" entry. It opens the full list, and the result
                        // comes back with request code SELECT_CIRCLE_REQUEST_CODE.
                        if (simpleSelectItem.getId() == -1) {
                            CircleAllActivity.circleSelect(PublishArticleFragment.this, CircleAllActivity.SELECT_CIRCLE_REQUEST_CODE);
                        } else {
                            cirlceId = simpleSelectItem.getId();
                            circleName = simpleSelectItem.getItemName();
                            tvCircle.setText(circleName);
                        }
                    }

                    @Override
                    public void noFollowCircle() {

                    }
                });
                circleSelectDialog.show();
                break;
            case R.id.rl_industry_layout:
                // The dialog is built once and reused, with this fragment as its listener.
                if (businessDialog == null) {
                    businessDialog = new BusinessDialog(getActivity());
                    businessDialog.setBusinessSelectListener(this);
                }
                businessDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the earlier circle or body stays.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // circle chosen from the full circle list
                case CircleAllActivity.SELECT_CIRCLE_REQUEST_CODE:
                    // A missing extra gives 0, which publish treats as no circle.
                    cirlceId = data.getIntExtra("circleId", 0);
                    circleName = data.getStringExtra("circleName");
                    tvCircle.setText(circleName);
                    break;
                // article body edited
                case PublishActivity.EDIT_REQUEST_CODE:
                    contentJsonText = data.getStringExtra("jsonText");
                    // The hint text changes once a body is returned.
                    tvMainBodyContentEditHint.setText("已添加｜编辑");
                    break;
            }
        }
    }

    @Override
    public void onBusinessSelected(BusinessResult businessResult) {
        // Kept for its id, which publishDynamic sends as the industry.
        this.businessResult = businessResult;
        tvIndustryName.setText(businessResult.getName());
    }

    @Override
    public void onBusinessGroupSelected(BusinessListResult businessListResult) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // One watcher serves both fields, and the counter to update is chosen by focus: a change
        // in a field without focus updates neither counter. The count is the length of the whole
        // text.
        if (etTitleContentEdit.hasFocus()) {
            tvTitleLimit.setText(getString(R.string.dynamic_content_limit, s.length(), TITLE_MAX_LIMIT));
        } else if (etIntroductionContentEdit.hasFocus()) {
            tvIntroductionLimit.setText(getString(R.string.dynamic_content_limit, s.length(), INTRODUCTION_MAX_LIMIT));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
