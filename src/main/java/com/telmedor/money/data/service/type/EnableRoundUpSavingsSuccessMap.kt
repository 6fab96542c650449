/*
 * Read-only success result that delegates every map lookup to the supplied field map and counts as
 * an enable-round-up-savings result.
 */
package com.telmedor.money.data.service.type

@Suppress("RedundantVisibilityModifier", "FunctionName", "USELESS_CAST", "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate", "RedundantExplicitType", "LocalVariableName", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
public class EnableRoundUpSavingsSuccessMap(
  __fields: Map<String, Any?>
) : ConsumerBankingEnableRoundUpSavingsResultMap, kotlin.collections.Map<String, Any?> by __fields
