/*
 * Makes HasPushPermissionUseCaseImpl from an Android Context that it resolves on each get(). Every
 * call yields a new use case.
 */
package com.telmedor.foundation.comms.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasPushPermissionUseCaseImpl_Factory implements Factory<HasPushPermissionUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private HasPushPermissionUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HasPushPermissionUseCaseImpl get() {
    // The Context comes from the graph's binding, and this factory does not check which kind it
    // is.
    return newInstance(contextProvider.get());
  }

  public static HasPushPermissionUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new HasPushPermissionUseCaseImpl_Factory(contextProvider);
  }

  public static HasPushPermissionUseCaseImpl newInstance(Context context) {
    // Wraps the given Context in a new use case.
    return new HasPushPermissionUseCaseImpl(context);
  }
}
