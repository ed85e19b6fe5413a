package signals;

import com.unity3d.scar.adapter.common.a_2;

/**
 * Base of signal retrievers: reports errors into the holder.
 */
public abstract class SignalRetrieverBase {
    public void reportError(String message, a_2 group, SignalCallbackHolder holder) {
        holder.errorMessage = message;
        group.leave();
    }
}
