/*
 * Opens the image library's picker screens for a result. launch stores the option in the shared
 * ImagePickerManager and then starts the camera or album screen. launchWithCallback first shows a
 * list dialog and reports the user's choice.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.dorvolia.image.R;
import com.dorvolia.image.picker.option.ImagePickerOption;
import com.dorvolia.image.ui.ImagePickerActivity;
import com.dorvolia.image.ui.NewCaptureActivity;

/**
 * 打开图片选择：结果以 extra_result_items 回到 onActivityResult
 */
public class ImagePickerLauncher {
    /** type：0 拍照，1 相册，2 默认头像 */
    public interface PickerCallback {
        void onResult(int type);
    }

    /** type 0 直接拍照，其他打开相册页 */
    public static void launch(Activity activity, int requestCode, ImagePickerOption option, int type) {
        // Setting the option also empties the manager's selection, so every launch starts with
        // nothing picked.
        ImagePickerManager.getInstance().setOption(option);
        Class<?> screen = type == 0 ? NewCaptureActivity.class : ImagePickerActivity.class;
        activity.startActivityForResult(new Intent(activity, screen), requestCode);
    }

    /** 先让用户选拍照、相册或默认头像；默认头像只交给回调 */
    public static void launchWithCallback(Activity activity, int requestCode, ImagePickerOption option, PickerCallback callback) {
        new AlertDialog.Builder(activity).setItems(R.array.picker_choices, (dialog, which) -> {
            callback.onResult(which);
            // Choice 2 only reaches the callback; choices 0 and 1 also open the camera or the
            // album.
            if (which != 2) {
                launch(activity, requestCode, option, which);
            }
        }).show();
    }
}
