/*
 * Hands out a fresh ImagePickerOption, so each call starts from the option's own defaults.
 */
package unnamed;

import com.dorvolia.image.picker.option.ImagePickerOption;

/**
 * 新建图片选择选项（默认：只选图片、单选、不拍照、不裁剪）
 */
public class ImagePickerBuilder {
    public static ImagePickerOption create() {
        return new ImagePickerOption();
    }
}
