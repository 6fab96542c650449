/*
 * Holds the second_factor_mobile string that is read from, or written as, a single-key JSON
 * object.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.JsonClass

@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
data class TwoFactorSetup(
    val second_factor_mobile: String
)
