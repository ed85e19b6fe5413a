// Stand-in for the Vungle SDK (not the real library).
package com.vungle.ads.internal.downloader;

public class d_2 {
}
