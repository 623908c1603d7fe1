package webview;

import com.cymenex.zego.feature.webview.WebViewDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory that WebViewDetailViewModel_HiltModules_KeyModule_ProvideFactory.create()
 * returns, created when this class is first loaded.
 */
public abstract class BroadcastSender {
    public static final WebViewDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
