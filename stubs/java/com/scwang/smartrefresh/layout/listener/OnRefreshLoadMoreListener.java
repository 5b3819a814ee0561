// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (not served): a() loads more, b() refreshes.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void a(RefreshLayout refreshLayout);

    void b(RefreshLayout refreshLayout);
}
