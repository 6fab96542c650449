/*
 * Maps each debit landing variant to the three Android resource ids its hero section needs: a
 * subtitle string, a drawable, and a details string.
 */
package com.telmedor.money.banking.onboarding.spending.view.landing

import com.telmedor.money.banking.R

/**
 * The fields hold resource ids, not text, so callers must resolve them in a Compose or Context
 * scope.
 */
internal enum class DebitLandingResources(
    val subtitleId: Int,
    val painterRes: Int,
    val detailsId: Int
) {
    UPSELL_RES_PREMIUM(
        subtitleId = R.string.spop_hero_subtitle,
        painterRes = R.drawable.ic_debit_card,
        detailsId = R.string.spop_hero_details
    ),
    INSTANT_TRANSFER_RES(
        subtitleId = R.string.so_hero_subtitle_instant_transfer,
        painterRes = R.drawable.ic_so_landing_instant_transfer,
        detailsId = R.string.so_hero_details_instant_transfer
    )
}
