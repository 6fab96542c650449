/*
 * Creates StartOCRFlowUseCaseImpl for Dagger. Its one dependency is an OCRDataSource obtained
 * through a provider.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.domain.model.OCRDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartOCRFlowUseCaseImpl_Factory implements Factory<StartOCRFlowUseCaseImpl> {
  /**
   * Holds the provider so the data source is looked up on each request instead of once.
   */
  private final Provider<OCRDataSource> ocrDataSourceProvider;

  private StartOCRFlowUseCaseImpl_Factory(Provider<OCRDataSource> ocrDataSourceProvider) {
    this.ocrDataSourceProvider = ocrDataSourceProvider;
  }

  @Override
  public StartOCRFlowUseCaseImpl get() {
    return newInstance(ocrDataSourceProvider.get());
  }

  public static StartOCRFlowUseCaseImpl_Factory create(
      Provider<OCRDataSource> ocrDataSourceProvider) {
    return new StartOCRFlowUseCaseImpl_Factory(ocrDataSourceProvider);
  }

  /**
   * Builds the use case directly from an OCRDataSource the caller already has.
   */
  public static StartOCRFlowUseCaseImpl newInstance(OCRDataSource ocrDataSource) {
    return new StartOCRFlowUseCaseImpl(ocrDataSource);
  }
}
