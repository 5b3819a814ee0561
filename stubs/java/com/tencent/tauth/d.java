// Stand-in for the Tencent QQ SDK's obfuscated UiError (outside service): a QQ error, never produced here.
package com.tencent.tauth;

public class d {
}
