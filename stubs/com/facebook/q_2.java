// Stand-in for the Facebook SDK (not the real library).
package com.facebook;

public class q_2 {
}
