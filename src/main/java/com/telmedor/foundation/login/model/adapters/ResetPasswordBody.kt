/*
 * Request body wrapping a single required user object, serialized through a Moshi adapter.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.util.annotations.CodeCoverageTreatClassAsGenerated
import com.squareup.moshi.JsonClass

@CodeCoverageTreatClassAsGenerated
@JsonClass(generateAdapter = true)
internal data class ResetPasswordBody(val user: ResetPasswordUser)
