package com.dalnonor.car.listener;

/**
 * AddCardAliListener under the name its screen implements.
 */
public interface AddCardAliCallback extends AddCardAliListener {
}
