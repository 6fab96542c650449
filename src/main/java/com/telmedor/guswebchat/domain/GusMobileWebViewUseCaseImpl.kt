/*
 * Fetches the mobile Gus URL through the repository, logs any failure at error severity, and
 * returns the repository's Result unchanged to the caller.
 */
package com.telmedor.guswebchat.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.guswebchat.data.GusWebViewRepository
import javax.inject.Inject

class GusMobileWebViewUseCaseImpl @Inject constructor(
    private val repository: GusWebViewRepository
) : GusMobileWebViewUseCase {

    override suspend operator fun invoke(): Result<String> {
        val result = repository.getMobileGusUrl()

        // onFailure only adds a side effect, so the failure still reaches the caller.
        result.onFailure {
            Log.notifyException(it, Log.Severity.ERROR, "❌ Failed to fetch Gus URL")
        }
        return result
    }

    private companion object {
        private const val TAG = "GusMobileWebViewUseCase"
    }
}
