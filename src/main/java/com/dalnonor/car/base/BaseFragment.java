/*
 * Gives fragments a shared loading dialog and a reference to their host activity. The dialog is
 * built on the first showLoading call and then reused for the fragment's lifetime, so showLoading
 * needs the fragment to be attached.
 */
package com.dalnonor.car.base;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dalnonor.car.R;
import com.dalnonor.car.carbase.util.UiUtil;

public class BaseFragment  extends Fragment {

    /**
     * Created lazily by showLoading and never replaced, so repeated show and dismiss calls reuse
     * one dialog.
     */
    protected Dialog loadingDialog;

    protected View rootView;

    protected Activity activity;

    public void dismissLoading(){
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            // cancel rather than dismiss, so any cancel listener set on the dialog also fires.
            loadingDialog.cancel();
        }
    }

    public void showLoading(){
        if (loadingDialog==null){
            // getActivity() must be non-null here, which means the fragment has to be attached
            // when showLoading is first called.
            loadingDialog= UiUtil.createDialogFromRes(getActivity(), R.string.loading_dialog);
        }

        loadingDialog.show();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }
}
