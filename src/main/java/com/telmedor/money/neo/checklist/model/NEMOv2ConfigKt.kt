/*
 * Maps config query data to NEMOv2Config. Any missing object or null flag becomes false, meaning
 * not eligible.
 */
@file:JvmName("NEMOv2ConfigKt")

package com.telmedor.money.neo.checklist.model

import com.telmedor.money.data.service.NEMOv2ConfigQuery

fun NEMOv2ConfigQuery.Data.toNEMOv2Config(): NEMOv2Config {
    return NEMOv2Config(
        isTimeTrackingEligible = this.employee?.isMobileTimeTracker ?: false,
        isSpendingAccountEligible = this.savings?.companyCashReserveEnabled ?: false,
    )
}
