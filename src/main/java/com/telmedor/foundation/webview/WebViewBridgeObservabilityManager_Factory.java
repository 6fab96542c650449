/*
 * Builds a WebViewBridgeObservabilityManager around an ObservabilityManager. The provider passed
 * to create() is kept, and each get() asks it for a manager and builds a new wrapper through
 * newInstance().
 */
package com.telmedor.foundation.webview;

import com.telmedor.foundation.observability.session.ObservabilityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewBridgeObservabilityManager_Factory implements Factory<WebViewBridgeObservabilityManager> {
  private final Provider<ObservabilityManager> observabilityManagerProvider;

  private WebViewBridgeObservabilityManager_Factory(
      Provider<ObservabilityManager> observabilityManagerProvider) {
    this.observabilityManagerProvider = observabilityManagerProvider;
  }

  @Override
  public WebViewBridgeObservabilityManager get() {
    // The ObservabilityManager is fetched from the provider on every call, so whether several
    // wrappers share one manager depends on how that provider is scoped, not on this factory.
    return newInstance(observabilityManagerProvider.get());
  }

  public static WebViewBridgeObservabilityManager_Factory create(
      Provider<ObservabilityManager> observabilityManagerProvider) {
    return new WebViewBridgeObservabilityManager_Factory(observabilityManagerProvider);
  }

  public static WebViewBridgeObservabilityManager newInstance(
      ObservabilityManager observabilityManager) {
    return new WebViewBridgeObservabilityManager(observabilityManager);
  }
}
