/*
 * Hook through which a Hilt component injects WebViewBridgeTesterActivity's dependencies.
 */
package com.telmedor.foundation.webview.tester;

public interface WebViewBridgeTesterActivity_GeneratedInjector {
  void injectWebViewBridgeTesterActivity(WebViewBridgeTesterActivity activity);
}
