package com.telmedor.money.data.service.type

/**
 * Bank connection verification status
 */
class BankVerificationStatusMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
