/*
 * Shows a map screen where the user reviews their current position against approved work locations
 * before clocking in or out. onCreate reads the clocking type and event input from the intent
 * extras, then starts loading data through either the newer view model or the legacy one,
 * depending on a feature flag. Location fixes from the fused provider are written into the input's
 * geofencing params. Both the last known fix and periodic updates are handled this way, and each
 * one triggers updateMapUI. updateMapUI recomputes the closest approved location, the distance
 * text, the button behaviour and the camera. At an approved location the button submits directly;
 * elsewhere it opens a note screen, and this activity finishes with OK once that screen returns
 * OK.
 */
package com.telmedor.money.timetracking.clocking.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.telmedor.android.tools.checkAndRequestForPermissions
import com.telmedor.android.tools.checkArgument
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.async.coroutines.launchOnBg
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.ui.compose.showSkippedBreaksDrawer
import com.telmedor.money.timetracking.ui.compose.toMissedBreakAcknowledgements
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.clocking.view.action.ReviewClockLocationUserAction
import com.telmedor.money.timetracking.clocking.vm.ReviewClockLocationFeedbackEffect
import com.telmedor.money.timetracking.clocking.vm.ReviewClockLocationUiState
import com.telmedor.money.timetracking.clocking.vm.ReviewClockLocationViewModel
import com.telmedor.money.timetracking.databinding.ActivityReviewClockLocationBinding
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.ApprovedWorkLocation
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.security.InvalidParameterException

/**
 * Exposes the info banner through InformationViewProvider. Most screen state lives in
 * clockingEventInput, which location fixes mutate in place and which is handed on at submission.
 */
@AndroidEntryPoint
internal class ReviewClockLocationActivity : Hilt_ReviewClockLocationActivity(), InformationViewProvider {

