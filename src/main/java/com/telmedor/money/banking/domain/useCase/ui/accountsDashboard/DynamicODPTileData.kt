/*
 * Holds everything needed to draw the dynamic ODP tile, plus composable extensions that turn its
 * subtitle and KYC status into localized text. Both extensions call stringResource, so they can
 * only be called during composition.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta

/**
 * Dynamic ODP tile data class
 * Contains all data needed to render the tile
 */
data class DynamicODPTileData(
    val balance: Double? = null,
    val isBalanceUnavailable: Boolean = false,
    val subtitle: DynamicODPTileSubtitle? = null,
    val chinstrapCta: ODPEnrolledTileChinstrapCta = ODPEnrolledTileChinstrapCta.UNKNOWN,
    val kycStatusData: KycStatusData? = null
)

/**
 * Each subtitle variant passes its preformatted amount string as the format argument, so
 * MinToAdvance("20") fills min_to_advance with "20" unchanged.
 */
@Composable
fun DynamicODPTileSubtitle.resolve(): String =
    when (val s = this) {
        is DynamicODPTileSubtitle.MinToAdvance -> stringResource(R.string.min_to_advance, s.minAmount)

        is DynamicODPTileSubtitle.MaxPerAdvance -> stringResource(R.string.max_per_advance, s.maxAmount)
    }

@Composable
fun KycStatusData.resolveMessage(): String {
    // FinishSetup and ResumeClair resolve to the same resource, so the text cannot tell them
    // apart.
    return when (this) {
        is KycStatusData.UnderReview -> stringResource(R.string.accounts_info_under_review)
        is KycStatusData.FinishSetup -> stringResource(R.string.accounts_info_finish_setup)
        is KycStatusData.ResumeClair -> stringResource(R.string.accounts_info_finish_setup)
    }
}
