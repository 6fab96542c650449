/*
 * Declares the Percentage custom scalar, mapped by class name to java.math.BigDecimal.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Percentage {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "Percentage",
      "java.math.BigDecimal"
    )
  }
}
