/*
 * Role data as two required strings, type and id, read and written through a Moshi adapter.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.JsonClass

@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
data class RoleResponse(
  val type: String,
  val id: String
)
