/*
 * Callbacks for choosing a saved address with its coordinate and title, or for deleting one by id.
 */
package com.dalnonor.car.adapter;

import com.dalnonor.car.model.AddressModel;

public interface CommonAddressListener {
    void onAddressSelect(String coordinate, AddressModel data, String title);

    void onAddressDelete(long id);
}
