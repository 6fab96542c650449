/*
 * Builds EditExpenseViewModel from fourteen use cases and an ExpensesCatalog. create() stores one
 * provider per dependency, get() reads every provider once and passes the fifteen results to
 * newInstance, and newInstance calls the constructor with them in the same order. That order has
 * to line up across five lists: a new dependency needs a field, a private constructor parameter, a
 * create() parameter, an argument in get() and a newInstance parameter, each at the same position.
 * Only the providers are held, so each get() yields a new ViewModel.
 */
package com.telmedor.expenses.vm;

import com.telmedor.expenses.catalog.ExpensesCatalog;
import com.telmedor.expenses.domain.AddAndApproveExpenseUseCase;
import com.telmedor.expenses.domain.AddExpenseUseCase;
import com.telmedor.expenses.domain.BuildExpenseEditInputUseCase;
import com.telmedor.expenses.domain.DeleteExpenseUseCase;
import com.telmedor.expenses.domain.FindExistingDownloadUseCase;
import com.telmedor.expenses.domain.GetAvailableMembersUseCase;
import com.telmedor.expenses.domain.GetExpenseEditionInfoUseCase;
import com.telmedor.expenses.domain.GetExpenseReceiptUseCase;
import com.telmedor.expenses.domain.GetExpenseUseCase;
import com.telmedor.expenses.domain.ParseFileContentUseCase;
import com.telmedor.expenses.domain.UpdateExpenseStatusUseCase;
import com.telmedor.expenses.domain.UpdateExpenseUseCase;
import com.telmedor.expenses.domain.UploadReceiptUseCase;
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each field holds a provider, not a resolved object, so no use case is built when the factory is
 * created; building all fifteen is deferred until get() runs.
 */
public final class EditExpenseViewModel_Factory implements Factory<EditExpenseViewModel> {
  private final Provider<GetExpenseUseCase> getExpenseUseCaseProvider;

  private final Provider<GetExpenseEditionInfoUseCase> getExpenseEditionInfoUseCaseProvider;

  private final Provider<BuildExpenseEditInputUseCase> buildExpenseEditInputUseCaseProvider;

  private final Provider<GetAvailableMembersUseCase> getAvailableMembersUseCaseProvider;

  private final Provider<GetExpenseReceiptUseCase> getExpenseReceiptUseCaseProvider;

  private final Provider<ParseFileContentUseCase> parseFileContentUseCaseProvider;

  private final Provider<UploadReceiptUseCase> uploadReceiptUseCaseProvider;

  private final Provider<AddExpenseUseCase> addExpenseUseCaseProvider;

  private final Provider<AddAndApproveExpenseUseCase> addAndApproveExpenseUseCaseProvider;

  private final Provider<UpdateExpenseUseCase> updateExpenseUseCaseProvider;

  private final Provider<UpdateExpenseStatusUseCase> updateExpenseStatusUseCaseProvider;

  private final Provider<DeleteExpenseUseCase> deleteExpenseUseCaseProvider;

  /**
   * This type comes from the foundation webview domain package, while the other use cases here
   * come from the expenses domain package.
   */
  private final Provider<DownloadFromUrlUseCase> downloadFromUrlUseCaseProvider;

  private final Provider<FindExistingDownloadUseCase> findExistingDownloadUseCaseProvider;

  /**
   * The catalog is the one dependency that is not a use case, and it is passed last in every list
   * here.
   */
  private final Provider<ExpensesCatalog> expensesCatalogProvider;

  /**
   * Private, so instances come only from create(), which passes the providers in this same order.
   */
  private EditExpenseViewModel_Factory(Provider<GetExpenseUseCase> getExpenseUseCaseProvider,
      Provider<GetExpenseEditionInfoUseCase> getExpenseEditionInfoUseCaseProvider,
      Provider<BuildExpenseEditInputUseCase> buildExpenseEditInputUseCaseProvider,
      Provider<GetAvailableMembersUseCase> getAvailableMembersUseCaseProvider,
      Provider<GetExpenseReceiptUseCase> getExpenseReceiptUseCaseProvider,
      Provider<ParseFileContentUseCase> parseFileContentUseCaseProvider,
      Provider<UploadReceiptUseCase> uploadReceiptUseCaseProvider,
      Provider<AddExpenseUseCase> addExpenseUseCaseProvider,
      Provider<AddAndApproveExpenseUseCase> addAndApproveExpenseUseCaseProvider,
      Provider<UpdateExpenseUseCase> updateExpenseUseCaseProvider,
      Provider<UpdateExpenseStatusUseCase> updateExpenseStatusUseCaseProvider,
      Provider<DeleteExpenseUseCase> deleteExpenseUseCaseProvider,
      Provider<DownloadFromUrlUseCase> downloadFromUrlUseCaseProvider,
      Provider<FindExistingDownloadUseCase> findExistingDownloadUseCaseProvider,
      Provider<ExpensesCatalog> expensesCatalogProvider) {
    // Plain assignments in parameter order; no provider is called here.
    this.getExpenseUseCaseProvider = getExpenseUseCaseProvider;
    this.getExpenseEditionInfoUseCaseProvider = getExpenseEditionInfoUseCaseProvider;
    this.buildExpenseEditInputUseCaseProvider = buildExpenseEditInputUseCaseProvider;
    this.getAvailableMembersUseCaseProvider = getAvailableMembersUseCaseProvider;
    this.getExpenseReceiptUseCaseProvider = getExpenseReceiptUseCaseProvider;
    this.parseFileContentUseCaseProvider = parseFileContentUseCaseProvider;
    this.uploadReceiptUseCaseProvider = uploadReceiptUseCaseProvider;
    this.addExpenseUseCaseProvider = addExpenseUseCaseProvider;
    this.addAndApproveExpenseUseCaseProvider = addAndApproveExpenseUseCaseProvider;
    this.updateExpenseUseCaseProvider = updateExpenseUseCaseProvider;
    this.updateExpenseStatusUseCaseProvider = updateExpenseStatusUseCaseProvider;
    this.deleteExpenseUseCaseProvider = deleteExpenseUseCaseProvider;
    this.downloadFromUrlUseCaseProvider = downloadFromUrlUseCaseProvider;
    this.findExistingDownloadUseCaseProvider = findExistingDownloadUseCaseProvider;
    this.expensesCatalogProvider = expensesCatalogProvider;
  }

