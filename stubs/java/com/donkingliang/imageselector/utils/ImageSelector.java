/* Stand-in for ImageSelector (com.donkingliang.imageselector, not served by any registry): only the members this app calls. */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

/**
 * Entry point of the picture picker: a builder that starts {@link ImageSelectorActivity}; the chosen
 * paths come back to the caller's onActivityResult under {@link #SELECT_RESULT}.
 */
public class ImageSelector {
    /** Result extra: the chosen paths, an ArrayList of String. */
    public static final String SELECT_RESULT = "select_result";
    /** Result extra: true when the picture was just taken with the camera. */
    public static final String IS_CAMERA_IMAGE = "is_camera_image";

    public static Builder builder() {
        return new Builder();
    }

    /** Options of one picker run. Crop and preview are accepted but this picker has neither. */
    public static class Builder {
        private boolean useCamera = true;
        private boolean single;
        private int maxSelectCount;
        private ArrayList<String> selected;
        private boolean onlyTakePhoto;

        /** Offers a camera button above the list. */
        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /** One tap picks one picture and returns it. */
        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** Accepted; the stand-in list has no preview screen. */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        /** Upper limit in multi mode; 0 means no limit. */
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        /** Paths shown as already chosen. */
        public Builder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        /** Accepted; the stand-in has no crop step and returns the original file. */
        public Builder setCrop(boolean crop) {
            return this;
        }

        /** Accepted; see {@link #setCrop(boolean)}. */
        public Builder setCropRatio(float ratio) {
            return this;
        }

        /** Opens the camera at once instead of the list. */
        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.getContext()), requestCode);
        }

        private Intent intent(Context context) {
            Intent intent = new Intent(context, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.EXTRA_USE_CAMERA, useCamera);
            intent.putExtra(ImageSelectorActivity.EXTRA_SINGLE, single);
            intent.putExtra(ImageSelectorActivity.EXTRA_MAX_COUNT, maxSelectCount);
            intent.putExtra(ImageSelectorActivity.EXTRA_ONLY_CAMERA, onlyTakePhoto);
            if (selected != null) {
                intent.putStringArrayListExtra(ImageSelectorActivity.EXTRA_SELECTED, selected);
            }
            return intent;
        }
    }
}
