/*
 * Read-only map that hands all Map calls to the field map it wraps.
 */
package com.telmedor.money.data.service.type

class AddEmployeePaymentMethodPayloadMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
