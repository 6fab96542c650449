package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Example:
 *
 * ```
 *  buildValidateUsAddressResultError {
 *    message = 'message'
 *    suggestion = 'suggestion'
 *  }
 * ```
 */
public inline fun BuilderScope.buildValidateUsAddressResultError(block: ValidateUsAddressResultErrorBuilder.() -> Unit): ValidateUsAddressResultErrorMap = ValidateUsAddressResultErrorBuilder(customScalarAdapters).apply(block).build()
