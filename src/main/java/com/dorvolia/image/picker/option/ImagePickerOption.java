/*
 * Mutable picker settings that ImagePickerActivity reads through the manager's option field; each
 * setter returns this, so calls can be chained.
 */
package com.dorvolia.image.picker.option;

/**
 * 图片选择的选项：类型、拍照入口、多选、裁剪、数量上限
 */
public class ImagePickerOption {
    public enum PickType {
        Image
    }

    /**
     * Image is the only pick type, so this is always the default.
     */
    public PickType pickType = PickType.Image;
    /**
     * When true, the grid starts with a camera tile.
     */
    public boolean showCamera;
    public boolean multiSelect;
    /** 点一张即返回，不显示多选 */
    public boolean singleMode;
    /** 裁剪为正方形 */
    public boolean crop;
    /**
     * When true, the picker lists the device's videos after its images.
     */
    public boolean enableVideo;
    /**
     * Defaults to 9; the done label shows it as the limit beside the selected count.
     */
    public int maxCount = 9;

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerOption setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    public ImagePickerOption setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
        return this;
    }

    public ImagePickerOption setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public ImagePickerOption setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
        return this;
    }

    public ImagePickerOption setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }
}
