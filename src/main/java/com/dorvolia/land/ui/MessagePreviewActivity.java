/*
 * Shows message images full-screen in a ViewPager, starting at the page given in the intent. A
 * counter shows the position as n of total. The save button stores the current image's bitmap. The
 * path list and the start index come from the "image_path" and "position" extras. finish clears
 * the shared PreviewDataHolder data.
 */
package com.dorvolia.land.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMessagePreviewBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.ImageBytesUtil;
import unnamed.ImagePreviewAdapter;
import unnamed.ImageSaver;
import unnamed.PreviewDataHolder;
import unnamed.StatusBarHelper;

@Route(path = "/hknative/message/preview")
public class MessagePreviewActivity extends BaseActivity {
public ActivityMessagePreviewBinding binding;
public ImagePreviewAdapter adapter;
public List<String> imagePaths = new ArrayList<>();
public int initialPosition = 0;
public String origin;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setTranslucent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_preview);
        origin = getIntent().getStringExtra("isOrigin");
        initPreview();
        }

public final void initPreview() {
        // The intent must carry "image_path". Without it the list is null, and the size() call in
        // updateCounter fails.
        imagePaths = getIntent().getStringArrayListExtra("image_path");
        initialPosition = getIntent().getIntExtra("position", 0);
        adapter = new ImagePreviewAdapter(this, imagePaths);
        binding.viewPager.setAdapter(adapter);
        // The start page is set before the page listener is added, which is why updateCounter is
        // also called once at the end.
        binding.viewPager.setCurrentItem(initialPosition);
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        Drawable drawable = adapter.currentImage.getDrawable();
        // Only bitmap drawables are saved. For any other drawable the click does nothing and shows
        // no toast.
        if (drawable instanceof BitmapDrawable) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        byte[] bytes = ImageBytesUtil.toBytes(bitmap);
        saveImageBytes(bytes);
        }
        }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
@Override
public void onPageScrolled(int i, float v, int i1) {

        }

@Override
public void onPageSelected(int i) {
        updateCounter();
        }

@Override
public void onPageScrollStateChanged(int i) {

        }
        });
        updateCounter();
        }

public final void saveImageBytes(byte[] bytes) {
        String filePath = ImageBytesUtil.saveBytes(bytes);
        ImageSaver.save(this,filePath);
        // The toast is shown once saveBytes and ImageSaver.save return, with no check of their
        // result.
        ToastUtils.showShort(R.string.image_saved);
        }


public final void updateCounter() {
        // Example: with 3 paths and current index 0, the values 1 and 3 are formatted into the
        // preview_counter string.
        String text = String.format(getString(R.string.preview_counter), binding.viewPager.getCurrentItem() + 1, imagePaths.size());
        binding.tvIndicator.setText(text);
        }

@Override
public void finish() {
        super.finish();
        // The holder is cleared after super.finish().
        PreviewDataHolder.data = null;
        }
}
