package com.salesforce.android.smi.database.room.model.partialEntities

/** Sets the last event id of the token row with this [jwt]. */
data class AuthorizationLastEventIdUpdate(val jwt: String, val lastEventId: String)
