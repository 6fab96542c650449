/*
 * Builds the face check screen from an inflated layout and passes state on to its children: the
 * instruction label, the four-part progress ring, the dimming cutout, the face bounding box and
 * the reset button. Each directional progress value is clamped to 0..1 before it reaches the ring,
 * failed and reset change the text and the ring together, and isInsideCutout tests a face
 * rectangle against the ring's circle.
 */
package com.tortavik.lens.customviews.faceverification

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.tortavik.lens.R
import com.tortavik.lens.helpers.LogHelper

class FaceVerificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var instructionTextView: TextView
    private lateinit var progressRingView: ProgressRingView
    private lateinit var circleCutoutView: CircleCutoutView
    private lateinit var boundingBoxView: BoundingBoxView
    private lateinit var resetButton: ImageButton
    private var callback: (() -> Unit)? = null

    /**
     * The initial values here go straight to the backing fields, so these setters never touch the
     * lateinit children before init has bound them.
     */
    var instructionText: String = ""
        set(value) {
            field = value
            instructionTextView.text = value
        }

    /**
     * Values outside 0..1 are coerced, so 1.4 becomes 1 and -0.2 becomes 0, and then the ring
     * redraws.
     */
    var topProgress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            progressRingView.setTopProgress(field)
        }

    var leftProgress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            progressRingView.setLeftProgress(field)
        }

    var rightProgress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            progressRingView.setRightProgress(field)
        }

    var bottomProgress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            progressRingView.setBottomProgress(field)
        }
    var cutoutDiameter: Int = 80
    set(value) {
        field = value
        circleCutoutView.diameter = value
        circleCutoutView.invalidate()
        progressRingView.diameter = value
        progressRingView.invalidate()
    }
    private fun init(context: Context) {
        // Attaches the layout to this FrameLayout; every id below must exist in it, or the !!
        // assertions throw during construction.
        LayoutInflater.from(context).inflate(R.layout.view_face_verification, this, true)
        instructionTextView = findViewById(R.id.instruction_text_view)!!
        progressRingView = findViewById(R.id.progress_ring_view)!!
        circleCutoutView = findViewById(R.id.cutout_view)!!
        boundingBoxView = findViewById(R.id.boundingBoxOverlay)!!
        resetButton = findViewById(R.id.reset_button)!!
        // Clears this view first, then notifies the registered callback, if there is one.
        resetButton.setOnClickListener{
            reset()
            callback?.invoke()
        }
    }

    init {
        init(context)
    }

    fun setAllProgress(progress: Float) {
        val clampedProgress = progress.coerceIn(0f, 1f)
        topProgress = clampedProgress
        leftProgress = clampedProgress
        rightProgress = clampedProgress
        bottomProgress = clampedProgress
    }

    fun resetProgress() {
        topProgress = 0f
        leftProgress = 0f
        rightProgress = 0f
        bottomProgress = 0f
    }

    /**
     * Uses the ring radius, which sits 40 px beyond the percentage circle, with strict comparisons
     * around the view centre; rect must be in this view's coordinates. With a 1000 x 800 view and
     * radius 360, it needs left > 140, top > 40, right < 860 and bottom < 760.
     */
    fun isInsideCutout(rect: Rect): Boolean {
        val radius = progressRingView.radius
        val inside = rect.left > (width / 2) - radius &&
            rect.top > (height / 2) - radius &&
            rect.right < (width / 2) + radius &&
            rect.bottom < (height / 2) + radius
        LogHelper.d("TRACK_CAMERA", "cutout=[${(width / 2) - radius}, ${(height / 2) - radius}, ${(width / 2) + radius}, ${(height / 2) + radius}]  (${width} x ${height} - radius=$radius)")
        LogHelper.d("TRACK_CAMERA", "rect=[${rect.left}, ${rect.top}, ${rect.right}, ${rect.bottom}] inside=$inside")
        return inside
    }

    /**
     * Shows the look-centre message and fills every ring segment in the failure colour.
     */
    fun failed() {
        instructionText = context.getString(R.string.tortavik_lens_face_detection_look_center)
        progressRingView.failed()
    }

    fun setResetCallback(callback: (() -> Unit)?){
        this.callback = callback
    }

    /**
     * Hides the reset button and returns the text, ring and cutout to their starting state.
     */
    fun reset(){
        instructionText = context.getString(R.string.tortavik_lens_face_detection_look_all_directions)
        resetButton.visibility = View.GONE
        progressRingView.reset()
        circleCutoutView.reset()
    }

    fun setBoundingBox(rect:Rect){
        boundingBoxView.setBoundingBox(rect)
    }
}
