/*
 * Row view that inflates a container holding an icon and a title through view binding. Callers can
 * set the icon, the title text, the title color and the container background.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import unnamed.WarningSelectBinding;

public class WarningSelectView extends FrameLayout {

    public ImageView icon;
    public TextView title;
    public LinearLayout container;

    public WarningSelectView(@NonNull Context context) {
        this(context, null);
    }

    public WarningSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarningSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Inflated into this frame from the constructor, so the three fields are set before any setter
     * runs.
     */
    public final void initView(Context context) {
        WarningSelectBinding binding = WarningSelectBinding
                .inflate(LayoutInflater.from(context), this, true);
        container = binding.container;
        icon = binding.icon;
        title = binding.title;
    }

    public void setIcon(@DrawableRes int resId) {
        icon.setImageResource(resId);
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
    }

    public void setTitle(@StringRes int resId) {
        // Resolves the id to a string here, giving the same result as the String overload.
        title.setText(getContext().getString(resId));
    }

    public void setTextColor(@ColorRes int resId) {
        // Takes a color resource id, not a color value, and resolves it through the context's
        // resources.
        title.setTextColor(getContext().getResources().getColor(resId));
    }


    public void setBg(@DrawableRes int bg) {
        // Sets the background on the inner container, not on this frame.
        container.setBackgroundResource(bg);
    }

}
