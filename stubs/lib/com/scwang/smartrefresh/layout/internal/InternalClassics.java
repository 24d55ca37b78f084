package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import unnamed.ArrowDrawable;

/**
 * Stand-in for SmartRefreshLayout 1.x's InternalClassics (not served): the base of a classic
 * header, holding the arrow and progress views and drawables its subclass sets up (the arrow is
 * the library's ArrowDrawable as the app has it, unnamed.ArrowDrawable).
 */
public abstract class InternalClassics<T extends InternalClassics> extends RelativeLayout {
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    protected ArrowDrawable mArrowDrawable;
    protected ProgressDrawable mProgressDrawable;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Hides the progress view; the header stays 500 ms before it goes. */
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressView.setVisibility(GONE);
        return 500;
    }

    @SuppressWarnings("unchecked")
    public T setAccentColor(int accentColor) {
        if (mArrowDrawable != null) {
            mArrowDrawable.setColor(accentColor);
        }
        if (mProgressDrawable != null) {
            mProgressDrawable.setColor(accentColor);
        }
        return (T) this;
    }
}
