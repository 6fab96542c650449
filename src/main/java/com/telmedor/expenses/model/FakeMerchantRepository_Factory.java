/*
 * Supplies FakeMerchantRepository objects, which take no dependencies: each get() makes a new one,
 * while create() returns one shared factory.
 */
package com.telmedor.expenses.model;

import dagger.internal.Factory;

public final class FakeMerchantRepository_Factory implements Factory<FakeMerchantRepository> {
  @Override
  public FakeMerchantRepository get() {
    return newInstance();
  }

  public static FakeMerchantRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakeMerchantRepository newInstance() {
    return new FakeMerchantRepository();
  }

  /**
   * The JVM initializes INSTANCE once, on first access from create().
   */
  private static final class InstanceHolder {
    static final FakeMerchantRepository_Factory INSTANCE = new FakeMerchantRepository_Factory();
  }
}
