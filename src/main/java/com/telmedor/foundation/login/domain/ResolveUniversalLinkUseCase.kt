/*
 * Suspend contract resolving an optional URL to a nullable ResolvedUrl.
 */
package com.telmedor.foundation.login.domain

interface ResolveUniversalLinkUseCase {
    suspend operator fun invoke(url: String?): Result<ResolvedUrl?>
}
