/*
 * Handles a dialog button press by handing the stored payload, the dialog and the pressed button
 * index to one of four routines chosen by the id.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.R9_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object payload;

    public DialogClickListener(Object payload, int which) {
        id = which;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Ids 0 to 2 treat payload as a JsResult and differ only in which R9_2 method receives it.
        // Every other id expects the g_2 type from the presenter package, so no single payload
        // type can serve both branches.
        switch (id) {
            case 0:
                R9_2.b((JsResult) payload, dialogInterface, which);
                return;
            case 1:
                R9_2.c((JsResult) payload, dialogInterface, which);
                return;
            case 2:
                R9_2.a((JsResult) payload, dialogInterface, which);
                return;
            default:
                com.vungle.ads.internal.presenter.g_2.a((com.vungle.ads.internal.presenter.g_2) payload,
                        dialogInterface, which);
        }
    }
}
