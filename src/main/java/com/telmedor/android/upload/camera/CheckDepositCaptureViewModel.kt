/*
 * Holds the capture state for check photos, keyed by which face is being shot. takePhoto raises
 * the taking flag. isPhotoCaptureSuccess clears that flag and records the outcome for the current
 * face, and savePhoto stores the URI for that face. The face must first be set through instance();
 * otherwise the lateinit access throws UninitializedPropertyAccessException.
 */
package com.telmedor.android.upload.camera

import android.app.Application
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.telmedor.android.vm.GustoViewModel

class CheckDepositCaptureViewModel(app: Application) : GustoViewModel(app) {

  private val _isTakingPhoto: MutableLiveData<Boolean> = MutableLiveData()
  private val _isFrontPhotoCaptured: MutableLiveData<Boolean> = MutableLiveData()
  private val _isBackPhotoCaptured: MutableLiveData<Boolean> = MutableLiveData()

  val isTakingPhoto: LiveData<Boolean> = _isTakingPhoto
  val isFrontPhotoCaptured: LiveData<Boolean> = _isFrontPhotoCaptured
  val isBackPhotoCaptured: LiveData<Boolean> = _isBackPhotoCaptured

  private val _frontPhotoUri: MutableLiveData<Uri> = MutableLiveData()
  private val _backPhotoUri: MutableLiveData<Uri> = MutableLiveData()

  var frontPhotoUri: LiveData<Uri> = _frontPhotoUri

  var backPhotoUri: LiveData<Uri> = _backPhotoUri

  /**
   * Only instance() sets this, and only when given a non-null face, so a later call with null
   * keeps the earlier face.
   */
  private lateinit var checkFace: CheckFace

  fun takePhoto() {
    // postValue hands the update to the main thread, so observers see it asynchronously, and when
    // several posts land before dispatch only the last one is delivered.
    _isTakingPhoto.postValue(true)
  }

  fun isPhotoCaptureSuccess(success: Boolean) {
    // For example, with face BACK and success false, isTakingPhoto becomes false and
    // isBackPhotoCaptured becomes false, while the front state is left unchanged.
    _isTakingPhoto.postValue(false)

    when (checkFace) {
      CheckFace.FRONT -> _isFrontPhotoCaptured.postValue(success)
      CheckFace.BACK -> _isBackPhotoCaptured.postValue(success)
    }
  }

  fun savePhoto(uri: Uri) {
    when (checkFace) {
      CheckFace.FRONT -> _frontPhotoUri.postValue(uri)
      CheckFace.BACK -> _backPhotoUri.postValue(uri)
    }
  }

  companion object {
    /**
     * The model is scoped to the given activity, so every caller with that activity shares one
     * instance, and a non-null face switches it for all of them.
     */
    fun instance(fragment: FragmentActivity, checkFace: CheckFace?) = ViewModelProvider(
      fragment,
      CheckDepositCaptureViewModelFactory(fragment)
    )[CheckDepositCaptureViewModel::class.java].also { ctx ->
      checkFace?.let { ctx.checkFace = checkFace }
    }
  }
}
