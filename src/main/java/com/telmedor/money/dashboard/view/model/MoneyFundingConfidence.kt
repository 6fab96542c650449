/*
 * Models funding confidence as a closed set of variants, each pairing fixed presentation with text
 * supplied by the caller. The fixed parts are the title and label string resources, the icon, the
 * icon tint and the amount colour. Callers pass in already formatted payrollEstimate and shortBy
 * strings plus an optional MoneyFundingCTA, and nothing here formats or computes amounts. A
 * renderer can read the shared properties straight off the interface, and because it is sealed, a
 * when over it covers every variant. Variants that lack data show "--" in place of the missing
 * amounts.
 */
package com.telmedor.money.dashboard.view.model

import androidx.compose.ui.graphics.Color
import com.telmedor.compose.R as CoreUiR
import com.telmedor.compose.theme.Error900
import com.telmedor.compose.theme.Info900
import com.telmedor.compose.theme.Success900
import com.telmedor.compose.theme.Warning900
import com.telmedor.money.dashboard.R

sealed interface MoneyFundingConfidence {
    val titleRes: Int
    val iconRes: Int
    val iconTint: Color
    val payrollEstimate: String
    val shortBy: String
    val fundingRes: Int
    /**
     * Only Unavailable and Skipped set this to null, so a renderer needs its own fallback colour
     * for those two.
     */
    val amountColor: Color?
    val cta: MoneyFundingCTA?

    data class High(
        override val payrollEstimate: String,
        override val shortBy: String,
        override val cta: MoneyFundingCTA? = null,
    ) : MoneyFundingConfidence {
        // These are body properties, not constructor parameters, so the data class's equals,
        // hashCode and copy use only payrollEstimate, shortBy and cta.
        override val titleRes = R.string.money_funding_confidence_high
        override val iconRes = CoreUiR.drawable.ic_wb_circle_check
        override val iconTint = Success900
        override val fundingRes = R.string.money_funding_confidence_short_by_label
        override val amountColor = Success900
    }

    data class Medium(
        override val payrollEstimate: String,
        override val shortBy: String,
        override val cta: MoneyFundingCTA? = null,
    ) : MoneyFundingConfidence {
        override val titleRes = R.string.money_funding_confidence_medium
        override val iconRes = CoreUiR.drawable.ic_wb_warning
        override val iconTint = Warning900
        override val fundingRes = R.string.money_funding_confidence_short_by_label
        override val amountColor = Warning900
    }

    data class Low(
        override val payrollEstimate: String,
        override val shortBy: String,
        override val cta: MoneyFundingCTA? = null,
    ) : MoneyFundingConfidence {
        override val titleRes = R.string.money_funding_confidence_low
        override val iconRes = CoreUiR.drawable.ic_wb_error
        override val iconTint = Error900
        /**
         * Low is the only variant with the default-account short-by label, while High and Medium
         * share the plain short-by label.
         */
        override val fundingRes = R.string.money_funding_confidence_default_account_short_by_label
        override val amountColor = Error900
    }

    data class Unavailable(
        override val payrollEstimate: String,
        override val cta: MoneyFundingCTA? = null,
    ) : MoneyFundingConfidence {
        /**
         * Unavailable takes no shortfall argument, so it always shows this placeholder.
         */
        override val shortBy = "--"
        override val titleRes = R.string.money_funding_confidence_unavailable
        override val iconRes = CoreUiR.drawable.ic_wb_circle_info
        override val iconTint = Info900
        override val fundingRes = R.string.money_funding_confidence_funding_projection_label

        // No dedicated colour for the amount.
        override val amountColor: Color? = null
    }

    /**
     * Skipped takes only cta and fixes both amounts to "--", so two Skipped values are equal
     * exactly when their cta values are equal.
     */
    data class Skipped(
        override val cta: MoneyFundingCTA? = null,
    ) : MoneyFundingConfidence {
        override val titleRes = R.string.money_funding_confidence_skipped
        override val iconRes = CoreUiR.drawable.ic_wb_circle_info
        override val iconTint = Info900
        override val payrollEstimate = "--"
        override val shortBy = "--"
        override val fundingRes = R.string.money_funding_confidence_funding_projection_label

        // No dedicated colour for the amount.
        override val amountColor: Color? = null
    }

    data class Sweep(
        override val payrollEstimate: String,
        override val shortBy: String,
        override val cta: MoneyFundingCTA? = null,
    ) : MoneyFundingConfidence {
        override val titleRes = R.string.money_funding_confidence_sweep
        override val iconRes = CoreUiR.drawable.ic_wb_warning
        override val iconTint = Warning900
        /**
         * Sweep pairs the warning tint with the projection label that Unavailable and Skipped use,
         * not the short-by label.
         */
        override val fundingRes = R.string.money_funding_confidence_funding_projection_label
        override val amountColor = Warning900
    }
}
