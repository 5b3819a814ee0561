// Stand-in for AndPermission's RequestExecutor (not served): b() goes on with the request, c() cancels it.
package com.yanzhenjie.permission;

public interface n {
    void b();

    void c();
}
