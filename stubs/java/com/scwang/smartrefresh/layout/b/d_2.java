package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x: the shrunk name some callers implement; it is the
 * refresh listener ({@link OnRefreshListener}).
 */
public interface d_2 extends OnRefreshListener {
}
