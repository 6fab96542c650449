/*
 * Builds a SanitizeURLUseCaseImpl around a base URL string taken from a Provider<String>. get()
 * reads the provider on every call and passes the value to newInstance().
 */
package com.telmedor.foundation.webview.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SanitizeURLUseCaseImpl_Factory implements Factory<SanitizeURLUseCaseImpl> {
  private final Provider<String> baseUrlProvider;

  private SanitizeURLUseCaseImpl_Factory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SanitizeURLUseCaseImpl get() {
    // The string is passed on as received, because this factory adds no null or format check on
    // the URL.
    return newInstance(baseUrlProvider.get());
  }

  public static SanitizeURLUseCaseImpl_Factory create(Provider<String> baseUrlProvider) {
    return new SanitizeURLUseCaseImpl_Factory(baseUrlProvider);
  }

  public static SanitizeURLUseCaseImpl newInstance(String baseUrl) {
    return new SanitizeURLUseCaseImpl(baseUrl);
  }
}
