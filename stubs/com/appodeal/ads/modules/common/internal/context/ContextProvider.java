// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.modules.common.internal.context;

public interface ContextProvider {
}
