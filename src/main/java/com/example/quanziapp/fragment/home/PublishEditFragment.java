/*
 * Hosts an emoji-capable editor that starts from the "jsonText" argument and hands the edited
 * content back to the calling activity as JSON text. onCreate stores the argument, and setUpView
 * inserts it into the editor, so the prefill depends on onCreate having run first. The host
 * activity drives the DynamicAction callbacks: picture paths go into the editor as inline images,
 * and emoji panel keys are typed or deleted. publish() ends the flow with RESULT_OK and the
 * "jsonText" extra, or shows a toast when the editor is empty; the topic, circle, mention and tab
 * callbacks do nothing here.
 */
package com.example.quanziapp.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpFragment;
import com.example.quanziapp.base.ICommonModel;
import com.gldcircle.emoji.widget.EmojiEdittext;

import java.util.ArrayList;
import java.util.List;

public class PublishEditFragment extends BaseMvpFragment implements DynamicAction {
    @BindView(R.id.deet_content_input)
    EmojiEdittext deetContentInput;
    /**
     * Editor content in the JSON text form that EmojiEdittext reads and writes; stays null when
     * the fragment has no arguments or no "jsonText" entry.
     */
    private String jsonText;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_publish_edit;
    }

    @Override
    public void setUpView() {
        // A null or empty string skips the insert and leaves the editor blank.
        if (!TextUtils.isEmpty(jsonText)) {
            deetContentInput.insertJsonText(jsonText);
        }
    }

    @Nullable
    @Override
    public ICommonModel setModel() {
        // No model, because this fragment makes no network requests, which is why netSuccess is
        // empty.
        return null;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            // Uses the same key that publish() puts on the result Intent, so a caller can pass
            // back what it received earlier and reopen it for editing.
            jsonText = data.getString("jsonText");
        }
    }

    @Override
    public void netSuccess(int requestCode, Object... response) {

    }

    @Override
    public void selectedTopic(ArrayList<String> topic) {

    }

    @Override
    public void selectedTopic(int type, String targetName) {

    }

    @Override
    public void selectedPictures(List<String> list) {
        // Only the first path is used, so a single image is inserted inline at a time and any
        // further entries are ignored; a null or empty list does nothing.
        if (list != null && list.size() > 0) {
            String imageUrl = list.get(0);
            deetContentInput.insertImage(imageUrl);
        }
    }

    @Override
    public void takePictures(List<String> list) {
        // Camera results take the same path as gallery results: the first path becomes an inline
        // image.
        if (list != null && list.size() > 0) {
            String imageUrl = list.get(0);
            deetContentInput.insertImage(imageUrl);
        }
    }

    @Override
    public void selectedEmoji(String emoji) {
        // The "/DEL" marker from the emoji panel becomes a real delete key press, so it removes
        // whatever sits before the cursor as a backspace would; any other string is inserted at
        // the selection start.
        if (emoji.equals("/DEL")) {
            deetContentInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            deetContentInput.getText().insert(deetContentInput.getSelectionStart(), emoji);
        }
    }

    @Override
    public ArrayList<String> showedPictrue() {
        // Returns null because images live inside the editor text rather than in a separate list.
        return null;
    }

    @Override
    public void publish() {
        // Publishing requires non-empty editor text; an empty editor leaves the activity open and
        // only shows a toast.
        if (!TextUtils.isEmpty(deetContentInput.getText())) {
            Intent data = new Intent();
            data.putExtra("jsonText", deetContentInput.getJsonText());
            // The result goes to whoever started the host activity for a result, and finish()
            // closes that activity immediately afterwards.
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        } else {
            showToast("请编辑内容");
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
}
