// Stand-in for SmartRefreshLayout's OnRefreshListener, obfuscated name (not served).
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface d {
    void b(j refreshLayout);
}
