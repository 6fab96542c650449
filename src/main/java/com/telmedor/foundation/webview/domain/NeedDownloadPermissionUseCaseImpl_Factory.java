/*
 * Builds a NeedDownloadPermissionUseCaseImpl from an Android Context. The provider given to
 * create() is queried on each get(), and newInstance() builds the use case from a Context the
 * caller already holds.
 */
package com.telmedor.foundation.webview.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeedDownloadPermissionUseCaseImpl_Factory implements Factory<NeedDownloadPermissionUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private NeedDownloadPermissionUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NeedDownloadPermissionUseCaseImpl get() {
    // A new use case is built per call, with whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static NeedDownloadPermissionUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new NeedDownloadPermissionUseCaseImpl_Factory(contextProvider);
  }

  public static NeedDownloadPermissionUseCaseImpl newInstance(Context context) {
    return new NeedDownloadPermissionUseCaseImpl(context);
  }
}
