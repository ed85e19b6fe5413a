/*
 * Routes a view click to one of six handlers, chosen by the id fixed at construction, and passes
 * the stored owner and payload along with the clicked view. Ids 0 to 4 each name their own
 * handler. Any other id, including a negative one, falls to MainMenuFragment.onTimerButtonClick,
 * which expects an ImageButton payload.
 */
package app.callbacks;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;

import com.inmobi.media.W6_2;
import com.inmobi.media.x7_2;
import com.my.target.common.menu.MenuAction;
import com.my.target.ib_2;
import com.my.target.j8_2;
import com.my.target.m8_2;

import app.level.fragments.MainMenuFragment;

public final class ClickSwitchListener implements View.OnClickListener {
    public final int id;
    public final Object owner;
    public final Object payload;

    /**
     * The arguments arrive as owner, then payload, then the id. Nothing here ties the id to the
     * argument types.
     */
    public ClickSwitchListener(Object owner, Object payload, int which) {
        id = which;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The casts happen only on click, so a mismatched pair is not caught at construction. Ids
        // 3 and 4 both expect a j8_2 as payload but use different receivers.
        switch (id) {
            case 0:
                x7_2.a((x7_2) owner, (W6_2) payload, view);
                return;
            case 1:
                // Two unrelated classes named g_2 are used in cases 1 and 2, so both are written
                // with their full package names to tell them apart.
                com.appodeal.ads.adapters.iab.unified.g_2.c((com.appodeal.ads.adapters.iab.unified.g_2) owner,
                        (TextureView) payload, view);
                return;
            case 2:
                ((com.my.target.g_2) owner).a((MenuAction) payload, view);
                return;
            case 3:
                ((ib_2) owner).a((j8_2) payload, view);
                return;
            case 4:
                ((m8_2) owner).a((j8_2) payload, view);
                return;
            default:
                MainMenuFragment.onTimerButtonClick((MainMenuFragment) owner, (ImageButton) payload, view);
        }
    }
}
