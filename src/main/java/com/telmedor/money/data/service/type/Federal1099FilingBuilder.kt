/*
 * Collects fields for a Federal1099Filing object through the inherited field store, then wraps
 * them in a Federal1099FilingMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class Federal1099FilingBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<Federal1099FilingMap>(customScalarAdapters) {
  init {
    // This is set at construction, so every built map carries its type name even if the caller's
    // block never sets it.
    __typename = "Federal1099Filing"
  }

  public override fun build(): Federal1099FilingMap = Federal1099FilingMap(__fields)
}
