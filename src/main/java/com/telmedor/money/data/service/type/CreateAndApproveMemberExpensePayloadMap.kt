/*
 * Shared map type for the payload union; the success map implements it.
 */
package com.telmedor.money.data.service.type

interface CreateAndApproveMemberExpensePayloadMap : Map<String, Any?>
