/*
 * Builds GustoWebViewViewModel for Dagger from four use cases: GetAuthDataUseCase,
 * UpdateGSIDUseCase, SanitizeURLUseCase and WebViewBridgeParserUseCase. create captures one
 * Provider per use case. get resolves them in constructor order and passes the results to
 * newInstance, which constructs the view model. Each get yields a new view model.
 */
package com.telmedor.foundation.webview.vm;

import com.telmedor.foundation.webview.domain.GetAuthDataUseCase;
import com.telmedor.foundation.webview.domain.SanitizeURLUseCase;
import com.telmedor.foundation.webview.domain.UpdateGSIDUseCase;
import com.telmedor.foundation.webview.domain.WebViewBridgeParserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GustoWebViewViewModel_Factory implements Factory<GustoWebViewViewModel> {
  // Two provider fields drop the UseCase suffix, getAuthDataProvider and sanitizeURLProvider, but
  // they still supply GetAuthDataUseCase and SanitizeURLUseCase.
  private final Provider<GetAuthDataUseCase> getAuthDataProvider;

  private final Provider<UpdateGSIDUseCase> updateGSIDUseCaseProvider;

  private final Provider<SanitizeURLUseCase> sanitizeURLProvider;

  private final Provider<WebViewBridgeParserUseCase> webViewBridgeParserUseCaseProvider;

  private GustoWebViewViewModel_Factory(Provider<GetAuthDataUseCase> getAuthDataProvider,
      Provider<UpdateGSIDUseCase> updateGSIDUseCaseProvider,
      Provider<SanitizeURLUseCase> sanitizeURLProvider,
      Provider<WebViewBridgeParserUseCase> webViewBridgeParserUseCaseProvider) {
    this.getAuthDataProvider = getAuthDataProvider;
    this.updateGSIDUseCaseProvider = updateGSIDUseCaseProvider;
    this.sanitizeURLProvider = sanitizeURLProvider;
    this.webViewBridgeParserUseCaseProvider = webViewBridgeParserUseCaseProvider;
  }

  // Resolves the four providers left to right. If one throws, the later ones are not called and no
  // view model is created.
  @Override
  public GustoWebViewViewModel get() {
    return newInstance(getAuthDataProvider.get(), updateGSIDUseCaseProvider.get(), sanitizeURLProvider.get(), webViewBridgeParserUseCaseProvider.get());
  }

  public static GustoWebViewViewModel_Factory create(
      Provider<GetAuthDataUseCase> getAuthDataProvider,
      Provider<UpdateGSIDUseCase> updateGSIDUseCaseProvider,
      Provider<SanitizeURLUseCase> sanitizeURLProvider,
      Provider<WebViewBridgeParserUseCase> webViewBridgeParserUseCaseProvider) {
    return new GustoWebViewViewModel_Factory(getAuthDataProvider, updateGSIDUseCaseProvider, sanitizeURLProvider, webViewBridgeParserUseCaseProvider);
  }

  // The argument order here must stay aligned with get and with the view-model constructor.
  // Callers holding resolved use cases can build the view model directly.
  public static GustoWebViewViewModel newInstance(GetAuthDataUseCase getAuthDataUseCase,
      UpdateGSIDUseCase updateGSIDUseCase, SanitizeURLUseCase sanitizeURLUseCase,
      WebViewBridgeParserUseCase webViewBridgeParserUseCase) {
    return new GustoWebViewViewModel(getAuthDataUseCase, updateGSIDUseCase, sanitizeURLUseCase, webViewBridgeParserUseCase);
  }
}
