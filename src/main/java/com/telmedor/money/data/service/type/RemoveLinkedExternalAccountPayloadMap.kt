/*
 * Read-only payload result; every map call delegates to the wrapped fields.
 */
package com.telmedor.money.data.service.type

class RemoveLinkedExternalAccountPayloadMap(__fields: Map<String, Any?>) : Map<String, Any?> by
    __fields
