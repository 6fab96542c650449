/*
 * Common type for maps holding any member of the user error union.
 */
package com.telmedor.money.data.service.type

interface ConsumerBankingAddInstantPayDebitCardUserErrorMap : Map<String,
    Any?>
