/*
 * Screen for writing a short post, or editing an existing one, with text, up to nine local
 * pictures, '#' topic tags, mentioned users and a chosen circle. onCreate reads the arguments: the
 * mode, an optional JSON of the post being edited and a preset circle. setUpView then wires the
 * picture list, the two tag flows and the character counter, and selections arrive through the
 * overridden callbacks. publish() uploads any pictures first, and netSuccess continues into
 * publishDynamic once the URLs come back; without pictures it calls publishDynamic directly. In
 * edit mode publishDynamic returns the result over the event bus and closes the activity instead
 * of sending a publish request.
 */
package com.example.quanziapp.fragment.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.adapter.DynamicPictureAdapter;
import com.example.quanziapp.adapter.dynamic.AtTagAdapter;
import com.example.quanziapp.adapter.dynamic.TagAdapter;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.app.SimpleUserInfo;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.UploadsResult;
import com.example.quanziapp.bean.result.dynamic.PublishResult;
import com.example.quanziapp.event.EditDynamicEvent;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.EventBusUtil;
import com.example.quanziapp.view.FlowTagLayout;
import com.example.quanziapp.view.recycleview.SpacesItemDecoration;
import com.gldcircle.emoji.data.JsonData;
import com.gldcircle.emoji.widget.EmojiEdittext;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述 发布动态
 */
