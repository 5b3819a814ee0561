// Stand-in for SmartRefreshLayout's RefreshLayout, obfuscated name (not served): refresh/load-more control of the layout.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.b.b;
import com.scwang.smartrefresh.layout.b.d;

public interface j {
    void setOnLoadMoreListener(b listener);

    void setOnRefreshListener(d listener);

    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();
}
