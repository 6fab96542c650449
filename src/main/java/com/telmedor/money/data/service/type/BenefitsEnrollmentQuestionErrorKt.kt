/*
 * DSL entry point: it creates a question-error builder using the scope's scalar adapters, runs the
 * caller's block on it, then builds the map.
 */
@file:JvmName("BenefitsEnrollmentQuestionErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildBenefitsEnrollmentQuestionError(block:
    BenefitsEnrollmentQuestionErrorBuilder.() -> Unit): BenefitsEnrollmentQuestionErrorMap {
  val builder = BenefitsEnrollmentQuestionErrorBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
