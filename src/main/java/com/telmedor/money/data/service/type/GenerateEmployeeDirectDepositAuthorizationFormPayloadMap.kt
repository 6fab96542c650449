/*
 * A read-only map of the built fields, keyed by field name.
 */
package com.telmedor.money.data.service.type

public class GenerateEmployeeDirectDepositAuthorizationFormPayloadMap(__fields: Map<String, Any?>) : Map<String,
    Any?> by __fields
