/*
 * Supplies identity tokens for the in-app messenger by delegating to the verification repository.
 * Its Result, failures included, passes through unchanged.
 */
package com.telmedor.money.chat.domain

import com.telmedor.foundation.inappmessenger.SalesforceIdentityTokenProvider
import com.telmedor.money.chat.model.SalesforceUserVerificationRepository
import javax.inject.Inject

internal class SalesforceIdentityTokenProviderImpl @Inject constructor(
    private val repository: SalesforceUserVerificationRepository,
) : SalesforceIdentityTokenProvider {
    override suspend fun fetchIdentityToken(): Result<String> = repository.getIdentityToken()
}