  @Override
  public EditExpenseViewModel get() {
    // Reads the providers left to right, from the GetExpenseUseCase provider to the catalog
    // provider, one get() each, so building one ViewModel asks for fifteen objects. Whether two
    // ViewModels share a use case depends on that provider's scope: an unscoped one gives each
    // ViewModel its own. If a provider throws, the providers after it in the list are not read and
    // no ViewModel is returned.
    return newInstance(getExpenseUseCaseProvider.get(), getExpenseEditionInfoUseCaseProvider.get(), buildExpenseEditInputUseCaseProvider.get(), getAvailableMembersUseCaseProvider.get(), getExpenseReceiptUseCaseProvider.get(), parseFileContentUseCaseProvider.get(), uploadReceiptUseCaseProvider.get(), addExpenseUseCaseProvider.get(), addAndApproveExpenseUseCaseProvider.get(), updateExpenseUseCaseProvider.get(), updateExpenseStatusUseCaseProvider.get(), deleteExpenseUseCaseProvider.get(), downloadFromUrlUseCaseProvider.get(), findExistingDownloadUseCaseProvider.get(), expensesCatalogProvider.get());
  }

  /**
   * Returns a new factory on every call, holding the given providers; the factory does not cache
   * the ViewModel or any dependency. The parameter order mirrors the private constructor, which
   * assigns each provider to the field of the same name.
   */
  public static EditExpenseViewModel_Factory create(
      Provider<GetExpenseUseCase> getExpenseUseCaseProvider,
      Provider<GetExpenseEditionInfoUseCase> getExpenseEditionInfoUseCaseProvider,
      Provider<BuildExpenseEditInputUseCase> buildExpenseEditInputUseCaseProvider,
      Provider<GetAvailableMembersUseCase> getAvailableMembersUseCaseProvider,
      Provider<GetExpenseReceiptUseCase> getExpenseReceiptUseCaseProvider,
      Provider<ParseFileContentUseCase> parseFileContentUseCaseProvider,
      Provider<UploadReceiptUseCase> uploadReceiptUseCaseProvider,
      Provider<AddExpenseUseCase> addExpenseUseCaseProvider,
      Provider<AddAndApproveExpenseUseCase> addAndApproveExpenseUseCaseProvider,
      Provider<UpdateExpenseUseCase> updateExpenseUseCaseProvider,
      Provider<UpdateExpenseStatusUseCase> updateExpenseStatusUseCaseProvider,
      Provider<DeleteExpenseUseCase> deleteExpenseUseCaseProvider,
      Provider<DownloadFromUrlUseCase> downloadFromUrlUseCaseProvider,
      Provider<FindExistingDownloadUseCase> findExistingDownloadUseCaseProvider,
      Provider<ExpensesCatalog> expensesCatalogProvider) {
    return new EditExpenseViewModel_Factory(getExpenseUseCaseProvider, getExpenseEditionInfoUseCaseProvider, buildExpenseEditInputUseCaseProvider, getAvailableMembersUseCaseProvider, getExpenseReceiptUseCaseProvider, parseFileContentUseCaseProvider, uploadReceiptUseCaseProvider, addExpenseUseCaseProvider, addAndApproveExpenseUseCaseProvider, updateExpenseUseCaseProvider, updateExpenseStatusUseCaseProvider, deleteExpenseUseCaseProvider, downloadFromUrlUseCaseProvider, findExistingDownloadUseCaseProvider, expensesCatalogProvider);
  }

  /**
   * Builds the ViewModel directly from ready objects, bypassing the providers, so a caller holding
   * all fifteen objects needs no Dagger graph. The short parameter names are forwarded unchanged
   * and in declared order to the EditExpenseViewModel constructor, so this order must match that
   * constructor.
   */
  public static EditExpenseViewModel newInstance(GetExpenseUseCase geuc,
      GetExpenseEditionInfoUseCase geeiuc, BuildExpenseEditInputUseCase beeiuc,
      GetAvailableMembersUseCase gamuc, GetExpenseReceiptUseCase geruc, ParseFileContentUseCase pfcuc,
      UploadReceiptUseCase uruc, AddExpenseUseCase aeuc, AddAndApproveExpenseUseCase aaaeuc,
      UpdateExpenseUseCase ueuc, UpdateExpenseStatusUseCase uesuc, DeleteExpenseUseCase deuc,
      DownloadFromUrlUseCase dfuuc, FindExistingDownloadUseCase feduc, ExpensesCatalog catalog) {
    return new EditExpenseViewModel(geuc, geeiuc, beeiuc, gamuc, geruc, pfcuc, uruc, aeuc, aaaeuc, ueuc, uesuc, deuc, dfuuc, feduc, catalog);
  }
}
