/*
 * Sets up a live broadcast before it starts: the anchor enters a title and description, picks a
 * category, uploads a cover, can turn on location, and chooses to start now or at a scheduled
 * time. setUpView wires the listeners and requests publish permissions. setUpData fetches the
 * category list. Each server result comes back through netSuccess, keyed by request code: the
 * category list feeds the picker, an upload result stores a cover URL, and a start result goes to
 * startPublish, which opens the camera push screen. liveType picks which cover view and URL field
 * are active, and mUploadingCover holds back publishing while an upload is pending.
 */
package com.example.quanziapp.activity.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.WebviewRichTextActivity;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseListResponse;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.ErrorResult;
import com.example.quanziapp.bean.result.LiveClassResult;
import com.example.quanziapp.bean.result.TXLiveResult;
import com.example.quanziapp.bean.result.UploadResult;
import com.example.quanziapp.dialog.MediaSelectDialog;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.livetools.utils.TCLocationHelper;
import com.example.quanziapp.livetools.utils.TCUtils;
import com.example.quanziapp.livetools.weight.TCCustomSwitch;
import com.example.quanziapp.model.LiveModel;
import com.example.quanziapp.utils.DateTimeHelper;
import com.example.quanziapp.utils.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for view clicks, location results and the record-type radio
 * group, so one onClick switch handles every registered view by id.
 */
