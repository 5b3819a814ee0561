// Stand-in for AndPermission's RequestExecutor (not served): execute() goes on with the request, cancel() cancels it.
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
