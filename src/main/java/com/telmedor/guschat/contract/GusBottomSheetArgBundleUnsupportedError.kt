package com.telmedor.guschat.contract

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Exception thrown when [GusBottomSheetActivity] is launched via the deep-link arg-map path.
 */
class GusBottomSheetArgBundleUnsupportedError :
    DeveloperThrowable(
        message = "GusBottomSheetActivity is not launched via the deep-link arg-map path; pass GusChatConfig via GusBottomSheetActivityArgs.bundle instead.",
    )
