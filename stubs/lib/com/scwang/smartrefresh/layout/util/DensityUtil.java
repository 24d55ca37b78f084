package com.scwang.smartrefresh.layout.util;

/** Stand-in for SmartRefreshLayout 1.x's DensityUtil (not served): nothing of it is called. */
public class DensityUtil {
}
