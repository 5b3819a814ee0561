package com.dalnonor.car.callbacks;

/**
 * Session events for login, logout, expiry and account switch.
 */
public interface LoginStateListener {
    void onLoginSucceeded();
    void onLogout();
    void onSessionExpired();
    void onAccountChanged();
}
