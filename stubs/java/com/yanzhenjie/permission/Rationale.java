// Stand-in for AndPermission's Rationale (not served): shown before a request; answers through the RequestExecutor.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

public interface Rationale {
    void showRationale(Context context, List<String> permissions, RequestExecutor executor);
}
