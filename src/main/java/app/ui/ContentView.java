package app.ui;

import android.view.View;

/**
 * Content area that runs its action when clicked.
 */
public final class ContentView {
    private final Runnable action;

    public ContentView(Runnable action) {
        this.action = action;
    }

    public static void onViewClicked(ContentView contentView, View view) {
        contentView.action.run();
    }
}
