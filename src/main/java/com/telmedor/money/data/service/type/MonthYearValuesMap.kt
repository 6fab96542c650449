/*
 * Read-only view of the built MonthYearValues fields; every Map call is delegated to __fields.
 */
package com.telmedor.money.data.service.type

class MonthYearValuesMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
