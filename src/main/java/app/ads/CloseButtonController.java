package app.ads;

import android.view.View;

/**
 * Closes the ad layout that holds a close button.
 */
public final class CloseButtonController {
    public static void onCloseClicked(CloseButtonController controller, View view) {
        ((View) view.getParent()).setVisibility(View.GONE);
    }
}
