// Stand-in for SmartRefreshLayout 1.x's refresh states (see SmartRefreshLayout).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing
}
