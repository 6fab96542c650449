/*
 * Holds the two device registration states.
 */
package com.salesforce.android.smi.network.data.model

enum class DeviceRegistrationStatus { Unregistered, Registered }
