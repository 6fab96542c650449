/*
 * Declares what in-app message type and location a screen is showing.
 */
package com.telmedor.foundation.comms.view

import com.telmedor.foundation.comms.model.InAppContainerData

interface InAppMessageContainer {
    val containerData: InAppContainerData
}
