package com.telmedor.money.data.service.type

/**
 * Connection for EmployeePaycheckFilter
 */
public class EmployeePaycheckFilterConnectionMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
