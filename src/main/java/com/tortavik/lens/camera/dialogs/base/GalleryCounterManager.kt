/*
 * Once preferences are initialized, lowers galleryCounter by imagesCount when that is positive and
 * undetected-document submission is off, otherwise by one.
 */
package com.tortavik.lens.camera.dialogs.base

import com.tortavik.lens.helpers.TortavikLensHelper

object GalleryCounterManager {
  fun reduceGalleryCounter() {
    TortavikLensHelper.runIfPreferencesAreInitialized {
      val countToReduce = if (it.imagesCount > 0 && !TortavikLensHelper.settings.allowSubmitUndetectedDocsIsOn) {
        it.imagesCount
      } else {
        1
      }
      it.galleryCounter -= countToReduce
    }
  }
}
