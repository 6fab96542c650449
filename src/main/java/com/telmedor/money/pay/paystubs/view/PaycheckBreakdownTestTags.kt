package com.telmedor.money.pay.paystubs.view

import com.telmedor.money.pay.paystubs.model.HourType
import com.telmedor.money.pay.paystubs.model.PayDistributionType
import com.telmedor.robots.getTestTagValue

/**
 * Semantic Test Identifiers for PaycheckBreakdown component.
 *
 * These test tags provide stable identifiers for automated testing of the complete paycheck breakdown UI.
 */
@Suppress("EnumEntryName")
enum class PaycheckBreakdownTestTags {
    // Date Range
    DateRangeLabel,

    // Hours Distribution Section
    HoursDistribution,
    HoursItem,
    ColorBar,

    // Gross Pay Section
    GrossPaySection,
    GrossPayLabel,
    GrossPayAmount,

    // Deductions Section
    DeductionsList,
    DeductionItem,

    // Net Pay Section
    NetPaySection,
    NetPayLabel,
    NetPayAmount,

    // Action Button
    ReviewPaycheckButton,
    ;

    companion object {
        /**
         * Generate a unique test tag for a specific hour type item.
         */
        fun hourItemTagForType(type: HourType): String {
            // Joins the HoursItem tag and the hour type tag with an underscore, giving each hour
            // row its own tag.
            return "${HoursItem.getTestTagValue()}_${type.getTestTagValue()}"
        }

        /**
         * Generate a unique test tag for a specific deduction item.
         */
        fun deductionItemTag(distributionType: PayDistributionType): String {
            // Uses the enum constant name rather than a test tag value, so renaming a
            // PayDistributionType constant changes this tag.
            return "${DeductionItem.getTestTagValue()}_${distributionType.name}"
        }
    }
}
