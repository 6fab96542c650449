package com.telmedor.cxsupport.foundation

import com.telmedor.cxsupport.hoop.ChannelHoop
import com.telmedor.cxsupport.hoop.HoopState
import com.telmedor.cxsupport.hoop.SupportChannel
import com.telmedor.cxsupport.hoop.SupportInfoDomain

/**
 * Maps live hoop state to the CX presentation model.
 *
 * Rules:
 *  - When both Chat and Phone are closed, the Support center (email) option is listed first.
 *  - Hoops in an Unknown state are hidden; Open, ClosingSoon and Closed hoops stay visible.
 */
fun SupportInfoDomain.toChannelOptions(): CxChannelOptions {
    val chatHoop = channels.find { it.channel == SupportChannel.CHAT }
    val phoneHoop = channels.find { it.channel == SupportChannel.PHONE }

    // A null hoop never equals Closed, so a missing channel never counts as closed.
    val chatClosed = chatHoop?.state == HoopState.Closed
    val phoneClosed = phoneHoop?.state == HoopState.Closed
    val bothClosed = chatClosed && phoneClosed

    return CxChannelOptions(
        channels = buildList {
            // Email comes first when both are closed and last otherwise, so it appears once. Chat
            // Closed and Phone Open gives Chat, Phone, Email.
            if (bothClosed) {
                add(CxChannel(kind = CxChannelKind.EMAIL, state = HoopState.Open))
            }
            chatHoop?.takeIf { it.state.isVisible() }?.let {
                // Only an Open chat is recommended; ClosingSoon stays shown but not recommended.
                add(it.toCxChannel(CxChannelKind.CHAT, recommended = it.state == HoopState.Open))
            }
            phoneHoop?.takeIf { it.state.isVisible() }?.let {
                add(it.toCxChannel(if (prioritySupport) CxChannelKind.PHONE_PRIORITY else CxChannelKind.PHONE_CALLBACK))
            }
            if (!bothClosed) {
                add(CxChannel(kind = CxChannelKind.EMAIL, state = HoopState.Open))
            }
        },
        phoneNumber = phoneNumber,
    )
}

/**
 * The when has no else branch, so a new HoopState must be classified here before this compiles.
 */
private fun HoopState.isVisible(): Boolean = when (this) {
    HoopState.Open, is HoopState.ClosingSoon, HoopState.Closed -> true
    HoopState.Unknown -> false
}

private fun ChannelHoop.toCxChannel(
    kind: CxChannelKind,
    recommended: Boolean = false,
) = CxChannel(
    kind = kind,
    state = state,
    recommended = recommended,
    openAt = openAt,
    closeAt = closeAt,
)
