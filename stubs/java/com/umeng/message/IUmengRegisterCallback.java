// Stand-in for Umeng's IUmengRegisterCallback (outside service): push registration result.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
