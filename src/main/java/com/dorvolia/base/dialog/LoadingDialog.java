/*
 * Dialog fragment that shows the loading layout without a title, in the full screen dialog style
 * set during onCreate.
 */
package com.dorvolia.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.dorvolia.base.R;

public class LoadingDialog extends DialogFragment {
  public String loadingText = "正在加载";
  /**
   * Read only in onCreateView, so a change made after the view is created does not reach the
   * dialog.
   */
  public boolean canceledOnTouchOutside = true;

  public LoadingDialog() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
    View view = inflater.inflate(R.layout.laoding_layout, container);
    return view;
  }

}
