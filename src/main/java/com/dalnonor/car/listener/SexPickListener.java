package com.dalnonor.car.listener;

/**
 * The outcome of the sex dialog; the selection is a model.SexOption.
 */
public interface SexPickListener {
    void onSexSelected(Object option);

    void onSexDialogCancel();
}
