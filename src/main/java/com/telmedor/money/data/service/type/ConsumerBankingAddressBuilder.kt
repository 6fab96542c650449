package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for a consumer banking address.
 */
@DataBuilderDsl
class ConsumerBankingAddressBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ConsumerBankingAddressMap>(customScalarAdapters) {
  /**
   * The city of the address.
   */
  public var city: String by __fields

  /**
   * The state of the address.
   */
  public var state: String by __fields

  /**
   * The first line of the street address.
   */
  public var street1: String by __fields

  /**
   * The second line of the street address.
   */
  public var street2: String by __fields

  /**
   * The zip code of the address.
   */
  public var zip: String by __fields

  init {
    // Set at construction, so the typename is in the field map before the builder block runs.
    __typename = "ConsumerBankingAddress"
  }

  /**
   * Fields never assigned have no entry, so reading one through its property throws.
   */
  override fun build(): ConsumerBankingAddressMap = ConsumerBankingAddressMap(__fields)
}
