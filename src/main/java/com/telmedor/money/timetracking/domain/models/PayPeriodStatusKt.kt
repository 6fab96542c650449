/*
 * Turns backend pay period data into list rows and makes each row open the pay period overview
 * when tapped. toPayPeriodStatusUI builds the PayPeriodStatusUI model, and bindView uses it to
 * fill a ClickableRow with a period label and a status tag.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.data.service.fragment.PayPeriodFields
import com.telmedor.money.data.service.type.HourlyPayPeriodStatus
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewLauncherProvider
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.getActivity
import com.telmedor.ui.views.rows.ClickableRow

val PAY_PERIOD_STATUS_ITEM_VIEW_TYPE = GustoListItemViewType<PayPeriodStatusUI>(
    buildView = { c, _ -> ClickableRow(c) },
    bindView = { view,
                 payPeriodStatus,
                 _,
                 _ ->

        val row = view as ClickableRow
        row.showRowSeparator(true)

        val payPeriodLabel = if (payPeriodStatus.isCurrent) {
            // Current takes priority over active, so a status with both flags set shows only the
            // current tag; with neither flag set the tag is null.
            row.context.getString(R.string.current_label)
        } else if (payPeriodStatus.isActive) {
            row.context.getString(R.string.common_active)
        } else null

        row.configureLabels(
            payPeriodStatus.displayLabel ?: payPeriodStatus.payPeriod.formattedLabel(),
            null,
            payPeriodLabel
        )

        row.setOnClickListener {

            // The analytics event is logged on every tap, before the checks below, so it is
            // recorded even when no screen opens.
            TimeTrackingCatalog.require().tapButtonPayPeriodPayPeriodIndexTimeTracking(
                payPeriodStatus.isCurrent, payPeriodStatus.isActive)

            val startDate = payPeriodStatus.payPeriod.payPeriodStart.format("yyyy-MM-dd")
            val endDate = payPeriodStatus.payPeriod.payPeriodEnd.format("yyyy-MM-dd")
            // A blank tracker id becomes null, so it fails the guard below in the same way an
            // unformattable date does.
            val trackerId = payPeriodStatus.trackerId.ifBlank { null }

            // Nothing happens if the hosting activity is not a PayPeriodOverviewLauncherProvider
            // or its launcher is null.
            if (startDate != null && endDate != null && trackerId != null) {
                (row.getActivity() as? PayPeriodOverviewLauncherProvider)?.payPeriodOverviewLauncher?.launch(
                    PayPeriodOverviewActivity.createArgs(
                        startDate,
                        endDate,
                        trackerId,
                        payPeriodStatus.payPeriod.abilities,
                        isContractor = payPeriodStatus.isContractor
                    )
                )
            }
        }
    })

/**
 * CURRENT sets isCurrent, UNPROCESSED sets isActive, and any other status leaves both false;
 * trackerId, isContractor and displayLabel keep their defaults.
 */
fun PayPeriodFields.toPayPeriodStatusUI() = PayPeriodStatusUI(
    PayPeriod(
        startDate.toISO8601Date("yyyy-MM-dd"),
        endDate.toISO8601Date("yyyy-MM-dd"),
        TimeSheetAbilities.fromList(
            trackerTimesheetAbilities?.map {
                // Null ability lists and null enabledSurfaces become empty lists, so
                // TimeSheetAbilities.fromList always gets a non-null list.
                TimeSheetAbility(
                    action = it.action,
                    locked = it.locked,
                    actionReason = it.actionReason,
                    enabledSurfaces = it.enabledSurfaces ?: emptyList()
                )
            } ?: emptyList()
        )
    ),
    status == HourlyPayPeriodStatus.CURRENT, status == HourlyPayPeriodStatus.UNPROCESSED
)
