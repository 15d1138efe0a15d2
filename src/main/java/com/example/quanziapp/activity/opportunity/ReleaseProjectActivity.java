/*
 * Screen for publishing a project. The user enters a title, a rich-text detail string edited in
 * PublishActivity, up to three demand lines, up to six product pictures and a logo, then submits.
 * Picked images come back in onActivityResult and are uploaded one at a time by mUploadPresenter
 * (type 9). netSuccess then sends the returned URL to the picture list or to the logo, depending
 * on picturesType. On submit, onViewClicked checks the fields; pictures inside the detail text
 * that are not yet http URLs are uploaded in bulk (type 15), and publishDynamic then writes the
 * final values back and sends the publish request (type 4) through mPresenter. mType is chosen
 * with the three category buttons; it feeds the publish request and initSelector's highlighting.
 */
package com.example.quanziapp.activity.opportunity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.circle.CircleAllActivity;
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.adapter.ProjectDemandEditAdapter;
import com.example.quanziapp.adapter.ProjectPicturesAdapter;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.CommonPresenter;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.BusinessResult;
import com.example.quanziapp.bean.result.ProjectDemandResult;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.bean.result.UploadsResult;
import com.example.quanziapp.dialog.MediaSelectDialog;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.model.OpportunityModel;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.utils.ToastUtil;
import com.example.quanziapp.view.ItemDecoration;
import com.example.quanziapp.view.holder.ReleaseToolsViewHolder;
import com.gldcircle.emoji.data.JsonData;
import com.gldcircle.emoji.widget.EmojiEdittext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONArray;

/**
 * 发布项目资源
 */
public class ReleaseProjectActivity extends BaseMvpActivity implements ReleaseToolsViewHolder.SelectLogoInterface {
    /**
     * Fields marked with BindView are assigned by ReleaseProjectActivity_ViewBinding and set back
     * to null by its unbind.
     */
    @BindView(R.id.tvTools)
    TextView tvTools;
    @BindView(R.id.mReleaseToolsViewHolder)
    ReleaseToolsViewHolder mReleaseToolsViewHolder;
    @BindView(R.id.etProjectTitle)
    EditText etProjectTitle;
    @BindView(R.id.tvTitleNumber)
    TextView tvTitleNumber;
    @BindView(R.id.tvProjectDel)
    TextView tvProjectDel;
    @BindView(R.id.mRecyclerViewDemand)
    RecyclerView mRecyclerViewDemand;
    @BindView(R.id.tvPersonnel)
    TextView tvPersonnel;
    @BindView(R.id.tvResources)
    TextView tvResources;
    @BindView(R.id.tvServiceSupport)
    TextView tvServiceSupport;
    @BindView(R.id.tvAddDemand)
    TextView tvAddDemand;
    @BindView(R.id.mRecyclerViewPictures)
    RecyclerView mRecyclerViewPictures;
    /**
     * The adapter is built over picturesList, so its addData and remove calls change that same
     * list, and the size checks elsewhere read the list.
     */
    ProjectPicturesAdapter mProjectPicturesAdapter;
    /**
     * 0项目logo，1项目图片
     */
    private int picturesType;
    /**
     * Holds the image selector's last result. Only its first path is uploaded, and it is passed
     * back to the album picker as the preset selection.
     */
    private ArrayList<String> pictures;
    /**
     * URLs of uploaded product pictures, at most 6. Submit requires at least one, and they are
     * sent as a JSON array.
     */
    private List<String> picturesList;

    /**
     * Shared with mProjectDemandEditAdapter. It starts with one seeded row, the add button caps it
     * at 3 rows, and the delete handler keeps at least 1.
     */
    private List<ProjectDemandResult> mDemandList;
    private ProjectDemandEditAdapter mProjectDemandEditAdapter;

    /**
     * 1项目人员，2项目资源，3服务支持
     */
    private int mType;
    private MediaSelectDialog mediaSelectDialog;
    /**
     * A separate presenter over AccountModel, used only for image uploads; the publish request
     * goes through mPresenter instead.
     */
    public CommonPresenter mUploadPresenter;
    /**
     * Picture values taken from the detail text, in order. A type 15 result replaces them with
     * uploaded URLs, and publishDynamic writes them back by position, so their order must match
     * the picture segments.
     */
    private List<String> publishPictures;
    /**
     * Stays null until the detail editor returns, and publishDynamic rewrites it with the final
     * picture values.
     */
    private String projectJsonStr;
    /**
     * Parsed segments of projectJsonStr, filled on submit before publishDynamic reads them.
     */
    private List<JsonData> jsonDataList;
    private JSONArray arrayDemand;

