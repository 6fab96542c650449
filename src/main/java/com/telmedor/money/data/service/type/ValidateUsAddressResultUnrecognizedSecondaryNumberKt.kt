/*
 * Builds an unrecognized-secondary-number address result by running the block on a builder made
 * with the scope's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildValidateUsAddressResultUnrecognizedSecondaryNumber(
  block: ValidateUsAddressResultUnrecognizedSecondaryNumberBuilder.() -> Unit
): ValidateUsAddressResultUnrecognizedSecondaryNumberMap =
  ValidateUsAddressResultUnrecognizedSecondaryNumberBuilder(customScalarAdapters).apply(block).build()
