/*
 * Supplies a View.OnApplyWindowInsetsListener that hands the view and insets to Aa_2.a for opcode
 * 0 or to ConsentActivity.a otherwise, returning whatever insets that call returns as the
 * listener's result.
 */
package app.callbacks;

import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.appodeal.consent.form.ConsentActivity;
import com.inmobi.media.Aa_2;

/**
 * OnApplyWindowInsetsListener that delegates to Aa_2.a for opcode 0, otherwise to ConsentActivity.a.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    public final int opcode;
    /**
     * Object because opcode 0 casts it to Aa_2 and every other opcode to FrameLayout; the wrong
     * type fails with ClassCastException when insets are applied.
     */
    public final Object owner;

    public InsetsListener(Object owner, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        switch (opcode) {
            case 0: return Aa_2.a((Aa_2) owner, v, windowInsets);
            default: return ConsentActivity.a((FrameLayout) owner, v, windowInsets);
        }
    }
}
