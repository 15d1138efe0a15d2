package com.example.quanziapp.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes of the contacts card: draws one with ZXing (optionally with a logo in the centre),
 * saves it to the gallery and shares it.
 */
public class QRCodeUtil {

    /**
     * Draws content as a QR code of width x height pixels.
     *
     * @param characterSet         text encoding, e.g. "UTF-8"
     * @param errorCorrectionLevel "L", "M", "Q" or "H"
     * @param margin               quiet zone in modules, e.g. "1"
     * @param logoBitmap           drawn in the centre when not null
     * @param logoPercent          logo width as a share of the code width (0..1)
     * @return the code, or null for empty content or a size of 0
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack,
                                            int colorWhite, Bitmap logoBitmap, float logoPercent) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrectionLevel)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrectionLevel));
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logoBitmap != null && logoPercent > 0 && logoPercent < 1) {
            addLogo(bitmap, logoBitmap, logoPercent);
        }
        return bitmap;
    }

    private static void addLogo(Bitmap qrCode, Bitmap logo, float logoPercent) {
        int logoWidth = (int) (qrCode.getWidth() * logoPercent);
        if (logoWidth <= 0 || logo.getWidth() <= 0) {
            return;
        }
        int logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
        int left = (qrCode.getWidth() - logoWidth) / 2;
        int top = (qrCode.getHeight() - logoHeight) / 2;
        Canvas canvas = new Canvas(qrCode);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
    }

    /**
     * Stores the bitmap in the system gallery under fileName (a time-based name when null) and
     * tells the user whether it worked.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            ToastUtil.showToast("保存失败");
            return;
        }
        String name = fileName != null ? fileName : "qrcode_" + System.currentTimeMillis();
        String uri = insertToGallery(context, bitmap, name);
        ToastUtil.showToast(uri != null ? "已保存到相册" : "保存失败");
    }

    /**
     * Puts the bitmap in the gallery and opens the system share sheet for it.
     */
    public static void shareImg(Context context, Bitmap bitmap) {
        String uri = bitmap == null ? null : insertToGallery(context, bitmap, "qrcode_" + System.currentTimeMillis());
        if (uri == null) {
            ToastUtil.showToast("分享失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        Intent chooser = Intent.createChooser(intent, "分享二维码");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static String insertToGallery(Context context, Bitmap bitmap, String name) {
        try {
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
