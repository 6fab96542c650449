/*
 * Builds a fresh SaveUrlDataUseCaseImpl on each get() or newInstance() call, while create() always
 * returns one shared factory.
 */
package com.telmedor.foundation.webview.domain;

import dagger.internal.Factory;

public final class SaveUrlDataUseCaseImpl_Factory implements Factory<SaveUrlDataUseCaseImpl> {
  @Override
  public SaveUrlDataUseCaseImpl get() {
    return newInstance();
  }

  public static SaveUrlDataUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveUrlDataUseCaseImpl newInstance() {
    return new SaveUrlDataUseCaseImpl();
  }

  /**
   * Holder loading defers building the shared factory until the first create() call, and the JVM
   * builds it only once.
   */
  private static final class InstanceHolder {
    static final SaveUrlDataUseCaseImpl_Factory INSTANCE = new SaveUrlDataUseCaseImpl_Factory();
  }
}