public class TCAnchorPrepareActivity extends BaseMvpActivity implements View.OnClickListener, TCLocationHelper.OnLocationListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tvTools)
    TextView tvTools;

    @BindView(R.id.mTCCustomSwitchLive)
    TCCustomSwitch mTCCustomSwitchLive;

    @BindView(R.id.mTCCustomSwitchTime)
    TCCustomSwitch mTCCustomSwitchTime;


    @BindView(R.id.relyDateTimeSelect)
    RelativeLayout relyDateTime;


    //直播类别选择
    @BindView(R.id.anchor_tv_class)
    TextView mLiveClass;
    @BindView(R.id.anchor_tv_desc)
    EditText mEtDesc;
    /**
     * Looked up with findViewById in setUpView rather than bound, so it is null until setUpView
     * has run.
     */
    private EditText mTvTitle;



    private static final String TAG = TCAnchorPrepareActivity.class.getSimpleName();

    private TextView mTvLocation;
    private TCCustomSwitch mSwitchLocate;
    private SimpleDraweeView mIvCover;
    private SimpleDraweeView mIvCoverQzq;
    private RadioGroup mRGRecordType;
    /**
     * Only getPicFrom uses these, where each value serves as both the source selector and the
     * activity request code; onActivityResult only handles codes 1 and 2, which come from
     * selectPhoto.
     */
    private static final int IMAGE_STORE				= 200;   // 裁剪"相册"选项标记
    private static final int CAPTURE_IMAGE_CAMERA		= 100;   // 裁剪"相机"选项标志
    private static final int CROP_CHOOSE				= 10;    // 裁剪"裁剪"选项标志



    /**
     * 991 means camera push and 992 means screen recording; onCheckedChanged sets it, and
     * startPublish refuses to continue while it is 992.
     */
    private int mRecordType     = 991;
    /**
     * 0 by default and 1 while the live switch is on. It decides which cover view is shown, which
     * URL field an upload fills, whether the selector crops, and which cover URL startLive sends.
     */
    private int liveType;


    /**
     * Set when startPublish has to ask for camera permission, so that permission result 3 resumes
     * publishing instead of taking a photo.
     */
    private boolean isLive ;              // 权限申请完成是否直接发起直播
    /**
     * Kept so the camera-permission callback can call startPublish again with the same server
     * result once access is granted.
     */
    private TXLiveResult mTXLiveResult;
    /**
     * True from the moment a picked image is sent for upload until netSuccess or netFailed sees
     * LIVE_UPLOAD; the publish button refuses to proceed while it is set.
     */
    private boolean mUploadingCover    = false;
    @BindView(R.id.tvDatetime)
    TextView tvDatetime;

    //选择图片工具
    private MediaSelectDialog mediaSelectDialog;
    /**
     * The last selection returned by the image selector; passed back through setSelected so the
     * album picker reopens with it preselected.
     */
    private ArrayList<String> pictures;


    @Override
    public ICommonModel setModel() {
        // Supplies the model that mPresenter uses for every getData request in this screen.
        return new LiveModel();
    }

    @Override
    public void setUpView() {
        //传递topic 跳过来的
        topicId = getIntent().getIntExtra("topicId",0);


        //代表有权限 才显示
        if(Application1907.getLoginUser().getLive_auth()==1){
            relyLiveType.setVisibility(View.VISIBLE);
        }else{
            relyLiveType.setVisibility(View.GONE);
        }



        // The agreement line is built as two font runs, gray then accent, and Html.fromHtml turns
        // them into styled text for one TextView.
        String color1 = "#999999";
        String color2 = "#F54B64";
        String content1 = "我已阅读并同意";
        String content2 = "《星河-圈播平台管理规范》";
        String content3 = "";
        String htmlStr = "<font color=\"" + color1 + "\">" + content1 + "</font>" + "<font color=\"" + color2 + "\">" + content2 + "</font>" + content3;

        tvArgument.setText(Html.fromHtml(htmlStr));

        //默认立即开播
        isAtOnce = true;
        // The time switch starts checked to match isAtOnce being true; onClick later flips the
        // switch, isAtOnce and the date row together so they stay in step.
        mTCCustomSwitchTime.setChecked(true,false);
        // The toolbar action becomes the publish button; its click runs the validation chain in
        // onClick.
        tvTools.setText("发布");

        //设置默认日期
        initTimePicker();
        // This needs tvDatetime, which is bound before setUpView runs, and it must come before any
        // click on the date row, which calls mDatePickerView.show().
        mTvTitle = (EditText) findViewById(R.id.anchor_tv_title);
        mIvCover = (SimpleDraweeView) findViewById(R.id.anchor_btn_cover);
        mIvCoverQzq = (SimpleDraweeView) findViewById(R.id.ivCover);
        mTvLocation = (TextView) findViewById(R.id.anchor_tv_location);
        mSwitchLocate = (TCCustomSwitch) findViewById(R.id.anchor_btn_location);
        mRGRecordType = (RadioGroup) findViewById(R.id.anchor_rg_record_type);

        mIvCover.setOnClickListener(this);
        mIvCoverQzq.setOnClickListener(this);
        tvTools.setOnClickListener(this);
        mSwitchLocate.setOnClickListener(this);
        mTCCustomSwitchTime.setOnClickListener(this);
        mTCCustomSwitchLive.setOnClickListener(this);
        mLiveClass.setOnClickListener(this);
        relyDateTime.setOnClickListener(this);
        mRGRecordType.setOnCheckedChangeListener(this);

        // Returns false while a permission request is still pending; onRequestPermissionsResult
        // with code 2 later sets it to true, but only if every requested permission was granted.
        mPermission = checkPublishPermission();

        mTvTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 10, so a five-character title reads "5/10"; the
                // watcher only displays the count.
                tvLiveTitleNum.setText(s.toString().length() + "/10");
            }
        });

        mEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the description against 100, so 42 characters reads "42/100".
                tvLiveDesNum.setText(s.toString().length() + "/100");
            }
        });
    }



    //获取圈播类别
    @Override
    public void setUpData() {
        // Fetches categories as soon as the screen opens so the picker can usually open at once;
        // netSuccess stores the list in mClassList.
        mPresenter.getData(LiveModel.NetCode.LIVE_CLASS);
    }



    @Override
    public boolean isRegisterEventBus() {
        // EventBus registration needs at least one @Subscribe method, so onEventCome exists even
        // though its body is empty.
        return true;
    }

    // EventBus注册时需要至少一个订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_t_c_anchor_prepare;
    }

    private boolean mPermission         = false;
    private Uri mSourceFileUri = null;
    private Uri mCropFileUri = null;
    private String mCoverUrl      ;
    private String mCoverUrlQzq      ;
    private boolean isAtOnce;//默认立即开播


    @Override
    public void onServiceErrorCode(ErrorResult response) {
        // Logs the server error code after the base class has handled it; the call on the next
        // line has no effect on state.
        super.onServiceErrorCode(response);
        LogUtils.e("错误吗"+response.getCode());
        response.getCode();
    }

    @Override
    public void netFailed(int requestCode, Throwable error) {
        // Closes the progress dialog opened for publishing. For an upload it also clears
        // mUploadingCover, since otherwise the publish button would keep refusing with "wait for
        // upload". Every failed request code shows the same timeout toast.
        super.netFailed(requestCode, error);
        dismissDialog();
        if (requestCode == LiveModel.NetCode.LIVE_UPLOAD) {
            mUploadingCover = false;
        }
        switch (requestCode){
            default:
                ToastUtil.showToast("请求超时，请重试");
                break;
        }
    }
    /**
     * Static, so the list outlives this activity and is shared across instances; a later visit
     * finds it non-empty and opens the picker without a new request. Each LIVE_CLASS success
     * replaces it.
     */
    private static List<LiveClassResult> mClassList = new ArrayList<>();
    /**
     * Category id sent by startLive; it stays 0 until the picker sets it, and the publish check
     * looks at the label text, not at this value.
     */
    private int industryId;
    /**
     * Read from the "topicId" extra; 0 when the screen was not opened from a topic.
     */
    private int topicId;

    @Override
    public void netSuccess(int requestCode, Object[] response) {
        // Every success closes the progress dialog first; response[0] is then cast to the body
        // type that matches the request code.
        dismissDialog();
        switch (requestCode){
            case LiveModel.NetCode.LIVE_START:
                //发起直播
                BaseResponse<TXLiveResult> infoBeanBaseResponse1 = (BaseResponse<TXLiveResult>) response[0];
                startPublish(infoBeanBaseResponse1.getData());
                break;
            case LiveModel.NetCode.LIVE_CLASS:
                //获取圈播类别
                BaseListResponse<LiveClassResult> infoBeanBaseResponse2 = (BaseListResponse<LiveClassResult>) response[0];
                mClassList = (List<LiveClassResult>) infoBeanBaseResponse2.getData();
                // The flag is set only when the user tapped the category field before the list had
                // arrived, so the picker opens once the data lands; clearing it stops a later
                // refresh from popping the picker unasked.
                if(isOpenLiveClassDialog){
                    isOpenLiveClassDialog = false;
                    initLiveClassOptionPicker();
                }
                break;
            case LiveModel.NetCode.LIVE_UPLOAD:
                //上传封面成功
                mUploadingCover = false;
                BaseResponse<UploadResult> infoBeanBaseResponse7 = (BaseResponse<UploadResult>)response[0];
                UploadResult uploadResult = infoBeanBaseResponse7.getData();
                // liveType is read when the response arrives, not when the upload began, so
                // switching the live toggle mid-upload stores the URL under the newly selected
                // type.
                if(liveType==0){
                    mCoverUrl = uploadResult.getUrl();
                    mIvCover.setImageURI(mCoverUrl);
                }else{
                    mCoverUrlQzq = uploadResult.getUrl();
                    mIvCoverQzq.setImageURI(mCoverUrlQzq);
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the publish button, the two switches, the cover views, the date
        // row and the category field all route here.
        switch (v.getId()) {
            case R.id.anchor_btn_cover: {
                LogUtils.e("选择图片待完成");
                selectPhoto();
                break;
            }
            case R.id.anchor_btn_location:
                // Turning location off only resets the label. Turning it on shows a locating
                // message and asks the helper for a fix when permission is present; a false return
                // means the request could not start, so the switch is turned back off.
                if (mSwitchLocate.getChecked()) {
                    mSwitchLocate.setChecked(false, true);
                    mTvLocation.setText("不显示地理位置");
                } else {
                    mSwitchLocate.setChecked(true, true);
                    mTvLocation.setText("正在定位中");
                    // If the permission check fails, the label stays at the locating text;
                    // permission result 1 retries the lookup once access is granted.
                    if (TCLocationHelper.checkLocationPermission(this)){
                        if (!TCLocationHelper.getMyLocation(this, this)) {
                            mTvLocation.setText("定位失败");
                            mSwitchLocate.setChecked(false, false);
                        }
                    }
                }
                break;
            case R.id.anchor_tv_class:
            // Both the label and its row open the category picker; with an empty list they fetch
            // first and let netSuccess open it.
            case R.id.relyIndustry:
                if(mClassList.size()==0){
                    isOpenLiveClassDialog = true;
                    mPresenter.getData(LiveModel.NetCode.LIVE_CLASS);
                }else{
                    initLiveClassOptionPicker();
                }
                break;
            case R.id.ivCover:
                selectPhoto();
                break;
            case R.id.llayArgument:
                //平台管理规范
                WebviewRichTextActivity.forward(mActivity, 1);
                break;
            case R.id.mTCCustomSwitchLive:
                // Flips between liveType 0 and 1 and shows only that type's cover view; each type
                // keeps its own uploaded URL, so switching back finds the earlier cover still set.
                if (mTCCustomSwitchLive.getChecked()) {
                    mTCCustomSwitchLive.setChecked(false, true);
                    liveType = 0;
                    mIvCoverQzq.setVisibility(View.GONE);
                    mIvCover.setVisibility(View.VISIBLE);
                } else {
                    mTCCustomSwitchLive.setChecked(true, true);
                    liveType = 1;
                    mIvCoverQzq.setVisibility(View.VISIBLE);
                    mIvCover.setVisibility(View.GONE);
                }
                break;
            case R.id.mTCCustomSwitchTime:
                // Unchecking switches to scheduled mode and reveals the date row; checking returns
                // to immediate start and hides it.
                if (mTCCustomSwitchTime.getChecked()) {
                    mTCCustomSwitchTime.setChecked(false, true);
                    isAtOnce = false;
                    relyDateTime.setVisibility(View.VISIBLE);
                } else {
                    mTCCustomSwitchTime.setChecked(true, true);
                    isAtOnce = true;
                    relyDateTime.setVisibility(View.GONE);
                }
                break;
            case R.id.relyDateTimeSelect:
                mDatePickerView.show();
                break;
            case R.id.tvTools:

                // The checks run in this order: title, pending upload, cover for the current
                // liveType, category label, network, and scheduled time when not immediate. The
                // first one that fails shows a toast and returns.
                if (TextUtils.isEmpty(mTvTitle.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请输入非空直播标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mUploadingCover) {
                    Toast.makeText(getApplicationContext(), "请等待封面上传完成", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With liveType 0 only mCoverUrl matters and with 1 only mCoverUrlQzq, so a cover
                // uploaded under the other type does not satisfy this check.
                if (liveType==0 && (mCoverUrl==null || mCoverUrl.isEmpty())) {
                    ToastUtil.showToast("请上传封面图", 1500);
                    return;
                }
                if (liveType==1 && (mCoverUrlQzq==null || mCoverUrlQzq.isEmpty())) {
                    ToastUtil.showToast("请上传封面图", 1500);
                    return;
                }

                // The category is checked by its label text, which stays empty until the picker
                // sets both the label and industryId.
                if(mLiveClass.getText().toString().isEmpty()){
                    Toast.makeText(getApplicationContext(), "请选择所属行业", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!TCUtils.isNetworkAvailable(this)) {
                    Toast.makeText(getApplicationContext(), "当前网络环境不能发布圈播", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!isAtOnce && tvDatetime.getText().toString().isEmpty()){
                    Toast.makeText(getApplicationContext(), "请选择预约开播时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the immediate path opens the progress dialog and sends the start request;
                // netSuccess or netFailed closes the dialog.
                if (isAtOnce) {
                    showDialog("开播准备中..");
                    startLive();
                }

                break;
            default:
                break;
        }
    }

    private void startLive() {
        // Arguments are positional and must stay in the order LiveModel expects. The cover URL is
        // chosen by liveType, and topicId is 0 when the screen was not opened from a topic.
        mPresenter.getData(
              1
                ,industryId
                ,mTvTitle.getText().toString()
                ,liveType==0?mCoverUrl:mCoverUrlQzq
                ,mEtDesc.getText().toString()
                ,liveType
                ,topicId
        );
    }




    //开始直播 进入推流页面
    private void startPublish(TXLiveResult txLiveResult) {

        //传值
        this.mTXLiveResult = txLiveResult;

        // Without camera access it asks for it under code 3 and sets isLive, so the permission
        // callback calls back into this method rather than takePhoto.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            isLive = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 3);
        } else {
            Intent intent = null;

            // Screen-record mode (992) only shows a toast; intent stays null, so nothing starts
            // and the screen stays open.
            if(mRecordType==992){
                ToastUtil.showToast("暂不支持录播");
            }else {
                intent = new Intent(this, TCCameraAnchorActivity.class);
            }


            if(intent!=null){
                // Room number and user id are turned into strings with + "", so the push screen
                // reads these extras as strings.
                intent.putExtra("room_title", txLiveResult.getName());//标题
                intent.putExtra("room_num", txLiveResult.getRoom_no()+"");//房间
                intent.putExtra("user_id", txLiveResult.getAnchor().getId()+"");//用户ID
                intent.putExtra("user_nick", txLiveResult.getAnchor().getNickname());//用户昵称
                intent.putExtra("user_headpic", txLiveResult.getAnchor().getAvatar());//用户头像

                intent.putExtra("cover_pic", "");
                intent.putExtra("play_url", txLiveResult.getPush_url());
                // The location label is passed on only when it holds an address or the "don't
                // show" text; the failure and locating messages are both replaced by the "don't
                // show" text.
                intent.putExtra("user_location",
                        !mTvLocation.getText().toString().equals("定位失败")
                                && !mTvLocation.getText().toString().equals("正在定位中")
                                ? mTvLocation.getText().toString() : "不显示地理位置");
                startActivity(intent);
                // Closing this screen after starting the push screen means Back does not return to
                // the setup form.
                finish();
            }


        }

    }

    @Override
    public void onLocationChanged(int error, double latitude, double longitude, String address) {
        // A result that arrives after the user switched location off is ignored apart from
        // clearing the location; error 0 means success, and any other value shows the failure
        // text.
        if (mSwitchLocate.getChecked()) {
            if (error == 0) {
                mTvLocation.setText(address);
                setLocation(address);
            } else {
                mTvLocation.setText("定位失败");
            }
        } else {
            setLocation("");
        }
    }


    private void initPhotoDialog() {
    }

    private void setLocation(String location) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                case 2:{
                    pictures = data.getStringArrayListExtra("select_result");
                    LogUtils.e("选择图片返回结果"+pictures.get(0));
                    mUploadingCover = true;
                    mPresenter.getData(LiveModel.NetCode.LIVE_UPLOAD,new File(pictures.get(0)));
                    break;
                }
                default:
                    break;
            }
        }
    }




    /*裁剪函数*/
    public void cropPhoto(Uri sourceUri) {
        mCropFileUri = createCoverUri("_crop");
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sourceUri = FileProvider.getUriForFile(this, "com.tencent.qcloud.xiaozhibo.fileprovider", new File(sourceUri.getPath()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(sourceUri, "image/*");//设置数据源
        intent.putExtra("crop", "true");//设置要裁剪
        // Aspect 750:550 with a 750x550 output gives a fixed landscape cover; return-data false
        // makes the crop app write to the output URI instead of returning a bitmap.
        intent.putExtra("aspectX", 750);//设置宽高比
        intent.putExtra("aspectY", 550);
        intent.putExtra("outputX", 750);//设置裁剪图片宽高
        intent.putExtra("outputY", 550);
        intent.putExtra("scale", true);
        //若为false则表示不返回数据
        intent.putExtra("return-data", false);
        //设置输出的格式
        intent.putExtra("output", mCropFileUri);//设置输出的uri
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, CROP_CHOOSE);

    }

    private Uri createCoverUri(String type){
        Uri result = null;
        // Returns null when app-specific external storage is unavailable, and also when write
        // permission is missing. In that case it requests permission under code 2, the same code
        // as checkPublishPermission, so granting it can set mPermission.
        File sdcardDir = getExternalFilesDir(null);
        if (sdcardDir == null) {
            Log.e(TAG, "createCoverUri sdcardDir is null");
            return result;
        }
        String pathDir = sdcardDir + "/xiaozhibo";
        // The path does not depend on the type argument, so every call resolves to the same file
        // in the same directory.
        String path = pathDir + "/"+"xinghe.jpg";

        // Android 6.0（API 23）上的动态权限
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else {
            //在有权限的情况下生成目录 防止启动的时候出现toast
            File tempFile = new File(path);
            try {
                File fileDir = new File(pathDir);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }
                // Any existing file is deleted first so the camera or crop output starts from an
                // empty target.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            } catch (Exception e){
                e.printStackTrace();
                Toast.makeText(this, "生成封面失败", Toast.LENGTH_SHORT).show();
            }
            result = Uri.fromFile(tempFile);
        }
        return result;
    }

    private void getPicFrom(int type) {
        // Both sources need the permissions gathered by checkPublishPermission. The album branch
        // starts the system content picker with IMAGE_STORE as its request code; the camera branch
        // prepares the output URI and then needs camera access too.
        if(!mPermission){
            Toast.makeText(this, "权限不足", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (type) {
            case IMAGE_STORE: {

                //在有权限的情况下生成目录 防止启动的时候出现toast

                mSourceFileUri  = createCoverUri("_select");
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, type);
                break;
            }
            case CAPTURE_IMAGE_CAMERA: {

                //在有权限的情况下生成目录 防止启动的时候出现toast

                mSourceFileUri  = createCoverUri("");

                // A missing camera grant is requested under code 3; in that callback, with no
                // pending live result, the grant leads on to takePhoto.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 3);
                } else {
                    takePhoto();
                }
                break;
            }

            default:
                break;
        }
    }

    private void takePhoto() {
        // The camera app writes the full-size photo to mSourceFileUri instead of returning a
        // thumbnail, so createCoverUri must have produced a non-null URI first.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mSourceFileUri);
        startActivityForResult(intent, CAPTURE_IMAGE_CAMERA);
    }

    private boolean checkPublishPermission() {

        // 6.0 以前，默认有权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Only the missing permissions are collected; if just audio is missing, the request array
        // has one entry.
        List<String> lackedPermission = new ArrayList<>();
        if (!(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!(ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.RECORD_AUDIO);
        }

        // With nothing missing it returns true and sends no request.
        if (lackedPermission.size() == 0) {
            return true;
        }

        String[] requestPermission = new String[lackedPermission.size()];
        lackedPermission.toArray(requestPermission);

        // Request code 2 ties this to the onRequestPermissionsResult branch that sets mPermission.
        ActivityCompat.requestPermissions(this, requestPermission, 2);
        return false;
    }


    private boolean checkScrRecordPermission() {
        // Screen capture needs API 21 (Lollipop) or later; older devices get false, and
        // onCheckedChanged reverts to camera mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        return false;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 retries the location fix, code 2 settles mPermission, and code 3 handles camera
        // access for either publishing or taking a photo.
        switch (requestCode) {
            case 1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!TCLocationHelper.getMyLocation(this, this)) {
                        mTvLocation.setText("定位失败");
                        mSwitchLocate.setChecked(false, false);
                    }
                }
                break;

            case 2:
                // All or nothing: if storage is granted but audio is denied, mPermission stays
                // false and getPicFrom keeps showing the insufficient-permission toast.
                for (int r:grantResults) {
                    if (r != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                mPermission = true;
                break;

            case 3:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // isLive together with a stored result means the request came from
                    // startPublish, so publishing resumes; otherwise the grant came from the photo
                    // path and the camera opens.
                    if(isLive) {
                        if(mTXLiveResult!=null){
                            startPublish(mTXLiveResult);
                            return;
                        }
                    }
                    takePhoto();
                }
                break;
        }


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Camera mode sets 991. Screen mode checks the API level, asks TCUtils about the
        // floating-window permission (an IOException there is only logged), then sets 992.
        switch (checkedId) {
            case R.id.anchor_rb_record_camera:
                mRecordType = 991;
                break;
            case R.id.anchor_rb_record_screen: {
                if(!checkScrRecordPermission()){
                    Toast.makeText(getApplicationContext(), "当前安卓系统版本过低，仅支持5.0及以上系统", Toast.LENGTH_SHORT).show();
                    // Checking the camera button fires this listener again with the camera id,
                    // which sets mRecordType back to 991.
                    mRGRecordType.check(R.id.anchor_rb_record_camera);
                    return;
                }
                try {
                    TCUtils.checkFloatWindowPermission(this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mRecordType = 992;
            }
            default:
                break;
        }
    }



    private void selectPhoto(){
        // The dialog and its listener are built once and reused. liveType == 0 is evaluated each
        // time an item is tapped, so cropping follows the current live type rather than the type
        // when the dialog was created.
        if (mediaSelectDialog == null) {
            mediaSelectDialog = new MediaSelectDialog(this);
            mediaSelectDialog.setSimpleSelectListener(item -> {
                switch (item.getId()) {
                    //从相册选择图片
                    case 2:
                        // Album pick, single selection with preview, using request code 2;
                        // cropping at ratio 0.46 applies only when liveType is 0.
                        ImageSelector.builder()
                                .setCrop(liveType==0)
                                .setCropRatio(0.46f)
                                .useCamera(false)
                                .setSingle(true)
                                .canPreview(true)
                                .setSelected(pictures)
                                .start(TCAnchorPrepareActivity.this, 2);
                        break;
                    //拍照
                    case 1:
                        // Camera-only capture using request code 1, with the same
                        // liveType-dependent cropping as the album path.
                        ImageSelector.builder()
                                .setCrop(liveType==0)
                                .setCropRatio(0.46f)
                                .onlyTakePhoto(true)
                                .start(TCAnchorPrepareActivity.this, 1);
                        break;
                }
            });
        }
        mediaSelectDialog.show();
    }

    /***********************************************日期*************************************************/

    private TimePickerView mDatePickerView;

    /**
     * 已选时间，解析失败时为当前时间
     */
    private Calendar getShowCalendar() {
        // An empty label, for example before any date has been picked, makes the parse throw; the
        // exception is only logged, and the calendar keeps the current time.
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = DateTimeHelper.parseStringToDate(tvDatetime.getText().toString());
            calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    private void initTimePicker() {
        //默认显示时间
        Calendar calendar = getShowCalendar();
        // If the parse fails, endCal stays at the time it was created. startCal is created later,
        // so endCal.after(startCal) is false and null is passed as the range end.
        Calendar endCal = Calendar.getInstance();
        try {
            // Upper bound of the selectable range while it is still ahead; the lower bound,
            // startCal, is the moment the picker is built, so earlier times cannot be chosen.
            Date date = DateTimeHelper.parseStringToDate("2025-01-01");

            endCal.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }





        //开始时间
        Calendar startCal = Calendar.getInstance();
        // A confirmed pick is written to tvDatetime as "yyyy-MM-dd HH:mm"; the publish check reads
        // that label and getShowCalendar parses it back.
        mDatePickerView = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvDatetime.setText(DateTimeHelper.formatToString(date, "yyyy-MM-dd HH:mm"));
            }
        })
                .setDecorView((RelativeLayout) findViewById(R.id.relyAttributeRoot))
                .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText("选择开播时间")
                .setTitleSize(14)//标题文字大小
                .setTitleColor(mActivity.getResources().getColor(R.color.pickerview_title_text_color))//标题文字颜色
                .setCancelText("取消")
                .setSubCalSize(13)
                .setCancelColor(mActivity.getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确认")
                .setSubCalSize(13)
                .setSubmitColor(mActivity.getResources().getColor(R.color.pickerview_submit_text_color))//确定按钮文字颜色
                .setContentTextSize(13)
                .setTextColorCenter(mActivity.getResources().getColor(R.color.pickerview_center_text_color))//设置选中项的颜色
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(mActivity.getResources().getColor(R.color.pickerview_divider_color))//设置分割线的颜色
                .setRangDate(startCal, endCal.after(startCal) ? endCal : null)
                .setDate(calendar)
                .build();
    }

    /*************************************************时间控件***********************************************/




    /*************************************************直播行业选择控件***********************************************/
    @BindView(R.id.tvLiveDesNum)
    TextView tvLiveDesNum;

    /**
     * Counter label updated by the title watcher in setUpView.
     */
    @BindView(R.id.tvLiveTitleNum)
    TextView tvLiveTitleNum;

    /**
     * Set when the category field is tapped while mClassList is empty; netSuccess consumes it to
     * open the picker once the list arrives.
     */
    private boolean isOpenLiveClassDialog;
    /**
     * Shown only for users whose live_auth is 1; setUpView sets its visibility.
     */
    @BindView(R.id.relyLiveType)
    RelativeLayout relyLiveType;

    /**
     * Rebuilt on every call to initLiveClassOptionPicker, so each opening reflects the current
     * mClassList.
     */
    private OptionsPickerView mHeightPickerView;
    /**
     * Single-level picker: options1 indexes mClassList, and a pick sets both the label that the
     * publish check reads and the industryId that startLive sends. setSelectOptions(0) starts on
     * the first entry.
     */
    private void initLiveClassOptionPicker() {
        mHeightPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mLiveClass.setText(mClassList.get(options1).getName() + "");
                industryId = mClassList.get(options1).getId();
            }
        })
                .setDecorView((RelativeLayout) findViewById(R.id.relyAttributeRoot))
                .setTitleText("选择直播分类")
                .setTitleSize(17)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(15)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .build();

        // The list is set after build and the picker is shown immediately.
        mHeightPickerView.setPicker(mClassList);
        mHeightPickerView.show();


    }

    /*************************************************直播行业选择控件***********************************************/
    @BindView(R.id.tvArgument)
    TextView tvArgument;


}
