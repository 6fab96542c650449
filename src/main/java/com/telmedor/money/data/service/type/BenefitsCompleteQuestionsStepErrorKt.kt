/*
 * Builds a union member map whose concrete typename is supplied by the caller rather than fixed by
 * the builder.
 */
@file:JvmName("BenefitsCompleteQuestionsStepErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherBenefitsCompleteQuestionsStepError(typename: String,
    block: OtherBenefitsCompleteQuestionsStepErrorBuilder.() -> Unit):
    OtherBenefitsCompleteQuestionsStepErrorMap {
  val builder = OtherBenefitsCompleteQuestionsStepErrorBuilder(customScalarAdapters)
  builder.block()
  // Assigned after the block runs, so the passed typename wins over any value the block set.
  builder.__typename = typename
  return builder.build()
}