    /**
     * setUpView reads the BusinessResult back with getSerializableExtra under the same "topicBean"
     * key and calls getName on it, so this extra must be present.
     */
    public static void forward(Activity activity, BusinessResult businessResult) {
        Intent intent = new Intent(activity, ReleaseProjectActivity.class);
        intent.putExtra("topicBean", businessResult);
        activity.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return new OpportunityModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUploadPresenter.clear();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_release_project;
    }

    @Override
    public void setUpView() {
        // Precondition: the "topicBean" extra must be set, as forward does, or the getName call
        // below fails.
        BusinessResult businessResult = (BusinessResult) getIntent().getSerializableExtra("topicBean");
        // The circle is preset only when the passed result has a name.
        if (businessResult.getName() != null) {
            mReleaseToolsViewHolder.setCircleResult(businessResult.getName(), businessResult.getId());
        }
        tvTools.setText("发布");
        mUploadPresenter = new CommonPresenter(this, new AccountModel());

        // Category 1 is the default until one of the category buttons changes it.
        mType = 1;
        mReleaseToolsViewHolder.setReleaseProject();
        mReleaseToolsViewHolder.setSelectLogoInterface(this);

        publishPictures = new ArrayList<>();
        mDemandList = new ArrayList<>();
        // Seeds one demand row, marked with setHide(true), so the list never starts empty.
        ProjectDemandResult projectDemandResult = new ProjectDemandResult();
        projectDemandResult.setHide(true);
        mDemandList.add(projectDemandResult);
        mProjectDemandEditAdapter = new ProjectDemandEditAdapter(mDemandList);
        mRecyclerViewDemand.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerViewDemand.setAdapter(mProjectDemandEditAdapter);
        mProjectDemandEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvProjectDelete:  //删除需求
                        // Deleting is refused while only one row remains. Because the adapter
                        // shares mDemandList, remove also shrinks the list that this check reads.
                        if (mDemandList.size() > 1) {
                            mProjectDemandEditAdapter.remove(position);
                        }
                        break;
                }
            }
        });

        picturesList = new ArrayList<>();
        mProjectPicturesAdapter = new ProjectPicturesAdapter(picturesList);
        mRecyclerViewPictures.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerViewPictures.addItemDecoration(new ItemDecoration(this, getResources().getColor(R.color.transparent), 0.0F, 10.0F));
        mRecyclerViewPictures.setAdapter(mProjectPicturesAdapter);
        mProjectPicturesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDelete:  //删除图片
                        // Removes the URL from picturesList too, since the adapter shares that
                        // list.
                        mProjectPicturesAdapter.remove(position);
                        break;
                }
            }
        });

        //输入字数
        etProjectTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only shows the count and does not enforce the limit; for example, a title
                // "Hello" displays "5/30".
                tvTitleNumber.setText(editable.toString().length() + "/30");
            }
        });
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void netSuccess(int type, Object[] results) {
        switch (type) {
            // Single-image upload. picturesType 1 appends the URL at the end of the product list
            // (index picturesList.size()); picturesType 0 sets it as the logo.
            case 9:   //上传图片
                dismissDialog();
                UploadResult uploadResult = (UploadResult) ((BaseResponse) results[0]).getData();
                if (picturesType == 1) {
                    mProjectPicturesAdapter.addData(picturesList.size(), uploadResult.getUrl());
                } else {
                    if (mReleaseToolsViewHolder != null) {
                        mReleaseToolsViewHolder.setLogo(uploadResult.getUrl());
                    }
                }
                break;
            case 4:   //发布成功
                dismissDialog();
                ToastUtil.showToast("发布成功");
                // Posts an Event with code 34 through EventBusUtil before closing the screen.
                EventBusUtil.sendEvent(new Event(34));
                finish();
                break;
            // Bulk upload of the detail-text pictures. The URL list replaces publishPictures, and
            // the progress dialog stays open until the publish request succeeds or fails.
            case 15:
                UploadsResult uploadsResult = (UploadsResult) ((BaseResponse) results[0]).getData();
                publishPictures = uploadsResult.getUrl();
                //上传动态
                publishDynamic();
                break;
        }
    }

    @Override
    public void netFailed(int type, Throwable error) {
        super.netFailed(type, error);
        // Any failed request, whether an upload or the publish, closes the progress dialog.
        dismissDialog();
    }


    @OnClick({R.id.tvTools, R.id.tvProjectDel, R.id.tvPersonnel, R.id.tvResources, R.id.tvServiceSupport, R.id.tvAddDemand, R.id.llayPicturesAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTools:  //发布
                // Checks run in this order: title, detail text, demands, pictures, then the
                // holder's own check. The first failure shows a toast and stops.
                if (etProjectTitle.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请添加项目名称");
                    return;
                }
                // Only null is rejected; an empty string returned by the editor passes this check.
                if (projectJsonStr==null){
                    ToastUtil.showToast("请添加项目详情说明");
                    return;
                }
                List<String> demandList = new ArrayList<>();
                // Skips blank rows; for example, rows "A", "" and null give the array ["A"].
                for (ProjectDemandResult projectDemandResult : mDemandList) {
                    if (projectDemandResult.getTxt() != null && !projectDemandResult.getTxt().isEmpty()) {
                        demandList.add(projectDemandResult.getTxt());
                    }
                }
                if (demandList.size() == 0) {
                    ToastUtil.showToast("请至少添加一个项目需求");
                    return;
                }
                arrayDemand = new JSONArray(demandList);
                LogUtils.e("项目需求" + arrayDemand);
                if (picturesList.size() == 0) {
                    ToastUtil.showToast("请至少添加一张项目核心产品图");
                    return;
                }
                // When isCheckProject returns false, nothing is sent from here.
                if (mReleaseToolsViewHolder.isCheckProject()) {
                    jsonDataList = EmojiEdittext.parseJsonText(projectJsonStr);
                    publishPictures.clear();
                    // Segments of type 2 carry picture values; the local ones are collected in
                    // order, and a value containing "http" is already uploaded and passed over.
                    for (JsonData jsonData : jsonDataList) {
                        if (jsonData.getType() == 2) {
                            if (jsonData.getValue().contains("http")){
                                continue;
                            }
                            publishPictures.add(jsonData.getValue());
                        }
                    }
                    showDialog("发布中..");
                    // The bulk upload runs when there is at least one local picture. Otherwise
                    // publishDynamic sends the detail text as it is.
                    if (publishPictures.size() > 0) {
                        mUploadPresenter.getData(15, publishPictures);
                    } else {
                        publishDynamic();
                    }
                }
                break;
            case R.id.tvProjectDel: //编辑项目详情
                // Opens the editor with the current text, or "" the first time. The edited text is
                // read back from the "jsonText" extra in onActivityResult.
                PublishActivity.edit(mActivity, projectJsonStr == null ? "" : projectJsonStr);
                break;
            case R.id.tvPersonnel:
                // Each category button sets mType, repaints the three buttons through initSelector
                // and tells the holder the new type.
                mType = 1;
                initSelector();
                mReleaseToolsViewHolder.releaseToType(mType);
                break;
            case R.id.tvResources:
                mType = 2;
                initSelector();
                mReleaseToolsViewHolder.releaseToType(mType);
                break;
            case R.id.tvServiceSupport:
                mType = 3;
                initSelector();
                mReleaseToolsViewHolder.releaseToType(mType);
                break;
            case R.id.tvAddDemand:    //添加需求
                // mDemandList shares the adapter's data, so this count includes the seeded row.
                if (mDemandList.size() == 3) {
                    ToastUtil.showToast("最多添加3条");
                    return;
                }
                ProjectDemandResult projectDemandResult = new ProjectDemandResult();
                mProjectDemandEditAdapter.addData(projectDemandResult);
                LogUtils.e("数据**" + mDemandList.size());
                break;
            case R.id.llayPicturesAdd:  //项目核心产品图
                if (picturesList.size() == 6) {
                    ToastUtil.showToast("最多添加6条");
                    return;
                }
                // picturesType 1 makes the upload result go to the product list and selects the
                // 0.6 crop ratio in selectPhoto.
                picturesType = 1;
                selectPhoto();
                break;
        }
    }

    /**
     * 发布项目
     */
    private void publishDynamic() {

        // Replaces each local type 2 segment's value with publishPictures at the next index. For
        // example, segments [text, pic, text, pic] with URLs [u1, u2] become [text, u1, text, u2].
        // publishPictures must hold at least as many entries as there are local picture segments.
        int index = 0;
        for (JsonData jsonData : jsonDataList) {
            if (jsonData.getType() == 2 && !jsonData.getValue().contains("http")) {
                jsonData.setValue(publishPictures.get(index));
                index++;
            }
        }
        projectJsonStr = EmojiEdittext.encodeToJson(jsonDataList);
        // Arguments in order: request type 4, the constant 2, the category, then the holder's
        // address, coin, circleId and isFupin. After those come the re-encoded detail text, the
        // holder's serviceId for category 3 or else its businessResult id, the title, the demand
        // array, the picture URLs, the logo, and two empty strings.
        mPresenter.getData(4,
                2,
                mType,
                mReleaseToolsViewHolder.getAddress(),
                mReleaseToolsViewHolder.coin,
                mReleaseToolsViewHolder.circleId,
                mReleaseToolsViewHolder.isFupin,
                projectJsonStr,
                mType == 3 ? mReleaseToolsViewHolder.serviceId : mReleaseToolsViewHolder.businessResult.getId(),
                etProjectTitle.getText().toString(),
                arrayDemand,
                new JSONArray(picturesList),
                mReleaseToolsViewHolder.projectLogo,
                "",
                ""
        );
    }

    /**
     * 1项目人员，2项目资源，3服务支持
     */
    private void initSelector() {
        // Exactly one button is highlighted. Any mType other than 1 or 2 is painted as category 3.
        if (mType == 1) {
            tvPersonnel.setTextColor(mActivity.getResources().getColor(R.color.white));
            tvPersonnel.setBackgroundResource(R.drawable.shape_base_label_true);
            tvResources.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvResources.setBackgroundResource(R.drawable.shape_base_label_false);
            tvServiceSupport.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvServiceSupport.setBackgroundResource(R.drawable.shape_base_label_false);
        } else if (mType == 2) {
            tvPersonnel.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvPersonnel.setBackgroundResource(R.drawable.shape_base_label_false);
            tvResources.setTextColor(mActivity.getResources().getColor(R.color.white));
            tvResources.setBackgroundResource(R.drawable.shape_base_label_true);
            tvServiceSupport.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvServiceSupport.setBackgroundResource(R.drawable.shape_base_label_false);
        } else {
            tvPersonnel.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvPersonnel.setBackgroundResource(R.drawable.shape_base_label_false);
            tvResources.setTextColor(mActivity.getResources().getColor(R.color.font_gray));
            tvResources.setBackgroundResource(R.drawable.shape_base_label_false);
            tvServiceSupport.setTextColor(mActivity.getResources().getColor(R.color.white));
            tvServiceSupport.setBackgroundResource(R.drawable.shape_base_label_true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or edit is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The camera (1) and album (2) results are handled the same way. Only the first path
            // is uploaded, under a dialog that netSuccess or netFailed closes.
            case 1:       //拍照或选择图片返回结果
            case 2:
                pictures = data.getStringArrayListExtra("select_result");
                LogUtils.e("选择图片返回结果" + pictures.get(0));
                showDialog();
                mUploadPresenter.getData(9, new File(pictures.get(0)));
                break;
            case PublishActivity.EDIT_REQUEST_CODE:             //项目详情返回结果
                // The stored text is replaced even when it is null or empty, but the label changes
                // only for non-empty text.
                projectJsonStr = data.getStringExtra("jsonText");
                LogUtils.e("返回的json串" + projectJsonStr);
                if (projectJsonStr != null && !projectJsonStr.isEmpty()) {
                    tvProjectDel.setText("已添加｜编辑");
                }
                break;
            case CircleAllActivity.SELECT_CIRCLE_REQUEST_CODE:  //选择圈子返回结果
                // circleId falls back to 0 when the extra is missing.
                int circleId = data.getIntExtra("circleId", 0);
                String circleName = data.getStringExtra("circleName");
                if (mReleaseToolsViewHolder != null) {
                    mReleaseToolsViewHolder.setCircleResult(circleName, circleId);
                }
                break;
        }
    }

    private void selectPhoto() {
        // The dialog is built once and reused. The listener reads picturesType when an item is
        // tapped, so it always uses the value set by the latest caller.
        if (mediaSelectDialog == null) {
            mediaSelectDialog = new MediaSelectDialog(this);
            mediaSelectDialog.setSimpleSelectListener((item) -> {
                switch (item.getId()) {
                    case 1://拍照
                        ImageSelector.builder()
                                .setCrop(true)//是否进行裁剪
                                .setCropRatio(picturesType == 1 ? 0.6f : 1)//裁剪的宽高比例
                                .onlyTakePhoto(true)//仅仅打开相机
                                .start(ReleaseProjectActivity.this, 1);//打开相机
                        break;
                    case 2://从系统相册中选择
                        ImageSelector.builder()
                                .setCrop(true)  //是否进行裁剪
                                .setCropRatio(picturesType == 1 ? 0.6f : 1)//裁剪的宽高比例
                                .useCamera(false)  // 设置是否使用拍照
                                .setSingle(true)  //设置是否单选
                                .canPreview(true) //是否可以预览图片
                                .setSelected(pictures) //添加图片预设值
                                .start(ReleaseProjectActivity.this, 2); // 打开相册选择
                        break;
                    default:
                        break;
                }
            });
        }
        mediaSelectDialog.show();
    }

    @Override
    public void seleceLogo() {
        // Called back by ReleaseToolsViewHolder. picturesType 0 sends the upload result to setLogo
        // instead of the picture list.
        picturesType = 0;
        selectPhoto();
    }
}
