/*
 * Builds a pull-to-refresh header for the SmartRefresh layout from the layout_header view. It
 * reads arrow size, spinner style and the arrow and progress drawables from ClassicsHeader
 * attributes, falling back to grey default drawables. onStateChanged then shows, hides and rotates
 * the arrow as the refresh state moves through pulling, release-ready, refreshing and loading.
 * Unless the host activity already holds fragments, the constructor also sets up a preferences key
 * per activity.
 */
package com.dorvolia.land.base.head;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorvolia.land.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

import java.util.Date;
import java.util.List;

import unnamed.ArrowDrawable;

public class LoadHeader extends InternalClassics<LoadHeader> implements RefreshHeader {

    /**
     * The constructor suffixes this key with the host context's class name, giving one key per
     * activity class: LAST_UPDATE_TIME followed by the activity's full class name.
     */
    public String lastUpdateKey = "LAST_UPDATE_TIME";
    public boolean enableLastUpdate = true;
    public SharedPreferences prefs;

    public LoadHeader(Context context) {
        this(context, null);
    }

    public LoadHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first so the arrow and progress views below can be found.
        View.inflate(context, R.layout.layout_header, this);

        mArrowView = findViewById(R.id.header_arrow);
        mProgressView = findViewById(R.id.header_progress);

        // The header reuses the library's ClassicsHeader attributes for its XML styling.
        final TypedArray tta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
        // getLayoutDimension keeps the inflated width and height when srlDrawableSize is unset,
        // and one value sizes both sides.
        lpArrow.width = tta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.width);
        lpArrow.height = tta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.height);

        // The attribute holds an enum ordinal, so 0 picks SpinnerStyle.values()[0]. The current
        // style's ordinal is the default, and an out-of-range value throws.
        mSpinnerStyle = SpinnerStyle.values()[tta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal())];
        // A drawable set in XML wins. Otherwise a grey default is made, but only if the layout
        // gave the view no drawable.
        if (tta.hasValue(R.styleable.ClassicsHeader_srlDrawableArrow)) {
            mArrowView.setImageDrawable(tta.getDrawable(R.styleable.ClassicsHeader_srlDrawableArrow));
        } else if (mArrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            mArrowView.setImageDrawable(mArrowDrawable);
        }
        if (tta.hasValue(R.styleable.ClassicsHeader_srlDrawableProgress)) {
            mProgressView.setImageDrawable(tta.getDrawable(R.styleable.ClassicsHeader_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        // Recycled once all attributes are read; the TypedArray must not be used after this.
        tta.recycle();
        // Linear interpolation gives the progress view's animations a constant speed.
        mProgressView.animate().setInterpolator(new LinearInterpolator());
        //noinspection ConstantConditions
        if (isInEditMode()) {
            mArrowView.setVisibility(GONE);
        }

        // Hosts that hold fragments call setLastUpdateTime and return early, skipping the key
        // suffix and preferences below. Any error while checking falls through to that setup.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                if (fm != null) {
                    List<Fragment> fragments = fm.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        setLastUpdateTime(new Date());
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        lastUpdateKey = lastUpdateKey+context.getClass().getName();
        prefs = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
    }

    public LoadHeader setLastUpdateTime(Date time) {
        return this;
    }


    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        final View arrowView = mArrowView;

            // Idle or pulling shows the arrow at rotation 0, and reaching the release threshold
            // turns it 180 degrees. Refreshing, released and loading hide it, and other states
            // leave it unchanged.
            switch (newState) {
                case None:
                case PullDownToRefresh:
                    arrowView.setVisibility(VISIBLE);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                case RefreshReleased:
                    arrowView.setVisibility(GONE);
                    break;
                case ReleaseToRefresh:
                    arrowView.animate().rotation(180);
                    break;
                // Release to the second level turns the arrow back to 0 without changing its
                // visibility.
                case ReleaseToTwoLevel:
                    arrowView.animate().rotation(0);
                    break;
                case Loading:
                    arrowView.setVisibility(GONE);
                    break;
            }

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return super.onFinish(layout, success);
    }

    @Override
    public LoadHeader setAccentColor(int value) {
        return super.setAccentColor(value);
    }
}