public class PublishDynamicFragment extends BaseMvpFragment implements DynamicAction,
        DynamicPictureAdapter.PictureHandleListener, TextWatcher, TagAdapter.TagListener, AtTagAdapter.AtTagListener {

    @BindView(R.id.deet_content_input)
    EmojiEdittext deetContentInput;
    @BindView(R.id.tv_content_number)
    TextView tvContentNumber;
    @BindView(R.id.fl_content_aiter)
    FlowTagLayout flContentAiter;
    @BindView(R.id.fl_content_relevance)
    FlowTagLayout flContentRelevance;
    @BindView(R.id.rv_content_pictures)
    RecyclerView rvContentPictures;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.iv_circle_sync_cancel)
    ImageView ivCircleSyncCancel;
    @BindView(R.id.ll_circle_layout)
    LinearLayout llCircleLayout;
    @BindView(R.id.ll_center_layout)
    LinearLayout llCenterLayout;
    private DynamicPictureAdapter dynamicPictureAdapter;//图片
    private int mTag;
    /**
     * 0 means no circle is chosen, and publish() refuses to continue in publish mode while it is
     * 0.
     */
    private int circleId;
    private String circleName;
    /**
     * Parsed from the "jsonText" argument, only when mTag is 1.
     */
    private EditDynamicEvent tempBean;
    private String publishContent;
    /**
     * URLs returned by the picture upload. It is null when the post has no pictures.
     */
    private List<String> publishPictures;
    private TagAdapter tagAdapter;//标签
    private ArrayList<String> pictures = new ArrayList<>();//只加载本地图片
    /**
     * Entries added through selectedTopic carry a leading '#', which getTopics and publishDynamic
     * strip off again.
     */
    private ArrayList<String> topics = new ArrayList<>();
    /**
     * Reused on every getTopics call, so a list returned earlier is overwritten by the next call.
     */
    private ArrayList<String> backupTopics = new ArrayList<>();
    /**
     * Used only for the counter text, not to limit input.
     */
    private static final int contentMaxNumber = 140;
    private AtTagAdapter atTagAdapter;
    private ArrayList<SimpleUserInfo> atUsers = new ArrayList<>();
    /**
     * Blocks a second submission in publish mode. It is set once a request starts and cleared on
     * success or failure.
     */
    private boolean isPublish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments every field keeps its default: mTag 0 (publish) and circleId 0 (no
        // circle).
        if (arguments != null) {
            mTag = arguments.getInt("tag");//0-发布动态,1-编辑动态
            String jsonText = arguments.getString("jsonText");
            if (mTag == 1) {
                if (!jsonText.isEmpty()) {
                    Gson gson = new Gson();
                    tempBean = gson.fromJson(jsonText, EditDynamicEvent.class);
                }
            }
            circleId = arguments.getInt("circleId");
            circleName = arguments.getString("circleName");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_publish_dynamic;
    }

    @Override
    public void setUpView() {
        // initEdit must run before the adapters are built. It may replace pictures and topics with
        // the edited post's lists, and the adapters below are created with whatever lists those
        // fields hold at that moment.
        if (mTag == 1) {
            initEdit();
        }
        tvContentNumber.setText(getString(R.string.dynamic_content_limit, 0, contentMaxNumber));
        //设置图片列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvContentPictures.setLayoutManager(linearLayoutManager);
        // A 10dp gap between thumbnails, converted to pixels.
        rvContentPictures.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(10)));
        dynamicPictureAdapter = new DynamicPictureAdapter(getActivity(), pictures);
        dynamicPictureAdapter.setPictureHandleListener(this);
        rvContentPictures.setAdapter(dynamicPictureAdapter);
        deetContentInput.addTextChangedListener(this);
        //设置标签
        tagAdapter = new TagAdapter(getActivity(), topics);
        tagAdapter.setTagListener(this);
        flContentRelevance.setAdapter(tagAdapter);
        // topics can only be non-empty at this point if initEdit filled it.
        if (topics != null && topics.size() > 0) {
            tagAdapter.notifyDataSetChanged();
        }
        //艾特标签
        atTagAdapter = new AtTagAdapter(getActivity(), atUsers);
        atTagAdapter.setTagListener(this);
        flContentAiter.setAdapter(atTagAdapter);

        // A circle passed in the arguments is shown through the same path as a circle the user
        // picks.
        if (this.circleId != 0) {
            selectedCircle(circleId, circleName);
        }
    }

    @Override
    public void setUpData() {
    }

    @Override
    public void netSuccess(int type, Object[] result) {
        switch (type) {
            case AccountModel.NetCode.UPLOAD_ALL:
                //更新图片
                BaseResponse response = (BaseResponse) result[0];
                UploadsResult data = (UploadsResult) response.getData();
                publishPictures = data.getUrl();
                publishDynamic();
                break;
            case AccountModel.NetCode.PUBLISH:
                dismissDialog();
                //发布动态返回
                BaseResponse publishResultBaseResponse = (BaseResponse) result[0];
                PublishResult publishResult = (PublishResult) publishResultBaseResponse.getData();
                showLog(publishResult);
                isPublish = false;
                showToast("发布成功");
                //刷新数据
                EventBus.getDefault().post(new Event(54));
                //关闭当前页面
                getActivity().finish();
                break;
        }
    }

    @Override
    public void netFailed(int type, Throwable e) {
        super.netFailed(type, e);
        switch (type) {
            case AccountModel.NetCode.UPLOAD_ALL:
                // Resets the guard so the user can retry. Edit mode never sets isPublish.
                if (mTag == 0) {
                    isPublish = false;
                }
                showToast("图片上传失败");
                break;
            case AccountModel.NetCode.PUBLISH:
                isPublish = false;
                break;
        }
        dismissDialog();
    }

    private void initEdit() {
        deetContentInput.setHint("详情说明");
        if (tempBean != null) {
            publishContent = tempBean.getContent();
            if (tempBean.getPictures() != null && tempBean.getPictures().size() > 0) {
                // Reassigning is only done here, before the adapters exist. Afterwards the lists
                // are changed in place.
                pictures = tempBean.getPictures();
                rvContentPictures.setVisibility(View.VISIBLE);
            }
            if (tempBean.getTopics() != null && tempBean.getTopics().size() > 0) {
                topics = tempBean.getTopics();
                flContentRelevance.setVisibility(View.VISIBLE);
            }
            //使emoji显示出来
            if (publishContent != null) {
                // The text is wrapped as a single JsonData entry and serialized with Gson, the
                // form insertJsonText accepts, so emoji in it are rendered.
                List list = new ArrayList();
                list.add(new JsonData(1, publishContent));
                Gson gson = new Gson();
                String mContent = gson.toJson(list);
                deetContentInput.insertJsonText(mContent);
            }

        }
    }

    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public void selectedPictures(List<String> result) {
        // Clears and refills rather than reassigning, so the list object given to
        // DynamicPictureAdapter stays the same one.
        pictures.clear();
        pictures.addAll(result);
        notifyPictrues();
    }

    @Override
    public void takePictures(List<String> result) {
        // Only the first result is used, and the list is capped at 9. For example, with 8 pictures
        // the new one makes 9; with 9 the limit toast shows and nothing is added.
        if (pictures.size() > 0) {
            if (pictures.size() < 9) {
                pictures.add(result.get(0));
            } else {
                showToast(getString(R.string.more_publish_picture_hint, 9));
            }
        } else {
            pictures.add(result.get(0));
        }
        notifyPictrues();
    }

    private void notifyPictrues() {
        dynamicPictureAdapter.notifyDataSetChanged();
        // The picture strip is hidden again once the last picture is removed.
        if (pictures != null && pictures.size() != 0) {
            rvContentPictures.setVisibility(View.VISIBLE);
        } else {
            rvContentPictures.setVisibility(View.GONE);
        }
    }

    @Override
    public void selectedCircle(int id, String name) {
        circleId = id;
        llCircleLayout.setVisibility(View.VISIBLE);
        tvCircleName.setText(name);
    }

    @Override
    public void selectedTopic(int id, String name) {

    }

    @Override
    public void selectedAtUser(int userId, String userName) {
        atUsers.add(new SimpleUserInfo(userId, userName));
        flContentAiter.setVisibility(View.VISIBLE);
        atTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectedTopic(ArrayList<String> topicList) {
        // Replaces all topics and prefixes each with '#'; for example ["travel"] becomes
        // ["#travel"].
        topics.clear();
        for (String topic : topicList) {
            topics.add("#" + topic);
        }
        flContentRelevance.setVisibility(View.VISIBLE);
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectedEmoji(String emoji) {
        // "/DEL" from the emoji panel is sent as a backspace key-down, which deletes the character
        // before the cursor. Any other string is inserted at the cursor.
        if (emoji.equals("/DEL")) {
            deetContentInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL));
        } else {
            deetContentInput.getText().insert(deetContentInput.getSelectionStart(), emoji);
        }
    }

    @Override
    public void publish() {
        // A circle is required only when publishing. Editing skips the check.
        if (circleId == 0 && mTag != 1) {
            showToast(getString(R.string.select_publish_circle));
            return;
        }
        if (mTag == 0) {
            if (isPublish) {
                return;
            }
        }
        //是否输入内容
        CharSequence content = deetContentInput.getText();
        // Empty text blocks publishing even if pictures are selected.
        if (!TextUtils.isEmpty(content)) {
            publishContent = content.toString();
            //是否选择图片
            if (pictures != null && pictures.size() > 0) {
                showDialog();
                // Uploads first. publishDynamic is then called from netSuccess once the URLs
                // arrive.
                mPresenter.getData(AccountModel.NetCode.UPLOAD_ALL, pictures);
            } else {
                // Clears URLs left over from an earlier upload.
                publishPictures = null;
                showDialog();
                publishDynamic();
            }
            if (mTag == 0) {
                // Set after the request is started. Any repeat tap from now on returns early until
                // netSuccess or netFailed clears it.
                isPublish = true;
            }
        } else {
            showToast("请输入动态内容");
        }
    }

    @Override
    public ArrayList<String> showedPictrue() {
        // Returns the live list used by the adapter, not a copy.
        return pictures;
    }

    @Override
    public ArrayList<String> getTopics() {
        backupTopics.clear();
        for (String topic : topics) {
            // Drops the first character; for example "#travel" becomes "travel".
            backupTopics.add(topic.substring(1, topic.length()));
        }
        return backupTopics;
    }

    private void publishDynamic() {
        if (mTag == 1) {
            // Edit mode sends no request. It posts Event(32) carrying the text, the uploaded URLs,
            // the local paths and the topics, still with their '#', then closes the screen.
            EditDynamicEvent editDynamicEvent = new EditDynamicEvent();
            editDynamicEvent.setContent(publishContent);
            editDynamicEvent.setNetPictures(publishPictures);
            editDynamicEvent.setPictures(pictures);
            editDynamicEvent.setTopics(topics);
            EventBusUtil.sendEvent(new Event(32, editDynamicEvent));
            dismissDialog();
            getActivity().finish();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("content", publishContent);
            // The chosen circle's id is sent under "topic_id".
            params.put("topic_id", circleId);
            if (publishPictures != null && publishPictures.size() > 0) {
                JSONArray jsonArray = new JSONArray(publishPictures);
                params.put("pictures", jsonArray);
            }
            if (topics != null && topics.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (String topic : topics) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // Each topic goes out as its name without the '#' and an id of -1.
                        jsonObject.put("name", topic.substring(1, topic.length()));
                        jsonObject.put("id", -1);
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                params.put("resource_label", jsonArray);
            }
            if (atUsers != null && atUsers.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (SimpleUserInfo simpleUserInfo : atUsers) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // Each mentioned user is sent as a name and id pair under "aiter".
                        jsonObject.put("name", simpleUserInfo.getUserName());
                        jsonObject.put("id", simpleUserInfo.getUserId());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                params.put("aiter", jsonArray);
            }
            params.put("iden_type", 1);
            mPresenter.getData(AccountModel.NetCode.PUBLISH, params);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @OnClick(R.id.iv_circle_sync_cancel)
    public void onViewClicked() {
        cancelCircle();
    }

    private void cancelCircle() {
        // After this, publish() in publish mode asks for a circle again.
        circleId = 0;
        llCircleLayout.setVisibility(View.GONE);
    }

    @Override
    public void pictureClick(int position) {
        // Opens the picker without the camera, with multi-select up to 9 and the current pictures
        // preselected. The result goes to the activity under PublishActivity.SELECT_REQUEST_CODE.
        ImageSelector.builder().useCamera(false).setSingle(false).setMaxSelectCount(9)
                .setSelected(pictures).canPreview(true).start(getActivity(), PublishActivity.SELECT_REQUEST_CODE);
    }

    @Override
    public void pictureRemove(int position) {
        pictures.remove(position);
        notifyPictrues();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the live length against the 140 cap; for example, 37 characters shows 37 and 140.
        tvContentNumber.setText(getString(R.string.dynamic_content_limit, s.length(), contentMaxNumber));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Posted events are delivered here on the main thread, but the handler does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {

    }

    @Override
    public void clickTab(int position) {

    }

    @Override
    public void onCancel(int index) {
        topics.remove(index);
        tagAdapter.notifyDataSetChanged();
        // The topic flow is hidden once its last tag is removed; onAtCancel below does the same
        // for mentions.
        if (topics.size() == 0) {
            flContentRelevance.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAtCancel(int index) {
        atUsers.remove(index);
        atTagAdapter.notifyDataSetChanged();
        if (atUsers.size() == 0) {
            flContentAiter.setVisibility(View.GONE);
        }
    }
}
