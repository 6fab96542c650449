/*
 * Offers KeyModule's constant key-set entry to Dagger through one shared factory. get boxes the
 * boolean returned by the static provide.
 */
package com.telmedor.foundation.pulse.vm;

import dagger.internal.Factory;

public final class SessionPulseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SessionPulseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always yields true, because KeyModule.provide returns a constant.
   */
  public static boolean provide() {
    return SessionPulseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SessionPulseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionPulseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
