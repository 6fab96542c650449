/*
 * Map-backed question error value that also counts as a step-error union member.
 */
package com.telmedor.money.data.service.type

class BenefitsEnrollmentQuestionErrorMap(
  __fields: Map<String, Any?>
) : BenefitsCompleteQuestionsStepErrorMap, Map<String, Any?> by __fields
