/*
 * Each static entry point labels its Firebase performance metric as gauge, trace or network. It
 * passes the metric and the app state to the private send, which only writes a debug log line and
 * transmits nothing.
 */
package transport;

import android.util.Log;

import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;

import metrics.AppState;

/**
 * Sends performance metrics together with the app state.
 */
public final class MetricTransport {
    public static void sendGaugeMetric(MetricTransport transport, GaugeMetric metric, AppState state) {
        transport.send("gauge", metric, state);
    }

    public static void sendTraceMetric(MetricTransport transport, TraceMetric metric, AppState state) {
        transport.send("trace", metric, state);
    }

    public static void sendNetworkMetric(MetricTransport transport, NetworkRequestMetric metric, AppState state) {
        transport.send("network", metric, state);
    }

    private void send(String kind, Object metric, AppState state) {
        // For example, a trace sent in the FOREGROUND state logs as "trace", the metric's toString
        // and "FOREGROUND", separated by spaces.
        Log.d("MetricTransport", kind + " " + metric + " " + state);
    }
}
