/*
 * Supplies a FileDownloader to the Dagger graph by calling CommonModule.provideFileDownloader with
 * a Context from the injected provider. Instances come only from create. The static method can
 * also be called directly with a module and Context, and it applies the same null check.
 */
package com.telmedor.android.di;

import android.content.Context;

import com.telmedor.android.tools.FileDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonModule_ProvideFileDownloaderFactory implements Factory<FileDownloader> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  private CommonModule_ProvideFileDownloaderFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDownloader get() {
    // Nothing is cached here: each get asks contextProvider for a Context and invokes the module
    // again.
    return provideFileDownloader(module, contextProvider.get());
  }

  public static CommonModule_ProvideFileDownloaderFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideFileDownloaderFactory(module, contextProvider);
  }

  public static FileDownloader provideFileDownloader(CommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileDownloader(context));
  }
}
