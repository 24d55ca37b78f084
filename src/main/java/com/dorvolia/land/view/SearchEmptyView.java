/*
 * Placeholder for empty search results that inflates an icon and a title through view binding,
 * attached to this frame, and keeps both views so callers can set the icon and the text.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import unnamed.SearchEmptyBinding;

public class SearchEmptyView extends FrameLayout {

    public ImageView iconView;
    public TextView titleView;

    public SearchEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public SearchEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Runs in the constructor, so iconView and titleView are set before the setters can be called.
     */
    public final void initView(Context context) {
        SearchEmptyBinding binding = SearchEmptyBinding.inflate(LayoutInflater.from(context), this, true);
        iconView = binding.icon;
        titleView = binding.title;
    }

    public void setIcon(@DrawableRes int icon) {
        iconView.setImageResource(icon);
    }

    /**
     * Takes a string resource id, while the String overload below sets literal text.
     */
    public void setTitle(@StringRes int title) {
        titleView.setText(title);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

}
