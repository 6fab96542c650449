package com.telmedor.foundation.comms

import com.telmedor.foundation.comms.model.TrackableData
import java.io.Serializable

/**
 * The root-level push notification that we care about. All pushes should be convertible to this type.
 *
 * @property path contains path information, such as where to route the user after opening the notification.
 * @property extra a common place to contain secondary data shared through notifications.
 * @property params a collection of optional parameters that may be specific to the notification type.
 * @property trackableData PN metadata attached to the notification
 * @property serverValue a value sent from the server that can be used to reference additional data.
 * @property category a value sent from the server that categorizes the notification.
 */
data class PushNotification(
    val path: PushNotificationPath,
    val serverValue: String,
    val title: String = "",
    val body: String = "",
    val extra: String? = null,
    val params: Map<String, String> = mapOf(),
    val trackableData: TrackableData? = null,
    val roleId: String? = null,
    val category: String? = null,
) : Serializable
