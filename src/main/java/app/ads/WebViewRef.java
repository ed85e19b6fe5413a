/*
 * Weak reference to a WebView, so holding it does not keep the view from being garbage collected.
 */
package app.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView view) {
        super(view);
    }
}
