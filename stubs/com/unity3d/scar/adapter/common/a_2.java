// Stand-in for the Unity Ads SCAR adapter (not the real library).
package com.unity3d.scar.adapter.common;

public class a_2 {
    public void leave() {
    }
}
