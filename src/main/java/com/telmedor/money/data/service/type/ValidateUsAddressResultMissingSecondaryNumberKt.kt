/*
 * Lets a BuilderScope build a missing-secondary-number map in one call: a builder using the
 * scope's scalar adapters runs the block, then build returns the result.
 */
@file:JvmName("ValidateUsAddressResultMissingSecondaryNumberKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildValidateUsAddressResultMissingSecondaryNumber(block: ValidateUsAddressResultMissingSecondaryNumberBuilder.() -> Unit): ValidateUsAddressResultMissingSecondaryNumberMap = ValidateUsAddressResultMissingSecondaryNumberBuilder(this.customScalarAdapters).apply(block).build()
