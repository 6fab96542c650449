/*
 * Builds OCRViewModel instances from six dependencies. create stores one Provider per dependency.
 * Each get call pulls a value from every provider and hands the six values to newInstance, which
 * calls the view model's constructor. newInstance can also be called directly when the
 * dependencies are already in hand, skipping the providers.
 */
package com.telmedor.expenses.vm;

import com.telmedor.expenses.catalog.ExpensesCatalog;
import com.telmedor.expenses.domain.ParseFileContentUseCase;
import com.telmedor.expenses.domain.ResolveMerchantUseCase;
import com.telmedor.expenses.domain.StartOCRFlowUseCase;
import com.telmedor.expenses.domain.model.OCRCredentials;
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OCRViewModel_Factory implements Factory<OCRViewModel> {
  /**
   * The factory keeps each provider rather than its value, so every get asks again; whether that
   * yields a shared or a new object depends on how the binding is scoped elsewhere.
   */
  private final Provider<StartOCRFlowUseCase> startOCRFlowUseCaseProvider;

  private final Provider<DownloadFromUrlUseCase> downloadFromUrlUseCaseProvider;

  private final Provider<ParseFileContentUseCase> parseFileContentUseCaseProvider;

  private final Provider<ResolveMerchantUseCase> resolveMerchantUseCaseProvider;

  private final Provider<OCRCredentials> ocrCredentialsProvider;

  private final Provider<ExpensesCatalog> expensesCatalogProvider;

  /**
   * Private, so instances come only through create; the providers are stored as given, with no
   * null checks.
   */
  private OCRViewModel_Factory(Provider<StartOCRFlowUseCase> startOCRFlowUseCaseProvider,
      Provider<DownloadFromUrlUseCase> downloadFromUrlUseCaseProvider,
      Provider<ParseFileContentUseCase> parseFileContentUseCaseProvider,
      Provider<ResolveMerchantUseCase> resolveMerchantUseCaseProvider,
      Provider<OCRCredentials> ocrCredentialsProvider,
      Provider<ExpensesCatalog> expensesCatalogProvider) {
    this.startOCRFlowUseCaseProvider = startOCRFlowUseCaseProvider;
    this.downloadFromUrlUseCaseProvider = downloadFromUrlUseCaseProvider;
    this.parseFileContentUseCaseProvider = parseFileContentUseCaseProvider;
    this.resolveMerchantUseCaseProvider = resolveMerchantUseCaseProvider;
    this.ocrCredentialsProvider = ocrCredentialsProvider;
    this.expensesCatalogProvider = expensesCatalogProvider;
  }

  /**
   * Each call builds a new OCRViewModel. The providers are queried left to right, so an exception
   * from one stops the later ones from being asked.
   */
  @Override
  public OCRViewModel get() {
    return newInstance(startOCRFlowUseCaseProvider.get(), downloadFromUrlUseCaseProvider.get(), parseFileContentUseCaseProvider.get(), resolveMerchantUseCaseProvider.get(), ocrCredentialsProvider.get(), expensesCatalogProvider.get());
  }

  /**
   * Returns a new factory on each call because the factory carries the given providers as state.
   */
  public static OCRViewModel_Factory create(
      Provider<StartOCRFlowUseCase> startOCRFlowUseCaseProvider,
      Provider<DownloadFromUrlUseCase> downloadFromUrlUseCaseProvider,
      Provider<ParseFileContentUseCase> parseFileContentUseCaseProvider,
      Provider<ResolveMerchantUseCase> resolveMerchantUseCaseProvider,
      Provider<OCRCredentials> ocrCredentialsProvider,
      Provider<ExpensesCatalog> expensesCatalogProvider) {
    return new OCRViewModel_Factory(startOCRFlowUseCaseProvider, downloadFromUrlUseCaseProvider, parseFileContentUseCaseProvider, resolveMerchantUseCaseProvider, ocrCredentialsProvider, expensesCatalogProvider);
  }

  /**
   * Passes the six arguments through to the constructor in the same order, with no provider
   * lookup.
   */
  public static OCRViewModel newInstance(StartOCRFlowUseCase startOCRFlowUseCase,
      DownloadFromUrlUseCase downloadFromUrlUseCase, ParseFileContentUseCase parseFileContentUseCase,
      ResolveMerchantUseCase resolveMerchantUseCase, OCRCredentials ocrCredentials,
      ExpensesCatalog expensesCatalog) {
    return new OCRViewModel(startOCRFlowUseCase, downloadFromUrlUseCase, parseFileContentUseCase, resolveMerchantUseCase, ocrCredentials, expensesCatalog);
  }
}
