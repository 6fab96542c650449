/*
 * Supplies an AndroidX Lifecycle to Dagger by calling provideProcessLifecycle on the
 * ManifestNavLifecycleModule singleton, with a null check that fails fast. Each get() calls the
 * module method again, so any caching is up to that method or the binding's scope.
 */
package com.telmedor.manifest.nav.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManifestNavLifecycleModule_ProvideProcessLifecycleFactory implements Factory<Lifecycle> {
  @Override
  public Lifecycle get() {
    return provideProcessLifecycle();
  }

  public static ManifestNavLifecycleModule_ProvideProcessLifecycleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Lifecycle provideProcessLifecycle() {
    return Preconditions.checkNotNullFromProvides(ManifestNavLifecycleModule.INSTANCE.provideProcessLifecycle());
  }

  private static final class InstanceHolder {
    static final ManifestNavLifecycleModule_ProvideProcessLifecycleFactory INSTANCE = new ManifestNavLifecycleModule_ProvideProcessLifecycleFactory();
  }
}
