/*
 * Builds fixed Compose layouts that show VoiceInputButton enabled, disabled, labeled side by side,
 * and inside a message input row with a text field and a send button. Every callback is an empty
 * lambda and each button gets a default VoiceTranscriptionState, so clicks, typing and permission
 * results change nothing on screen. Because the content lives in vals of an object, each lambda
 * instance is created once and handed out again wherever it is used.
 */
package com.telmedor.guschat.view.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.guschat.view.util.VoiceTranscriptionState

/**
 * Composable lambda singletons used by `VoiceInput.kt`.
 */
object ComposableSingletonsVoiceInput {

  /**
   * Lambda for the enabled-state voice input button, with no-op handlers.
   */
  internal val lambda1687777233: @Composable () -> Unit = @Composable {
    // S200 padding surrounds the button; its state is constructed inside the composable body
    // without remember, so a recomposition gets a fresh default instance.
    VoiceInputButton(
      modifier = Modifier.padding(SpacingToken.Base.S200),
      enableVoiceInput = true,
      voiceTranscriptionState = VoiceTranscriptionState(),
      onVoiceInputClick = {},
      onStopVoiceRecording = {},
      onStopVoiceRecordingGracefully = {},
      onVoicePermissionResult = { _, _ -> },
    )
  }

  /**
   * Lambda for the disabled-state voice input button, with no-op handlers.
   */
  internal val lambda1984470998: @Composable () -> Unit = @Composable {
    // Matches the enabled block except that enableVoiceInput is false, so any visual difference
    // comes from that flag alone.
    VoiceInputButton(
      modifier = Modifier.padding(SpacingToken.Base.S200),
      enableVoiceInput = false,
      voiceTranscriptionState = VoiceTranscriptionState(),
      onVoiceInputClick = {},
      onStopVoiceRecording = {},
      onStopVoiceRecordingGracefully = {},
      onVoicePermissionResult = { _, _ -> },
    )
  }

  /**
   * Lambda for both states side-by-side, each with a label.
   */
  internal val lambda1382018531: @Composable () -> Unit = @Composable {
    // S400 padding around the pair and an S600 gap keeps the two labeled buttons visually apart.
    Row(
      modifier = Modifier.padding(SpacingToken.Base.S400),
      horizontalArrangement = spacedBy(SpacingToken.Base.S600),
    ) {
      // Centering horizontally keeps the label under the middle of the button, with an S200 gap
      // between them.
      Column(
        verticalArrangement = spacedBy(SpacingToken.Base.S200),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        VoiceInputButton(
          enableVoiceInput = true,
          voiceTranscriptionState = VoiceTranscriptionState(),
          onVoiceInputClick = {},
          onStopVoiceRecording = {},
          onStopVoiceRecordingGracefully = {},
          onVoicePermissionResult = { _, _ -> },
        )
        Text("Enabled", style = MaterialTheme.typography.bodySmall)
      }
      // Same column setup as the enabled side, so the two halves line up.
      Column(
        verticalArrangement = spacedBy(SpacingToken.Base.S200),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        VoiceInputButton(
          enableVoiceInput = false,
          voiceTranscriptionState = VoiceTranscriptionState(),
          onVoiceInputClick = {},
          onStopVoiceRecording = {},
          onStopVoiceRecordingGracefully = {},
          onVoicePermissionResult = { _, _ -> },
        )
        Text("Disabled", style = MaterialTheme.typography.bodySmall)
      }
    }
  }

  /** Lambda for the send icon shown inside the send button. */
  internal val lambda922870123: @Composable () -> Unit = @Composable {
    // The "Send" content description gives the icon-only button a label for accessibility
    // services.
    Icon(
      Icons.AutoMirrored.Filled.Send,
      contentDescription = "Send",
    )
  }

  /** Lambda for the input row with a text field, the voice input button and a send button. */
  internal val lambdaNeg2075836219: @Composable () -> Unit = @Composable {
    // Full width is needed so the weighted text field has leftover space to fill; children are
    // centered vertically to align the field with the round buttons.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(SpacingToken.Base.S400),
      horizontalArrangement = spacedBy(SpacingToken.Base.S200),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The value is fixed and onValueChange ignores input, so the field always shows the same
      // text; weight(1f) gives it all width left after the two buttons.
      OutlinedTextField(
        value = "Sample message text",
        onValueChange = {},
        modifier = Modifier.weight(1f),
        shape = RoundedCornerShape(RadiusToken.Base.R200),
      )
      VoiceInputButton(
        enableVoiceInput = true,
        voiceTranscriptionState = VoiceTranscriptionState(),
        onVoiceInputClick = {},
        onStopVoiceRecording = {},
        onStopVoiceRecordingGracefully = {},
        onVoicePermissionResult = { _, _ -> },
      )

      // A fixed 48.dp size; content reuses the send-icon lambda instead of building a new one.
      FilledTonalIconButton(
        onClick = { },
        modifier = Modifier.size(48.dp),
        content = lambda922870123,
      )
    }
  }
}
