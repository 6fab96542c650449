/*
 * Declares the ISO8601DateTime custom scalar, mapped to a Joda-Time DateTime.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

class ISO8601DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("ISO8601DateTime", "org.joda.time.DateTime")
  }
}
