/*
 * Builds FileResolverImpl objects from an Android Context provider. create stores the provider,
 * and get resolves a Context and passes it to newInstance, which calls the FileResolverImpl
 * constructor.
 */
package com.telmedor.guschat.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileResolverImpl_Factory implements Factory<FileResolverImpl> {
  private final Provider<Context> contextProvider;

  private FileResolverImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileResolverImpl get() {
    // Each call asks the provider for a Context and returns a new FileResolverImpl.
    return newInstance(contextProvider.get());
  }

  public static FileResolverImpl_Factory create(Provider<Context> contextProvider) {
    return new FileResolverImpl_Factory(contextProvider);
  }

  public static FileResolverImpl newInstance(Context context) {
    return new FileResolverImpl(context);
  }
}
