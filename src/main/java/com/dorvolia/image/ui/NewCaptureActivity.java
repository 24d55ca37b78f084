/*
 * Launches the system camera to write a JPEG into the app's external pictures folder through a
 * FileProvider uri. It then finishes with the picker's result for that one file. The file path is
 * kept in saved state, so a recreated instance can still find it and does not launch the camera
 * again.
 */
package com.dorvolia.image.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.dorvolia.image.model.GLImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.ImagePickerManager;

/**
 * 拍照：交给系统相机拍到自己的文件，结果同相册（extra_result_items），另带 RESULT_EXTRA_CAPTURE_PATH
 */
public class NewCaptureActivity extends Activity {
    private File file;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, NewCaptureActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the camera request is already out, so only the path is restored before
        // waiting for the result.
        if (savedInstanceState != null) {
            file = new File(savedInstanceState.getString("file"));
            return;
        }
        // The timestamp gives each capture a new file.
        file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "capture_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileProvider", and it must match the
        // FileProvider declared for the app, or getUriForFile fails.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("file", file.getPath());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-empty file shows the camera actually wrote the photo; otherwise the screen
        // finishes with no result set.
        if (resultCode == RESULT_OK && file.length() > 0) {
            Intent result = ImagePickerManager.getInstance().result(this, Collections.singletonList(file.getPath()));
            ArrayList<GLImage> items = (ArrayList<GLImage>) result.getSerializableExtra("extra_result_items");
            // The capture path is read back from the first result item, which is the one built
            // from this file.
            setResult(RESULT_OK, result.putExtra("RESULT_EXTRA_CAPTURE_PATH", items.get(0).getPath()));
        }
        finish();
    }
}
