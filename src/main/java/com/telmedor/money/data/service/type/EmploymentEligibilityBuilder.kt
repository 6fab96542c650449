/*
 * Builds an EmploymentEligibility object as a map of field names to values. Enum and date
 * properties pass through response adapters, plain strings go into __fields as given, and build()
 * wraps __fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.EmploymentEligibilityAuthorizationStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmploymentEligibilityDocumentType_ResponseAdapter

@DataBuilderDsl
class EmploymentEligibilityBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<EmploymentEligibilityMap>(customScalarAdapters) {
  /**
   * Sets __typename at construction, so every built map names its GraphQL type.
   */
  init {__typename = "EmploymentEligibility"}

  var authorizationStatus: EmploymentEligibilityAuthorizationStatusType? by
      BuilderProperty(EmploymentEligibilityAuthorizationStatusType_ResponseAdapter.nullable()
  )

  var country: String? by __fields

  var documentNumber: String? by __fields

  var documentType: EmploymentEligibilityDocumentType? by
      BuilderProperty(EmploymentEligibilityDocumentType_ResponseAdapter.nullable()
  )

  /**
   * The date is held as a String and converted through whatever adapter customScalarAdapters has
   * registered for ISO8601Date.
   */
  var expirationDate: String? by
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable()
  )

  var passportNumber: String? by __fields

  override fun build(): EmploymentEligibilityMap = EmploymentEligibilityMap(__fields)
}
