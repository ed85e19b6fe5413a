// Stand-in for the Sentry SDK (not the real library).
package io.sentry;

public interface ILogger {
}
