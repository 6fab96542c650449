/*
 * Declares the FourDigitYear custom scalar, whose values Kotlin code handles as Int.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class FourDigitYear {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "FourDigitYear",
      className = "kotlin.Int"
    )
  }
}
