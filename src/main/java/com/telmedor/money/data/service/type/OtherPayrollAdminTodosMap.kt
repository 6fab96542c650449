/*
 * Wraps a field map as a PayrollAdminTodosMap and hands every Map call to that map.
 */
package com.telmedor.money.data.service.type

class OtherPayrollAdminTodosMap(__fields: Map<String, Any?>) : PayrollAdminTodosMap, Map<String,
    Any?> by __fields
