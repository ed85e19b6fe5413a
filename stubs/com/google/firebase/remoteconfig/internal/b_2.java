// Stand-in for Firebase Remote Config internals (not the real library).
package com.google.firebase.remoteconfig.internal;

public class b_2 {
}
