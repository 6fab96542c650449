/*
 * Supplies an AssetScaleProvider to the Dagger graph by calling
 * CommonModule.provideAssetScaleProvider with a Context from the injected provider. Instances come
 * only from create, since the constructor is private. get resolves the Context anew on each call
 * and passes it to the static method, which rejects a null result.
 */
package com.telmedor.android.di;

import android.content.Context;

import com.telmedor.money.data.helpers.AssetScaleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommonModule_ProvideAssetScaleProviderFactory implements Factory<AssetScaleProvider> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  private CommonModule_ProvideAssetScaleProviderFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetScaleProvider get() {
    return provideAssetScaleProvider(module, contextProvider.get());
  }

  public static CommonModule_ProvideAssetScaleProviderFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideAssetScaleProviderFactory(module, contextProvider);
  }

  public static AssetScaleProvider provideAssetScaleProvider(CommonModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetScaleProvider(context));
  }
}
