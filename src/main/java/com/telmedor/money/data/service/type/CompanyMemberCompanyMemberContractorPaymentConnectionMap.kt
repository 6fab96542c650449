/*
 * Read-only map type for contractor payment connection field values.
 */
package com.telmedor.money.data.service.type

class CompanyMemberCompanyMemberContractorPaymentConnectionMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
