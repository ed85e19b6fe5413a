package app.widgets;

import android.view.View;

/**
 * Button that runs its action when clicked.
 */
public final class ActionButton {
    private final Runnable action;

    public ActionButton(Runnable action) {
        this.action = action;
    }

    public static void onActionClicked(ActionButton button, View view) {
        button.action.run();
    }
}
