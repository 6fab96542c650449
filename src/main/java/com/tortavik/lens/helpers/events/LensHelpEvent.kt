package com.tortavik.lens.helpers.events

import androidx.fragment.app.Fragment

/** Posted when the help button is pressed; the delegate gets [parentFragment]. */
class LensHelpEvent(val parentFragment: Fragment)
