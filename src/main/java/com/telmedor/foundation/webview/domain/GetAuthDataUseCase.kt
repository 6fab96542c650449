/*
 * Declares a suspending contract that returns a Flow of RepoResult wrapping WebViewAuthData for a
 * URL; the deviceToken and headers defaults are evaluated at each call that omits them.
 */
package com.telmedor.foundation.webview.domain

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.webview.model.WebViewAuthData
import kotlinx.coroutines.flow.Flow

interface GetAuthDataUseCase {
    suspend operator fun invoke(
        url: String,
        deviceToken: String? = AccountRepository.require().deviceToken(),
        headers: Map<String, String> = GustoNetwork.authHeaders(),
    ): Flow<RepoResult<WebViewAuthData>>
}
