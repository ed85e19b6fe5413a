// Stand-in for Firebase Performance (not the real library).
package com.google.firebase.perf.session;

public class PerfSession {
}
