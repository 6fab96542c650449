/*
 * Declares the USDollars custom scalar, mapped to kotlin.Double on the client.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class USDollars {
  companion object {
    val type: CustomScalarType = CustomScalarType("USDollars", "kotlin.Double")
  }
}
