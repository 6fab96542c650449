/*
 * Supplies HoopOverrideStore objects, which need no inputs: create returns one shared factory held
 * in InstanceHolder, and each get builds a new store.
 */
package com.telmedor.guschat.debug;

import dagger.internal.Factory;

public final class HoopOverrideStore_Factory implements Factory<HoopOverrideStore> {
  @Override
  public HoopOverrideStore get() {
    return newInstance();
  }

  public static HoopOverrideStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HoopOverrideStore newInstance() {
    return new HoopOverrideStore();
  }

  /**
   * The shared factory is built when create first touches this class.
   */
  private static final class InstanceHolder {
    static final HoopOverrideStore_Factory INSTANCE = new HoopOverrideStore_Factory();
  }
}
