/*
 * Keeps a reference to a view only between attachView and detachView.
 */
package com.dalnonor.car.basemvp;

public abstract class Presenter {

    private MvpView view;

    public void detachView(){
        view = null;
    }

    public void attachView(MvpView view){
        this.view = view;
    }

}
