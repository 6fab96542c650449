/*
 * Carries the single required paycheckOptimizationUuid as a non-null input value.
 */
package com.telmedor.money.data.service.type

data class DeclineW4SigningForPaycheckOptimizationInput(
  val paycheckOptimizationUuid: String,
)
