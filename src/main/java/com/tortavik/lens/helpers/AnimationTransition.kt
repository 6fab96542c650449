package com.tortavik.lens.helpers

import androidx.annotation.AnimRes

/** The four animations of a fragment change: entering, leaving, and the same when going back. */
class AnimationTransition(
    @AnimRes val enter: Int,
    @AnimRes val exit: Int,
    @AnimRes val popEnter: Int,
    @AnimRes val popExit: Int
)
