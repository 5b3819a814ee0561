// Stand-in for AndPermission's runtime request (not served): checks the permissions, shows the rationale, asks Android through PermissionRequestActivity and calls a(granted)/b(denied).
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Request implements n {
    private final Context context;
    private String[] permissions = new String[0];
    private l rationale;
    private a_2 granted;
    private a_2 denied;

    Request(Context context) {
        this.context = context;
    }

    public Request a(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Request permission(String... permissions) {
        return a(permissions);
    }

    public Request a(l rationale) {
        this.rationale = rationale;
        return this;
    }

    public Request a(a_2 granted) {
        this.granted = granted;
        return this;
    }

    public Request b(a_2 denied) {
        this.denied = denied;
        return this;
    }

    public void a() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            granted.a(Arrays.asList(permissions));
        } else if (rationale != null) {
            rationale.a(context, missing, this);
        } else {
            b();
        }
    }

    public void start() {
        a();
    }

    public void t_() {
        a();
    }

    @Override
    public void b() {
        PermissionRequestActivity.pending = this;
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        intent.putExtra(PermissionRequestActivity.KEY, permissions);
        context.startActivity(intent);
    }

    @Override
    public void c() {
        denied.a(missing());
    }

    void done() {
        List<String> missing = missing();
        if (missing.isEmpty()) {
            granted.a(Arrays.asList(permissions));
        } else {
            denied.a(missing);
        }
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }
}
