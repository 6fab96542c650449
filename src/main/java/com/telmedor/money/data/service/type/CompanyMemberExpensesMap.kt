/*
 * Read-only map view over built field values that delegates all Map operations.
 */
package com.telmedor.money.data.service.type

class CompanyMemberExpensesMap(
  `__fields`: Map<String, Any?>
) : Map<String, Any?> by __fields
