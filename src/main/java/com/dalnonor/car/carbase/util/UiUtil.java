/*
 * Builds the app's loading dialog from a layout and shows short centred toasts. All toast calls
 * reuse one static Toast, so a new message replaces the text of the current toast instead of
 * queueing behind it.
 */
package com.dalnonor.car.carbase.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnonor.car.R;

public class UiUtil {

    /**
     * Needs an Activity rather than any Context, because the layout is inflated with the
     * activity's inflater.
     */
    public static Dialog createDialogFromRes(Activity context, int contentRes) {
        return createDialogWithText(context, context.getResources().getString(contentRes));
    }

    public static Dialog createDialogWithText(Activity context, String content) {
        final Dialog dialog = new Dialog(context, R.style.CarTransparentDialog);
        View view = context.getLayoutInflater().inflate(R.layout.popup_loading, null);
        TextView contentView = (TextView) view.findViewById(R.id.popup_text);
        contentView.setText(content);
        dialog.setContentView(view);
        // Cancelable, so the back key dismisses the loading dialog.
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Created with the Context of the first call and kept for the life of the process; later calls
     * only change its text.
     */
    static Toast toast = null;

    public static void showToastResId(int resId, Context context){
        if (toast == null) {
            toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
            // Gravity is set only once, when the shared toast is created.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.setText(resId);
        toast.show();
    }

    public static void showToast(String str, Context context) {
        if (toast == null) {
            toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.setText(str);
        toast.show();
    }
    

}
