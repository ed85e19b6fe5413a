// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl.sdk;

import java.io.File;

public class c_2 {
    public static void b(c_2 owner, File file, c_3 task, a_2 event) {
    }
    public static class a_2 {
    }
    public static class c_3 {
    }
    public interface b_2 {
        void a(a_2 event);
    }
}
