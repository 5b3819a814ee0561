// Stand-in for the Tencent QQ SDK's UiError (outside service): a QQ error, never produced here.
package com.tencent.tauth;

public class UiError {
}
