/*
 * Supplies history use case instances that need no dependencies. Each get returns a new object
 * from newInstance, while the factory itself is a shared singleton.
 */
package com.telmedor.money.dashboard.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MockGetMoneyHistoryUseCase_Factory implements Factory<MockGetMoneyHistoryUseCase> {
  @Override
  public MockGetMoneyHistoryUseCase get() {
    return newInstance();
  }

  public static MockGetMoneyHistoryUseCase_Factory create() {
    // Returns the shared holder instance rather than allocating, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static MockGetMoneyHistoryUseCase newInstance() {
    return new MockGetMoneyHistoryUseCase();
  }

  // The JVM initializes the singleton only when create first touches this holder class.
  private static final class InstanceHolder {
    static final MockGetMoneyHistoryUseCase_Factory INSTANCE = new MockGetMoneyHistoryUseCase_Factory();
  }
}
