package com.scwang.smartrefresh.layout.internal;

/** Stand-in for SmartRefreshLayout 1.x's header arrow (not served): a plain filled shape. */
public class ArrowDrawable extends PaintDrawable {
}
