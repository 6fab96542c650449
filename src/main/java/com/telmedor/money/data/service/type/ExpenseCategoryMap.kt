/*
 * Presents an expense category's built fields through the Map interface by delegation.
 */
package com.telmedor.money.data.service.type

class ExpenseCategoryMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
