/*
 * Title bar built from a data-bound layout with a back icon, a title, a subtitle, a right-hand
 * text and a menu button. Setup hides the menu and subtitle and sizes the header background to
 * clear the status bar. Clicks on the left icon finish the hosting activity. Clicks on the menu or
 * the right text both go to the same OnRightClickListener, so callers cannot tell them apart.
 */
package com.dorvolia.land.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dorvolia.land.R;
import com.dorvolia.land.base.HkApplication;

import unnamed.DensityHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.TitleBarBinding;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    public interface OnRightClickListener {
        void onRightClick();
    }

    public TitleBarBinding binding;
    public Context context;
    public OnRightClickListener clickListener;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initView, which inflates with this context, and onClick needs it later.
        this.context = context;
        initView();
    }

    public final void initView() {
        // The last argument attaches the inflated layout to this frame.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.title_head, this, true);
        binding.leftIcon.setOnClickListener(this);
        binding.rightText.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        setMenuVisible(false);
        setSubTitleVisible(false);
        adjustBgHeadHeight();
    }

    /**
     * adjust bg_head height with dynamic statusBarHeight
     */
    public void adjustBgHeadHeight() {
        int statusBarHeight = DensityHelper.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParams = binding.bgHead.getLayoutParams();
        // Height is the status bar plus 44 dp; for example, a 72 px status bar on a 3x screen
        // gives 72 + 132 = 204 px.
        layoutParams.height = statusBarHeight + DensityHelper.dp2px(HkApplication.getInstance(), 44.0F);
        binding.bgHead.setLayoutParams(layoutParams);
    }

    public View getBgHead(){
        return binding.bgHead;
    }

    public void setClickListener(OnRightClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitle(@StringRes int title) {
        binding.title.setText(title);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setTitleColor(@ColorInt int titleColor) {
        binding.title.setTextColor(titleColor);
    }

    public void setSubTitle(@StringRes int subTitle) {
        binding.subTitle.setText(subTitle);
    }

    public void setSubTitle(String subTitle) {
        binding.subTitle.setText(subTitle);
    }

    public void setLeftRes(@DrawableRes int res) {
        binding.leftIcon.setImageResource(res);
    }

    /**
     * Visibility toggles use GONE rather than INVISIBLE, so hidden items take no space in the
     * layout.
     */
    public void setRightVisible(boolean visibility) {
        binding.rightText.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setRightTextColor(@ColorInt int titleColor) {
        binding.rightText.setTextColor(titleColor);
    }

    public void setMenuVisible(boolean visible) {
        binding.menu.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSubTitleVisible(boolean visible) {
        binding.subTitle.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTitle(String title) {
        binding.rightText.setText(title);
    }

    @Override
    public void onClick(View v) {
        // The left icon finishes the context this view was built with, which has to be an Activity
        // for the cast to succeed.
        if (v == binding.leftIcon) {
            ((Activity) context).finish();
        }
        // The menu and the right text share one callback, and nothing happens if no listener is
        // set.
        if (v == binding.menu || v == binding.rightText) {
            if (clickListener != null) {
                clickListener.onRightClick();
            }
        }
    }
}
