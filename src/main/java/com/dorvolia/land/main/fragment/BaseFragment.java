/*
 * Base for the app's fragments. Lifecycle callbacks record the attached context and the host
 * activity, and getSafeContext falls back through them to the application instance, so helpers and
 * subclasses get a context before attach as well. It also tracks one loading dialog at a time:
 * showLoadingWithStyle replaces it and dismissLoading closes it.
 */
package com.dorvolia.land.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.base.LoadingDialog;

import unnamed.DensityHelper;
import unnamed.LoginManager;
import unnamed.Logger;

public class BaseFragment extends Fragment {

    public static final String TAG = BaseFragment.class.getSimpleName();

    public Context attachedContext;
    public Activity activity;
    public LoadingDialog loadingDialog;

    public Context getSafeContext() {
        // Order matters: the context from onAttach comes first, then the activity saved in
        // onCreate, then the application instance.
        if (attachedContext != null) return attachedContext;
        if (activity != null) return activity;
        return HkApplication.getInstance();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    public boolean isLoggedIn() {
        // Logged in means LoginManager holds a non-empty user id, so a null id and an empty id
        // both count as logged out.
        return TextUtils.isEmpty(LoginManager.getInstance().getUserId()) == false;
    }

    /**
     * Empty hook for subclasses to override; WarningFragment calls it on the fragment of the
     * current page.
     */
    public void refresh() {
    }

    public void fitHeightToScreen(View view) {
        int screenHeight = DensityHelper.getScreenHeight(getSafeContext());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The view must already have layout params, because only their height is replaced, with
        // the screen height in pixels.
        layoutParams.height = screenHeight;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    public void showLoading() {
        showLoadingWithStyle(-1);
    }

    public void showLoadingWithStyle(int style) {
        // The previous dialog is dismissed and dropped first, so at most one is tracked. If
        // showing fails, the error is only logged and loadingDialog keeps the new dialog that was
        // never shown.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        loadingDialog = new LoadingDialog(style);
        try {
            loadingDialog.showSafely(getFragmentManager(), "loading");
        } catch (Exception e) {
            Logger.log(TAG, "showLoading error:" + e.getMessage());
        }
    }
}
