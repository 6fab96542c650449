/*
 * Fills a LockedUnpaidPaycheckMap: id goes directly into the field map, checkAmount and checkDate
 * go through custom scalar adapters, and build wraps the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
public class LockedUnpaidPaycheckBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<LockedUnpaidPaycheckMap>(customScalarAdapters) {
  private val checkAmountDelegate: BuilderProperty<kotlin.Double?>

  private val checkDateDelegate: BuilderProperty<kotlin.String>

  private val idDelegate: MutableMap<kotlin.String, kotlin.Any?>

  init {
    __typename = "LockedUnpaidPaycheck"
    // The USDollars adapter is wrapped with nullable, so checkAmount can hold null.
    checkAmountDelegate = BuilderProperty(customScalarAdapters.responseAdapterFor<kotlin.Double>(USDollars.type).nullable())
    // The ISO8601Date adapter is not made nullable, so checkDate must be a non-null String.
    checkDateDelegate = BuilderProperty(customScalarAdapters.responseAdapterFor<kotlin.String>(ISO8601Date.type))
    // Plain map delegation: id reads and writes the "id" key in __fields with no adapter.
    idDelegate = __fields
  }

  /**
   * The amount expected to be disbursed. This may be null.
   */
  public var checkAmount: kotlin.Double? by checkAmountDelegate

  /**
   * The day that the paycheck amount will be disbursed
   */
  public var checkDate: kotlin.String by checkDateDelegate

  /**
   * The id of this LockedUnpaidPaycheck
   */
  public var id: kotlin.String by idDelegate

  public override fun build(): LockedUnpaidPaycheckMap = LockedUnpaidPaycheckMap(__fields = __fields)
}
