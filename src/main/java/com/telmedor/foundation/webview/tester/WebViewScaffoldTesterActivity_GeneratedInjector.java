/*
 * Hook through which a Hilt component injects WebViewScaffoldTesterActivity's dependencies.
 */
package com.telmedor.foundation.webview.tester;

public interface WebViewScaffoldTesterActivity_GeneratedInjector {
  void injectWebViewScaffoldTesterActivity(WebViewScaffoldTesterActivity activity);
}
