/*
 * Supplies BuildExpenseEditInputUseCaseImpl objects, which take no dependencies, so one shared
 * factory serves all callers.
 */
package com.telmedor.expenses.domain;

import dagger.internal.Factory;

public final class BuildExpenseEditInputUseCaseImpl_Factory implements Factory<BuildExpenseEditInputUseCaseImpl> {
  /**
   * There is no state to read, but each call still builds a new use case.
   */
  @Override
  public BuildExpenseEditInputUseCaseImpl get() {
    return newInstance();
  }

  public static BuildExpenseEditInputUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildExpenseEditInputUseCaseImpl newInstance() {
    return new BuildExpenseEditInputUseCaseImpl();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the single
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    static final BuildExpenseEditInputUseCaseImpl_Factory INSTANCE = new BuildExpenseEditInputUseCaseImpl_Factory();
  }
}
