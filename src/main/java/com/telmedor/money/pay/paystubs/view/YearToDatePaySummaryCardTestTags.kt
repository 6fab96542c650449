/*
 * Names the test tags of the year-to-date pay summary card; deductionItemTag builds one tag per
 * distribution type by joining the DeductionItem tag value and the type's enum name with an
 * underscore.
 */
package com.telmedor.money.pay.paystubs.view

import com.telmedor.money.pay.paystubs.model.PayDistributionType
import com.telmedor.robots.getTestTagValue

enum class YearToDatePaySummaryCardTestTags {
    DateRangeTitle,
    TakeHomePay,
    EmptyStateLabel,
    DeductionItem,
    PieChart,
    ShowLatestPayButton;

    companion object {
        fun deductionItemTag(distributionType: PayDistributionType): String {
            return "${DeductionItem.getTestTagValue()}_${distributionType.name}"
        }
    }
}
