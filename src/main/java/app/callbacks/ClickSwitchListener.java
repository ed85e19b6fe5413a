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

/**
 * This click listener holds two payloads whose types depend on the id. Every case also passes on
 * the clicked View as the last argument.
 */
public final class ClickSwitchListener implements View.OnClickListener {
    public final int id;
    public final Object promo;
    public final Object promo2;

    public ClickSwitchListener(Object obj, Object obj2, int which) {
        id = which;
        promo = obj;
        promo2 = obj2;
    }

    @Override
    public final void onClick(View view) {
        // The casts happen only on click, so a mismatched pair is not caught at construction. Ids
        // 3 and 4 both expect a j8_2 as promo2 but use different receivers.
        switch (id) {
            case 0:
                x7_2.a((x7_2) promo, (W6_2) promo2, view);
                return;
            case 1:
                com.appodeal.ads.adapters.iab.unified.g_2.c((com.appodeal.ads.adapters.iab.unified.g_2) promo,
                        (TextureView) promo2, view);
                return;
            case 2:
                ((com.my.target.g_2) promo).a((MenuAction) promo2, view);
                return;
            case 3:
                ((ib_2) promo).a((j8_2) promo2, view);
                return;
            case 4:
                ((m8_2) promo).a((j8_2) promo2, view);
                return;
            default:
                // Every id above 4, and any negative id, goes to the main menu timer button
                // handler.
                MainMenuFragment.onTimerButtonClick((MainMenuFragment) promo, (ImageButton) promo2, view);
        }
    }
}
