/*
 * Holds optional launch values, and each field defaults to null.
 */
package com.telmedor.april.model

data class AprilLaunchData(
    val userId: String? = null,
    val referralId: String? = null,
    val taxYear: Int? = null,
    val aprilToken: String? = null,
)
