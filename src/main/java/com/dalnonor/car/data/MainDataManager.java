package com.dalnonor.car.data;

import com.dalnonor.car.booking.BookingManager;
import com.dalnonor.car.callback.FragmentPageCallback;
import com.dalnonor.car.callback.PagePresenterCallback;
import com.dalnonor.car.contract.MainView;
import com.dalnonor.car.entity.UserAddressEntity;
import com.dalnonor.car.views.fragments.MainPointFragment;
import com.dalnonor.car.views.fragments.MainVisitingFragment;

/**
 * The other version's main fragment data manager. It points at the one booking state
 * (BookingManager) and at the main presenter (presenter.MainDataManager) for the screen.
 */
public class MainDataManager {
    private static MainDataManager instance;
    private boolean pointConfirmed;
    private long pointId = -1;
    private FragmentPageCallback pageCallback;
    private PagePresenterCallback presenterCallback;

    public interface PersonCenterListener {
        void openPersonCenter();
    }

    public static synchronized MainDataManager getInstance() {
        if (instance == null) {
            instance = new MainDataManager();
        }
        return instance;
    }

    public UserAddressEntity getUserAddressEntity() {
        return BookingManager.getInstance().getUserAddress();
    }

    public void setVisitingFragment(MainVisitingFragment fragment) {
        BookingManager.getInstance().setCarView(fragment);
    }

    public void setPointFragment(MainPointFragment fragment) {
        BookingManager.getInstance().setPointMapView(fragment);
    }

    /**
     * Centres the map on the user and searches the address there again.
     */
    public void locate() {
        MainView view = com.dalnonor.car.presenter.MainDataManager.getInstance().getView();
        if (view != null) {
            view.searchCurrentLocation();
        }
    }

    /**
     * The person centre is the main screen's drawer; null while no main screen is attached.
     */
    public PersonCenterListener getPersonCenterListener() {
        final MainView view = com.dalnonor.car.presenter.MainDataManager.getInstance().getView();
        return view == null ? null : new PersonCenterListener() {
            @Override
            public void openPersonCenter() {
                view.toggleDrawer();
            }
        };
    }

    public void setPointConfirmed(boolean pointConfirmed) {
        this.pointConfirmed = pointConfirmed;
    }

    public void setPointId(long pointId) {
        this.pointId = pointId;
    }

    public void setPageCallback(FragmentPageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    public void setPresenterCallback(PagePresenterCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    /**
     * Reloads the service area and with it the station points of the chosen address.
     */
    public void refreshPointData() {
        BookingManager.getInstance().loadBlockInfo();
    }

    public void loadAdvertisements() {
        BookingManager.getInstance().loadAdvertise();
    }
}
