/*
 * Pairs an in-app message type with an optional screen location.
 */
package com.telmedor.foundation.comms.model

data class InAppContainerData(val type: InAppMessageType, val location: InAppMessageLocation?)
