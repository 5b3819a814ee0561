// Stand-in for the WeChat SDK's obfuscated request object (outside service): the message fields MessageSender fills.
package com.tencent.a.b.f;

public class a_2 {
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}
