/*
 * Confirm/cancel dialog for a permission prompt. Callers set text and listeners through the
 * chaining setters or public fields, then show it with show or showSafely. onCreateView binds
 * dialog_permission, copies any non-null text into its views and wires both buttons. onResume
 * fixes the window at 271 by 185 dp. Text is read only when the view is created, so it must be set
 * before then.
 */
package com.dorvolia.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvolia.base.R;

import java.lang.reflect.Field;

import unnamed.AppContextHolder;
import androidx.databinding.DataBindingUtil;
import unnamed.DensityHelper;
import unnamed.DialogPermissionBinding;

public class PermissionDialog extends DialogFragment {

  public int mode = -1;
  /**
   * Null keeps the layout's own text; a non-null value replaces it when the view is built.
   */
  public String confirmText;
  public String cancelText;
  public String contentText;
  public String hintText;

  public TextView confirmButton;
  public TextView cancelButton;
  public TextView contentView;
  public TextView hintView;

  public ConfirmListener confirmListener;
  public CancelListener cancelListener;

  /**
   * The style is set in the constructor, so it is already in place when the dialog is built.
   */
  public PermissionDialog() {
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.common_dialog_style);
  }

  /**
   * Listeners are read at click time, so one set after the view exists is still called.
   */
  public static ConfirmListener getConfirmListener(PermissionDialog dialog) {
    return dialog.confirmListener;
  }

  public static CancelListener getCancelListener(PermissionDialog dialog) {
    return dialog.cancelListener;
  }

  /* 设置内容 */
  public PermissionDialog setContent(String content) {
    // 赋值
    this.contentText = content;
    // 返回
    return this;
  }

  /* 设置确认回调 */
  public PermissionDialog setConfirmListener(ConfirmListener listener) {
    // 回调
    this.confirmListener = listener;
    // 返回
    return this;
  }

  /* 设置提示 */
  public PermissionDialog setHint(String hint) {
    // 赋值
    this.hintText = hint;
    // 返回
    return this;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // DataBindingUtil.bind goes through the binding mapper, which throws unless the inflated root
    // carries the tag "layout/dialog_permission_0".
    DialogPermissionBinding binding =
        DataBindingUtil.bind(inflater.inflate(R.layout.dialog_permission, container));
    confirmButton = binding.tvConfirm;
    cancelButton = binding.tvCancel;
    contentView = binding.tvContent;
    hintView = binding.tvHint;
    // 判断是否需要更改按钮文字
    if (cancelText != null) {
      cancelButton.setText(cancelText);
    }
    if (confirmText != null) {
      confirmButton.setText(confirmText);
    }
    if (contentText != null) {
      contentView.setText(contentText);
    }
    if (hintText != null) {
      hintView.setText(hintText);
    }
    // 判断
    if (confirmButton != null) {
      // 设置点击事件
      confirmButton.setOnClickListener(new View.OnClickListener() {
        // Each button dismisses first and then calls its listener; dismissAllowingStateLoss does
        // not throw if the host's state is already saved.
        @Override
        public void onClick(View view) {
          // 取消对话框
          dismissAllowingStateLoss();
          // 回调
          if (getConfirmListener(PermissionDialog.this) != null) {
            getConfirmListener(PermissionDialog.this).onConfirm();
          }
        }
      });
    }
    // 设置点击事件
    if (cancelButton != null) {
      cancelButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // 取消对话框
          dismissAllowingStateLoss();
          // 取消
          if (getCancelListener(PermissionDialog.this) != null) {
            getCancelListener(PermissionDialog.this).onCancel();
          }
        }
      });
    }
    // 视图
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // 获取Window
    Window window = getDialog().getWindow();
    // Runs on each resume; the dp sizes are converted to pixels for the current screen density.
    window.setLayout(DensityHelper.dpToPx(AppContextHolder.getContext(), 271.0F),
        DensityHelper.dpToPx(AppContextHolder.getContext(), 185.0F));
  }

  // 通过反射标记为已显示，并以允许状态丢失的方式提交；反射失败时退回普通 show
  public void showSafely(FragmentManager manager, String tag) {
    // These are the two private DialogFragment fields that show() sets, so later dismiss handling
    // behaves as after a normal show.
    try {
      Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
      dismissed.setAccessible(true);
      dismissed.set(this, false);
      Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
      shownByMe.setAccessible(true);
      shownByMe.set(this, true);
    } catch (Exception e) {
      // Any reflection failure falls back to show(), whose ordinary commit can throw once state is
      // saved.
      show(manager, tag);
      return;
    }
    FragmentTransaction fragmentTransaction = manager.beginTransaction();
    fragmentTransaction.add(this, tag);
    // Unlike the commit inside show(), this one does not throw if the FragmentManager has already
    // saved its state.
    fragmentTransaction.commitAllowingStateLoss();
  }

  public interface ConfirmListener {

    // 回调监听
    public void onConfirm();

  }

  public interface CancelListener {

    // 回调监听
    public void onCancel();

  }

}
