/*
 * A title bar that inflates the title_bar layout through data binding and attaches it to itself.
 * Every constructor chains to the three-argument one, which stores the context and then calls
 * initViews. initViews routes the back button, right title and menu button to this view's onClick
 * and starts with the menu and subtitle hidden. Back closes the hosting Activity, while the menu
 * and right-title taps go to the registered OnMenuClickListener. The setters only change the text
 * or visibility of bound views, so they need the binding that construction creates.
 */
package com.dorvolia.land.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvolia.land.R;

import unnamed.TitleBarBinding;
import androidx.databinding.DataBindingUtil;

public class NoBgTitleBar extends FrameLayout implements View.OnClickListener {

    public TitleBarBinding binding;
    public Context         context;

    public NoBgTitleBar(Context context) {
        this(context, null);
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent with attachToRoot true adds the inflated layout as this
        // FrameLayout's child.
        binding = (TitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.title_bar, this, true);

        binding.backButton.setOnClickListener(this);
        binding.rightTitle.setOnClickListener(this);
        binding.menuButton.setOnClickListener(this);

        // Callers show these again with setMenuVisible or setSubTitleVisible.
        setMenuVisible(false);
        setSubTitleVisible(false);
    }

    @Override
    public void onClick(View v) {
        // The cast requires the view to be created with an Activity context.
        if (v == binding.backButton) {
            ((Activity) context).finish();
        }
        // Both views share one callback, so a listener cannot tell which one was tapped.
        if (v == binding.menuButton || v == binding.rightTitle) {
            if (clickListener != null) {
                clickListener.onMenuClick();
            }
        }
    }

    public OnMenuClickListener clickListener;

    public void setClickListener(OnMenuClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnMenuClickListener {
        void onMenuClick();
    }

    public void setSubTitle(String title) {
        binding.subTitle.setText(title);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setMenuVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the bar.
        binding.menuButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightVisible(boolean visible) {
        binding.rightTitle.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSubTitleVisible(boolean visible) {
        binding.subTitle.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The int overloads take a string resource id and resolve it through TextView.setText(int).
     */
    public void setSubTitle(int title) {
        binding.subTitle.setText(title);
    }

    public void setTitle(int title) {
        binding.title.setText(title);
    }

    public void setRightTitle(String rightTitle) {
        binding.rightTitle.setText(rightTitle);
    }

    public NoBgTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoBgTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initViews, which reads it to get the LayoutInflater.
        this.context = context;

        initViews();
    }
}
