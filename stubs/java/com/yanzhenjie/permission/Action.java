// Stand-in for AndPermission's Action (not served): receives the granted or denied permission list.
package com.yanzhenjie.permission;

import java.util.List;

public interface Action {
    void onAction(List<String> permissions);
}
