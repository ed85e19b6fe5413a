package app.callbacks;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.inmobi.media.Rb;
import com.inmobi.media.u9_2;
import com.my.target.common.MyTargetManager;
import com.my.target.x9_2;
import com.my.tracker.obfuscated.c1_2;

/**
 * This runs one of seven calls that each take only the stored Context. The id selects which one.
 */
public final class ContextSwitchRunnable implements Runnable {
    public final int id;
    public final Context promo;

    public ContextSwitchRunnable(Context context, int which) {
        id = which;
        promo = context;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                Rb.b(promo);
                return;
            case 1:
                Rb.d(promo);
                return;
            case 2:
                u9_2.a(promo);
                return;
            default:
                // This inner switch is reached only for ids other than 0 to 2. Ids 3 to 6 select
                // their own case, and every remaining id, including negatives, ends in
                // ProfileInstallerInitializer.b.
                switch (id) {
                    case 3:
                        c1_2.e(promo);
                        return;
                    case 4:
                        x9_2.a(promo);
                        return;
                    case 5:
                        MyTargetManager.a(promo);
                        return;
                    case 6:
                        ProfileInstallerInitializer.c(promo);
                        return;
                    default:
                        ProfileInstallerInitializer.b(promo);
                }
        }
    }
}
