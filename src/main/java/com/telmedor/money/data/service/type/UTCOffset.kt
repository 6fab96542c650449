package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The difference of time between this and UTC.
 */
class UTCOffset {
  companion object {
    /**
     * Mapped to kotlin.Any, so callers must cast the untyped values.
     */
    val type: CustomScalarType = CustomScalarType(
            name = "UTCOffset",
            className = "kotlin.Any"
        )
  }
}
