/*
 * Exposes built program fields as a Map by delegating to __fields.
 */
package com.telmedor.money.data.service.type

class ConsumerBankingProgramMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
