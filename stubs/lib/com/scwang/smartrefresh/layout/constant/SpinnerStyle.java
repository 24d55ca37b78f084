package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (not served): how a header moves with the pull. */
public enum SpinnerStyle {
    Translate, Scale, FixedBehind
}
