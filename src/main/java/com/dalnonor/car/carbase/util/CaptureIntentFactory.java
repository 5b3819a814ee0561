/*
 * Builds two kinds of intent: a gallery pick limited to images, and the dialler opened with a tel:
 * URI. The three named phone helpers all return that same dial intent.
 */
package com.dalnonor.car.carbase.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Intents for picking a picture from the gallery and for opening the dialler with a number.
 */
public class CaptureIntentFactory {

    public static Intent createIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    public static Intent createIntent(String telephone) {
        // ACTION_DIAL only fills in the number; the user still places the call.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
    }

    public static Intent createCallIntent(String telephone) {
        return createIntent(telephone);
    }

    public static Intent createDialIntent(String telephone) {
        return createIntent(telephone);
    }

    public static Intent createPhoneIntent(String telephone) {
        return createIntent(telephone);
    }
}
