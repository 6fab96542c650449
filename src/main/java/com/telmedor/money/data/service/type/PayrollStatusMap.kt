/*
 * Holds payroll status data as a plain string-keyed map.
 */
package com.telmedor.money.data.service.type

class PayrollStatusMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
