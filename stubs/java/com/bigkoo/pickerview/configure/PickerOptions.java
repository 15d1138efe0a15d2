/* Stand-in for Android-PickerView 4.1.x (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings collected by a builder and read by the picker it builds.
 */
public class PickerOptions {
    public Context context;
    public ViewGroup decorView;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String titleText = "";
    public int titleSize = 18;
    public int titleColor = 0xff000000;
    public int titleBgColor = 0xfff5f5f5;
    public String cancelText = "取消";
    public int cancelColor = 0xff057dff;
    public String submitText = "确定";
    public int submitColor = 0xff057dff;
    public int subCalSize = 17;
    public int contentTextSize = 18;
    public int textColorCenter = 0xff2a2a2a;
    /** Kept only: the framework wheel draws its own divider and row spacing. */
    public int dividerColor = 0xffd5d5d5;
    public float lineSpacingMultiplier = 1.6f;
    public boolean outSideCancelable = true;

    public int option1;

    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    /** Kept only: labels always sit beside their wheel. */
    public boolean isCenterLabel = true;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
