/*
 * Declares the Base64Image custom scalar, whose values are typed as kotlin.Any here.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarType

@Suppress("REDUNDANT_MODIFIER")
public class Base64Image {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Base64Image", "kotlin.Any")
  }
}
