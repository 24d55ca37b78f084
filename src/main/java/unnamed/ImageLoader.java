/*
 * Loads images into views with Glide and rewrites server addresses. normalizeUrl joins a relative
 * address to ServerConfig.baseUrl, and display loads that joined address with one drawable as both
 * placeholder and error image. The other helpers URL-encode a value or take the path part of a
 * URL.
 */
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

    /** An address of the server's files as a full URL: a relative one goes on the server's root. */
    public static String normalizeUrl(String url) {
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url == null ? "" : url;
        }
        // One leading slash is dropped, so "/a.png" and "a.png" both become baseUrl + "a.png". No
        // slash is added between the two parts.
        return ServerConfig.baseUrl + (url.startsWith("/") ? url.substring(1) : url);
    }

    public static void display(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(normalizeUrl(url)).placeholder(placeholder).error(placeholder).into(imageView);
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
