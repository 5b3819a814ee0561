package com.dalnonor.car.data;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.entity.UserAddressEntity;

/**
 * The other version's main fragment data manager: the chosen address is BookingManager's.
 */
public class MainDataManager {
    private static MainDataManager instance;

    public static synchronized MainDataManager getInstance() {
        if (instance == null) {
            instance = new MainDataManager();
        }
        return instance;
    }

    public UserAddressEntity getUserAddressEntity() {
        return BookingManager.getInstance().getUserAddress();
    }
}
