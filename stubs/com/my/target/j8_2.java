// Stand-in for the myTarget SDK (not the real library).
package com.my.target;

public class j8_2 {
}
