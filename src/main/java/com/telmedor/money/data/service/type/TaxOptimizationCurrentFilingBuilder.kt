/*
 * Gathers TaxOptimizationCurrentFiling fields in the inherited __fields map; id and taxYear use
 * their property names as keys. The status property passes through the filing-status response
 * adapter, and build wraps the map in a TaxOptimizationCurrentFilingMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.TaxOptimizationFilingStatus_ResponseAdapter

@DataBuilderDsl
public class TaxOptimizationCurrentFilingBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<TaxOptimizationCurrentFilingMap>(customScalarAdapters) {
  private val idDelegate: MutableMap<String, Any?> = __fields

  public var id: Int by idDelegate

  private val statusDelegate =
      BuilderProperty<TaxOptimizationFilingStatus>(TaxOptimizationFilingStatus_ResponseAdapter)

  public var status: TaxOptimizationFilingStatus by statusDelegate

  private val taxYearDelegate: MutableMap<String, Any?> = __fields

  public var taxYear: Int by taxYearDelegate

  /**
   * The type name is set at construction, before the caller's block assigns any field.
   */
  init {
    __typename = "TaxOptimizationCurrentFiling"
  }

  public override fun build(): TaxOptimizationCurrentFilingMap = TaxOptimizationCurrentFilingMap(__fields)
}
