// Stand-in for the Tencent QQ SDK's obfuscated IUiListener (outside service): a() = cancel, a(d) = error, a(Object) = complete.
package com.tencent.tauth;

public interface b extends IUiListener {
    void a();

    void a(d error);

    void a(Object response);
}
