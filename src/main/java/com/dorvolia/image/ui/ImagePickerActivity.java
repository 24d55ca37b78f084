/*
 * Shows the device's images, and its videos when enabled, newest first in a four-column grid,
 * optionally led by a camera tile. When the manager allows selection, tapping an item toggles its
 * checkbox; otherwise the item is returned at once. The done button returns the manager's selected
 * paths. The manager's onChange callback refreshes the grid and the count label, and onDestroy
 * clears it. A photo taken through NewCaptureActivity is passed straight back as this screen's
 * result.
 */
package com.dorvolia.image.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.image.R;
import com.dorvolia.image.picker.option.ImagePickerOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ImageListViewHolder;
import unnamed.ImageLoader;
import unnamed.ImagePickerManager;
import unnamed.ItemClickListener;
import unnamed.MediaItem;

/**
 * 相册：设备中的图片（MediaStore），可带拍照入口；单选点一张即返回，多选用勾选框，上限见选项
 */
public class ImagePickerActivity extends Activity implements ItemClickListener {
    /**
     * Shared picker state: options, current selection and result building. This screen reads it
     * and hooks onChange.
     */
    private final ImagePickerManager manager = ImagePickerManager.getInstance();
    private final List<MediaItem> items = new ArrayList<>();
    public RecyclerView grid;
    public TextView doneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_picker_activity);
        ImagePickerOption option = manager.option;
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Videos are appended after all the images, so the list is two runs sorted newest first,
        // not one list merged by date.
        if (option.enableVideo) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }
        // Number of leading camera cells, 0 or 1, which every position offset below subtracts.
        // With a camera and 10 items the grid has 11 cells, and position 3 shows items.get(2).
        int camera = option.showCamera ? 1 : 0;
        doneView = findViewById(R.id.picker_done);
        doneView.setVisibility(manager.isSelectionEnabled() ? View.VISIBLE : View.GONE);
        // pick ignores an empty list, so tapping done with nothing selected does nothing.
        doneView.setOnClickListener(v -> pick(manager.selected));
        grid = findViewById(R.id.picker_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Type 1 is the camera tile and type 0 is a media cell.
                return position < camera ? 1 : 0;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    View tile = LayoutInflater.from(parent.getContext()).inflate(R.layout.picker_camera_item, parent, false);
                    // Request code 1; onActivityResult checks only the result code.
                    tile.setOnClickListener(v -> NewCaptureActivity.start(ImagePickerActivity.this, 1));
                    return new RecyclerView.ViewHolder(tile) {
                    };
                }
                return new ImageListViewHolder(parent, manager, ImagePickerActivity.this) {
                    @Override
                    public void bindData(MediaItem item) {
                        super.bindData(item);
                        ImageLoader.load(thumbView, item.getPath());
                    }
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The camera holder needs no data, so it is skipped.
                if (holder instanceof ImageListViewHolder) {
                    ((ImageListViewHolder) holder).bindData(items.get(position - camera));
                }
            }

            @Override
            public int getItemCount() {
                return items.size() + camera;
            }
        });
        // Set after the adapter is attached, so grid.getAdapter() is not null when the callback
        // runs.
        manager.onChange = () -> {
            grid.getAdapter().notifyDataSetChanged();
            doneView.setText(getString(R.string.picker_done, manager.selected.size(), option.maxCount));
        };
        // Run once straight away so the label shows the starting count.
        manager.onChange.run();
    }

    private void load(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor simply leaves that block out of the list.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // Column 0 is DATA, the file path, which is the only column requested.
            items.add(new MediaItem(cursor.getString(0), this));
        }
        cursor.close();
    }

    @Override
    public void onItemClick(View view, MediaItem item) {
        // In selection mode the tap becomes a click on the cell's checkbox, found through the
        // tapped view's parent, so the checkbox's own handler does the toggling.
        if (manager.isSelectionEnabled()) {
            ((View) view.getParent()).findViewById(R.id.cb_check).performClick();
        } else {
            pick(Collections.singletonList(item.getPath()));
        }
    }

    private void pick(List<String> paths) {
        if (!paths.isEmpty()) {
            // The manager turns the paths into the result Intent.
            setResult(RESULT_OK, manager.result(this, paths));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled capture, leaves the picker open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the callback stops the manager from refreshing views of a destroyed screen.
        manager.onChange = null;
        super.onDestroy();
    }
}
