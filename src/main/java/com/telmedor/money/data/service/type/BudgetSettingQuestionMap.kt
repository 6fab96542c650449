/*
 * Read-only result of the builder's build, delegating every lookup to the field map.
 */
package com.telmedor.money.data.service.type

class BudgetSettingQuestionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
