/*
 * Builds ResetSlugDataUseCaseImpl objects from a WebViewRepository provider. Each get() resolves
 * the repository and passes it to newInstance, so every call returns a new use case.
 */
package com.telmedor.payrolladmin.onboarding.domain;

import com.telmedor.foundation.webview.model.WebViewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetSlugDataUseCaseImpl_Factory implements Factory<ResetSlugDataUseCaseImpl> {
  private final Provider<WebViewRepository> webViewRepositoryProvider;

  private ResetSlugDataUseCaseImpl_Factory(Provider<WebViewRepository> webViewRepositoryProvider) {
    this.webViewRepositoryProvider = webViewRepositoryProvider;
  }

  @Override
  public ResetSlugDataUseCaseImpl get() {
    return newInstance(webViewRepositoryProvider.get());
  }

  public static ResetSlugDataUseCaseImpl_Factory create(
      Provider<WebViewRepository> webViewRepositoryProvider) {
    return new ResetSlugDataUseCaseImpl_Factory(webViewRepositoryProvider);
  }

  /**
   * Lets callers that already hold a WebViewRepository build the use case without a provider;
   * get() builds through here as well.
   */
  public static ResetSlugDataUseCaseImpl newInstance(WebViewRepository webViewRepository) {
    return new ResetSlugDataUseCaseImpl(webViewRepository);
  }
}
