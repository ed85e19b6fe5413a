// Stand-in for the AndroidX ProfileInstaller library (not the real library).
package androidx.profileinstaller;

public class f_2 {
    public static void a(c_2 callback, int code, Object data) {
    }
    public static class c_2 {
    }
}
