/*
 * Middle JSON layer that nests a TwoFactorRemovalSendUser under the user key.
 */
package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwoFactorRemovalSendOuter(
    @Json(name = "user") val user: TwoFactorRemovalSendUser,
)
