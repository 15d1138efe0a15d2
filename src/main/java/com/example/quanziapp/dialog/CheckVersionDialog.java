/*
 * Shows a version-update prompt that displays the release text and opens the update link. The
 * layout is inflated and bound in the constructor. Touches outside the dialog do not close it.
 * Pressing update starts a view intent for the result's URL and then closes the dialog.
 */
package com.example.quanziapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.quanziapp.R;
import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.bean.result.CheckVersionResult;
import com.example.quanziapp.utils.DensityUtil;

public class CheckVersionDialog extends Dialog {

    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;

    private CheckVersionResult versionResult;

    /**
     * The constructor's context, used to start the browser intent; the layout itself is inflated
     * from the application context.
     */
    private Context mContext;

    public CheckVersionDialog(Context context, CheckVersionResult versionResult) {
        super(context);
        this.mContext = context;
        this.versionResult = versionResult;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(Application1907.get07ApplicationContext()).inflate(R.layout.dialog_check_version_layout,null);
        setContentView(view);
        ButterKnife.bind(this,view);
        // Only outside touches are blocked; this call does not change cancelling with the back
        // key.
        setCanceledOnTouchOutside(false);
        tvContent.setText(versionResult.getContent());
        // The width is fixed at 300dp converted to pixels, and the height wraps the content.
        getWindow().setLayout(DensityUtil.dip2px(300.0F),ViewGroup.LayoutParams.WRAP_CONTENT);
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.parse does not validate the URL, so an unusable string only fails when the
                // intent is started.
                Uri uri = Uri.parse(versionResult.getUrl());
                //创建Intent意图
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                //执行意图
                mContext.startActivity(intent);
                dismiss();
            }
        });
    }
}
