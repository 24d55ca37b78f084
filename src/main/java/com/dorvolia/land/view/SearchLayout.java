/*
 * Search box that switches between an editable field and a read-only text view, and reports input
 * to an OnSearchListener. It watches its own EditText. Each text change goes through
 * afterTextChanged to the listener's onTextChanged and also shows or hides the clear button.
 * Pressing the keyboard's search action sends the current text to onSearch. The listener can be
 * set at any time, since both paths read the field when the event happens and skip it while it is
 * null.
 */
package com.dorvolia.land.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorvolia.land.R;

/**
 * @Description: 搜索输入框
 */
public class SearchLayout extends LinearLayout implements TextWatcher {

    public AppCompatEditText editText;
    public TextView textView;
    public ImageView clearButton;
    public OnSearchListener listener;
    public Context context;
    /**
     * Starts false, but the views' visibility comes from the layout until setCanEdit is called.
     */
    public boolean canEdit = false;

    public interface OnSearchListener {
        /**
         * 点击搜索按钮
         *
         * @param keyword
         */
        void onSearch(String keyword);

        /**
         * 文字变化监听
         *
         * @param keyword
         */
        void onTextChanged(String keyword);
    }

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.search_layout, this);
        editText = findViewById(R.id.edittext);
        textView = findViewById(R.id.tv_text);
        clearButton = findViewById(R.id.clear_text);

        editText.addTextChangedListener(this);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, which hides this button and sends
                // "" to onTextChanged.
                editText.setText("");
                clearButton.setVisibility(View.GONE);
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers onSearch, so setOptions has to set the IME
                // action to search for the keyboard to fire it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listener != null) {
                        listener.onSearch(editText.getText().toString());
                    }
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    public void setListener(OnSearchListener listener) {
        this.listener = listener;
    }

    /**
     * 设置输入框输入提示
     *
     * @param hint
     */
    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        if (this.canEdit) {
            editText.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            // Switching to edit mode moves focus into the field, while the read-only branch leaves
            // focus as it is.
            editText.requestFocus();
        } else {
            editText.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置输入框的类型
     *
     * @param type
     */
    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setInputLength(int length) {
        // Replaces any existing input filters with a single length cap; for example, 20 stops
        // input after 20 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setOptions(int options) {
        editText.setImeOptions(options);
    }

    /**
     * Only afterTextChanged does work, and the other two TextWatcher callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs for every change, including setText from code and the clear button, so
        // onTextChanged also sees changes made by code.
        String content = s.toString();
        if (listener != null) {
            listener.onTextChanged(content);
        }
        // Shows the clear button only when there is text, so an empty field never offers it.
        if (!TextUtils.isEmpty(content)) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }
}
