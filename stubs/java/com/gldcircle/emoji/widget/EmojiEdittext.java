/* Stand-in for the private gldcircle emoji module (com.gldcircle.emoji, never published): only the members this app calls. */
package com.gldcircle.emoji.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.gldcircle.emoji.data.JsonData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rich-text editor: text with emoji (Unicode characters) and pictures. A picture shows as
 * "[图片]" marked with its path; the content reads and writes as a JSON list of {@link JsonData}
 * (type 1 text, type 2 picture). Deleting into a picture mark removes the whole picture.
 */
public class EmojiEdittext extends EditText {
    private static final String PICTURE_TEXT = "[图片]";
    private boolean updating;

    public EmojiEdittext(Context context) {
        super(context);
        watch();
    }

    public EmojiEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        watch();
    }

    public EmojiEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        watch();
    }

    private void watch() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made by updateText itself do not start it again.
                if (!updating) {
                    updating = true;
                    try {
                        updateText();
                    } finally {
                        updating = false;
                    }
                }
            }
        });
    }

    /**
     * Runs after every change of the text. Here a picture mark whose text was cut into is removed
     * with the rest of its text; subclasses add their styling after calling this.
     */
    protected void updateText() {
        Editable text = getText();
        for (PictureMark mark : text.getSpans(0, text.length(), PictureMark.class)) {
            int start = text.getSpanStart(mark);
            int end = text.getSpanEnd(mark);
            if (!PICTURE_TEXT.contentEquals(text.subSequence(start, end))) {
                text.removeSpan(mark);
                text.delete(start, end);
            }
        }
    }

    /** Inserts a picture at the cursor (at the end when there is none). */
    public void insertImage(String path) {
        Editable text = getText();
        int at = cursor();
        text.insert(at, PICTURE_TEXT);
        text.setSpan(new PictureMark(path), at, at + PICTURE_TEXT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Inserts content written by {@link #getJsonText()} at the cursor; other text goes in as it is. */
    public void insertJsonText(String jsonText) {
        List<JsonData> blocks = parseJsonText(jsonText);
        if (blocks == null) {
            getText().insert(cursor(), jsonText == null ? "" : jsonText);
            return;
        }
        for (JsonData block : blocks) {
            if (block.getType() == 2) {
                insertImage(block.getValue());
            } else if (block.getValue() != null) {
                getText().insert(cursor(), block.getValue());
            }
        }
    }

    /** The content as a JSON list: text between pictures as type 1, each picture as type 2. */
    public String getJsonText() {
        Editable text = getText();
        PictureMark[] marks = text.getSpans(0, text.length(), PictureMark.class);
        Arrays.sort(marks, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        List<JsonData> blocks = new ArrayList<>();
        int done = 0;
        for (PictureMark mark : marks) {
            int start = text.getSpanStart(mark);
            if (start > done) {
                blocks.add(new JsonData(1, text.subSequence(done, start).toString()));
            }
            blocks.add(new JsonData(2, mark.path));
            done = text.getSpanEnd(mark);
        }
        if (done < text.length()) {
            blocks.add(new JsonData(1, text.subSequence(done, text.length()).toString()));
        }
        return encodeToJson(blocks);
    }

    /** Reads a JSON list of {"type","value"} blocks; null when the text is not such a list. */
    public static List<JsonData> parseJsonText(String jsonText) {
        if (jsonText == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(jsonText);
            List<JsonData> blocks = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject block = array.getJSONObject(i);
                blocks.add(new JsonData(block.getInt("type"), block.isNull("value") ? "" : block.getString("value")));
            }
            return blocks;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Writes blocks as a JSON list of {"type","value"}. */
    public static String encodeToJson(List<JsonData> blocks) {
        JSONArray array = new JSONArray();
        try {
            for (JsonData block : blocks) {
                JSONObject json = new JSONObject();
                json.put("type", block.getType());
                json.put("value", block.getValue() == null ? "" : block.getValue());
                array.put(json);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    private int cursor() {
        int at = getSelectionStart();
        return at < 0 ? getText().length() : at;
    }

    /** Marks the text of one picture with its path; shown in blue. */
    private static class PictureMark extends ForegroundColorSpan {
        final String path;

        PictureMark(String path) {
            super(Color.parseColor("#33b5e5"));
            this.path = path;
        }
    }
}
