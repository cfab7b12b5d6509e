package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x: the shrunk name some callers implement; it is the
 * load-more listener ({@link OnLoadMoreListener}).
 */
public interface b_2 extends OnLoadMoreListener {
}
