// Stand-in for the AndroidX ProfileInstaller library (not the real library).
package androidx.profileinstaller;

import android.content.Context;

public class ProfileInstallerInitializer {
    public static void b(Context context) {
    }
    public static void c(Context context) {
    }
}
