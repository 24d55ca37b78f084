/*
 * Immutable record of a picked image: local path, width and height, fixed in the constructor. It
 * is Serializable so that a list of them can travel as the picker's "extra_result_items" Intent
 * extra.
 */
package com.dorvolia.image.model;

import java.io.Serializable;

/**
 * 选中的图片：本地路径与宽高
 */
public class GLImage implements Serializable {
    private final String path;
    private final int width;
    private final int height;

    public GLImage(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
