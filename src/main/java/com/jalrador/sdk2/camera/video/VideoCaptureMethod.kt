package com.jalrador.sdk2.camera.video

/** How a video of the capture is taken: none, recorded on the device, or streamed over WebRTC. */
enum class VideoCaptureMethod { None, Local, WebRtc }
