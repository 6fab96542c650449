/*
 * Builds a fresh ObserveCurrentRoleUseCaseImpl on each get() or newInstance() call, while create()
 * always returns one shared factory.
 */
package com.telmedor.foundation.session.domain;

import dagger.internal.Factory;

public final class ObserveCurrentRoleUseCaseImpl_Factory implements Factory<ObserveCurrentRoleUseCaseImpl> {
  @Override
  public ObserveCurrentRoleUseCaseImpl get() {
    return newInstance();
  }

  public static ObserveCurrentRoleUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObserveCurrentRoleUseCaseImpl newInstance() {
    return new ObserveCurrentRoleUseCaseImpl();
  }

  /**
   * Loaded on the first create() call, so the shared factory is built lazily and only once, under
   * the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    static final ObserveCurrentRoleUseCaseImpl_Factory INSTANCE = new ObserveCurrentRoleUseCaseImpl_Factory();
  }
}
