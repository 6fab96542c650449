/*
 * Supplies KeyModule's true marker to Dagger as a boxed Boolean. Every create call returns the
 * same shared factory instance.
 */
package com.telmedor.money.pay.memberized.vm;

import dagger.internal.Factory;

public final class MemberPayDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MemberPayDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MemberPayDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building that single instance until create first touches it. Java's
   * class initialization makes the creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final MemberPayDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberPayDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
