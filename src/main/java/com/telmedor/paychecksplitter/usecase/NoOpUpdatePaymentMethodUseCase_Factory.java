/*
 * Supplies NoOpUpdatePaymentMethodUseCase with no dependencies; create returns a single factory
 * kept in InstanceHolder.
 */
package com.telmedor.paychecksplitter.usecase;

import dagger.internal.Factory;

public final class NoOpUpdatePaymentMethodUseCase_Factory implements Factory<NoOpUpdatePaymentMethodUseCase> {
  @Override
  public NoOpUpdatePaymentMethodUseCase get() {
    return newInstance();
  }

  public static NoOpUpdatePaymentMethodUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpUpdatePaymentMethodUseCase newInstance() {
    return new NoOpUpdatePaymentMethodUseCase();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the shared factory is built lazily, once.
   */
  private static final class InstanceHolder {
    static final NoOpUpdatePaymentMethodUseCase_Factory INSTANCE = new NoOpUpdatePaymentMethodUseCase_Factory();
  }
}
