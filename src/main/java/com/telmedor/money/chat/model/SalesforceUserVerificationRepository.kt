/*
 * Contract for fetching the current user's identity token as a Result rather than by throwing.
 */
package com.telmedor.money.chat.model

internal interface SalesforceUserVerificationRepository {
    suspend fun getIdentityToken(): Result<String>
}
