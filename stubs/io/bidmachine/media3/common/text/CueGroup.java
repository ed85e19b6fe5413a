// Stand-in for the BidMachine SDK's media3 copy (not the real library).
package io.bidmachine.media3.common.text;

import android.os.Bundle;

import io.bidmachine.media3.common.Bundleable;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike media3's CueGroup, this stub keeps no presentation time.
 */
public final class CueGroup implements Bundleable {
    public final List<Cue> cues;

    public CueGroup(List<Cue> cues) {
        this.cues = cues;
    }

    public static CueGroup a(Bundle bundle) {
        List<Cue> cues = new ArrayList<>();
        ArrayList<Bundle> items = bundle.getParcelableArrayList("cues");
        if (items != null) for (Bundle item : items) cues.add(Cue.a(item));
        return new CueGroup(cues);
    }
}
