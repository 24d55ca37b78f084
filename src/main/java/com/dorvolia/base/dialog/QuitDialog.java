/*
 * Dialog fragment for a quit prompt with a single delete action. onCreateView inflates
 * dialog_quit, applies canceledOnTouchOutside and forwards taps on the delete view to
 * deleteListener. onResume gives the window a transparent background and a size of 270 by 139 dp.
 */
package com.dorvolia.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorvolia.base.R;

import unnamed.AppContextHolder;
import unnamed.DensityUtils;

public class QuitDialog extends DialogFragment {
  public String loadingText = "正在加载";
  /**
   * False by default, so taps outside do not close the dialog; it is read only in onCreateView.
   */
  public boolean canceledOnTouchOutside = false;
  public DeleteListener deleteListener;

  public TextView deleteView;

  public QuitDialog() {
  }

  public static DeleteListener getDeleteListener(QuitDialog dialog){
    return dialog.deleteListener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
    View view = inflater.inflate(R.layout.dialog_quit, container);
    deleteView = view.findViewById(R.id.delete);
    if (deleteView!=null){
      // The click does not dismiss the dialog, so the listener must do that if it is needed.
      deleteView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (getDeleteListener(QuitDialog.this) != null){
            getDeleteListener(QuitDialog.this).onDelete();
          }

        }
      });
    }

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // 获取Window
    Window window = getDialog().getWindow();
    // getWindow can return null, in which case the background and size are left unchanged.
    if (window != null) {
      // 背景设为透明
      window.setBackgroundDrawableResource(android.R.color.transparent);
      window.setLayout(DensityUtils.dpToPx(AppContextHolder.getContext(), 270.0F),
          DensityUtils.dpToPx(AppContextHolder.getContext(), 139.0F));
    }
  }

  public interface DeleteListener {

    // 回调监听
    public void onDelete();

  }
}
