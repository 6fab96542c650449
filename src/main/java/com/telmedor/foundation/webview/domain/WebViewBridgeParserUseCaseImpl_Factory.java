/*
 * Builds a WebViewBridgeParserUseCaseImpl from a list of BridgeEventFactory objects supplied by a
 * provider. get() resolves the list on every call and hands it to newInstance().
 */
package com.telmedor.foundation.webview.domain;

import com.telmedor.foundation.webview.model.js.bridge.BridgeEventFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class WebViewBridgeParserUseCaseImpl_Factory implements Factory<WebViewBridgeParserUseCaseImpl> {
  private final Provider<List<BridgeEventFactory>> eventFactoryProvider;

  private WebViewBridgeParserUseCaseImpl_Factory(
      Provider<List<BridgeEventFactory>> eventFactoryProvider) {
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public WebViewBridgeParserUseCaseImpl get() {
    // The list is passed on as received, with no copy or null check, so the use case holds the
    // exact list object the provider returned.
    return newInstance(eventFactoryProvider.get());
  }

  public static WebViewBridgeParserUseCaseImpl_Factory create(
      Provider<List<BridgeEventFactory>> eventFactoryProvider) {
    return new WebViewBridgeParserUseCaseImpl_Factory(eventFactoryProvider);
  }

  public static WebViewBridgeParserUseCaseImpl newInstance(
      List<BridgeEventFactory> eventFactories) {
    return new WebViewBridgeParserUseCaseImpl(eventFactories);
  }
}
