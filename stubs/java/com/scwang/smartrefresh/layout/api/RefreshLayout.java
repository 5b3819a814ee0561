// Stand-in for SmartRefreshLayout's RefreshLayout (not served): refresh/load-more control of the layout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    void setOnLoadMoreListener(OnRefreshLoadMoreListener listener);

    void setOnRefreshListener(OnRefreshLoadMoreListener listener);

    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();
}
