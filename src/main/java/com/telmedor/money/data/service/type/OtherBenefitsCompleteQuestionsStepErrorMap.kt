/*
 * Wraps a field map as a BenefitsCompleteQuestionsStepErrorMap, delegating every Map call.
 */
package com.telmedor.money.data.service.type

public class OtherBenefitsCompleteQuestionsStepErrorMap(
  __fields: Map<String, Any?>,
) : BenefitsCompleteQuestionsStepErrorMap,
    Map<String, Any?> by __fields
