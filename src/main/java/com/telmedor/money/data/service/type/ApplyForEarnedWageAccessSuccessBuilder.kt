/*
 * Keeps embedUrl in the builder's field map under the success typename, which init sets so a block
 * can still overwrite it; build then wraps the fields as a success map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ApplyForEarnedWageAccessSuccessBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ApplyForEarnedWageAccessSuccessMap>(customScalarAdapters) {

  var embedUrl: kotlin.String by __fields

  init {
    __typename = "ApplyForEarnedWageAccessSuccess"
  }

  override fun build(): ApplyForEarnedWageAccessSuccessMap =
      ApplyForEarnedWageAccessSuccessMap(__fields)
}
