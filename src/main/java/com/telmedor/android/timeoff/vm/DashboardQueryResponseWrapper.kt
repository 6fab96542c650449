/*
 * Bundles the policies, requests, paid-holiday policy and request permission from one dashboard
 * query into a single value.
 */
package com.telmedor.android.timeoff.vm

import com.telmedor.android.timeoff.model.PaidHolidayPolicy
import com.telmedor.android.timeoff.model.TimeOffPolicyUI
import com.telmedor.android.timeoff.model.TimeOffRequestUI

data class DashboardQueryResponseWrapper(
    val timeOffPolicies: List<TimeOffPolicyUI>,
    val timeOffRequests: List<TimeOffRequestUI>,
    val paidHolidayPolicy: PaidHolidayPolicy,
    val canRequestTimeOff: Boolean
)
