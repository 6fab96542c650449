/*
 * Stored deployment: its developer name and organization id.
 */
package com.salesforce.android.smi.database.room.model

data class DatabaseDeployment(val developerName: String, val organizationId: String)
