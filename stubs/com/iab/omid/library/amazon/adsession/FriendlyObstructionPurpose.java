// Stand-in for the IAB Open Measurement SDK (not the real library).
package com.iab.omid.library.amazon.adsession;

public class FriendlyObstructionPurpose {
}
