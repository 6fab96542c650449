/*
 * Decides which rows the tax tools dashboard shows and in what order. buildList reads today's
 * date, the filing dates, availability flags and the filing state, and always emits rows in this
 * order: hero, rejection alert, tax return section, refund estimate section, documents section,
 * help section. Each section title is added only together with its content rows. Row keys default
 * to the class name, so title rows override the key to stay distinct within one list.
 */
package com.telmedor.taxtools.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.telmedor.april.model.CurrentTaxFiling
import com.telmedor.april.model.RefundEstimatorOptimizerUiState
import com.telmedor.april.model.RefundEstimatorState
import com.telmedor.april.model.TaxFilingState
import com.telmedor.april.model.TaxFilingStatus
import com.telmedor.april.model.isVisibleForDate
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.taxtools.R
import org.joda.time.LocalDate

@Immutable
interface TaxToolsRowUI {

    /**
     * Defaults to the implementing class's simple name, so every instance of a class shares one
     * key unless the class overrides it.
     */
    val key: Any
        get() = this::class.java.simpleName

    data class FilingHero(
        val lastDay: LocalDate,
    ) : TaxToolsRowUI

    data class FilingCard(
        val currentTaxFiling: CurrentTaxFiling,
    ) : TaxToolsRowUI

    @Immutable
    data class SectionTitle(@StringRes val title: Int) : TaxToolsRowUI {

        /**
         * Appends the resource id so several SectionTitle rows get different keys, e.g. title 7
         * gives "SectionTitle_7".
         */
        override val key: String = "${super.key}_$title"
    }

    @Immutable
    data class YearSectionTitle(@StringRes val title: Int, val year: Int) : TaxToolsRowUI {

        /**
         * Adds the year as well, so the same title for two years yields two keys.
         */
        override val key: String = "${super.key}_${title}_$year"
    }

    @Immutable
    data class RefundEstimateOptimization(val state: RefundEstimatorOptimizerUiState) : TaxToolsRowUI

    @Immutable
    object TaxDocuments : TaxToolsRowUI

    @Immutable
    object OtherWaysToFile : TaxToolsRowUI

    @Immutable
    object AprilSupport : TaxToolsRowUI

    @Immutable
    object RejectionAlert : TaxToolsRowUI

    companion object {

        fun buildList(
            today: LocalDate,
            dates: TaxFilingDates,
            availability: TaxFilingAvailability,
            filingState: TaxFilingState,
        ): List<TaxToolsRowUI> = kotlin.collections.buildList {
            // The same flag also suppresses OtherWaysToFile below, so the hero replaces that row.
            if (availability.canPromoteW2Filing) {
                add(FilingHero(dates.taxFilingDeadlineDate))
            }
            if (filingState.currentTaxFiling?.status == TaxFilingStatus.REJECTED) {
                add(RejectionAlert)
            }
            val filingCard = filingState.currentTaxFiling
                ?.takeIf {
                    // While the migration flag is active, no card is built at all; otherwise the
                    // filing must pass isVisibleForDate for today within the start and deadline
                    // dates.
                    !WalletFeatureFlags.FLAG_EE_MIGRATE_APRIL_TAX_FILING_STATUS_TO_PAY.isActive
                        &&
                        it.isVisibleForDate(
                            today,
                            dates.taxFilingStartDate,
                            dates.taxFilingDeadlineDate,
                        )
                }?.let(::FilingCard)
            val otherFilingOptions = OtherWaysToFile.takeIf {
                (availability.isEligibleForAprilFiling || availability.isEligibleForTurboTax) && !availability.canPromoteW2Filing
            }
            // Adds the tax return title only when at least one row will follow it.
            if (filingCard != null || otherFilingOptions != null) {
                // The title uses the filing's year whenever a current filing exists, even if its
                // card was filtered out above.
                val taxSectionTitle = filingState.currentTaxFiling?.let {
                    YearSectionTitle(
                        R.string.tax_tools_dashboard_tax_return_title_with_year,
                        it.year,
                    )
                } ?: SectionTitle(R.string.tax_tools_dashboard_tax_return_title_no_year)
                add(taxSectionTitle)
                filingCard?.let { add(it) }
                otherFilingOptions?.let { add(it) }
            }
            filingState.latestRefundEstimate
                ?.takeIf {
                    // An estimate in the NONE state produces neither the title nor the row.
                    it.state != RefundEstimatorState.NONE
                }?.let {
                    add(SectionTitle(R.string.tax_tools_dashboard_tax_estimate))
                    add(RefundEstimateOptimization(it))
                }
            // The documents section depends only on this flag, not on the filing state.
            if (WalletFeatureFlags.FLAG_SHOW_TAX_DOCUMENTS.isActive) {
                add(SectionTitle(R.string.tax_tools_dashboard_tax_documents_section_title))
                add(TaxDocuments)
            }
            if (filingState.canViewAprilKnowledgeBase) {
                add(SectionTitle(R.string.tax_tools_dashboard_tax_help_section_title))
                add(AprilSupport)
            }
        }
    }
}
