/*
 * Composes an anonymous tree-hole post with a character counter and up to nine pictures, and
 * publishes it in one or two network steps. publish() saves the text; if pictures exist it first
 * sends them with UPLOAD_ALL, and netSuccess stores the returned URLs and then calls
 * publishDynamic; without pictures publishDynamic runs at once. publishDynamic sends PUBLISH, and
 * its success closes the dialog, posts an EventBus event and finishes the activity. isPublish
 * blocks repeat taps from publish() until success or failure. The pictures list is shared with
 * DynamicPictureAdapter, so every change to it goes through notifyPictrues.
 */
package com.example.quanziapp.fragment.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.quanziapp.R;
import com.example.quanziapp.activity.dynamic.PublishActivity;
import com.example.quanziapp.adapter.DynamicPictureAdapter;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.bean.response.BaseResponse;
import com.example.quanziapp.bean.result.UploadsResult;
import com.example.quanziapp.bean.result.dynamic.PublishResult;
import com.example.quanziapp.event.Event;
import com.example.quanziapp.model.AccountModel;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.view.recycleview.SpacesItemDecoration;
import com.gldcircle.emoji.widget.EmojiEdittext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class PublishTreeHoleFragment extends BaseMvpFragment implements DynamicAction, DynamicPictureAdapter.PictureHandleListener, TextWatcher {
    @BindView(R.id.iv_hide_header)
    ImageView ivHideHeader;
    @BindView(R.id.iv_hide_name)
    TextView ivHideName;
    @BindView(R.id.deet_content_input)
    EmojiEdittext deetContentInput;
    @BindView(R.id.tv_content_number)
    TextView tvContentNumber;
    @BindView(R.id.rv_content_pictures)
    RecyclerView rvContentPictures;
    @BindView(R.id.ll_center_layout)
    LinearLayout llCenterLayout;
    DynamicPictureAdapter dynamicPictureAdapter;
    /**
     * Used only to build the counter text next to the current length; nothing in this class
     * truncates the input.
     */
    private static final int contentMaxNumber = 140;
    /**
     * Text captured when publish() starts, so edits made during a picture upload do not change
     * what gets sent.
     */
    private String publishContent;
    /**
     * Server URLs returned by the upload, or null when the post has no pictures.
     */
    private List<String> publishPictures;
    /**
     * True from a started publish() until netSuccess for PUBLISH or any onFailed resets it.
     */
    private boolean isPublish = false;
    //发布已经选择的图片
    private ArrayList<String> pictures = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.fragment_publish_treehole;
    }

    @Nullable
    @Override
    public ICommonModel setModel() {
        return new AccountModel();
    }

    @Override
    public void setUpView() {
        // Formats the logged-in user's nickname into the hide_name string, so a login user must
        // exist when the view is built.
        ivHideName.setText(getString(R.string.hide_name, Application1907.getLoginUser().getNickname()));
        tvContentNumber.setText(getString(R.string.dynamic_content_limit, 0, contentMaxNumber));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvContentPictures.setLayoutManager(layoutManager);
        rvContentPictures.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(10)));
        // The adapter receives this same list instance, so changing pictures and then notifying
        // the adapter is how the picture strip updates.
        dynamicPictureAdapter = new DynamicPictureAdapter(getActivity(), pictures);
        dynamicPictureAdapter.setPictureHandleListener(this);
        rvContentPictures.setAdapter(dynamicPictureAdapter);
        // Registers this fragment as the TextWatcher; onTextChanged keeps the counter current.
        deetContentInput.addTextChangedListener(this);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int requestCode, Object... response) {
        switch (requestCode) {
            case AccountModel.NetCode.UPLOAD_ALL:
                // response[0] carries the upload result, and getUrl() yields the uploaded picture
                // URLs that PUBLISH will reference.
                BaseResponse<UploadsResult> uploadsResultBaseResponse = (BaseResponse<UploadsResult>) response[0];
                UploadsResult uploadsResult = uploadsResultBaseResponse.getData();
                publishPictures = uploadsResult.getUrl();
                // The post is sent only after the upload returns, so it always carries server URLs
                // rather than local paths.
                publishDynamic();
                break;
            case AccountModel.NetCode.PUBLISH:
                BaseResponse<PublishResult> publishResultBaseResponse = (BaseResponse<PublishResult>) response[0];
                PublishResult publishResult = publishResultBaseResponse.getData();
                showLog(publishResult);
                // Closes the dialog shown in publish() and clears the in-flight flag before the
                // activity finishes.
                dismissDialog();
                isPublish = false;
                showToast("发布成功");
                EventBus.getDefault().post(new Event(55));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable error) {
        super.onFailed(requestCode, error);
        // Any failure, upload or publish, clears the flag and the dialog so the user can tap
        // publish again; only an upload failure gets its own toast.
        isPublish = false;
        dismissDialog();
        if (requestCode == AccountModel.NetCode.UPLOAD_ALL) {
            showToast("图片上传失败");
        }
    }

    @Override
    public void selectedTopic(ArrayList<String> topic) {

    }

    @Override
    public void selectedTopic(int type, String targetName) {

    }

    @Override
    public void selectedPictures(List<String> list) {
        // Replaces the whole list, because pictureClick opens the selector with the current
        // selection preloaded and the result is the full new set.
        pictures.clear();
        pictures.addAll(list);
        notifyPictrues();
    }

    @Override
    public void takePictures(List<String> list) {
        // Camera shots are appended one at a time: with 8 pictures a shot makes 9, while with 9
        // the shot is dropped and the limit toast is shown.
        if (pictures.size() < 9) {
            if (list != null && list.size() > 0) {
                pictures.add(list.get(0));
            }
        } else {
            showToast(getString(R.string.more_publish_picture_hint, 9));
        }
        notifyPictrues();
    }

    private void notifyPictrues() {
        dynamicPictureAdapter.notifyDataSetChanged();
        // The strip is hidden when there are no pictures and shown otherwise, after the adapter
        // has been refreshed.
        if (pictures == null || pictures.size() == 0) {
            rvContentPictures.setVisibility(View.GONE);
        } else {
            rvContentPictures.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void selectedEmoji(String emoji) {
        if (emoji.equals("/DEL")) {
            deetContentInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            deetContentInput.getText().insert(deetContentInput.getSelectionStart(), emoji);
        }
    }

    @Override
    public ArrayList<String> showedPictrue() {
        // Returns the live list, so callers see later additions and removals.
        return pictures;
    }

    @Override
    public void publish() {
        // Calls made while a publish is in flight are ignored.
        if (!isPublish) {
            Editable editable = deetContentInput.getText();
            if (!TextUtils.isEmpty(editable)) {
                publishContent = editable.toString();
                // For example, 3 selected pictures lead to UPLOAD_ALL then PUBLISH, while 0
                // pictures go straight to PUBLISH with no "pictures" key.
                if (pictures != null && pictures.size() > 0) {
                    mPresenter.getData(AccountModel.NetCode.UPLOAD_ALL, pictures);
                } else {
                    publishPictures = null;
                    publishDynamic();
                }
                // The dialog and flag are set after the request is dispatched; the success and
                // failure handlers undo both.
                showDialog();
                isPublish = true;
            } else {
                showToast("请输入树洞内容");
            }
        }
    }

    @Override
    public ArrayList<String> getTopics() {
        return null;
    }

    @Override
    public void selectedCircle(int id, String name) {

    }

    @Override
    public void selectedAtUser(int id, String name) {

    }

    @Override
    public void clickTab(int id) {

    }

    @Override
    public void pictureClick(int position) {
        // Tapping any picture reopens multi-select with no camera, a limit of 9 and the current
        // pictures preselected; the result is delivered to the activity under
        // PublishActivity.SELECT_REQUEST_CODE, not to this fragment.
        ImageSelector.builder()
                .useCamera(false)
                .setSingle(false)
                .setMaxSelectCount(9)
                .setSelected(pictures)
                .canPreview(true)
                .start(getActivity(), PublishActivity.SELECT_REQUEST_CODE);
    }

    @Override
    public void pictureRemove(int position) {
        // Removes by adapter position, which matches the index in pictures because the adapter
        // displays this same list.
        pictures.remove(position);
        notifyPictrues();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count is s.length(), measured in UTF-16 chars, so a character outside the basic
        // plane counts as two.
        tvContentNumber.setText(getString(R.string.dynamic_content_limit, s.length(), contentMaxNumber));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void publishDynamic() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", publishContent);
        if (publishPictures != null && publishPictures.size() > 0) {
            // The URLs are wrapped in a JSONArray only when there is at least one; otherwise the
            // "pictures" key is left out entirely.
            params.put("pictures", new JSONArray(publishPictures));
        }
        params.put("iden_type", 3);
        mPresenter.getData(AccountModel.NetCode.PUBLISH, params);
    }
}
