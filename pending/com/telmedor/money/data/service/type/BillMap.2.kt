package com.telmedor.money.data.service.type

/**
 * A [Map] based implementation of the GraphQL object type Bill.
 */
class BillMap(
    __fields: Map<String, *>,
) : Map<String, Any?> by __fields
