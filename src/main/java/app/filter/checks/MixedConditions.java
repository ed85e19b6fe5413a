package app.filter.checks;

import java.util.List;

final class MixedConditions {
	static boolean isValidItems(List v) { return v != null && !v.isEmpty(); }
}
