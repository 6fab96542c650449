/*
 * Exposes built UserError fields as a Map and a BenefitsCompleteQuestionsStepErrorMap.
 */
package com.telmedor.money.data.service.type

public class UserErrorMap(
  __fields: Map<String, Any?>,
) : BenefitsCompleteQuestionsStepErrorMap, Map<String, Any?> by __fields
