// Stand-in for the BidMachine SDK's media3 copy (not the real library).
package io.bidmachine.media3.common;

public class Format {
}
