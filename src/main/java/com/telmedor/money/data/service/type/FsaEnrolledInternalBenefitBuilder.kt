/*
 * Gathers field values for an FsaEnrolledInternalBenefit result. Each property writes into the
 * shared __fields map, and build() passes that map to FsaEnrolledInternalBenefitMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class FsaEnrolledInternalBenefitBuilder(customScalarAdapters: CustomScalarAdapters)
    : ObjectBuilder<FsaEnrolledInternalBenefitMap>(customScalarAdapters) {
  /**
   * The value is stored through the ISO8601Date scalar adapter rather than written into __fields
   * directly.
   */
  var effectiveDate: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  var elevateSingleSignOnEntryUrl: String by __fields

  var id: String by __fields

  /**
   * The typename is set at construction, so every built map carries its concrete type name.
   */
  init {
    __typename = "FsaEnrolledInternalBenefit"
  }

  override fun build(): FsaEnrolledInternalBenefitMap = FsaEnrolledInternalBenefitMap(__fields)
}
