// Stand-in for the AndroidX ProfileInstaller library (not the real library).
package androidx.profileinstaller;

public class b_2 {
    public static void a(b_2 owner, int code, Object data) {
    }
}
