package com.telmedor.expenses.domain.model;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds TortavikOCRDataSource with Dagger. Every get() makes a new instance, so any sharing depends
 * on how the three providers are scoped.
 */
public final class TortavikOCRDataSource_Factory implements Factory<TortavikOCRDataSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<OCRCredentials> ocrCredentialsProvider;

  private final Provider<OCRConfiguration> ocrConfigurationProvider;

  private TortavikOCRDataSource_Factory(Provider<Application> applicationProvider,
      Provider<OCRCredentials> ocrCredentialsProvider,
      Provider<OCRConfiguration> ocrConfigurationProvider) {
    this.applicationProvider = applicationProvider;
    this.ocrCredentialsProvider = ocrCredentialsProvider;
    this.ocrConfigurationProvider = ocrConfigurationProvider;
  }

  @Override
  public TortavikOCRDataSource get() {
    // Providers are read when get() is called, not when the factory is made. They are read in
    // constructor-parameter order.
    return newInstance(applicationProvider.get(), ocrCredentialsProvider.get(), ocrConfigurationProvider.get());
  }

  public static TortavikOCRDataSource_Factory create(Provider<Application> applicationProvider,
      Provider<OCRCredentials> ocrCredentialsProvider,
      Provider<OCRConfiguration> ocrConfigurationProvider) {
    return new TortavikOCRDataSource_Factory(applicationProvider, ocrCredentialsProvider, ocrConfigurationProvider);
  }

  /**
   * Builds the object directly, without the providers. The argument order must match the
   * TortavikOCRDataSource constructor.
   */
  public static TortavikOCRDataSource newInstance(Application application, OCRCredentials ocrCredentials,
      OCRConfiguration ocrConfiguration) {
    return new TortavikOCRDataSource(application, ocrCredentials, ocrConfiguration);
  }
}
