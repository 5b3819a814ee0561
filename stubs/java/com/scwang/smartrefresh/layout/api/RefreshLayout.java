// Stand-in for SmartRefreshLayout's RefreshLayout (not served): refresh/load-more control of the layout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    void setOnLoadMoreListener(OnLoadMoreListener listener);

    void setOnRefreshListener(OnRefreshListener listener);

    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();
}
