/*
 * Builds WebViewScaffoldTesterViewModel for Dagger from a single String, the base URL. The String
 * is read from a Provider each time get is called.
 */
package com.telmedor.foundation.webview.tester.vm;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewScaffoldTesterViewModel_Factory implements Factory<WebViewScaffoldTesterViewModel> {
  private final Provider<String> baseUrlProvider;

  private WebViewScaffoldTesterViewModel_Factory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  // Creates a new view model on every call, reading the base URL from the provider again each
  // time.
  @Override
  public WebViewScaffoldTesterViewModel get() {
    return newInstance(baseUrlProvider.get());
  }

  public static WebViewScaffoldTesterViewModel_Factory create(Provider<String> baseUrlProvider) {
    return new WebViewScaffoldTesterViewModel_Factory(baseUrlProvider);
  }

  // Lets a caller that already holds the base URL build the view model without a provider.
  public static WebViewScaffoldTesterViewModel newInstance(String baseUrl) {
    return new WebViewScaffoldTesterViewModel(baseUrl);
  }
}
