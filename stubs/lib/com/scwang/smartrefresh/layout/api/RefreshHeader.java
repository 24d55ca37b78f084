package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Stand-in for SmartRefreshLayout 1.x's RefreshHeader (not served): a header told of the layout's states. */
public interface RefreshHeader {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Returns how long, in ms, the finished header stays before it is hidden. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
