// Stand-in for Firebase Performance (not the real library).
package com.google.firebase.perf.v1;

public class TraceMetric {
}
