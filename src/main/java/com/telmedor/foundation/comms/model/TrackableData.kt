/*
 * Serializable holder of the campaign id, template id and message id read from a push.
 */
package com.telmedor.foundation.comms.model

import java.io.Serializable

class TrackableData(
  val campaignId: Int,
  val templateId: Int,
  val messageId: String
) : Serializable
