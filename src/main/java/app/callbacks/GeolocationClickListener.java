/*
 * Answers a click in a geolocation permission dialog by passing the stored callback and origin,
 * along with the dialog and button index, to an R9_2 routine.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.R9_2;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, int which) {
        id = which;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only id 0 selects R9_2.a. Any other value, not only 1, selects R9_2.b.
        switch (id) {
            case 0:
                R9_2.a(callback, origin, dialogInterface, which);
                return;
            default:
                R9_2.b(callback, origin, dialogInterface, which);
        }
    }
}
