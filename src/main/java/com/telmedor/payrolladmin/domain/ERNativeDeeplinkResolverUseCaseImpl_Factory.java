/*
 * Supplies ERNativeDeeplinkResolverUseCaseImpl, whose constructor takes no arguments. Because the
 * factory holds no fields, create() returns one instance that InstanceHolder builds on first use,
 * and each get() still constructs a new use case.
 */
package com.telmedor.payrolladmin.domain;

import dagger.internal.Factory;

public final class ERNativeDeeplinkResolverUseCaseImpl_Factory implements Factory<ERNativeDeeplinkResolverUseCaseImpl> {
  @Override
  public ERNativeDeeplinkResolverUseCaseImpl get() {
    return newInstance();
  }

  public static ERNativeDeeplinkResolverUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ERNativeDeeplinkResolverUseCaseImpl newInstance() {
    return new ERNativeDeeplinkResolverUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final ERNativeDeeplinkResolverUseCaseImpl_Factory INSTANCE = new ERNativeDeeplinkResolverUseCaseImpl_Factory();
  }
}
