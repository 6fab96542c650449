/*
 * Clears the web view repository's slug cache each time the use case is invoked and returns
 * nothing.
 */
package com.telmedor.payrolladmin.onboarding.domain

import com.telmedor.foundation.webview.model.WebViewRepository
import javax.inject.Inject

internal class ResetSlugDataUseCaseImpl @Inject constructor(
    private val webViewRepository: WebViewRepository,
) : ResetSlugDataUseCase {

    override fun invoke() {
        webViewRepository.clearSlugCache()
    }
}
