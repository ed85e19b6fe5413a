// Stand-in for Guava internals (not the real library).
package com.google.common.util.concurrent;

public class u_2 {
}