    /**
     * Opens the note screen for the clock-anyway path. Only a RESULT_OK from that screen closes
     * this activity with RESULT_OK; any other result leaves the user on this screen.
     */
    private val addNoteForClockingEventLauncher =
        registerForActivityCallbacks(NoteClockLocationActivity::class.java) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                finishWithTransitionAndResult(Activity.RESULT_OK)
            }
        }

    /**
     * Assigned in onCreate only after the parameters are checked and data is requested, so nothing
     * earlier in onCreate may read it.
     */
    internal lateinit var viewBinding: ActivityReviewClockLocationBinding
    /**
     * Set in setupLocationProvider and used by map setup, startLocationUpdates and onPause.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    /**
     * The same callback instance is registered in startLocationUpdates and removed in onPause. The
     * isInitialized checks there cover calls made before setupLocationProvider has run.
     */
    private lateinit var locationCallback: LocationCallback

    /**
     * Filled from the intent extras. Its geofencingParams latitude and longitude are overwritten
     * by every location fix, and this object is what gets submitted or passed to the note screen.
     */
    internal lateinit var clockingEventInput: ClockingEventInput
    private lateinit var clockingType: ClockingType

    /**
     * Evaluated once per activity instance. It decides whether loading, observing and submitting
     * go through ReviewClockLocationViewModel or the legacy TimeTrackingViewModel.
     */
    private val isRefactorEnabled by lazy { WalletFeatureFlags.FLAG_TIME_TRACKING_REFACTOR_PHASE_2.isActive() }
    private val legacyViewModel by lazy { TimeTrackingViewModel.instance(this) }
    internal val viewModel: ReviewClockLocationViewModel by viewModels()
    private val timeTrackingCatalog: TimeTrackingCatalog by lazy { TimeTrackingCatalog.require() }

    /**
     * Lazy, so it resolves only after viewBinding has been inflated in onCreate.
     */
    override val informationView: InformationView by lazy { viewBinding.ivNonWorkLocationClockingEventInfoView }

    /**
     * Stays null until getMapAsync delivers the map. Until then, updateMapUI skips all marker and
     * camera work.
     */
    private var map: GoogleMap? = null
    /**
     * Held so each map update can remove the previous marker before adding a new one, which keeps
     * at most one best-fit marker on the map.
     */
    private var bestFitMarker: Marker? = null
    private val DEFAULT_ZOOM = 15f
    /**
     * Values are in seconds; buildLocationRequest multiplies them by 1000, so 15 becomes 15000 ms
     * and 5 becomes 5000 ms.
     */
    private val LOCATION_REFRESH_INTERVAL_SEC = 15
    private val LOCATION_FASTEST_REFRESH_INTERVAL_SEC = 5

    /**
     * Request code passed when asking for fine location and matched in onRequestPermissionsResult.
     */
    private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1
    private val KEY_CAMERA_POSITION = "camera_position"
    private val defaultLocation = LatLng(0.0, 0.0)
    /**
     * Location.distanceTo returns meters, and multiplying by this factor gives the miles value
     * shown, e.g. 300 m times 0.00062137 is about 0.186.
     */
    private val MILES_TO_METERS = 0.00062137
    private val FEET_PER_MILE = 5280

    companion object {
        private const val TAG = "ReviewClockLocationActivity"
        private const val ARG_CLOCK_TYPE = "CLOCK_TYPE"
        private const val ARG_CLOCKING_INPUT = "CLOCKING_INPUT"
        /**
         * Padding in pixels kept around the fitted bounds, so the user position and the best-fit
         * marker are not drawn at the map edge.
         */
        private const val MAP_PADDING = 150

        /**
         * Thrown by initAndCheckParams when the input lacks a tracker id or geofencing params.
         */
        private val INVALID_PARAMS_ERROR =
            InvalidParameterException("Invalid parameters provided to activity")

        /**
         * Builds the extras that initAndCheckParams reads back. The clocking type is read as a
         * Serializable and the input as a Parcelable under the same keys.
         */
        fun createArgs(clockType: ClockingType, clockingEventInput: ClockingEventInput): Bundle {
            return bundleOf(
                ARG_CLOCK_TYPE to clockType,
                ARG_CLOCKING_INPUT to clockingEventInput
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // Must run first, because every later step reads clockingType or clockingEventInput;
        // invalid extras throw here and abort creation.
        initAndCheckParams()
        timeTrackingCatalog.viewPageTimeclockNotAtWorkLocationTimeTracking()
        setupLocationProvider()
        // Loading starts before the views exist. Its results reach the UI only through the
        // observers that configObservable registers afterwards.
        requestData()

        viewBinding = ActivityReviewClockLocationBinding.inflate(layoutInflater)
        configViews()
        configObservable()
    }

    /**
     * Both extras go through checkArgument, whose blocks assign the lateinit fields. The input
     * must then carry both a tracker id and geofencing params, otherwise INVALID_PARAMS_ERROR is
     * thrown.
     */
    private fun initAndCheckParams() {
        checkArgument(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.extras?.getSerializable(ARG_CLOCK_TYPE, ClockingType::class.java)
            } else {
                intent?.extras?.getSerializable(ARG_CLOCK_TYPE) as? ClockingType
            }
        ) { clockingType = it }

        checkArgument(
            intent?.extras?.getParcelable<ClockingEventInput>(ARG_CLOCKING_INPUT)
        ) { clockingEventInput = it }

        if (clockingEventInput.trackerId != null && clockingEventInput.geofencingParams != null)
            return

        throw INVALID_PARAMS_ERROR
    }

    /**
     * Runs from onCreate and again when fine location is granted in onRequestPermissionsResult.
     */
    private fun requestData() {
        if (isRefactorEnabled) viewModel.fetchData() else legacyViewModel.initializeTimeTracking()
    }

    private fun setupLocationProvider() {
        Log.ddInfoLog(TAG, "Preparing the location provider ...")
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        Log.ddInfoLog(TAG, "Preparing the location request ...")
        locationRequest = buildLocationRequest()

        // Only the first location of each batch is used. Its coordinates are written into
        // geofencingParams on the main thread before updateMapUI touches the views. When
        // geofencingParams is null, the map still refreshes but no coordinates are stored.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.locations.firstOrNull()?.let { latestLocation ->
                    launchOnBg {
                        withContext(Dispatchers.Main) {
                            clockingEventInput.geofencingParams?.apply {
                                latitude = latestLocation.latitude
                                longitude = latestLocation.longitude
                            }
                            updateMapUI()
                        }
                    }
                }
            }
        }
    }

    /**
     * The legacy branch returns null until tracker settings arrive. updateMapUI returns early only
     * for an empty list; a null list simply yields no best fit.
     */
    internal fun approvedWorkLocations(): List<ApprovedWorkLocation>? {
        return if (isRefactorEnabled) {
            viewModel.approvedWorkLocations.value
        } else {
            legacyViewModel.trackerSettings.value?.approvedWorkLocations
        }
    }

    private fun configViews() {
        setContentView(viewBinding.root)
        viewBinding.root.setupEdgeToEdgeHandling()

        viewBinding.gtbNonWorkLocationClockingEventToolbar.apply {
            setTitle(getString(R.string.review_location))
            configureGustoToolbar(this)
        }

        // Hiding the info view by default, it is shown when needed
        viewBinding.ivNonWorkLocationClockingEventInfoView.hide()

        (supportFragmentManager.findFragmentById(R.id.mv_current_location_map) as? SupportMapFragment)?.let { supportMapFragment ->
            Log.ddInfoLog(TAG, "Getting the map async ...")
            // The map arrives asynchronously, so every location fix before this point updates the
            // texts but not the map.
            supportMapFragment.getMapAsync { googleMap ->
                map = googleMap

                googleMap.uiSettings.isZoomControlsEnabled = false

                Log.ddInfoLog(TAG, "Checking for permissions ...")
                // Inside the block, the my-location layer is turned on, the input is seeded from
                // the last known fix, and periodic updates are started.
                checkAndRequestForPermissions(
                    listOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
                ) {
                    try {
                        // Throws SecurityException when location permission is not held; the catch
                        // below leaves the map without the user's position.
                        googleMap.isMyLocationEnabled = true

                        // Passing the activity scopes the listener to it. A null result means no
                        // cached fix exists, and the first periodic update fills the position
                        // instead.
                        fusedLocationProviderClient.lastLocation.addOnCompleteListener(this) {
                            if (it.isSuccessful && it.result != null) {
                                clockingEventInput.geofencingParams?.apply {
                                    latitude = it.result.latitude
                                    longitude = it.result.longitude
                                }
                                updateMapUI()
                            }
                        }

                        Log.ddInfoLog(TAG, "Starting location updates ...")
                        startLocationUpdates()
                    } catch (securityException: SecurityException) {
                        // The location permission is missing; the map stays without the user's location
                    }
                }
            }
        }
    }

    /**
     * Each collector restarts whenever the activity reaches STARTED and stops below it, so UI
     * states and feedback effects are handled only while the screen is visible.
     */
    private fun configObservable() {
        if (isRefactorEnabled) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect {
                        handleUiState(it)
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The emitted value is ignored, because updateMapUI rereads the locations
                    // through approvedWorkLocations().
                    viewModel.approvedWorkLocations.collect {
                        updateMapUI()
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // ShowError fills the info banner. ShowSkippedBreakDrawer turns the drawer's
                    // outputs into missed break acknowledgements on a copy of the input and
                    // submits that copy as a clock out.
                    viewModel.feedbackEffect.collect {
                        when (it) {
                            is ReviewClockLocationFeedbackEffect.ShowError -> {
                                viewBinding.ivNonWorkLocationClockingEventInfoView.showClockingError(
                                    it.message
                                )
                            }
                            is ReviewClockLocationFeedbackEffect.ShowSkippedBreakDrawer ->
                                showSkippedBreaksDrawer(
                                    this@ReviewClockLocationActivity,
                                    it.missedBreaks,
                                    it.policy,
                                    it.hasOvernightMissedBreak
                                ) { outputs ->
                                    viewModel.onUserAction(
                                        ReviewClockLocationUserAction.SubmitClockOut(
                                            clockingEventInput.copy(
                                                missedBreakAcknowledgements = outputs.toMissedBreakAcknowledgements()
                                            )
                                        )
                                    )
                                }
                        }
                    }
                }
            }
        } else {
            // Legacy path: these LiveData observers are bound to this activity's lifecycle.
            legacyViewModel.trackerSettings.observe(this) {
                updateMapUI()
            }

            // The screen finishes with OK only when the status is not PENDING and no legacy error
            // is set. While the status is PENDING, the button shows loading and is disabled.
            legacyViewModel.clockingEventSubmissionStatus.observe(this) {
                // Resuming the flow
                if (it != ClockingEventSubmissionStatus.PENDING && legacyViewModel.error.value == null) {
                    finishWithTransitionAndResult(Activity.RESULT_OK)
                }
                val isLoading = it == ClockingEventSubmissionStatus.PENDING
                viewBinding.btnClockingAction.loading = isLoading
                viewBinding.btnClockingAction.isEnabled = !isLoading
            }

            // A non-null error is shown in the banner, and a null error hides it again.
            legacyViewModel.error.observe(this) {
                it?.let { timeTrackingError ->
                    viewBinding.ivNonWorkLocationClockingEventInfoView.showClockingError(
                        timeTrackingError
                    )
                } ?: viewBinding.ivNonWorkLocationClockingEventInfoView.hide()
            }
        }
    }

    /**
     * Initial and Loading only toggle the button's loading and enabled flags, while Success closes
     * the screen with RESULT_OK.
     */
    internal fun handleUiState(uiState: ReviewClockLocationUiState) {
        when (uiState) {
            ReviewClockLocationUiState.Initial -> {
                viewBinding.btnClockingAction.apply {
                    loading = false
                    isEnabled = true
                }
            }
            ReviewClockLocationUiState.Loading -> {
                viewBinding.btnClockingAction.apply {
                    loading = true
                    isEnabled = false
                }
            }
            ReviewClockLocationUiState.Success -> {
                // Resuming the flow
                finishWithTransitionAndResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Permission is checked again on every resume, so location updates restart after onPause
     * removed them.
     */
    override fun onResume() {
        super.onResume()
        checkAndRequestForPermissions(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
        ) {
            startLocationUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops fixes while the screen is not in the foreground, pairing with the request made in
        // onResume.
        if (::locationCallback.isInitialized) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * The camera position is stored only when the map has already loaded.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        map?.let { map ->
            outState.putParcelable(KEY_CAMERA_POSITION, map.cameraPosition)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Reached from map setup, onResume and a permission grant. Fixes are delivered on the main
     * looper, and a missing permission is logged rather than rethrown.
     */
    private fun startLocationUpdates() {
        try {
            map?.isMyLocationEnabled = true
            if (::locationCallback.isInitialized) {
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            }
        } catch (securityException: SecurityException) {
            Log.notifyException(
                securityException,
                Log.Severity.ERROR,
                "Exception: ${securityException.message}"
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {
                // Only the first grant result is checked, matching the single permission
                // requested. On a grant, data is requested again and location updates start.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    requestData()
                    startLocationUpdates()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Rebuilds the screen from the current input and approved locations: prompt visibility, best
     * fit, texts, button action and camera. It runs for every location fix and every
     * approved-location emission.
     */
    internal fun updateMapUI() {
        viewBinding.tvGoToWorkplacePrompt.visible(!clockingEventInput.isAtApprovedWorkLocation())
        viewBinding.tvClosestWorkplaceDistance.visible(!clockingEventInput.isAtApprovedWorkLocation())

        val approvedLocations = approvedWorkLocations()
        // An empty list stops here and leaves the texts and button unchanged. A null list
        // continues, but neither lookup below can find a best fit.
        if (approvedLocations != null && approvedLocations.isEmpty()) return

        val geofencingParams = clockingEventInput.geofencingParams

        // The location matched by the geofence, otherwise the closest approved location
        val updatedBestFit = approvedLocations?.firstOrNull {
            // A geofence id that matches an entry wins even over a nearer location. For example,
            // with matched A at 2 km and B at 1 km, A is shown; without a match, B is chosen as
            // the nearest.
            it.id == geofencingParams?.approvedWorkLocationId
        } ?: geofencingParams?.let { params ->
            val myLocation = Location("").apply {
                latitude = params.latitude
                longitude = params.longitude
            }
            approvedLocations?.minByOrNull { myLocation.distanceTo(it.location) }
        }

        with(viewBinding) {
            // The name and address change only when a best fit exists; otherwise the previous
            // texts stay.
            updatedBestFit?.let {
                tvClosestWorkplaceName.text = it.name
                tvClosestWorkplaceAddress.text = it.address.formattedAddress()
            }

            // At an approved location, the button submits directly with the primary style;
            // otherwise it takes the clock-anyway path below.
            if (clockingEventInput.isAtApprovedWorkLocation()) {
                tvNonWorkLocationClockingWarning.text = getString(R.string.at_location_title)
                btnClockingAction.apply {
                    updateText(
                        if (clockingType == ClockingType.CLOCK_IN)
                            R.string.clock_in
                        else
                            R.string.clock_out
                    )

                    setOnClickListener {
                        onSubmitAtApprovedLocation()
                    }
                    setBackgroundColor(
                        ContextCompat.getColor(context, R.color.button_primary_background)
                    )
                }
            } else {
                // Distance is computed only when both the geofencing params and a best fit exist.
                clockingEventInput.geofencingParams?.takeIf {
                    updatedBestFit != null
                }?.let { innerGeofencingParams ->
                    val myLocation = Location("").apply {
                        latitude = innerGeofencingParams.latitude
                        longitude = innerGeofencingParams.longitude
                    }

                    // For example, 300 m gives 0.186, which is shown in miles. 100 m gives 0.062,
                    // which is below 0.1, so 0.062 times 5280 gives about 328 feet instead.
                    myLocation.distanceTo(updatedBestFit?.location).let {
                        val milesDistance = it * MILES_TO_METERS

                        // We are displaying feet instead of decimals miles if it is less than .1 miles (528 feet)
                        if ((milesDistance) >= 0.1)
                            tvClosestWorkplaceDistance.text = getString(
                                R.string.distance_in_miles,
                                milesDistance
                            )
                        else
                            tvClosestWorkplaceDistance.text = getString(
                                R.string.distance_in_feet,
                                milesDistance * FEET_PER_MILE
                            )
                    }
                }

                // The warning text is filled with the string of the current clocking type.
                tvNonWorkLocationClockingWarning.text = getString(
                    R.string.clocking_event_non_work_location_warning,
                    getString(clockingType.toStringResId())
                )

                btnClockingAction.apply {
                    updateText(
                        if (clockingType == ClockingType.CLOCK_IN)
                            R.string.clock_in_anyway
                        else
                            R.string.clock_out_anyway
                    )

                    // Logs the tap and opens the note screen with the current input. Submission
                    // happens there, and the launcher closes this screen on OK.
                    setOnClickListener {
                        timeTrackingCatalog.tapButtonClockAnywayTimeclockNotAtWorkLocationTimeTracking()
                        addNoteForClockingEventLauncher.launch(
                            NoteClockLocationActivity.createArgs(
                                clockingType,
                                clockingEventInput
                            )
                        )
                    }
                    setBackgroundColor(
                        ContextCompat.getColor(context, R.color.button_background_alert_selector)
                    )
                }
            }
        }

        // The bounds include the user position and the best-fit location, so the camera fits both
        // within MAP_PADDING.
        map?.let { googleMap ->
            if (clockingEventInput.geofencingParams != null || updatedBestFit != null) {
                try {
                    val bounds: LatLngBounds.Builder = LatLngBounds.Builder()

                    clockingEventInput.geofencingParams?.let {
                        bounds.include(LatLng(it.latitude, it.longitude))
                    }

                    updatedBestFit?.location?.let {
                        val loc = LatLng(it.latitude, it.longitude)
                        // The old marker is removed first, so repeated updates never stack
                        // markers.
                        bestFitMarker?.remove()
                        bestFitMarker = googleMap.addMarker(
                            MarkerOptions()
                                .position(loc)
                                .title(getString(R.string.closest_workspace))
                                .icon(bitmapDescriptorFromVector(R.drawable.ic_approved_work_location))
                        )

                        bounds.include(LatLng(it.latitude, it.longitude))
                    }
                    // LatLngBounds.Builder.build throws when no point was included, e.g. a best
                    // fit without a location and no params. The catch below logs that.
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds.build(),
                            MAP_PADDING
                        )
                    )
                } catch (error: Throwable) {
                    // Any marker or camera failure is wrapped in a TimeTrackingError with its
                    // stack trace and logged, instead of propagating into the location callback.
                    Log.notifyException(
                        TimeTrackingError(
                            error.message,
                            error = error,
                            debugInfo = mapOf("errorDetails" to error.stackTraceToString())
                        ),
                        Log.Severity.ERROR,
                        "Something wrong happened updating the Map."
                    )
                }
            } else {
                CameraUpdateFactory.newLatLngZoom(defaultLocation, DEFAULT_ZOOM)
            }
        }
    }

    /**
     * Submission at an approved location. The flag routes clock in and clock out either to the new
     * view model's actions or to the legacy calls.
     */
    private fun onSubmitAtApprovedLocation() {
        when (clockingType) {
            ClockingType.CLOCK_IN -> {
                if (isRefactorEnabled) {
                    viewModel.onUserAction(
                        ReviewClockLocationUserAction.SubmitClockIn(
                            clockingEventInput
                        )
                    )
                } else {
                    legacyViewModel.clockIn(clockingEventInput)
                }
            }
            ClockingType.CLOCK_OUT -> {
                if (isRefactorEnabled) {
                    viewModel.onUserAction(
                        ReviewClockLocationUserAction.SubmitClockOut(
                            clockingEventInput
                        )
                    )
                } else {
                    onSubmitLegacyClockOut()
                }
            }
        }
    }

    /**
     * The skipped-breaks drawer appears only when the assigned break policy has break premium and
     * no jurisdiction, and the shift has missed breaks. For example, a premium policy with no
     * jurisdiction and two missed breaks shows the drawer. No matching policy makes the premium
     * check false, so the clock out is submitted directly.
     */
    private fun onSubmitLegacyClockOut() {
        val isEligibleForBreakPremium = legacyViewModel.trackerSettings.value
            ?.companyBreakPolicies
            ?.firstOrNull {
                it.uuid == legacyViewModel.assignedBreakPolicy.value?.breakPolicyUuid
            }
            ?.hasBreakPremium == true
        val isExpressMoney = legacyViewModel.trackerSettings.value?.companyBreakPolicies?.firstOrNull {
            it.uuid == legacyViewModel.assignedBreakPolicy.value?.breakPolicyUuid
        }?.jurisdiction == null
        val missedBreaks =
            legacyViewModel.clockedInShift.value?.missedBreaks
        val breakPolicy =
            legacyViewModel.trackerSettings.value?.companyBreakPolicies?.firstOrNull {
                it.uuid == legacyViewModel.assignedBreakPolicy.value?.breakPolicyUuid
            }
        val hasOverNightMissedBreak =
            legacyViewModel.clockedInShift.value?.hasOvernightMissedBreak == true
        if (isEligibleForBreakPremium && isExpressMoney && missedBreaks?.isNotEmpty() == true) {
            showSkippedBreaksDrawer(
                this,
                missedBreaks,
                breakPolicy,
                hasOverNightMissedBreak
            ) { outputs ->
                legacyViewModel.clockOut(
                    clockingEventInput.copy(
                        missedBreakAcknowledgements = outputs.toMissedBreakAcknowledgements()
                    )
                )
            }
        } else {
            legacyViewModel.clockOut(clockingEventInput)
        }
    }

    /**
     * High accuracy with a 15000 ms interval and a 5000 ms fastest interval. Fixes from other
     * requests can arrive as often as every 5 seconds.
     */
    private fun buildLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = LOCATION_REFRESH_INTERVAL_SEC * 1000L
            fastestInterval = LOCATION_FASTEST_REFRESH_INTERVAL_SEC * 1000L
        }
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap to use as a marker icon.
     * It returns null when the drawable cannot be loaded.
     */
    private fun bitmapDescriptorFromVector(vectorResId: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(this, vectorResId)
        val safeDrawable = drawable ?: return null
        safeDrawable.setBounds(
            0,
            0,
            safeDrawable.intrinsicWidth,
            safeDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            safeDrawable.intrinsicWidth,
            safeDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        safeDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
