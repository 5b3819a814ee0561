package com.dalnonor.car.carbase.http;

/**
 * Receives the outcome of an action on the main thread.
 */
public interface ActionListener {
    void onResult(Object data, AbsHttpAction action);

    void onError(Object data, Throwable error);
}
