package app.filter.checks;

import java.util.List;

final class IntCriteria {
	static boolean isValidEntries(List v) { return v != null && !v.isEmpty(); }
	static boolean isValidItems(List v) { return v != null && !v.isEmpty(); }
}
