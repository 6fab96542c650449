package com.telmedor.foundation.webview.graphql.type

// A map between a graphql field and its value
class ContractorPaymentGroupMap(__fields: Map<String, Any?>) : TransactionItemMap,
    PaymentDataMap, Map<String, Any?> by __fields
