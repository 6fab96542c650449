/*
 * Gathers CompanyMemberEmployment fields into the inherited __fields map, writing id and isEor
 * straight into it and the two enums through their response adapters. build() then wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.CompanyMemberEmploymentSetupStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CompanyMemberWorkerType_ResponseAdapter

@DataBuilderDsl
class CompanyMemberEmploymentBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CompanyMemberEmploymentMap>(customScalarAdapters) {
  private val idDelegate = __fields

  /**
   * Backed directly by __fields, so reading id before it is set makes getValue throw
   * NoSuchElementException.
   */
  var id: String
      set(value) {
        idDelegate.put("id", value)
      }
    get() = idDelegate.getValue("id") as String

  private val isEorDelegate = __fields

  /**
   * Setting null stores the key with a null value, so the getter then returns null instead of
   * throwing.
   */
  var isEor: Boolean?
      set(value) {
        isEorDelegate.put("isEor", value)
      }
    get() = isEorDelegate.getValue("isEor") as Boolean?

  var setupStatus: CompanyMemberEmploymentSetupStatus by BuilderProperty(CompanyMemberEmploymentSetupStatus_ResponseAdapter)

  var workerType: CompanyMemberWorkerType by BuilderProperty(CompanyMemberWorkerType_ResponseAdapter)

  init {
    __typename = "CompanyMemberEmployment"
  }

  override fun build(): CompanyMemberEmploymentMap = CompanyMemberEmploymentMap(
    __fields = __fields
  )
}
