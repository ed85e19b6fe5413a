// Stand-in for the Amazon APS SDK (not the real library).
package com.amazon.aps.shared.util;

public class ApsResult {
}
