/*
 * Field-name-to-value map type for ConsumerBankingUserError data.
 */
package com.telmedor.money.data.service.type

public interface ConsumerBankingUserErrorMap : Map<String, Any?>
