package handlers;

/**
 * Handles one piece of text.
 */
public interface TextHandler {
    void onText(String text);

    static void handleText(TextHandler handler, String text) {
        handler.onText(text);
    }
}
