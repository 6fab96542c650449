/*
 * Wraps a plain field map as a failed round-up savings result, delegating every map read to it, so
 * one value is typed both as a user error and as an enable-round-up-savings result.
 */
package com.telmedor.money.data.service.type

@Suppress("RedundantVisibilityModifier", "FunctionName", "USELESS_CAST", "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate", "RedundantExplicitType", "LocalVariableName", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
public class EnableRoundUpSavingsFailedMap(
  __fields: Map<String, Any?>
) : ConsumerBankingUserErrorMap, ConsumerBankingEnableRoundUpSavingsResultMap,
    kotlin.collections.Map<String, Any?> by __fields
