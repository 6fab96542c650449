/*
 * Builds PayrollAdminViewModel instances for the dependency graph. The graph passes thirteen
 * providers to create, which stores them in a new factory. Each later call to get asks every
 * provider for one value and hands them, in one fixed order, to newInstance, which calls the view
 * model constructor. Nothing is cached here, so every get returns a new view model, and whether
 * its dependencies are shared depends only on how each provider is scoped. Adding or removing a
 * view model dependency means changing the fields, the constructor, create, get and newInstance
 * together, keeping the same position in each.
 */
package com.telmedor.payrolladmin.vm;

import com.telmedor.foundation.webview.WebViewBridgeObservabilityManager;
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCase;
import com.telmedor.foundation.webview.domain.NeedDownloadPermissionUseCase;
import com.telmedor.foundation.webview.domain.SaveUrlDataUseCase;
import com.telmedor.foundation.webview.domain.bridge.ParafinOnLinkOpenedWebViewBridgeUseCase;
import com.telmedor.guschat.catalog.GusCatalog;
import com.telmedor.payrolladmin.catalog.EmployerErAppNavigationCatalog;
import com.telmedor.payrolladmin.data.PayrollAdminUrlRulesManager;
import com.telmedor.payrolladmin.domain.ERUnifiedDeeplinkResolverUseCase;
import com.telmedor.payrolladmin.domain.GetPayrollSurveyViewedUseCase;
import com.telmedor.payrolladmin.domain.GetPromptEventUseCase;
import com.telmedor.payrolladmin.domain.MarkPayrollSurveyViewedUseCase;
import com.telmedor.payrolladmin.domain.SetupErRoutesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayrollAdminViewModel_Factory implements Factory<PayrollAdminViewModel> {
  /**
   * Providers are held rather than values so that no dependency is built until a view model is
   * requested. Each field is final, is assigned once in the constructor and is read only in get.
   */
  private final Provider<SetupErRoutesUseCase> setupErRoutesProvider;

  private final Provider<ERUnifiedDeeplinkResolverUseCase> deepLinkResolverUseCaseProvider;

  private final Provider<GetPromptEventUseCase> getPromptEventProvider;

  private final Provider<MarkPayrollSurveyViewedUseCase> markPayrollSurveyViewedProvider;

  private final Provider<GetPayrollSurveyViewedUseCase> getPayrollSurveyViewedProvider;

  private final Provider<NeedDownloadPermissionUseCase> needDownloadPermissionProvider;

  private final Provider<DownloadFromUrlUseCase> downloadFromUrlProvider;

  private final Provider<SaveUrlDataUseCase> saveUrlDataProvider;

  private final Provider<ParafinOnLinkOpenedWebViewBridgeUseCase> parafinOnLinkOpenedUseCaseProvider;

  private final Provider<EmployerErAppNavigationCatalog> erAppNavigationCatalogProvider;

  private final Provider<GusCatalog> gusCatalogProvider;

  private final Provider<PayrollAdminUrlRulesManager> urlRulesManagerProvider;

  private final Provider<WebViewBridgeObservabilityManager> webViewBridgeObservabilityManagerProvider;

  /**
   * Private so that factories are made only through create.
   */
  private PayrollAdminViewModel_Factory(Provider<SetupErRoutesUseCase> setupErRoutesProvider,
      Provider<ERUnifiedDeeplinkResolverUseCase> deepLinkResolverUseCaseProvider,
      Provider<GetPromptEventUseCase> getPromptEventProvider,
      Provider<MarkPayrollSurveyViewedUseCase> markPayrollSurveyViewedProvider,
      Provider<GetPayrollSurveyViewedUseCase> getPayrollSurveyViewedProvider,
      Provider<NeedDownloadPermissionUseCase> needDownloadPermissionProvider,
      Provider<DownloadFromUrlUseCase> downloadFromUrlProvider,
      Provider<SaveUrlDataUseCase> saveUrlDataProvider,
      Provider<ParafinOnLinkOpenedWebViewBridgeUseCase> parafinOnLinkOpenedUseCaseProvider,
      Provider<EmployerErAppNavigationCatalog> erAppNavigationCatalogProvider,
      Provider<GusCatalog> gusCatalogProvider,
      Provider<PayrollAdminUrlRulesManager> urlRulesManagerProvider,
      Provider<WebViewBridgeObservabilityManager> webViewBridgeObservabilityManagerProvider) {
    // These assignments only store the providers and call none of them, so a provider that would
    // fail fails later, inside get.
    this.setupErRoutesProvider = setupErRoutesProvider;
    this.deepLinkResolverUseCaseProvider = deepLinkResolverUseCaseProvider;
    this.getPromptEventProvider = getPromptEventProvider;
    this.markPayrollSurveyViewedProvider = markPayrollSurveyViewedProvider;
    this.getPayrollSurveyViewedProvider = getPayrollSurveyViewedProvider;
    this.needDownloadPermissionProvider = needDownloadPermissionProvider;
    this.downloadFromUrlProvider = downloadFromUrlProvider;
    this.saveUrlDataProvider = saveUrlDataProvider;
    this.parafinOnLinkOpenedUseCaseProvider = parafinOnLinkOpenedUseCaseProvider;
    this.erAppNavigationCatalogProvider = erAppNavigationCatalogProvider;
    this.gusCatalogProvider = gusCatalogProvider;
    this.urlRulesManagerProvider = urlRulesManagerProvider;
    this.webViewBridgeObservabilityManagerProvider = webViewBridgeObservabilityManagerProvider;
  }

  @Override
  public PayrollAdminViewModel get() {
    // Calls each provider exactly once per view model, left to right in argument order. If one
    // throws, the later providers are not asked and no view model is built. A provider that
    // returns a new object per call gives each view model its own instance.
    return newInstance(setupErRoutesProvider.get(), deepLinkResolverUseCaseProvider.get(), getPromptEventProvider.get(), markPayrollSurveyViewedProvider.get(), getPayrollSurveyViewedProvider.get(), needDownloadPermissionProvider.get(), downloadFromUrlProvider.get(), saveUrlDataProvider.get(), parafinOnLinkOpenedUseCaseProvider.get(), erAppNavigationCatalogProvider.get(), gusCatalogProvider.get(), urlRulesManagerProvider.get(), webViewBridgeObservabilityManagerProvider.get());
  }

  /**
   * Entry point the graph uses to wire this factory. It only stores the providers and resolves
   * none of them, so creating the factory builds no dependencies.
   */
  public static PayrollAdminViewModel_Factory create(
      Provider<SetupErRoutesUseCase> setupErRoutesProvider,
      Provider<ERUnifiedDeeplinkResolverUseCase> deepLinkResolverUseCaseProvider,
      Provider<GetPromptEventUseCase> getPromptEventProvider,
      Provider<MarkPayrollSurveyViewedUseCase> markPayrollSurveyViewedProvider,
      Provider<GetPayrollSurveyViewedUseCase> getPayrollSurveyViewedProvider,
      Provider<NeedDownloadPermissionUseCase> needDownloadPermissionProvider,
      Provider<DownloadFromUrlUseCase> downloadFromUrlProvider,
      Provider<SaveUrlDataUseCase> saveUrlDataProvider,
      Provider<ParafinOnLinkOpenedWebViewBridgeUseCase> parafinOnLinkOpenedUseCaseProvider,
      Provider<EmployerErAppNavigationCatalog> erAppNavigationCatalogProvider,
      Provider<GusCatalog> gusCatalogProvider,
      Provider<PayrollAdminUrlRulesManager> urlRulesManagerProvider,
      Provider<WebViewBridgeObservabilityManager> webViewBridgeObservabilityManagerProvider) {
    // Each call yields a separate factory holding its own providers, unlike the key-set factory in
    // this package, which shares one instance.
    return new PayrollAdminViewModel_Factory(setupErRoutesProvider, deepLinkResolverUseCaseProvider, getPromptEventProvider, markPayrollSurveyViewedProvider, getPayrollSurveyViewedProvider, needDownloadPermissionProvider, downloadFromUrlProvider, saveUrlDataProvider, parafinOnLinkOpenedUseCaseProvider, erAppNavigationCatalogProvider, gusCatalogProvider, urlRulesManagerProvider, webViewBridgeObservabilityManagerProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers. It adds
   * no checks, so a null argument reaches the view model constructor unchanged.
   */
  public static PayrollAdminViewModel newInstance(SetupErRoutesUseCase seruc,
      ERUnifiedDeeplinkResolverUseCase erudruc, GetPromptEventUseCase gpeuc,
      MarkPayrollSurveyViewedUseCase mpsvuc, GetPayrollSurveyViewedUseCase gpsvuc,
      NeedDownloadPermissionUseCase ndpuc, DownloadFromUrlUseCase dfuuc, SaveUrlDataUseCase suduc,
      ParafinOnLinkOpenedWebViewBridgeUseCase polowvbuc,
      EmployerErAppNavigationCatalog erAppNavigationCatalog, GusCatalog gusCatalog,
      PayrollAdminUrlRulesManager urlRulesManager,
      WebViewBridgeObservabilityManager webViewBridgeObservabilityManager) {
    // Argument order mirrors the view model constructor, so any change to that constructor's
    // signature must be repeated here.
    return new PayrollAdminViewModel(seruc, erudruc, gpeuc, mpsvuc, gpsvuc, ndpuc, dfuuc, suduc, polowvbuc, erAppNavigationCatalog, gusCatalog, urlRulesManager, webViewBridgeObservabilityManager);
  }
}
