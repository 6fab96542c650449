/*
 * A read-only card map whose lookups go straight to the map it was given.
 */
package com.telmedor.money.data.service.type

class GetMoreFeaturesWithWalletPremiumInsightCardMap(__fields: Map<String, Any?>) :
    BaseInsightCardMap,
    Map<String, Any?> by __fields
