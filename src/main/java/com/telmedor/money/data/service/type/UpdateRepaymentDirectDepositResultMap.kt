/*
 * Shared map type for union members; the fail map implements it.
 */
package com.telmedor.money.data.service.type

interface UpdateRepaymentDirectDepositResultMap : Map<String, Any?>
