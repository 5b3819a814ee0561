/*
 * Subclasses the agoo MeizuPushReceiver without adding or overriding anything, so it keeps all
 * inherited behaviour.
 */
package com.dalnonor.car;

import org.android.agoo.mezu.MeizuPushReceiver;

public class UMMeizuPushReceiver extends MeizuPushReceiver{

}
