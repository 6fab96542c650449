package com.salesforce.android.smi.network.internal.dto.response.businesshours

/** The periods, in epoch milliseconds, in which agents answer. */
data class BusinessHoursInfo(val businessHours: List<BusinessHour>) {
    data class BusinessHour(val startTime: Long, val endTime: Long)

    fun isWithinBusinessHours(now: Long = System.currentTimeMillis()): Boolean =
        businessHours.any { now >= it.startTime && now < it.endTime }
}
