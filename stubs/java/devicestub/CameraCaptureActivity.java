// Stand-in for the device's camera app (a device can't be had here): answers MediaStore.ACTION_IMAGE_CAPTURE with a plain picture.
package devicestub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Returns at once a solid-colour picture, unlike a real camera app, which returns the photo the
 * user takes.
 */
public class CameraCaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(90, 140, 200));
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            if (output == null) {
                setResult(RESULT_OK, new Intent().putExtra("data", Bitmap.createScaledBitmap(picture, 80, 60, false)));
            } else {
                try (OutputStream out = getContentResolver().openOutputStream(output)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                setResult(RESULT_OK);
            }
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
