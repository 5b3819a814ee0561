// Stand-in for AndPermission's Rationale (not served): shown before a request; answers through n.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.List;

public interface l {
    void a(Context context, List<String> permissions, n executor);
}
