/*
 * Builder DSL entry point for a failed nickname edit.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
inline fun BuilderScope.buildEditNicknameInstantPayDebitCardFailed(block:
    EditNicknameInstantPayDebitCardFailedBuilder.() -> Unit):
    EditNicknameInstantPayDebitCardFailedMap =
    EditNicknameInstantPayDebitCardFailedBuilder(this.customScalarAdapters).apply(block).build()
