// Stand-in for the myTracker SDK (not the real library).
package com.my.tracker.personalize;

public class PersonalizeApiClient {
    public static void a(PersonalizeApiClient owner, OnCompleteListener listener, PersonalizeRequest request, String error) {
    }
    public static void c(PersonalizeApiClient owner, OnCompleteListener listener, PersonalizeRequest request, PersonalizeResponse response) {
    }
    public interface OnCompleteListener {
    }
}
