/*
 * DSL entry for group data: runs the block on a fresh builder, then builds, with the JVM class
 * name pinned.
 */
@file:JvmName("InternationalContractorPaymentGroupKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildInternationalContractorPaymentGroup(block: InternationalContractorPaymentGroupBuilder.() -> Unit): InternationalContractorPaymentGroupMap = InternationalContractorPaymentGroupBuilder(
  customScalarAdapters,
).apply(block).build()
