/*
 * Shows the instruction whose frame range contains the current frame, switching between texts with
 * a 200 ms cross-fade across two stacked TextViews. setEntries replaces the list and resets the
 * displayed text. The caller then feeds frame numbers to updateFrame, which finds the matching
 * entry and either sets the text directly or starts showTextWithCrossFade. That cross-fade fades
 * textCurrent out while textNext fades in, then copies the new text into textCurrent and hides
 * textNext, so textCurrent ends up holding the latest text.
 */
package com.tortavik.lens.customviews

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tortavik.lens.R

class AnimatedInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    private var entries: List<AnimatedInstructionEntry> = emptyList()
    /**
     * -1 means no entry has been shown yet, so the first match always counts as a change.
     */
    private var currentIndex: Int = -1
    private var currentFrame: Int = -1
    private val crossFadeDurationMs = 200L
    /**
     * Kept so a later cross-fade or setEntries can cancel the running one.
     */
    private var crossFade: AnimatorSet? = null
    
    private val textCurrent: TextView
    private val textNext: TextView
    
    init {
        LayoutInflater.from(context).inflate(R.layout.view_animated_instruction, this, true)
        
        textCurrent = findViewById(R.id.animated_instruction_text_current)!!
        textNext = findViewById(R.id.animated_instruction_text_next)!!
    }
    
    fun setEntries(newEntries: List<AnimatedInstructionEntry>) {
        // Cancelling runs the animators' end listeners, which write the pending text into
        // textCurrent; doing it before the reset below keeps that old text from reappearing.
        crossFade?.cancel()
        entries = newEntries
        currentIndex = -1
        // Initialize to show empty text
        textCurrent.text = ""
        textNext.visibility = View.GONE
        textNext.alpha = 0f
        textCurrent.alpha = 1f
    }
    
    fun updateFrame(frame: Int) {
        // Repeated frames are ignored, and the frame is recorded even when it matches no entry.
        if (frame == currentFrame) return
        currentFrame = frame
        
        // With overlapping ranges the earliest entry wins. A frame outside every range returns
        // below and leaves the previous text on screen.
        val index = entries.indexOfFirst { frame in it.startFrame..it.endFrame }
        if (index < 0 || index == currentIndex) return
        
        val entry = entries[index]
        currentIndex = index
        
        // If textCurrent is empty, just set it directly without animation
        if (textCurrent.text.isNullOrEmpty()) {
            textCurrent.text = entry.text
            textCurrent.alpha = 1f
        } else {
            showTextWithCrossFade(entry.text)
        }
    }
    
    private fun showTextWithCrossFade(newText: CharSequence) {
        // Finish any running cross-fade first so its end listeners run before the new setup
        crossFade?.cancel()
        // Set up next text
        textNext.text = newText
        textNext.visibility = View.VISIBLE
        textNext.alpha = 0f
        
        // Fade out current text
        val fadeOutCurrent = ObjectAnimator.ofFloat(textCurrent, View.ALPHA, 1f, 0f)
        fadeOutCurrent.duration = crossFadeDurationMs
        fadeOutCurrent.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            // This also runs when the set is cancelled, so an interrupted fade snaps textCurrent
            // to newText at full opacity.
            override fun onAnimationEnd(animation: android.animation.Animator) {
                // Move next text to current
                textCurrent.text = newText
                textCurrent.alpha = 1f
            }
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        
        // Fade in next text
        val fadeInNext = ObjectAnimator.ofFloat(textNext, View.ALPHA, 0f, 1f)
        fadeInNext.duration = crossFadeDurationMs
        fadeInNext.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            // Resets textNext to its hidden state, ready for the next cross-fade.
            override fun onAnimationEnd(animation: android.animation.Animator) {
                textNext.visibility = View.GONE
                textNext.alpha = 0f
                textNext.text = ""
            }
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        
        val set = AnimatorSet()
        set.playTogether(fadeOutCurrent, fadeInNext)
        crossFade = set
        set.start()
    }
}
