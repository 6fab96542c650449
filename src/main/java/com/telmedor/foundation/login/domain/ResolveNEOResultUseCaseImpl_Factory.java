/*
 * Builds ResolveNEOResultUseCaseImpl objects, which need no dependencies. A single factory
 * instance is shared, and each get() still constructs a new use case.
 */
package com.telmedor.foundation.login.domain;

import dagger.internal.Factory;

public final class ResolveNEOResultUseCaseImpl_Factory implements Factory<ResolveNEOResultUseCaseImpl> {
  @Override
  public ResolveNEOResultUseCaseImpl get() {
    return newInstance();
  }

  /**
   * Always returns the same factory; the JVM builds InstanceHolder.INSTANCE once, the first time
   * this method touches the holder class.
   */
  public static ResolveNEOResultUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResolveNEOResultUseCaseImpl newInstance() {
    return new ResolveNEOResultUseCaseImpl();
  }

  /**
   * Nested holder class that delays creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final ResolveNEOResultUseCaseImpl_Factory INSTANCE = new ResolveNEOResultUseCaseImpl_Factory();
  }
}
