package config;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.b_2;

/**
 * Tells a registered listener about one config parameter.
 */
public final class ConfigListeners {
    public static void notifyListener(BiConsumer<String, b_2> listener, String key, b_2 container) {
        listener.accept(key, container);
    }
}
