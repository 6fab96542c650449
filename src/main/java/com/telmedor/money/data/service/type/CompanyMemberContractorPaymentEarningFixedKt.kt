/*
 * Offers a scope-bound shortcut for building a fixed earning map; the JvmName sets the Java class
 * name that holds it.
 */
@file:JvmName("CompanyMemberContractorPaymentEarningFixedKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Takes the scope's customScalarAdapters, applies block to a fresh builder, then builds.
 */
public inline fun BuilderScope.buildCompanyMemberContractorPaymentEarningFixed(block:
    CompanyMemberContractorPaymentEarningFixedBuilder.() -> Unit):
    CompanyMemberContractorPaymentEarningFixedMap =
    CompanyMemberContractorPaymentEarningFixedBuilder(customScalarAdapters).apply(block).build()
