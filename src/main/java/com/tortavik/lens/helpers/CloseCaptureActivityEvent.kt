package com.tortavik.lens.helpers

/** Posted on the EventBus to close the open capture screens. */
class CloseCaptureActivityEvent
