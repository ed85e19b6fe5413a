// Stand-in for the IronSource SDK (not the real library).
package com.ironsource;

public class hq {
}
