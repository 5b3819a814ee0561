// Stand-in for SmartRefreshLayout's OnLoadMoreListener, obfuscated name (not served).
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface b {
    void a(j refreshLayout);
}
