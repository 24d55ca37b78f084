/*
 * Keeps the picker's state in one shared instance: the current option, the picked paths in picking
 * order, and a listener that runs on each change. setOption also clears the selection, so it comes
 * first. setItemSelected keeps the order, and getSelectionIndex turns a path's place into a
 * number. result turns the final paths into the returned Intent, cropping each one first when the
 * option asks for it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorvolia.image.R;
import com.dorvolia.image.model.GLImage;
import com.dorvolia.image.picker.option.ImagePickerOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择的共享状态：当前选项与已选图片（按选择顺序），以及交给调用方的结果
 */
public class ImagePickerManager {
    private static final ImagePickerManager instance = new ImagePickerManager();

    public ImagePickerOption option = new ImagePickerOption();
    public final List<String> selected = new ArrayList<>();
    /** 选择变化时通知选择页刷新 */
    public Runnable onChange;

    public static ImagePickerManager getInstance() {
        return instance;
    }

    public void setOption(ImagePickerOption option) {
        this.option = option;
        selected.clear();
    }

    public boolean isSelectionEnabled() {
        return option.multiSelect && !option.singleMode;
    }

    /** 不能再选时返回原因 */
    public String checkSelectable(Context context, String path) {
        // Null means another pick is allowed. With maxCount 9 and 9 paths already picked, it
        // returns the limit message instead. The path itself is not checked.
        return selected.size() >= option.maxCount ? context.getString(R.string.picker_limit, option.maxCount) : null;
    }

    public void setItemSelected(String path, boolean isSelected) {
        // Removing first keeps a single entry per path, and a path that is picked again moves to
        // the end of the order.
        selected.remove(path);
        if (isSelected) {
            selected.add(path);
        }
        if (onChange != null) {
            onChange.run();
        }
    }

    /** 从 1 开始的选择序号，未选为 0 */
    public int getSelectionIndex(String path) {
        // indexOf gives -1 for a path that isn't picked, so the result is 0; the first pick gives
        // 1.
        return selected.indexOf(path) + 1;
    }

    /** 结果：extra_result_items 中的 ArrayList<GLImage>，选项要求时裁剪 */
    public Intent result(Context context, List<String> paths) {
        ArrayList<GLImage> items = new ArrayList<>();
        for (String path : paths) {
            String file = option.crop ? crop(context, path) : path;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // A bounds-only decode reads the width and height without loading the pixels.
            BitmapFactory.decodeFile(file, bounds);
            items.add(new GLImage(file, bounds.outWidth, bounds.outHeight));
        }
        return new Intent().putExtra("extra_result_items", items);
    }

    /** 居中裁剪为正方形，存到缓存目录 */
    static String crop(Context context, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The offsets center the square. A 4000x3000 image gives side 3000, x offset 500 and y
        // offset 0.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        File out = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            // If writing fails, the original uncropped path is used.
            return path;
        }
        return out.getPath();
    }
}
