/*
 * Supplies OCRCredentials by handing an ApplicationEnvironmentProvider to
 * OCRModule.Companion.providesOCRCredentials. Unlike the configuration factory, it depends on the
 * environment. Each instance therefore keeps that Provider and reads it in get() before delegating
 * to the static providesOCRCredentials.
 */
package com.telmedor.expenses.di;

import com.telmedor.environment.ApplicationEnvironmentProvider;
import com.telmedor.expenses.domain.model.OCRCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OCRModule_Companion_ProvidesOCRCredentialsFactory implements Factory<OCRCredentials> {
  private final Provider<ApplicationEnvironmentProvider> appEnvProvider;

  private OCRModule_Companion_ProvidesOCRCredentialsFactory(
      Provider<ApplicationEnvironmentProvider> appEnvProvider) {
    this.appEnvProvider = appEnvProvider;
  }

  @Override
  public OCRCredentials get() {
    return providesOCRCredentials(appEnvProvider.get());
  }

  public static OCRModule_Companion_ProvidesOCRCredentialsFactory create(
      Provider<ApplicationEnvironmentProvider> appEnvProvider) {
    return new OCRModule_Companion_ProvidesOCRCredentialsFactory(appEnvProvider);
  }

  public static OCRCredentials providesOCRCredentials(
      ApplicationEnvironmentProvider appEnvProvider) {
    // The credentials from the module must not be null, since checkNotNullFromProvides throws
    // otherwise.
    return Preconditions.checkNotNullFromProvides(OCRModule.Companion.providesOCRCredentials(appEnvProvider));
  }
}
