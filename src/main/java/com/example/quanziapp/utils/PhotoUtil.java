package com.example.quanziapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Opens the system image picker; the picked image comes back to the activity's
 * onActivityResult with request code 1.
 */
public class PhotoUtil {

    public static final int REQUEST_CHOOSE_PHOTO = 1;

    public static void choosePhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CHOOSE_PHOTO);
    }
}
