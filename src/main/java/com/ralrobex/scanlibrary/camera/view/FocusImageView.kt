package com.ralrobex.scanlibrary.camera.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Focus frame over the camera preview: shown at the tapped point while focusing (white), then
 * green on success or red on failure, and hidden again shortly after.
 */
class FocusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private val frame = GradientDrawable().apply {
        setColor(Color.TRANSPARENT)
    }
    private val hide = Runnable { visibility = INVISIBLE }

    init {
        setImageDrawable(frame)
    }

    fun setFocusPoint(point: Point) {
        removeCallbacks(hide)
        x = point.x - width / 2f
        y = point.y - height / 2f
        show(Color.WHITE)
        postDelayed(hide, 3500)
    }

    fun focusSuccess() = done(Color.GREEN)

    fun focusFail() = done(Color.RED)

    private fun done(color: Int) {
        show(color)
        removeCallbacks(hide)
        postDelayed(hide, 1000)
    }

    private fun show(color: Int) {
        frame.setStroke((3 * resources.displayMetrics.density).toInt(), color)
        visibility = VISIBLE
    }
}
