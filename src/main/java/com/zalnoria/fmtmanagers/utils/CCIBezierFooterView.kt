package com.zalnoria.fmtmanagers.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.pelmenix.feature.core.R
import java.util.Locale

/**
 * Fills the view with a gradient shape whose curve dips to 82.3% of the height, and reports the
 * space below that dip as a bottom margin for an action button.
 */
class CCIBezierFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val path = Path()

    private var actionButtonMarginBottom: Int? = null
    private var _actionButtonMarginBottomListener: ActionButtonMarginBottomListener? = null

    fun setActionButtonMarginBottomListener(actionButtonMarginBottomListener: ActionButtonMarginBottomListener) {
        _actionButtonMarginBottomListener = actionButtonMarginBottomListener
        // This listener might be set after onDraw has been called
        // for the first time; make sure the listener receives an update when it is set.
        actionButtonMarginBottom?.let {
            actionButtonMarginBottomListener.onMarginUpdated( it )
        }
    }

    interface ActionButtonMarginBottomListener {
        fun onMarginUpdated(margin : Int )
    }

    /**
     * Read on every draw, so a locale change takes effect on the next redraw.
     */
    private fun isRtl(): Boolean =
        Locale.getDefault().language.lowercase() == "ar"

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()


        // The RTL factors mirror the LTR ones as 1 - x, for example 0.976 = 1 - 0.024 and 0.584 =
        // 1 - 0.416.
        val factorX1 = if (isRtl()) 0.976f else 0.024f
        val factorX2 = if (isRtl()) 0.584f else 0.416f


        // Gradient from rgb(255, 0, 12) at 0% to rgb(137, 0, 107) at 100%
        // Define gradient stops and colors - similar to SVG stop-color
        // Create a linear gradient object from the defined start and end points
        // and the defined gradient stops.
        val shader = LinearGradient(
            factorX1 * width,
            0.853f * height,
            factorX2 * width,
            0.051f * height,
            intArrayOf(Color.parseColor("#FF000C"), Color.parseColor("#89006B")),
            null,
            Shader.TileMode.CLAMP
        )

        paint.shader = shader

        // The path is reused across draws, so it must be cleared or the shapes would pile up.
        path.reset()

        // This is the endpoint of the first curve, the lowest point of the dip.
        val actionButtonTopPos = 0.823f * height

        // Example: a height of 200 gives a top of 164.6, so (35.4).toInt() = 35 plus the
        // margin_xx_small pixels.
        val newActionButtonMarginBottom = ( height - actionButtonTopPos ).toInt()  +
                this.context.resources.getDimensionPixelSize( R.dimen.margin_xx_small )
        // The listener is told only when the value changes, so repeated draws at the same size
        // stay silent.
        if ( actionButtonMarginBottom == null || actionButtonMarginBottom != newActionButtonMarginBottom ) {
            actionButtonMarginBottom = newActionButtonMarginBottom
            _actionButtonMarginBottomListener?.onMarginUpdated( newActionButtonMarginBottom )
        }

        if ( isRtl()) {
            // RTL x values are the LTR ones mirrored as 1 - x. Points beyond 0..1 width or below
            // the height fall outside the view and are clipped.
            path.moveTo(  1.007f * width , 1.385f * height ) // B1
            path.lineTo( -0.007f * width , 1.385f * height) // B2
            path.lineTo( -0.065f * width , 0.299f * height ) // C1
            path.lineTo( -0.030f * width , 0.523f * height ) // C2
            path.cubicTo( // bezier
                 0.008f * width , 0.752f * height ,  // control point 1
                 0.124f * width , 0.872f * height ,  // control point 2
                 0.306f * width ,  actionButtonTopPos // endpoint
            )
            path.cubicTo( // bezier
                0.588f * width , 0.746f * height ,  // control point 1
                1.007f * width , -0.015f * height,  // control point 2
                1.007f * width , -0.015f * height // endpoint
            )
        } else {
            path.moveTo( -0.007f * width , 1.385f * height ) // B1
            path.lineTo(  1.007f * width , 1.385f * height ) // B2
            path.lineTo(  1.065f * width , 0.299f * height ) // C1
            path.lineTo(  1.030f * width , 0.523f * height ) // C2
            path.cubicTo( // bezier
                 0.992f * width , 0.752f * height ,  // control point 1
                 0.876f * width , 0.872f * height ,  // control point 2
                 0.694f * width ,  actionButtonTopPos // endpoint
            )
            path.cubicTo( // bezier
                0.412f * width , 0.746f * height ,  // control point 1
                -0.007f * width , -0.015f * height,  // control point 2
                -0.007f * width , -0.015f * height // endpoint
            )
        }


        // Joins the last endpoint back to B1, so the area under the curve is what gets filled.
        path.close()

        canvas.drawPath(path, paint)
    }
}
