/*
 * Collects the field values for a timesheet suggestion and then packs them into an
 * AutomatedPayrollPrepTimesheetSuggestionMap. Every property delegate writes into the shared
 * __fields store inherited from ObjectBuilder, and build wraps that same store, so properties need
 * to be set before build is called. The two enum properties go through response adapters, while
 * the other properties use __fields directly.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.AutomatedPayrollPrepTimesheetSuggestionBasis_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.AutomatedPayrollPrepTimesheetSuggestionCategory_ResponseAdapter

@DataBuilderDsl
class AutomatedPayrollPrepTimesheetSuggestionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) :
    ObjectBuilder<AutomatedPayrollPrepTimesheetSuggestionMap>(customScalarAdapters) {
  /**
   * Routes this property through the category response adapter, unlike the plain __fields
   * delegates below.
   */
  private val categoryDelegate =
      BuilderProperty<AutomatedPayrollPrepTimesheetSuggestionCategory>(AutomatedPayrollPrepTimesheetSuggestionCategory_ResponseAdapter)

  private val descriptionDelegate = __fields

  private val idDelegate = __fields

  private val suggestionBasisDelegate =
      BuilderProperty<AutomatedPayrollPrepTimesheetSuggestionBasis>(AutomatedPayrollPrepTimesheetSuggestionBasis_ResponseAdapter)

  private val suggestionFieldsDelegate = __fields

  private val summarizedReasonDelegate = __fields

  /**
   * Records the type name in __fields up front, so a built map carries it even when no other field
   * has been set.
   */
  init {
    __typename = "AutomatedPayrollPrepTimesheetSuggestion"
  }

  var category: AutomatedPayrollPrepTimesheetSuggestionCategory by categoryDelegate

  var description: String? by descriptionDelegate

  var id: String by idDelegate

  var suggestionBasis: AutomatedPayrollPrepTimesheetSuggestionBasis by suggestionBasisDelegate

  var suggestionFields: AutomatedPayrollPrepTimesheetSuggestionFieldsMap by
      suggestionFieldsDelegate

  var summarizedReason: String? by summarizedReasonDelegate

  /**
   * The map wraps __fields itself, so a required property such as id that was never assigned is
   * simply absent from the result.
   */
  override fun build(): AutomatedPayrollPrepTimesheetSuggestionMap =
      AutomatedPayrollPrepTimesheetSuggestionMap(__fields)
}
