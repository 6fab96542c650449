/*
 * Common map type for step-error union members, such as question errors.
 */
package com.telmedor.money.data.service.type

interface BenefitsCompleteQuestionsStepErrorMap : Map<String, Any?>
