/*
 * Gives builder scopes a shortcut that creates, fills and builds a RetirementParticipant map in
 * one call.
 */
@file:JvmName("RetirementParticipantKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The block runs on the new builder before build, with the scope's adapters.
 */
fun BuilderScope.buildRetirementParticipant(block: RetirementParticipantBuilder.() -> Unit):
    RetirementParticipantMap = RetirementParticipantBuilder(customScalarAdapters).apply(block).build()
