/*
 * Builds a CustomerOfferingsMap by applying the block to a builder using the scope's adapters.
 */
@file:JvmName("CustomerOfferingsKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCustomerOfferings(block: CustomerOfferingsBuilder.() -> Unit):
    CustomerOfferingsMap = CustomerOfferingsBuilder(customScalarAdapters).apply(block).build()
