/*
 * Looks up the newest mobile push auth transaction and returns it only when the user can still act
 * on it, otherwise null. The whole body runs inside runCatching, so the session check, repository
 * errors rethrown by getOrThrow and anything else thrown all come back as a failed Result instead
 * of propagating.
 */
package com.telmedor.risk.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.data.service.LatestMobilePushAuthTransactionQuery
import com.telmedor.money.data.service.type.MobilePushAuth
import com.telmedor.money.data.service.type.MobilePushAuthStatus
import com.telmedor.risk.model.RiskRepository
import com.telmedor.risk.model.RiskThrowable
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class GetLatestAuthChallengeImpl @Inject constructor(
    private val repository: RiskRepository,
) : GetLatestAuthChallenge {
    override suspend fun invoke(): Result<LatestMobilePushAuthTransactionQuery.LatestMobilePushAuthTransaction?> =
        runCatching {
            // An unauthenticated session fails early with a 401 RiskThrowable that is marked as an
            // expected error, and the repository is never called.
            if (!SessionAuthManager.isFullyAuthenticated()) {
                throw RiskThrowable(
                    message = "User is not fully authenticated. Cannot fetch latest auth challenge transaction.",
                    responseCode = 401,
                    isUnexpectedError = false
                )
            }

            val result = repository.fetchLatestPushAuthTransaction().getOrThrow()

            Log.v(
                TAG,
                "latestMobilePushAuthTransaction : ${result.latestMobilePushAuthTransaction}"
            )

            val latestMobilePushAuthTransaction = result.latestMobilePushAuthTransaction
            val isValidTransaction = latestMobilePushAuthTransaction?.let {
                // All three checks must hold: the transaction has not expired in UTC, and an
                // expiresAt equal to now still passes; the status is PENDING; and the type is
                // BIOMETRIC_PUSH_AUTH. A null transaction yields false.
                !it.expiresAt.isBefore(DateTime.now(DateTimeZone.UTC)) &&
                    it.status == MobilePushAuthStatus.PENDING &&
                    it.type == MobilePushAuth.BIOMETRIC_PUSH_AUTH
            } ?: false

            if (isValidTransaction) {
                Log.v(TAG, "Valid transaction found: $latestMobilePushAuthTransaction")
                latestMobilePushAuthTransaction
            } else {
                Log.v(TAG, "No valid transaction found or it has expired.")
                null
            }
        }

    companion object {
        private const val TAG = "GetLatestAuthChallengeImpl"
    }
}
