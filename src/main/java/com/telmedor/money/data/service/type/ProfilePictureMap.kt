/*
 * Read-only map over built ProfilePicture fields that delegates every lookup.
 */
package com.telmedor.money.data.service.type

class ProfilePictureMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
