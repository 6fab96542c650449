/*
 * Builds a fresh CheckCurrentRoleUseCaseImpl on each get() or newInstance() call, while create()
 * always returns one shared factory.
 */
package com.telmedor.foundation.session.domain;

import dagger.internal.Factory;

public final class CheckCurrentRoleUseCaseImpl_Factory implements Factory<CheckCurrentRoleUseCaseImpl> {
  @Override
  public CheckCurrentRoleUseCaseImpl get() {
    return newInstance();
  }

  public static CheckCurrentRoleUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckCurrentRoleUseCaseImpl newInstance() {
    return new CheckCurrentRoleUseCaseImpl();
  }

  /**
   * Loaded on the first create() call, so the shared factory is built lazily and only once, under
   * the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    static final CheckCurrentRoleUseCaseImpl_Factory INSTANCE = new CheckCurrentRoleUseCaseImpl_Factory();
  }
}
