/*
 * Turns the referral-data use case result into manifest row states. It emits a loading subtitle
 * first, then either the text subtitle or hidden.
 */
package com.telmedor.referral.vm

import android.content.Context
import com.telmedor.manifest.api.ManifestRowState
import com.telmedor.referral.domain.GetReferralDataUseCase
import com.telmedor.referral.domain.referralItemResourceString
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReferralRowViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getReferralDataUseCase: GetReferralDataUseCase
) {

    fun rowState(): Flow<ManifestRowState> = flow {
        // Emitted before the call so the row shows loading while the data is fetched.
        emit(ManifestRowState.Subtitle("", isLoading = true))
        val result = getReferralDataUseCase()
        if (result.isSuccess) {
            val referralData = result.getOrNull()
            // A success that carries null hides the row.
            if (referralData != null) {
                val subtitle = referralData.referralItemResourceString().getString(context)
                emit(ManifestRowState.Subtitle(subtitle))
            } else {
                emit(ManifestRowState.Hidden)
            }
        }
        // A failure hides the row too, but cancellation is rethrown so the collecting coroutine
        // stops normally.
        result.exceptionOrNull()?.let { ex ->
            if (ex is CancellationException) throw ex
            emit(ManifestRowState.Hidden)
        }
    }
}
