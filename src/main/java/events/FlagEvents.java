package events;

import java.util.function.Consumer;

/**
 * Events that carry one boolean flag.
 */
public final class FlagEvents {
    /**
     * Hands each flag to the listener it was made with.
     */
    public static final class Dispatcher {
        private final Consumer<Boolean> listener;

        public Dispatcher(Consumer<Boolean> listener) {
            this.listener = listener;
        }

        public static void dispatchFlag(Dispatcher dispatcher, boolean flag) {
            dispatcher.listener.accept(flag);
        }
    }
}
