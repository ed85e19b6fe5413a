// Stand-in for the Amazon APS SDK (not the real library).
package com.amazon.device.ads;

public class AdRegistration {
}
