/*
 * Supplies the GusCatalog, which needs no inputs: create hands back the single shared factory, and
 * get delegates to GusChatModule.Companion.provideGusCatalog with a null check.
 */
package com.telmedor.guschat.di;

import com.telmedor.guschat.catalog.GusCatalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GusChatModule_Companion_ProvideGusCatalogFactory implements Factory<GusCatalog> {
  @Override
  public GusCatalog get() {
    return provideGusCatalog();
  }

  public static GusChatModule_Companion_ProvideGusCatalogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GusCatalog provideGusCatalog() {
    return Preconditions.checkNotNullFromProvides(GusChatModule.Companion.provideGusCatalog());
  }

  /**
   * Holds the one factory instance, which is built when create first runs.
   */
  private static final class InstanceHolder {
    static final GusChatModule_Companion_ProvideGusCatalogFactory INSTANCE = new GusChatModule_Companion_ProvideGusCatalogFactory();
  }
}
