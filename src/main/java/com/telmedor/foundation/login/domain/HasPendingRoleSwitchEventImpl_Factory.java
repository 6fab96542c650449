package com.telmedor.foundation.login.domain;

import dagger.internal.Factory;

/**
 * Builds HasPendingRoleSwitchEventImpl objects, which need no dependencies. create() returns one
 * shared factory, but get() still constructs a new object on each call.
 */
public final class HasPendingRoleSwitchEventImpl_Factory implements Factory<HasPendingRoleSwitchEventImpl> {
  @Override
  public HasPendingRoleSwitchEventImpl get() {
    return newInstance();
  }

  public static HasPendingRoleSwitchEventImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasPendingRoleSwitchEventImpl newInstance() {
    return new HasPendingRoleSwitchEventImpl();
  }

  /**
   * INSTANCE is made once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    static final HasPendingRoleSwitchEventImpl_Factory INSTANCE = new HasPendingRoleSwitchEventImpl_Factory();
  }
}
