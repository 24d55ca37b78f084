package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 图片加载（Glide）与地址处理
 */
public class ImageLoader {

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * 地址中的路径部分，例如 https://host/files/app.apk 得到 /files/app.apk
     */
    public static String getPathSegment(String url) {
        return url == null ? "" : Uri.parse(url).getPath();
    }
}
