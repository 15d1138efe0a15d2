/*
 * Shows a QR code built from a user id and lets the user close, save or share it. generateUserCode
 * starts the screen with the id as an extra. setUpView encodes the id with
 * Base64Util.getEncryption, renders it with the app logo into a bitmap, and shows that bitmap
 * along with the text decoded back from the payload. The download and share buttons both use the
 * stored bitmap.
 */
package com.example.quanziapp.activity.contacts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.quanziapp.R;
import com.example.quanziapp.base.BaseMvpActivity;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.utils.Base64Util;
import com.example.quanziapp.utils.DensityUtil;
import com.example.quanziapp.utils.QRCodeUtil;

public class QRCodeActivity extends BaseMvpActivity {
    @BindView(R.id.rl_user_info_delete)
    ImageView rlUserInfoDelete;
    @BindView(R.id.iv_user_info_head)
    ImageView ivUserInfoHead;
    @BindView(R.id.iv_user_info_name)
    TextView ivUserInfoName;
    @BindView(R.id.iv_user_info_desc)
    TextView ivUserInfoDesc;
    @BindView(R.id.iv_user_info_qr_code)
    ImageView ivUserInfoQrCode;
    @BindView(R.id.rl_user_info_layout)
    RelativeLayout rlUserInfoLayout;
    @BindView(R.id.qr_code_download)
    View qrCodeDownload;
    @BindView(R.id.qr_code_share)
    View qrCodeShare;

    private String userId;
    /**
     * Created once in setUpView and used by both download and share. It stays null if setUpView
     * ends early.
     */
    private Bitmap qrCodeBitmap;


    public static void generateUserCode(Context context, String userId) {
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void setUpView() {
        setActionBarTransparent();
        userId = getIntent().getStringExtra("userId");
        // A missing or empty id shows a toast and closes the screen. The return stops a QR code
        // from being built for it.
        if (TextUtils.isEmpty(userId)) {
            showToast("参数错误");
            finish();
            return;
        }

        String qrCodeText = Base64Util.getEncryption(userId);
        Bitmap bitmapLogo = BitmapFactory.decodeResource(getResources(), R.mipmap.small_app_logo);
        // The code is 249 dp square, converted to pixels, in black on white. The decoded logo
        // bitmap is passed in with a factor of 0.2F.
        qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(qrCodeText, DensityUtil.dip2px(249), DensityUtil.dip2px(249),
                "UTF-8", "H", "1",
                Color.BLACK, Color.WHITE,
                bitmapLogo, 0.2F);
        ivUserInfoQrCode.setImageBitmap(qrCodeBitmap);
        // The description shows the payload decoded back again, not userId read directly.
        ivUserInfoDesc.setText(Base64Util.getDecrypt(qrCodeText));

    }

    @Override
    public void setUpData() {

    }

    @Override
    public void netSuccess(int code, Object[] objects) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_qr_code;
    }


    @OnClick({R.id.rl_user_info_delete, R.id.qr_code_download, R.id.qr_code_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info_delete:
                finish();
                break;
            case R.id.qr_code_download:
                // Saves the bitmap built in setUpView.
                QRCodeUtil.saveImageToGallery(this, qrCodeBitmap, null);
                break;
            case R.id.qr_code_share:
                QRCodeUtil.shareImg(this, qrCodeBitmap);
                break;
        }
    }
}
