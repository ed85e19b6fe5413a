/*
 * Lets one class serve as several callback types, including value and list checks, a frame
 * predicate, a bundle factory, a failure listener and a task continuation. The kind passed to the
 * constructor picks each method's forwarding target, while the failure and success callbacks
 * ignore it.
 */
package app.filter.checks;

import android.os.Bundle;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder;

import java.util.List;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects
 * which check or factory each call is forwarded to.
 */
public final class DispatchingCallback implements validation.ValueCheck, validation.ListCheck,
        SuccessContinuation, Bundleable.Creator,
        OnFailureListener,
        app.frames.FrameChecks.FrameCheck, app.hooks.Hook,
        Id3Decoder.FramePredicate,
        app.listeners.Dispatcher.Listener {

	/**
	 * Fixed selector; a value that no case matches falls to the method's default branch.
	 */
	public final int kind;

	public DispatchingCallback(int kind) {
		this.kind = kind;
	}

	/**
	 * Kinds 0 and 1 unbox a Double and all others a Long, so a wrong box type throws
	 * ClassCastException; for example kind 3 with 500L returns CallbackRules.isValidDelay(500).
	 */
	@Override
	public boolean test(Object value) {
		switch (kind) {
			case 0: return CallbackRules.isValidRate((Double) value);
			case 1: return CallbackRules.isValidRatio((Double) value);
			case 2: return CallbackRules.isValidCount((Long) value);
			case 3: return CallbackRules.isValidDelay((Long) value);
			case 4: return CallbackRules.isValidInterval((Long) value);
			case 5: return CallbackRules.isValidLimit((Long) value);
			case 10: return CallbackLimits.isValidCount((Long) value);
			case 11: return CallbackLimits.isValidDelay((Long) value);
			case 12: return CallbackLimits.isValidInterval((Long) value);
			case 13: return CallbackBounds.isValidCount((Long) value);
			case 14: return CallbackBounds.isValidDelay((Long) value);
			case 15: return CallbackBounds.isValidInterval((Long) value);
			case 16: return CallbackBounds.isValidLimit((Long) value);
			case 17: return CallbackBounds.isValidTimeout((Long) value);
			case 18: return CallbackBounds.isValidSize((Long) value);
			case 19: return CallbackRanges.Extra.isValidCount((Long) value);
			case 20: return CallbackThresholds.Extra.isValidCount((Long) value);
			default: return CallbackThresholds.Extra.isValidDelay((Long) value);
		}
	}

	/**
	 * Kinds 6, 7 and 8 check items, entries and values; any other kind checks keys.
	 */
	@Override
	public boolean isValid(List list) {
		switch (kind) {
			case 6: return CallbackRules.isValidItems(list);
			case 7: return CallbackRules.isValidEntries(list);
			case 8: return CallbackRules.isValidValues(list);
			default: return CallbackRules.isValidKeys(list);
		}
	}

	/**
	 * Kind 26 uses FrameChecks.accepts; any other kind passes the same five arguments to
	 * Id3Decoder.a.
	 */
	@Override
	public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
		switch (kind) {
			case 26: return app.frames.FrameChecks.accepts(majorVersion, id0, id1, id2, id3);
			default: return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
		}
	}

	/**
	 * Kind 23 delegates to Cue.a, any other kind to CueGroup.a.
	 */
	@Override
	public Bundleable fromBundle(Bundle bundle) {
		switch (kind) {
			case 23: return Cue.a(bundle);
			default: return CueGroup.a(bundle);
		}
	}

	@Override
	public void onFailure(Exception exception) {
		app.errors.FailureHandler.handle(exception);
	}

	/**
	 * Casts the result to c_2.a_2, so another type throws ClassCastException, and returns the Task
	 * from ConfigTasks.onFetched.
	 */
	@Override
	public Task then(Object result) {
		return app.config.ConfigTasks.onFetched((com.google.firebase.remoteconfig.internal.c_2.a_2) result);
	}
}
