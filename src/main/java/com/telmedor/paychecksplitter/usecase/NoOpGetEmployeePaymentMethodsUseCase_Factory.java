/*
 * Supplies NoOpGetEmployeePaymentMethodsUseCase, which needs no dependencies, so create hands out
 * one shared factory held in a nested holder class.
 */
package com.telmedor.paychecksplitter.usecase;

import dagger.internal.Factory;

public final class NoOpGetEmployeePaymentMethodsUseCase_Factory implements Factory<NoOpGetEmployeePaymentMethodsUseCase> {
  @Override
  public NoOpGetEmployeePaymentMethodsUseCase get() {
    // The factory is shared, but each get builds a new use case through newInstance.
    return newInstance();
  }

  public static NoOpGetEmployeePaymentMethodsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpGetEmployeePaymentMethodsUseCase newInstance() {
    return new NoOpGetEmployeePaymentMethodsUseCase();
  }

  private static final class InstanceHolder {
    static final NoOpGetEmployeePaymentMethodsUseCase_Factory INSTANCE = new NoOpGetEmployeePaymentMethodsUseCase_Factory();
  }
}
