/*
 * Holds seven shared composable lambdas that show OutboundFooter in fixed states. Five cover the
 * statuses Sending, Sent, Delivered, Read and Error, and two more cover Error with a NetworkError
 * attached. Every lambda passes the current epoch milliseconds and a default
 * AttachmentConfiguration, so only the status, the error and the failed attachment type differ
 * between them.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import java.util.Date

@Suppress("ktlint")
internal object `ComposableSingletons$OutboundFooterKt` {
  /**
   * Each lambda reads Date().time when it runs, so the time shown is the moment of composition,
   * not a stored value.
   */
  internal val `lambda$_1622600570`: @Composable () -> Unit = {
    OutboundFooter(
      conversationEntryStatus = ConversationEntryStatus.Sending,
      time = Date().time,
      errorState = null,
      attachmentConfiguration = AttachmentConfiguration(),
      lastAttachmentTypeFailed = null,
    )
  }

  internal val `lambda$_2033971446`: @Composable () -> Unit = {
    OutboundFooter(
      conversationEntryStatus = ConversationEntryStatus.Sent,
      time = Date().time,
      errorState = null,
      attachmentConfiguration = AttachmentConfiguration(),
      lastAttachmentTypeFailed = null,
    )
  }

  internal val `lambda$1791914204`: @Composable () -> Unit = {
    OutboundFooter(
      conversationEntryStatus = ConversationEntryStatus.Delivered,
      time = Date().time,
      errorState = null,
      attachmentConfiguration = AttachmentConfiguration(),
      lastAttachmentTypeFailed = null,
    )
  }

  internal val `lambda$338651340`: @Composable () -> Unit = {
    OutboundFooter(
      conversationEntryStatus = ConversationEntryStatus.Read,
      time = Date().time,
      errorState = null,
      attachmentConfiguration = AttachmentConfiguration(),
      lastAttachmentTypeFailed = null,
    )
  }

  /**
   * Error status with a null errorState covers a failure where the footer has no specific network
   * error to describe.
   */
  internal val `lambda$1276131160`: @Composable () -> Unit = {
    OutboundFooter(
      conversationEntryStatus = ConversationEntryStatus.Error,
      time = Date().time,
      errorState = null,
      attachmentConfiguration = AttachmentConfiguration(),
      lastAttachmentTypeFailed = null,
    )
  }

  /**
   * FileSizeLimitError is built from a text argument and the number 5, and
   * lastAttachmentTypeFailed stays null, so no attachment type goes with this error.
   */
  internal val `lambda$_2052994601`: @Composable () -> Unit = {
    OutboundFooter(
      conversationEntryStatus = ConversationEntryStatus.Error,
      time = Date().time,
      errorState = NetworkError.FileSizeLimitError("test", 5),
      attachmentConfiguration = AttachmentConfiguration(),
      lastAttachmentTypeFailed = null,
    )
  }

  /**
   * Only this lambda sets lastAttachmentTypeFailed, pairing an unsupported file type error with
   * the Image attachment type.
   */
  internal val `lambda$_399789022`: @Composable () -> Unit = {
    OutboundFooter(
      conversationEntryStatus = ConversationEntryStatus.Error,
      time = Date().time,
      errorState = NetworkError.UnsupportedFileTypeError("test"),
      attachmentConfiguration = AttachmentConfiguration(),
      lastAttachmentTypeFailed = AttachmentType.Image,
    )
  }
}
