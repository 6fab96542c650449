/*
 * Gives a read-only Map view whose lookups all go to __fields.
 */
package com.telmedor.money.data.service.type

class MobilePushAuthSendDeniedWithLockEmailPayloadMap(__fields: Map<String, Any?>) : Map<String,
    Any?> by __fields
