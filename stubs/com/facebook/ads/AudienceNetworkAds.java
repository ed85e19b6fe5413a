// Stand-in for the Meta Audience Network SDK (not the real library).
package com.facebook.ads;

public class AudienceNetworkAds {
    public interface InitResult {
    }
}
