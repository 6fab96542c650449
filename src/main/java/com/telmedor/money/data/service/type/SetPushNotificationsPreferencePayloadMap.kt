/*
 * Read-only Map view that delegates every lookup to the field map it is given.
 */
package com.telmedor.money.data.service.type

class SetPushNotificationsPreferencePayloadMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by (__fields)
