package com.telmedor.money.data.service.type

/**
 * A [Map] based implementation of the GraphQL object type BillsSummary.
 */
class BillsSummaryMap(
  __fields: Map<String, *>,
) : Map<String, Any?> by __fields
