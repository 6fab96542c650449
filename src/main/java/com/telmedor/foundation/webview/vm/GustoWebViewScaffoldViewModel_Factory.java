/*
 * Builds GustoWebViewScaffoldViewModel for Dagger from eight dependencies: four download and
 * URL-data use cases, two web-view bridge use cases, a CustomTabHandler and a
 * WebViewBridgeObservabilityManager. create stores one Provider for each. get resolves every
 * provider and hands the eight objects to newInstance, which calls the view-model constructor in
 * the same order. Nothing is resolved when the factory is built, only when get runs, so each view
 * model receives whatever the providers return at that moment.
 */
package com.telmedor.foundation.webview.vm;

import com.telmedor.foundation.customtab.CustomTabHandler;
import com.telmedor.foundation.webview.WebViewBridgeObservabilityManager;
import com.telmedor.foundation.webview.domain.BlobDownloadUseCase;
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCase;
import com.telmedor.foundation.webview.domain.NeedDownloadPermissionUseCase;
import com.telmedor.foundation.webview.domain.SaveUrlDataUseCase;
import com.telmedor.foundation.webview.domain.bridge.GusTriggerInvokedWebViewBridgeUseCase;
import com.telmedor.foundation.webview.domain.bridge.ParafinOnLinkOpenedWebViewBridgeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GustoWebViewScaffoldViewModel_Factory implements Factory<GustoWebViewScaffoldViewModel> {
  private final Provider<DownloadFromUrlUseCase> downloadFromUrlUseCaseProvider;

  private final Provider<NeedDownloadPermissionUseCase> needDownloadPermissionUseCaseProvider;

  private final Provider<SaveUrlDataUseCase> saveUrlDataUseCaseProvider;

  // The field name differs from its type. It provides the BlobDownloadUseCase that newInstance
  // receives as downloadUseCase and passes fourth to the view model.
  private final Provider<BlobDownloadUseCase> downloadBlobDownloadUseCaseProvider;

  private final Provider<GusTriggerInvokedWebViewBridgeUseCase> gusTriggerInvokedWebViewBridgeUseCaseProvider;

  // Sixth in the argument order shared by the constructor, create, get and newInstance.
  private final Provider<ParafinOnLinkOpenedWebViewBridgeUseCase> parafinOnLinkOpenedWebViewBridgeUseCaseProvider;

  private final Provider<CustomTabHandler> customTabHandlerProvider;

  private final Provider<WebViewBridgeObservabilityManager> webViewBridgeObservabilityManagerProvider;

  // Private, so instances are obtained only through create. The parameter order matches create,
  // get and newInstance. Because the eight types all differ, swapping two positions is rejected at
  // compile time rather than passing the wrong provider.
  private GustoWebViewScaffoldViewModel_Factory(
      Provider<DownloadFromUrlUseCase> downloadFromUrlUseCaseProvider,
      Provider<NeedDownloadPermissionUseCase> needDownloadPermissionUseCaseProvider,
      Provider<SaveUrlDataUseCase> saveUrlDataUseCaseProvider,
      Provider<BlobDownloadUseCase> downloadBlobDownloadUseCaseProvider,
      Provider<GusTriggerInvokedWebViewBridgeUseCase> gusTriggerInvokedWebViewBridgeUseCaseProvider,
      Provider<ParafinOnLinkOpenedWebViewBridgeUseCase> parafinOnLinkOpenedWebViewBridgeUseCaseProvider,
      Provider<CustomTabHandler> customTabHandlerProvider,
      Provider<WebViewBridgeObservabilityManager> webViewBridgeObservabilityManagerProvider) {
    this.downloadFromUrlUseCaseProvider = downloadFromUrlUseCaseProvider;
    this.needDownloadPermissionUseCaseProvider = needDownloadPermissionUseCaseProvider;
    this.saveUrlDataUseCaseProvider = saveUrlDataUseCaseProvider;
    this.downloadBlobDownloadUseCaseProvider = downloadBlobDownloadUseCaseProvider;
    this.gusTriggerInvokedWebViewBridgeUseCaseProvider = gusTriggerInvokedWebViewBridgeUseCaseProvider;
    this.parafinOnLinkOpenedWebViewBridgeUseCaseProvider = parafinOnLinkOpenedWebViewBridgeUseCaseProvider;
    this.customTabHandlerProvider = customTabHandlerProvider;
    this.webViewBridgeObservabilityManagerProvider = webViewBridgeObservabilityManagerProvider;
  }

  // Resolves all eight providers left to right in Java argument-evaluation order. If one throws,
  // the providers after it are never called and no view model is built.
  @Override
  public GustoWebViewScaffoldViewModel get() {
    return newInstance(downloadFromUrlUseCaseProvider.get(), needDownloadPermissionUseCaseProvider.get(), saveUrlDataUseCaseProvider.get(), downloadBlobDownloadUseCaseProvider.get(), gusTriggerInvokedWebViewBridgeUseCaseProvider.get(), parafinOnLinkOpenedWebViewBridgeUseCaseProvider.get(), customTabHandlerProvider.get(), webViewBridgeObservabilityManagerProvider.get());
  }

  // The entry point used when wiring the graph. It only captures the eight providers and resolves
  // nothing, so it can run before any dependency is ready.
  public static GustoWebViewScaffoldViewModel_Factory create(
      Provider<DownloadFromUrlUseCase> downloadFromUrlUseCaseProvider,
      Provider<NeedDownloadPermissionUseCase> needDownloadPermissionUseCaseProvider,
      Provider<SaveUrlDataUseCase> saveUrlDataUseCaseProvider,
      Provider<BlobDownloadUseCase> downloadBlobDownloadUseCaseProvider,
      Provider<GusTriggerInvokedWebViewBridgeUseCase> gusTriggerInvokedWebViewBridgeUseCaseProvider,
      Provider<ParafinOnLinkOpenedWebViewBridgeUseCase> parafinOnLinkOpenedWebViewBridgeUseCaseProvider,
      Provider<CustomTabHandler> customTabHandlerProvider,
      Provider<WebViewBridgeObservabilityManager> webViewBridgeObservabilityManagerProvider) {
    return new GustoWebViewScaffoldViewModel_Factory(downloadFromUrlUseCaseProvider, needDownloadPermissionUseCaseProvider, saveUrlDataUseCaseProvider, downloadBlobDownloadUseCaseProvider, gusTriggerInvokedWebViewBridgeUseCaseProvider, parafinOnLinkOpenedWebViewBridgeUseCaseProvider, customTabHandlerProvider, webViewBridgeObservabilityManagerProvider);
  }

  // Positional bridge to the view-model constructor. BlobDownloadUseCase arrives fourth as
  // downloadUseCase, between SaveUrlDataUseCase and GusTriggerInvokedWebViewBridgeUseCase. Callers
  // that already hold resolved objects can use this directly instead of going through providers.
  public static GustoWebViewScaffoldViewModel newInstance(DownloadFromUrlUseCase downloadFromUrlUseCase,
      NeedDownloadPermissionUseCase needDownloadPermissionUseCase,
      SaveUrlDataUseCase saveUrlDataUseCase, BlobDownloadUseCase downloadUseCase,
      GusTriggerInvokedWebViewBridgeUseCase gusTriggerInvokedWebViewBridgeUseCase,
      ParafinOnLinkOpenedWebViewBridgeUseCase parafinOnLinkOpenedWebViewBridgeUseCase,
      CustomTabHandler customTabHandler,
      WebViewBridgeObservabilityManager webViewBridgeObservabilityManager) {
    return new GustoWebViewScaffoldViewModel(downloadFromUrlUseCase, needDownloadPermissionUseCase, saveUrlDataUseCase, downloadUseCase, gusTriggerInvokedWebViewBridgeUseCase, parafinOnLinkOpenedWebViewBridgeUseCase, customTabHandler, webViewBridgeObservabilityManager);
  }
}
