/*
 * Read-only map of built ExpenseVendor fields that forwards every Map call to the given map.
 */
package com.telmedor.money.data.service.type

class ExpenseVendorMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
