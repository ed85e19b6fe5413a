// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import com.applovin.impl.sdk.j_2;

public class ImageViewUtils {
    public static void b(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
    public static void d(j_2 sdk, String url, ImageView imageView, Uri uri) {
    }
}
