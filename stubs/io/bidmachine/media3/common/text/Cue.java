// Stand-in for the BidMachine SDK's media3 copy (not the real library).
package io.bidmachine.media3.common.text;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;

public final class Cue implements Bundleable {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }

    public static Cue a(Bundle bundle) {
        return new Cue(bundle.getCharSequence("text"));
    }
}
