/*
 * Collects RetirementUser fields in the inherited __fields map: init sets __typename, claimed is
 * stored there under its own name, and build wraps the map in a RetirementUserMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RetirementUserBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<RetirementUserMap>(customScalarAdapters) {
  private val claimedDelegate: MutableMap<String, Any?> = __fields


  init {
    __typename = "RetirementUser"
  }


  var claimed: Boolean
      by claimedDelegate

  public override fun build(): RetirementUserMap = RetirementUserMap(__fields)
}
