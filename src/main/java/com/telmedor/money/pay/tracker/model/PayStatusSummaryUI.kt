/*
 * Builds the display model for one paycheck's status summary from network fragments. fromNetwork
 * combines the paycheck base info, optional payment info and the entry-point flow. Milestones are
 * parsed once and reused for the tag, progress bar, milestone list, blocked flag and analytics
 * status. mapUpcomingPaychecks runs fromNetwork on each edge of an upcoming-paychecks query
 * result.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.compose.illustration.Illustration
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.data.service.UpcomingPaychecksQuery
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo
import com.telmedor.money.data.service.type.EmployeePayTrackerFeaturedFieldType
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneTagType
import com.telmedor.money.pay.R
import com.telmedor.money.pay.common.model.ListItemData
import com.telmedor.money.pay.common.model.formatRecipientAccountBankName
import com.telmedor.money.pay.utils.numberOfDaysBeforePayday
import com.telmedor.money.pay.utils.parseDate

/**
 * Holds values that are already formatted as resource strings, so the UI only renders them; the
 * analytics strings default to empty when not supplied.
 */
data class PayStatusSummaryUI(
    val id: String,
    val payItemDetailId: String?,
    val header: ResourceString,
    val currentPayMilestoneTag: PayMilestoneTag,
    val detail: ResourceString,
    val description: ResourceString? = null,
    val payDateInfo: ResourceString,
    val trackPaycheckActionText: ResourceString,
    val payDestinationUI: PayDestinationUI?,
    val numberOfDaysBeforePayday: Int,
    val notice: ResourceString? = null,
    val showPaycheckAmountAsDetail: Boolean = false,
    val clickToDetail: Boolean = true,
    val progressBarConfig: PayMilestoneProgressBarConfig? = null,
    val isPayBlocked: Boolean = false,
    val milestones: List<PayTrackerMilestoneItemUI> = emptyList(),
    val paymentMethods: List<ListItemData>? = null,
    val expectedPaydayDateForAnalytics: String = "",
    val payStatusForAnalytics: String = ""
) {
    /**
     * Falls back to "N/A" when there is no pay destination or its type is null.
     */
    val paymentMethodForAnalytics = payDestinationUI?.type?.name ?: "N/A"

    companion object {
        fun fromNetwork(
            paycheckBaseInfo: EmployeePayTrackerPaycheckBaseInfo,
            payment: EmployeePayTrackerPaycheckPaymentInfo?,
            paycheckFlow: PaycheckFlow
        ): PayStatusSummaryUI {
            val rawDate = paycheckBaseInfo.checkDate
            // Formatted once with parseDate's default pattern and reused for either the detail or
            // the payday text.
            val date = rawDate.parseDate().resourceString()

            val milestones = PaycheckMilestones.fromNetwork(paycheckBaseInfo.milestones)

            val featuredField = PaycheckFeaturedField.fromNetwork(paycheckBaseInfo.featured.employeePayTrackerFeaturedField)
            // The amount becomes the detail only when the featured field asks for it and an amount
            // exists, which keeps the null amount away from the asCurrency call below.
            val showPaycheckAmountAsDetail = featuredField.type == EmployeePayTrackerFeaturedFieldType.CHECK_AMOUNT && paycheckBaseInfo.amount != null

            // Only the first tag of the current milestone is examined, matching getMilestoneTag
            // and getPayStatusForAnalytics.
            val tag = milestones.current.tags.firstOrNull()

            // The blocked state feeds both isPayBlocked and clickToDetail.
            val isTrackerPayBlocked = tag?.type == EmployeePayTrackerMilestoneTagType.BLOCKED // Check for 'blocked' tag type from backend.

            return PayStatusSummaryUI(
                id = paycheckBaseInfo.id,
                payItemDetailId = paycheckBaseInfo.payItemDetailId,
                header = featuredField.label,
                currentPayMilestoneTag = getMilestoneTag(milestones),
                description = featuredField.description,
                detail = if (showPaycheckAmountAsDetail) {
                    // When the amount fills the detail, the check date moves into payDateInfo
                    // instead.
                    paycheckBaseInfo.amount.asCurrency().resourceString()
                } else {
                    date
                },
                payDateInfo = if (showPaycheckAmountAsDetail) {
                    R.string.tracker_pay_day.resourceString(date)
                } else {
                    // Otherwise the detail is the date, and this line shows the pay period: the
                    // start date without a year ("MMM d") and the end date with one ("MMM d
                    // yyyy").
                    R.string.tracker_pay_period.resourceString(paycheckBaseInfo.payPeriodStartDate.parseDate("MMM d"), paycheckBaseInfo.payPeriodEndDate.parseDate("MMM d yyyy"))
                },
                trackPaycheckActionText = R.string.tracker_track_paycheck.resourceString(),
                payDestinationUI = PayDestinationUI.fromNetwork(paycheckBaseInfo.id, payment),
                expectedPaydayDateForAnalytics = paycheckBaseInfo.checkDate.parseDate("yyyy-MM-dd"),
                numberOfDaysBeforePayday = paycheckBaseInfo.checkDate.numberOfDaysBeforePayday(),
                notice = if (paycheckBaseInfo.notice.isNullOrBlank()) null else paycheckBaseInfo.notice.resourceString(),
                clickToDetail = canClickToDetail(isTrackerPayBlocked, paycheckFlow = paycheckFlow),
                progressBarConfig = PayMilestoneProgressBarConfig.fromPayTrackerMilestones(milestones),
                isPayBlocked = isTrackerPayBlocked,
                milestones = milestones.progression.map { item ->
                    PayTrackerMilestoneItemUI.fromPaycheckMilestone(item)
                },
                paymentMethods = getPaymentMethods(payment),
                payStatusForAnalytics = getPayStatusForAnalytics(milestones)
            )
        }

        // Use position-based default styles when the current milestone has no tags.
        internal fun getMilestoneTag(milestones: PaycheckMilestones): PayMilestoneTag {
            // Without tags, the style depends on where the current milestone sits in the
            // progression. The `when` compares by equality and checks first before last, so a
            // single-milestone progression gets FIRST_MILESTONE.
            if (milestones.current.tags.isEmpty()) {
                val style = when (milestones.current) {
                    milestones.progression.firstOrNull() -> PayMilestoneTagStyle.FIRST_MILESTONE
                    milestones.progression.lastOrNull() -> PayMilestoneTagStyle.LAST_MILESTONE
                    else -> PayMilestoneTagStyle.MIDDLE_MILESTONE
                }
                // The enum constant's name is passed along with its tag style.
                return PayMilestoneTag(milestones.current.label.resourceString(), style.tagStyle, style.name)
            }

            // Any tag type other than DELAYED, not only BLOCKED, gets the blocked style.
            val tag = milestones.current.tags[0]
            val style = if (tag.type == EmployeePayTrackerMilestoneTagType.DELAYED) {
                PayMilestoneTagStyle.DELAYED_MILESTONE
            } else {
                PayMilestoneTagStyle.BLOCKED_MILESTONE
            }

            return PayMilestoneTag(tag.label.resourceString(), style.tagStyle, style.name)
        }

        /**
         * Controls whether the user can click the row (and thus go to the detail screen)
         * based on the entry point context.
         */
        private fun canClickToDetail(isPayBlocked: Boolean, paycheckFlow: PaycheckFlow) = when (paycheckFlow) {
            // Home and dashboard rows open the detail screen only when pay is not blocked.
            PaycheckFlow.HOME_SCREEN, PaycheckFlow.PAY_DASHBOARD -> !isPayBlocked
            PaycheckFlow.UPCOMING_PAYCHECK_LIST -> true // Tapping from an upcoming paycheck list to check detailed paycheck info should always be clickable
            // Already on the detail screen, so the row does not navigate again.
            PaycheckFlow.PAY_DETAIL -> false
        }

        /**
         * Returns null when payment is null or has no recipient accounts. It returns an empty list
         * when every account is filtered out.
         */
        private fun getPaymentMethods(payment: EmployeePayTrackerPaycheckPaymentInfo?): List<ListItemData>? {
            return payment
                ?.recipientAccounts
                ?.filterNot {
                    // Accounts with a self-service bank error are left out of the payment method list
                    it.hasSelfServiceBankError
                }
                ?.map {
                    // Each account becomes a bank row. The subtext is dropped when the formatted
                    // amount is an empty string.
                    ListItemData(
                        illustration = Illustration.BANK,
                        title = formatRecipientAccountBankName(
                            nickname = it.nickname,
                            bankName = it.bankName,
                            accountLastFourDigits = it.accountNumberLastFourDigits
                        ),
                        subtext = it.amount.asCurrency().takeIf { it.isNotEmpty() }
                    )
                }
        }

        /**
         * Prefers the first tag's label, for example a delayed or blocked tag, over the
         * milestone's own label.
         */
        private fun getPayStatusForAnalytics(milestones: PaycheckMilestones): String =
            milestones.current.tags.firstOrNull()?.label ?: milestones.current.label

        /**
         * A null query result or null edges yield an empty list. Payment is passed as null, so
         * each row has no payment methods. The UPCOMING_PAYCHECK_LIST flow makes every row
         * clickable, even when pay is blocked.
         */
        fun mapUpcomingPaychecks(upcomingPaychecks: UpcomingPaychecksQuery.Paychecks?): List<PayStatusSummaryUI> = upcomingPaychecks
            ?.edges
            ?.map {
                fromNetwork(
                    paycheckBaseInfo = it.node.employeePayTrackerPaycheckBaseInfo,
                    payment = null,
                    paycheckFlow = PaycheckFlow.UPCOMING_PAYCHECK_LIST
                )
            }
            ?: listOf()
    }
}
