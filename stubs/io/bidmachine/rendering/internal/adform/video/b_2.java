// Stand-in for the BidMachine SDK (not the real library): the main menu's internet
// check runnable; its one type, 22, runs MainMenuFragment.onInternetCheck.
package io.bidmachine.rendering.internal.adform.video;

import app.level.fragments.MainMenuFragment;

public final class b_2 implements Runnable {
    private final MainMenuFragment fragment;

    public b_2(MainMenuFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainMenuFragment.Companion.onInternetCheck(this.fragment);
    }
}
