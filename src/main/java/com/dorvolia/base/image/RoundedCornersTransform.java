/*
 * Crops a Glide-loaded bitmap to the aspect ratio of the requested output size, centred on the
 * source. It then paints the crop with rounded corners into a bitmap taken from Glide's pool. The
 * radius is scaled from output pixels to crop pixels. Corners not enabled through setNeedCorner
 * are squared by painting over them, and the flags are read on every transform.
 */
package com.dorvolia.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * 圆角变换，可分别指定四个角是否为圆角，输出位图取自BitmapPool
 */
public class RoundedCornersTransform implements Transformation<Bitmap> {
    private BitmapPool mBitmapPool;
    private float radius;// 圆角半径
    /**
     * Corner flags default to false, so until setNeedCorner is called every corner is drawn
     * square.
     */
    private boolean isLeftTop;
    private boolean isRightTop;
    private boolean isLeftBottom;
    private boolean isRightBotoom;

    public RoundedCornersTransform(Context context, float radius) {
        this.mBitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBotoom){
        this.isLeftTop = leftTop;
        this.isRightTop = rightTop;
        this.isLeftBottom = leftBottom;
        this.isRightBotoom = rightBotoom;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        int width;
        int height;
        int finalWidth;
        int finalHeight;
        Bitmap bitmap = resource.get();

        // Landscape output keeps the full source width and derives the height from the output
        // ratio; e.g. a 200x100 output on a 400x300 source gives 400x200. If the result is taller
        // than the source, it keeps the full height instead, so a 400x100 source gives 200x100.
        if (outWidth > outHeight) {
            width = outWidth;
            height = outHeight;
            finalWidth = bitmap.getWidth();
            finalHeight = (int) (bitmap.getWidth() * ((float) height / (float) width));

            if (finalHeight > bitmap.getHeight()) {
                finalHeight = bitmap.getHeight();
                finalWidth = (int) (bitmap.getHeight() * ((float) width / (float) height));
            }
        } else if (outWidth < outHeight) {
            // Portrait output mirrors this; e.g. a 100x200 output on a 300x400 source gives
            // 200x400, falling back to the full width when the derived width would not fit.
            width = outWidth;
            height = outHeight;
            finalHeight = bitmap.getHeight();
            finalWidth = (int) (bitmap.getHeight() * ((float) width / (float) height));

            if (finalWidth > bitmap.getWidth()) {
                finalWidth = bitmap.getWidth();
                finalHeight = (int) (bitmap.getWidth() * ((float) height / (float) width));
            }
        } else {
            // Equal output sides give a square whose side is the shorter source side.
            finalWidth = finalHeight = Math.min(bitmap.getWidth(), bitmap.getHeight());
        }

        // 按输出尺寸缩放圆角半径，不修改字段以免多次变换时累积
        float radius = this.radius * (float) finalHeight / (float) outHeight;

        // A pool bitmap of the exact size is reused; a new one is created only when the pool
        // yields null.
        Bitmap output = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);

        if (output == null) {
            output = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(bitmap,  Shader.TileMode.CLAMP,  Shader.TileMode.CLAMP);
        // These are half of the trimmed margin on each axis, and shifting the shader by them
        // centres the crop; e.g. a 400x300 source cropped to 400x200 gives dy 50.
        int dx = (bitmap.getWidth() - finalWidth) / 2;
        int dy = (bitmap.getHeight() - finalHeight) / 2;

        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // Each corner left false has its radius-sized square repainted with the same shader, which
        // covers the rounded cut so the image reaches the square corner.
        if (!isLeftTop){
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!isRightTop){
            canvas.drawRect(canvas.getWidth()- radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!isLeftBottom){
            canvas.drawRect(0, canvas.getHeight()- radius, radius, canvas.getHeight(), paint);
        }
        if (!isRightBotoom){
            canvas.drawRect(canvas.getWidth()- radius, canvas.getHeight()-radius, canvas.getWidth() , canvas.getHeight(), paint);
        }

        // Wrapping with the pool lets Glide return the output bitmap to it when the resource is
        // released.
        return BitmapResource.obtain(output, mBitmapPool);
    }
}
