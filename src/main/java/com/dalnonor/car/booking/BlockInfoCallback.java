/*
 * Handles the reply to the service-area lookup that BookingManager.loadBlockInfo sends, writing
 * the result straight into the manager's package-private fields. In area, it notifies the view,
 * reloads wash types when the city changed, and loads the point map and adverts; otherwise, and on
 * error, it reports out of service area.
 */
package com.dalnonor.car.booking;

import com.dalnonor.car.carbase.http.AbsHttpAction;
import com.dalnonor.car.carbase.http.ActionListener;
import com.dalnonor.car.response.ServiceAreaResponse;

class BlockInfoCallback implements ActionListener {
    final BookingManager owner;

    BlockInfoCallback(BookingManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object data, AbsHttpAction action) {
        ServiceAreaResponse response = (ServiceAreaResponse) data;
        owner.inServiceArea = response.canService;
        owner.setServiceAvailable(owner.inServiceArea);
        owner.loadingBlock=false;
        if (owner.inServiceArea) {
            if (owner.view != null) {
                owner.view.onInServiceArea();
            }
            // lastCityCode starts at "-1", so the first in-area reply with any other city code
            // reloads wash types.
            if(!owner.userAddress.getCity_code().equals(owner.lastCityCode)){
                owner.lastCityCode=owner.userAddress.getCity_code();
                //reload wash types for the new city
                owner.loadWashTypes();
            }
            owner.loadPointMap();
            owner.loadAdvertise();

        } else {
            if(owner.view!=null){
                owner.view.onOutOfServiceArea();
            }
            owner.onBlockUpdate(false);
        }
    }
    @Override
    public void onError(Object object, Throwable th) {
        // An error counts as out of area, and loadingBlock is still cleared so submitOrder stops
        // reporting the area as loading.
        owner.inServiceArea=false;
        owner.setServiceAvailable(owner.inServiceArea);
        if(owner.view!=null){
            owner.view.onOutOfServiceArea();
        }
        owner.loadingBlock=false;
    }
}
