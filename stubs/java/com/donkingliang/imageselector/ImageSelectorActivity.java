/* Stand-in for ImageSelector (com.donkingliang.imageselector, not served by any registry): the picker screen behind ImageSelector.builder(). */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the image files of the device's Pictures and DCIM folders (plus the paths passed in as
 * already chosen) and returns the chosen paths with RESULT_OK. The camera is the system camera
 * app; without one the camera run ends with RESULT_CANCELED.
 */
public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_USE_CAMERA = "use_camera";
    public static final String EXTRA_SINGLE = "single";
    public static final String EXTRA_MAX_COUNT = "max_select_count";
    public static final String EXTRA_ONLY_CAMERA = "only_take_photo";
    public static final String EXTRA_SELECTED = "selected";
    private static final int REQUEST_CAMERA = 1;

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean single;
    private boolean onlyCamera;
    private int maxCount;
    private Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        single = intent.getBooleanExtra(EXTRA_SINGLE, false);
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 0);
        onlyCamera = intent.getBooleanExtra(EXTRA_ONLY_CAMERA, false);
        if (onlyCamera) {
            takePhoto();
            return;
        }
        ArrayList<String> preset = intent.getStringArrayListExtra(EXTRA_SELECTED);
        if (preset != null) {
            selected.addAll(preset);
            images.addAll(preset);
        }
        // Pictures come only from walking these two public folders on disk, unlike the library's
        // picker, which reads the device's images from MediaStore and groups them by folder.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        root.addView(bar);
        if (intent.getBooleanExtra(EXTRA_USE_CAMERA, true)) {
            Button btnCamera = new Button(this);
            btnCamera.setText("拍照");
            btnCamera.setOnClickListener(v -> takePhoto());
            bar.addView(btnCamera);
        }
        if (!single) {
            btnConfirm = new Button(this);
            btnConfirm.setOnClickListener(v -> finishWith(selected, false));
            bar.addView(btnConfirm);
            updateConfirm();
        }
        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有找到图片");
            root.addView(empty);
        }
        // Each row here is a plain check box with the file name and no thumbnail, unlike the
        // library, which shows the pictures as a grid of thumbnails.
        ListView list = new ListView(this);
        list.setAdapter(new PathAdapter());
        list.setOnItemClickListener((parent, view, position, id) -> onPick(position, (CheckBox) view));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void onPick(int position, CheckBox row) {
        String path = images.get(position);
        if (single) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one, false);
        } else if (selected.remove(path)) {
            row.setChecked(false);
            updateConfirm();
        } else if (maxCount > 0 && selected.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
            row.setChecked(true);
            updateConfirm();
        }
    }

    private void updateConfirm() {
        btnConfirm.setText(maxCount > 0 ? "确定(" + selected.size() + "/" + maxCount + ")" : "确定(" + selected.size() + ")");
    }

    /** Adds the image files under dir, sub-folders included, in name order. */
    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file);
            } else if ((name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".webp")) && !images.contains(file.getPath())) {
                images.add(file.getPath());
            }
        }
    }

    private void takePhoto() {
        // The camera app gets no output file here, so only its small thumbnail bitmap comes back.
        // The library's picker gives the camera a file to write the full-size photo to.
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(capture, REQUEST_CAMERA);
        } else {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            if (onlyCamera) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    /** The camera app hands back a small bitmap under "data"; it is saved as a JPEG in the cache. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        Object bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? data.getExtras().get("data") : null;
        if (bitmap instanceof Bitmap) {
            File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 90, out);
                ArrayList<String> one = new ArrayList<>();
                one.add(file.getPath());
                finishWith(one, true);
                return;
            } catch (IOException e) {
                Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            }
        }
        if (onlyCamera) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void finishWith(ArrayList<String> paths, boolean fromCamera) {
        Intent result = new Intent();
        result.putStringArrayListExtra(ImageSelector.SELECT_RESULT, new ArrayList<>(paths));
        result.putExtra(ImageSelector.IS_CAMERA_IMAGE, fromCamera);
        setResult(RESULT_OK, result);
        finish();
    }

    /** One check box a path, showing the file name. */
    private class PathAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckBox row = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(parent.getContext());
            // The list handles the taps, so the box must not take them.
            row.setClickable(false);
            row.setFocusable(false);
            String path = images.get(position);
            row.setText(new File(path).getName());
            row.setChecked(selected.contains(path));
            return row;
        }
    }
}
