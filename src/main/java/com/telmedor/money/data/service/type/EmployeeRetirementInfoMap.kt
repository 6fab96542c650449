/*
 * Read-only view of built retirement info, delegating every lookup to the given map.
 */
package com.telmedor.money.data.service.type

class EmployeeRetirementInfoMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
