/*
 * Contract for checking an email address, with the outcome reported as a Result.
 */
package com.telmedor.money.neo.invite.model

interface InviteViaEmailRepository {
    suspend fun verifyEmail(email: String): Result<Boolean>
}
