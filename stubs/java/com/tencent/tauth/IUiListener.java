// Stand-in for the Tencent QQ SDK's IUiListener (outside service): marker type of QQ callbacks; the callbacks live in b.
package com.tencent.tauth;

public interface IUiListener {
}
