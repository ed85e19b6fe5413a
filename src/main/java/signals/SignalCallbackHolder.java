package signals;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the signals per placement, or the error message.
 */
public final class SignalCallbackHolder {
    public final Map<String, String> signals = new HashMap<>();
    public String errorMessage;
}
