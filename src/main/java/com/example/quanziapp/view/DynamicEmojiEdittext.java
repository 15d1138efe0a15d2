/*
 * Emoji-capable edit text that restyles its own content each time the base class calls updateText.
 * Each pass strips the click spans and plain colour spans left over from the previous pass,
 * colours every @mention, and then notifies an optional TextChange listener. Because the spans are
 * rebuilt from scratch on every pass, an edit that breaks or creates a mention shows up at the
 * next update.
 */
package com.example.quanziapp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.gldcircle.emoji.widget.EmojiEdittext;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DynamicEmojiEdittext extends EmojiEdittext {

    private static final String topicRegex = "#([\\x{4e00}-\\x{9fa5}A-Za-z0-9_\\-]+) ";
    /**
     * Matches @, then one or more CJK ideographs, ASCII letters, digits, underscores or hyphens,
     * then exactly one space; a mention with no trailing space is not matched.
     */
    private static final String linkRegex = "@([\\x{4e00}-\\x{9fa5}A-Za-z0-9_\\-]+) ";


    public interface TextChange{
        void afterTextChange();
    }

    /**
     * Optional, and checked for null before each call.
     */
    private TextChange textChange;

    public TextChange getTextChange() {
        return textChange;
    }

    public void setTextChange(TextChange textChange) {
        this.textChange = textChange;
    }

    public DynamicEmojiEdittext(Context context) {
        super(context);
        // LinkMovementMethod lets taps reach any ClickableSpan in the text, so each constructor
        // sets it.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public DynamicEmojiEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public DynamicEmojiEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void updateText() {
        super.updateText();
        // Clickable and colour spans are removed first, then mentions are recoloured, and the listener is
        // called only after styling.
        clearLink();
        updateLinkRegex();
        updateTopicRegex();

        if (textChange != null) {
            textChange.afterTextChange();
        }
    }

    private void clearLink(){
        Spannable span = getText();
        // ClickableSpans and this class's colour spans from earlier passes are removed here;
        // the base class's own marks, subclasses of ForegroundColorSpan, stay.
        ClickableSpan[] links = span.getSpans(0, span.length(), ClickableSpan.class);
        for(int i=0;i<links.length;i++){
            span.removeSpan(links[i]);
        }
        ForegroundColorSpan[] colors = span.getSpans(0, span.length(), ForegroundColorSpan.class);
        for(int i=0;i<colors.length;i++){
            if (colors[i].getClass() == ForegroundColorSpan.class) {
                span.removeSpan(colors[i]);
            }
        }
    }

    private void updateLinkRegex(){
        Spannable span = getText();
        Pattern pt = Pattern.compile(linkRegex);
        Matcher mt = pt.matcher(span);
        String group;
        ForegroundColorSpan colorSpan;
        while(mt.find()) {
            final int start = mt.start();
            final int end = mt.end();
            group = mt.group();
            colorSpan = new ForegroundColorSpan(Color.RED);
            // A new span object is made for each match, because setting the same instance again
            // would move it rather than add a second one. For example, in "hi @bob x" the match
            // covers "@bob " from 3 to 8, space included. EXCLUSIVE_INCLUSIVE lets text typed
            // right after the match extend the colour until the next pass.
            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#33b5e5"));
            span.setSpan(span2, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private void updateTopicRegex(){

    }

}
