// Stand-in for the AndroidX Media3 library (not the real library).
package androidx.media3.common;

public class g_2 {
}
