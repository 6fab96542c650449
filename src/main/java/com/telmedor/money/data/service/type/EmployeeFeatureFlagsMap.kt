/*
 * Read-only map of the built feature-flag fields, delegating every lookup.
 */
package com.telmedor.money.data.service.type

class EmployeeFeatureFlagsMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
