/*
 * Maps each channel selection to the fixed kind string that onChannelSelected sends as
 * channel_kind; payloads such as phone numbers are dropped.
 */
@file:JvmName("CxChannelSheetViewModelKt")

package com.telmedor.guschat.vm

/**
 * The when has no else branch, so a new CxChannelSelection subtype will not compile until it is
 * mapped here.
 */
internal fun CxChannelSelection.analyticsKind(): String =
    when (this) {
        is CxChannelSelection.Chat -> "CHAT"
        is CxChannelSelection.PhonePriority -> "PHONE_PRIORITY"
        is CxChannelSelection.PhoneCallback -> "PHONE_CALLBACK"
        is CxChannelSelection.Email -> "EMAIL"
    }
