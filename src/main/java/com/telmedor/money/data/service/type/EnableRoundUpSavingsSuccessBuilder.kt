/*
 * Builds a success result by writing fields into the inherited field map and then wrapping that
 * same map in EnableRoundUpSavingsSuccessMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.annotations.ApolloExperimental
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("RedundantVisibilityModifier", "FunctionName", "USELESS_CAST", "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate", "RedundantExplicitType", "LocalVariableName", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
@DataBuilderDsl
public class EnableRoundUpSavingsSuccessBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EnableRoundUpSavingsSuccessMap>(customScalarAdapters) {
  /**
   * Setting the typename at construction means every built map carries
   * "EnableRoundUpSavingsSuccess" even if the caller sets nothing else.
   */
  init {
    __typename = "EnableRoundUpSavingsSuccess"
  }

  /**
   * Stored under the key "consumerBankingCustomer" in the field map, so reading it before
   * assignment throws NoSuchElementException.
   */
  public var consumerBankingCustomer: ConsumerBankingCustomerMap by __fields

  /**
   * The result wraps the builder's live field map.
   */
  @ApolloExperimental
  public override fun build(): EnableRoundUpSavingsSuccessMap = EnableRoundUpSavingsSuccessMap(__fields)
}
