// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class qb_2 {
}
