/*
 * The shared map type for built WalletBankAccount values.
 */
package com.telmedor.money.data.service.type

interface WalletBankAccountMap : Map<String, Any?>
