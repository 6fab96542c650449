/*
 * Dagger module that maps each WebView use-case interface to its implementation through @Binds, so
 * no factory code runs here. Dagger must be able to build each implementation, for example through
 * an @Inject constructor, or the graph will not compile. A request for an interface resolves
 * straight to its implementation's binding, and any scope comes from that implementation. The
 * class is internal, so these bindings can be installed only inside this module's code. Parameter
 * names in @Binds methods do not affect the bindings.
 */
package com.telmedor.foundation.webview.di

import com.telmedor.foundation.webview.domain.BlobDownloadUseCase
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCase
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCaseImpl
import com.telmedor.foundation.webview.domain.GetAuthDataUseCase
import com.telmedor.foundation.webview.domain.GetAuthDataUseCaseImpl
import com.telmedor.foundation.webview.domain.NeedDownloadPermissionUseCase
import com.telmedor.foundation.webview.domain.NeedDownloadPermissionUseCaseImpl
import com.telmedor.foundation.webview.domain.RealBlobDownloadUseCase
import com.telmedor.foundation.webview.domain.SanitizeURLUseCase
import com.telmedor.foundation.webview.domain.SanitizeURLUseCaseImpl
import com.telmedor.foundation.webview.domain.SaveUrlDataUseCase
import com.telmedor.foundation.webview.domain.SaveUrlDataUseCaseImpl
import com.telmedor.foundation.webview.domain.UpdateGSIDUseCase
import com.telmedor.foundation.webview.domain.UpdateGSIDUseCaseImpl
import com.telmedor.foundation.webview.domain.WebViewBridgeParserUseCase
import com.telmedor.foundation.webview.domain.WebViewBridgeParserUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class UseCaseModule {
    /**
     * Binds the URL-sanitizing implementation, so consumers depend only on SanitizeURLUseCase.
     */
    @Binds
    abstract fun bindSanitizeURLUseCase(getSanitizeURLUseCase: SanitizeURLUseCaseImpl): SanitizeURLUseCase

    @Binds
    abstract fun bindsSaveUrlDataUseCase(saveUrlDataUseCase: SaveUrlDataUseCaseImpl): SaveUrlDataUseCase

    @Binds
    abstract fun bindsNeedDownloadPermissionUseCase(needDownloadPermissionUseCase: NeedDownloadPermissionUseCaseImpl): NeedDownloadPermissionUseCase

    @Binds
    abstract fun bindsGetAuthDataUseCase(getAuthDataUseCase: GetAuthDataUseCaseImpl): GetAuthDataUseCase

    @Binds
    abstract fun bindsDownloadFromUrlUseCase(downloadFromUrlUseCase: DownloadFromUrlUseCaseImpl): DownloadFromUrlUseCase

    /**
     * The implementation here is named RealBlobDownloadUseCase, not with an Impl suffix like the
     * others.
     */
    @Binds
    abstract fun bindsBlobDownloadUseCase(blobDownloadUseCase: RealBlobDownloadUseCase): BlobDownloadUseCase

    /**
     * Binds the GSID-update implementation to UpdateGSIDUseCase.
     */
    @Binds
    abstract fun bindUpdateGSIDUseCase(updateGSIDUseCase: UpdateGSIDUseCaseImpl): UpdateGSIDUseCase

    /**
     * The parameter is named webViewBridgeManager, but the bound type is
     * WebViewBridgeParserUseCaseImpl. Only the types matter to Dagger.
     */
    @Binds
    abstract fun bindsWebViewBridgeParserUseCase(webViewBridgeManager: WebViewBridgeParserUseCaseImpl): WebViewBridgeParserUseCase
}
