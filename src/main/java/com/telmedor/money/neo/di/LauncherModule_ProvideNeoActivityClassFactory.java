/*
 * Supplies the SharedActivityContract that LauncherModule provides to Dagger, through one factory
 * instance that holds no state and is shared by every caller of create.
 */
package com.telmedor.money.neo.di;

import com.telmedor.android.launchers.SharedActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ProvideNeoActivityClassFactory implements Factory<SharedActivityContract> {
  @Override
  public SharedActivityContract get() {
    return provideNeoActivityClass();
  }

  public static LauncherModule_ProvideNeoActivityClassFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedActivityContract provideNeoActivityClass() {
    // Throws if the module method returns null, so nothing injected through this binding receives
    // null.
    return Preconditions.checkNotNullFromProvides(LauncherModule.INSTANCE.provideNeoActivityClass());
  }

  /**
   * The JVM initializes this holder once, when create first reads INSTANCE, so the single factory
   * is built lazily and then reused.
   */
  private static final class InstanceHolder {
    static final LauncherModule_ProvideNeoActivityClassFactory INSTANCE = new LauncherModule_ProvideNeoActivityClassFactory();
  }
}
