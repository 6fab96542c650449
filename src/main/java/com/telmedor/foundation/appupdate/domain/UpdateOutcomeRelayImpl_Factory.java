/*
 * Shared Dagger factory for UpdateOutcomeRelayImpl, which needs no dependencies; the factory
 * itself is shared but each get constructs a fresh relay.
 */
package com.telmedor.foundation.appupdate.domain;

import dagger.internal.Factory;

public final class UpdateOutcomeRelayImpl_Factory implements Factory<UpdateOutcomeRelayImpl> {
  @Override
  public UpdateOutcomeRelayImpl get() {
    return newInstance();
  }

  public static UpdateOutcomeRelayImpl_Factory create() {
    // Returns the shared factory instance, created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateOutcomeRelayImpl newInstance() {
    return new UpdateOutcomeRelayImpl();
  }

  private static final class InstanceHolder {
    static final UpdateOutcomeRelayImpl_Factory INSTANCE = new UpdateOutcomeRelayImpl_Factory();
  }
}
