/*
 * Holds back loadData until the fragment is both visible and past onActivityCreated, then runs it
 * once per instance. Subclasses supply the view, initViews, loadData and onLazyInvisible.
 * Visibility comes through setUserVisibleHint, which onResume sends again, so a page that is
 * already visible loads when the fragment resumes.
 */
package com.dorvolia.land.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * @Description:懒加载
 */
public abstract class BaseLazyFragment extends BaseFragment {

    public boolean isActivityCreated;
    // 是否还需要加载数据
    public boolean needsLazyLoad = true;
    public boolean isVisibleToUser;
    public Context context;
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The view is built once and kept, so later onCreateView calls return the same rootView
        // instead of inflating again.
        if (rootView == null) {
            rootView = createLazyView(inflater, container, bundle);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        initViews();
    }

    //Activity返回后Fragment onResume确调用 判断是否是当前显示页面
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the superclass rather than the argument. Each true hint tries
        // lazyLoad, and each false hint calls onLazyInvisible.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            lazyLoad();
        } else {
            this.isVisibleToUser = false;
            onLazyInvisible();
        }
    }

    public void lazyLoad() {
        // A hint that arrives before onActivityCreated does nothing here. needsLazyLoad is cleared
        // only after loadData, so later visibility changes never load again.
        if (isActivityCreated && isVisibleToUser && needsLazyLoad) {
            loadData();
            needsLazyLoad = false;
        }
    }

    public abstract void initViews();

    public abstract void loadData();

    public abstract View createLazyView(LayoutInflater inflater, ViewGroup container, Bundle args);

    // 当界面不可见时的回调
    public abstract void onLazyInvisible();
}
