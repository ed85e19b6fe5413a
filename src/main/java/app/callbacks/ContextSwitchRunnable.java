/*
 * Runs one of eight routines that take a Context, chosen by the id fixed at construction. The
 * routine runs on whatever thread executes this Runnable.
 */
package app.callbacks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.inmobi.media.Rb;
import com.inmobi.media.u9_2;
import com.my.target.common.MyTargetManager;
import com.my.target.x9_2;
import com.my.tracker.obfuscated.c1_2;

public final class ContextSwitchRunnable implements Runnable {
    public final int id;
    public final Context context;

    /**
     * The id is not range-checked, so an unexpected value runs the default routine rather than
     * failing.
     */
    public ContextSwitchRunnable(Context context, int which) {
        id = which;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                Rb.b(context);
                return;
            case 1:
                Rb.d(context);
                return;
            case 2:
                u9_2.a(context);
                return;
            default:
                // The nested switch tests the same id again, so ids 3 to 6 each hit one case.
                // Every id outside 0 to 6, negative ones included, reaches
                // ProfileInstallerInitializer.b.
                switch (id) {
                    case 3:
                        c1_2.e(context);
                        return;
                    case 4:
                        x9_2.a(context);
                        return;
                    case 5:
                        MyTargetManager.a(context);
                        return;
                    case 6:
                        ProfileInstallerInitializer.c(context);
                        return;
                    default:
                        ProfileInstallerInitializer.b(context);
                }
        }
    }
}
