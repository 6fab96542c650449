/*
 * Creates ContractorContactUsContent, which takes no dependencies, so the factory holds no state
 * and one instance is shared.
 */
package com.telmedor.guswebchat.manifest;

import dagger.internal.Factory;

public final class ContractorContactUsContent_Factory implements Factory<ContractorContactUsContent> {
  @Override
  public ContractorContactUsContent get() {
    return newInstance();
  }

  public static ContractorContactUsContent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContractorContactUsContent newInstance() {
    return new ContractorContactUsContent();
  }

  /**
   * The holder class builds the shared factory only when create() first touches it. The JVM's
   * class-initialization rules then ensure a single instance across threads.
   */
  private static final class InstanceHolder {
    static final ContractorContactUsContent_Factory INSTANCE = new ContractorContactUsContent_Factory();
  }
}
