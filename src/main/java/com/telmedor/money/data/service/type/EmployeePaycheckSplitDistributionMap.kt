/*
 * Read-only Map view that forwards every lookup to the passed field map.
 */
package com.telmedor.money.data.service.type

class EmployeePaycheckSplitDistributionMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
