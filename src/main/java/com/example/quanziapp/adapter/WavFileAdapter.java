/*
 * Lists audio file entries, each with a name and a description line built from its creation date,
 * size and duration. An adapter-wide flag decides whether each row's action icon is shown and
 * clickable.
 */
package com.example.quanziapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.quanziapp.R;
import com.example.quanziapp.bean.app.FileEntity;
import com.example.quanziapp.utils.WavPlayUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WavFileAdapter extends BaseQuickAdapter<FileEntity, BaseViewHolder> {

    /**
     * Formats the creation date as year.month.day, for example 2020.01.31.
     */
    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy.MM.dd");
    boolean showAction;
    DecimalFormat df = new DecimalFormat("#.00");

    /**
     * The caller supplies the row layout, which must contain tv_file_name, tv_file_desc and
     * iv_file_action.
     */
    public WavFileAdapter(int layoutResId, List<FileEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Takes effect for each row the next time that row is bound.
     */
    public void showAction(boolean showAction) {
        this.showAction = showAction;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FileEntity item) {
        baseViewHolder.setText(R.id.tv_file_name, item.getFileName());
        // createTime is treated as seconds and multiplied by 1000L in long arithmetic to get
        // milliseconds for Date. Duration is treated as milliseconds and divided down to whole
        // seconds, so 65500 passes 65 to formatTimeCount.
        baseViewHolder.setText(R.id.tv_file_desc,
                yearFormat.format(new Date(item.getCreateTime() * 1000L))
                        + " " + WavPlayUtil.getFileSize(item.getSize())
                        + " " + WavPlayUtil.formatTimeCount(item.getDuration() / 1000));
        // The action icon is registered for child clicks only while visible. Both branches set
        // visibility, so recycled rows reset.
        if (showAction) {
            baseViewHolder.getView(R.id.iv_file_action).setVisibility(View.VISIBLE);
            baseViewHolder.addOnClickListener(R.id.iv_file_action);
        } else {
            baseViewHolder.getView(R.id.iv_file_action).setVisibility(View.GONE);
        }
    }
}
