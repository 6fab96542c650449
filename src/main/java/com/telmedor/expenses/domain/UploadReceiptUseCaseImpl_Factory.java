/*
 * Supplies UploadReceiptUseCaseImpl to Dagger by combining an ExpensesRepository and a
 * ReceiptFileResolver. Each comes from its own provider when get() runs.
 */
package com.telmedor.expenses.domain;

import com.telmedor.expenses.model.ExpensesRepository;
import com.telmedor.expenses.model.ReceiptFileResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadReceiptUseCaseImpl_Factory implements Factory<UploadReceiptUseCaseImpl> {
  private final Provider<ExpensesRepository> repositoryProvider;

  /**
   * Independent of repositoryProvider; the two are resolved separately on every request.
   */
  private final Provider<ReceiptFileResolver> fileResolverProvider;

  private UploadReceiptUseCaseImpl_Factory(Provider<ExpensesRepository> repositoryProvider,
      Provider<ReceiptFileResolver> fileResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileResolverProvider = fileResolverProvider;
  }

  /**
   * Resolves the repository before the file resolver, matching argument order, and returns a new
   * use case each time.
   */
  @Override
  public UploadReceiptUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), fileResolverProvider.get());
  }

  public static UploadReceiptUseCaseImpl_Factory create(
      Provider<ExpensesRepository> repositoryProvider,
      Provider<ReceiptFileResolver> fileResolverProvider) {
    return new UploadReceiptUseCaseImpl_Factory(repositoryProvider, fileResolverProvider);
  }

  /**
   * Arguments go repository first, then file resolver, the same order the use case constructor
   * takes.
   */
  public static UploadReceiptUseCaseImpl newInstance(ExpensesRepository repository,
      ReceiptFileResolver fileResolver) {
    return new UploadReceiptUseCaseImpl(repository, fileResolver);
  }
}
