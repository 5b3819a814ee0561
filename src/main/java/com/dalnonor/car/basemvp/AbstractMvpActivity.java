/*
 * Ties an activity's lifecycle to a presenter. The subclass supplies the presenter once in
 * onCreate, and it is attached to this activity as its view. It is detached in onDestroy, so the
 * presenter holds the view only between those two callbacks.
 */
package com.dalnonor.car.basemvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class AbstractMvpActivity extends AppCompatActivity implements MvpView {

    protected abstract Presenter createPresenter();

    private Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps an already set presenter, so createPresenter runs at most once per
        // instance.
        if(presenter == null)
            presenter = createPresenter();
        if(presenter == null)
            throw new NullPointerException("presenter 不能为空!");

        presenter.attachView(this);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        if(presenter != null)
            presenter.detachView();
    }

}
