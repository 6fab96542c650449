/*
 * Collects BankingPartnerCacheMetadata field values into the inherited __fields map and wraps that
 * map as a BankingPartnerCacheMetadataMap on build. The typename is preset when the builder is
 * constructed.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
@Suppress("REDUNDANT_MODIFIER")
public class BankingPartnerCacheMetadataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BankingPartnerCacheMetadataMap>(customScalarAdapters) {
  init {
    __typename = "BankingPartnerCacheMetadata"
  }

  private val isUpdatingFields: MutableMap<String, Any?> = __fields

  private val lastUpdatedAtDelegate: BuilderProperty<DateTime> =
      BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  /**
   * Reading this before it is assigned throws, because getValue fails on a missing key; the stored
   * value is cast back to Boolean.
   */
  public var isUpdating: Boolean
    get() = isUpdatingFields.getValue("isUpdating") as Boolean
    set(`value`) {
      isUpdatingFields["isUpdating"] = value
    }

  /**
   * Stored through a delegate built from the adapter supplied for ISO8601DateTime.
   */
  public var lastUpdatedAt: DateTime by lastUpdatedAtDelegate

  public override fun build(): BankingPartnerCacheMetadataMap = BankingPartnerCacheMetadataMap(__fields)
}
