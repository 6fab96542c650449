/*
 * Builds a DownloadFromUrlUseCaseImpl from an Android Context. The Context provider given to
 * create() is queried on each get(), and newInstance() lets callers build the use case from a
 * Context they already hold.
 */
package com.telmedor.foundation.webview.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadFromUrlUseCaseImpl_Factory implements Factory<DownloadFromUrlUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private DownloadFromUrlUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadFromUrlUseCaseImpl get() {
    // Each call builds a new use case rather than reusing an earlier one.
    return newInstance(contextProvider.get());
  }

  public static DownloadFromUrlUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new DownloadFromUrlUseCaseImpl_Factory(contextProvider);
  }

  public static DownloadFromUrlUseCaseImpl newInstance(Context context) {
    return new DownloadFromUrlUseCaseImpl(context);
  }
}
