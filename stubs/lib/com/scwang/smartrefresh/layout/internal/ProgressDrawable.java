package com.scwang.smartrefresh.layout.internal;

/** Stand-in for SmartRefreshLayout 1.x's header spinner (not served): a plain filled shape. */
public class ProgressDrawable extends PaintDrawable {
}
