/*
 * Abstract binding holding a back button, a title text and a WebView. The constructor passes the
 * binding component, the root and the local field count to ViewDataBinding, and stores the three
 * views as given.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final View backButton;
    public final TextView titleText;
    public final WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton, TextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.webView = webView;
    }
}
