/*
 * Extensions on RoundUpSavingsViewModel derive display state from its current values: whether
 * enrolling or disabling is loading, the formatted safeguard amount, whether program values are
 * loading, and which paused-banner string applies.
 */
package com.telmedor.money.banking.roundUpSavings.vm

import androidx.annotation.StringRes
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsStatus
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType

internal fun RoundUpSavingsViewModel.isStatusChangeInProgress(): Boolean =
    enrollResult.value is RepoResult.Loading || disableResult.value is RepoResult.Loading

/**
 * Gives an empty string when programValues has no value, otherwise the safeguard amount formatted
 * by currencyUSDString(true).
 */
internal val RoundUpSavingsViewModel.safeGuardDollarAmount: String
    get() = programValues.value?.let {
        it.safeGuardAmount.currencyUSDString(true)
    }.orEmpty()

internal fun RoundUpSavingsViewModel.isLoadingProgramValues(): Boolean =
    roundUpSavingsInfoResult.value is RepoResult.Loading

@StringRes
internal fun RoundUpSavingsViewModel.pauseReasonResourceId(): Int? {
    val status: RoundUpSavingsStatus? = roundUpSavingsStatus.value
    // True only when the status is ENABLED and has a pause reason, so a null status gives false.
    val pauseReason = status?.type == RoundUpSavingsStatusType.ENABLED && status?.pauseReason != null

    return if (pauseReason) {
        // Only the safeguard and destination pause reasons have a banner string, and any other
        // reason gives null.
        when (status?.pauseReason) {
            RoundUpSavingsPausedType.PAUSED_ON_ACCOUNT_BALANCE_BELOW_SAFEGUARD ->
                R.string.rus_detail_paused_banner_message_safeguard

            RoundUpSavingsPausedType.DESTINATION_ACCOUNT_NEEDS_UPDATE ->
                R.string.rus_detail_paused_banner_message_destination

            else -> null
        }
    } else {
        null
    }
}
