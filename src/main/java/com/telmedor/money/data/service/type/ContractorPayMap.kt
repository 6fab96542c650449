/*
 * Read-only ContractorPay field map that can be used wherever a PaymentDataMap is expected.
 */
package com.telmedor.money.data.service.type

public class ContractorPayMap(__fields: Map<String, Any?>) : PaymentDataMap,
    Map<String, Any?> by __fields
