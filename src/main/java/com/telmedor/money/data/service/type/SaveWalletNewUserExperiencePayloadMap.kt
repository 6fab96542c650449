/*
 * Read-only map view that delegates every Map operation to the field map it wraps.
 */
package com.telmedor.money.data.service.type

class SaveWalletNewUserExperiencePayloadMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
