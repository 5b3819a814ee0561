// Stand-in for the WeChat SDK's obfuscated IWXAPI (outside service): a(String) = registerApp, a(request) = sendReq; no WeChat app exists, so both do nothing.
package com.tencent.a.b.g;

public class a_2 {
    public void a(String appId) {
    }

    public void a(com.tencent.a.b.f.a_2 request) {
    }
}
