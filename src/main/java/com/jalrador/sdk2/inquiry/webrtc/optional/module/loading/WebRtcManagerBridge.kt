package com.jalrador.sdk2.inquiry.webrtc.optional.module.loading

/** The WebRTC module, when the app ships it: streams the capture's video to the server. */
interface WebRtcManagerBridge
