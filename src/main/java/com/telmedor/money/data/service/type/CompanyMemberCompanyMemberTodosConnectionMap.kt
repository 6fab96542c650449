package com.telmedor.money.data.service.type

/**
 * Reads come straight from the builder's fields, keyed by field name.
 */
class CompanyMemberCompanyMemberTodosConnectionMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
