/*
 * Draws a horizontally laid-out humidity chart: one column per data point, a smoothed curve
 * through the points over a gradient-filled area, dashed grid lines, a marker icon per point, and
 * the value with its unit and a time label for each point. setDataList (or the sample data loaded
 * in init) fills dataPoints. onMeasure then sets the width to one column per point. onSizeChanged
 * derives the chart's vertical band, and updatePointPositions turns each value into a pixel
 * position stored in that point's topPoint. onDraw reads those positions, and buildCurvePath
 * rebuilds the shared curvePath from them twice per frame, once for the fill and once for the
 * stroke.
 */
package com.obraren.weather.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.xm.ark.utils.PxUtils
import com.obraren.weather.R
import unnamed.StringDecoder
import unnamed.divideAndOffsetInt
import unnamed.ThemeColors

/**
 * 湿度视图
 */
class HumidityTrendView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    //顶部、底部间距
    private val topMargin: Int = PxUtils.dip2px(40f)
    private val bottomMargin: Int = PxUtils.dip2px(30f)

    //每个点之间的间距
    private val columnWidth = PxUtils.dip2px(74f)

    //数据点图标半径
    private val pointRadius = PxUtils.dip2px(8f)
    /**
     * Data shown by the view. Every point's topPoint is overwritten by updatePointPositions, so
     * positions are only meaningful after the size is known.
     */
    private val dataPoints = ArrayList<TrendPoint>()

    //绘制画笔
    private val curvePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dashPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //数值文字画笔
    private var probabilityPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //数值单位文字画笔
    private var unitPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var timePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val curvePath: Path = Path()
    /**
     * Colors are parsed once at construction. Color.parseColor throws IllegalArgumentException if
     * a decoded string is not a color it accepts, which would make construction fail.
     */
    private val curveColor = Color.parseColor(StringDecoder.decode(""))
    private var dashColor = Color.parseColor(StringDecoder.decode(""))
    private var textColor = Color.parseColor(StringDecoder.decode(""))
    private var timeColor = Color.parseColor(StringDecoder.decode(""))
    private val boldColor = Color.parseColor(StringDecoder.decode(""))
    private var lineColor = Color.parseColor(StringDecoder.decode(""))

    //数值文字尺寸
    private var probabilityTextSize = PxUtils.dip2px(18f).toFloat()
    private var timeTextSize = PxUtils.dip2px(16f).toFloat() //时间文字尺寸

    /**
     * Both stay 0 until the first onSizeChanged. chartBottom is the baseline where a value of 0
     * sits, and chartHeight is the pixel span from 0 to 100.
     */
    var chartHeight: Int = 0
    var chartBottom: Int = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Also required by buildCurvePath, which reads dataPoints[0] and the last element.
        if (dataPoints.size == 0) return
        //绘制填充区域
        buildCurvePath()
        // 确保路径闭合，为填充区域做准备
        curvePath.lineTo(measuredWidth.toFloat(), chartBottom.toFloat())
        curvePath.lineTo(0f, chartBottom.toFloat())
        val y = dataPoints[0].topPoint.y
        curvePath.lineTo(
            0f, divideAndOffsetInt(
                chartBottom, y, 4, y
            ).toFloat()
        )

        // 绘制填充部分
        canvas.drawPath(curvePath, fillPaint)

        // 1. 先绘制曲线
        buildCurvePath()
        canvas.drawPath(curvePath, curvePaint)
        // 2. 然后绘制点
        for (point in dataPoints) {
            // Each marker is drawn as a square 2 * pointRadius wide, centred on the point.
            val drawable = resources.getDrawable(R.drawable.home_ic_spot)
            drawable.setBounds(
                (point.topPoint.x - pointRadius.toFloat()).toInt(),
                point.topPoint.y - pointRadius,
                (point.topPoint.x + pointRadius.toFloat()).toInt(),
                point.topPoint.y + pointRadius
            )
            drawable.draw(canvas)
        }
        val gridStartY = chartBottom - chartHeight
        // Integer division, so six lines are drawn from the top of the band. With a chartHeight of
        // 203, the spacing is 40 and the last line lies at top + 200, 3px above chartBottom.
        val gridHeight = (chartBottom - gridStartY) / 5 // 分成5个区间
        // 绘制网格线
        for (i in 0..5) {
            val y = (gridStartY + i * gridHeight).toFloat()
            canvas.drawLine(0f, y, measuredWidth.toFloat(), y, dashPaint)
        }
        for (point in dataPoints) {
            val centerX = point.topPoint.x.toFloat()

            //数值文字
            val tempText = point.value.toString()
            // Value text is centred on the point and drawn 15dp above it. The two offsets declared
            // next are not used for drawing.
            val tempY = point.topPoint.y.toFloat() - PxUtils.dip2px(15f)
            val xOffset: Int = PxUtils.dip2px(15f)
            val yOffset: Int = PxUtils.dip2px(20f)
            canvas.drawText(tempText, centerX, tempY, probabilityPaint)
            // The unit is pushed right by the width of the number: 24dp for 100, 18dp for any
            // other value of 10 or more, and 12dp for values below 10, including negatives.
            if (point.value == 100) {
                canvas.drawText(StringDecoder.decode(""), centerX + PxUtils.dip2px(24f), tempY, unitPaint)
            } else if (10 <= point.value) {
                canvas.drawText(StringDecoder.decode(""), centerX + PxUtils.dip2px(18f), tempY, unitPaint)
            } else {
                canvas.drawText(StringDecoder.decode(""), centerX + PxUtils.dip2px(12f), tempY, unitPaint)
            }
            if (point.bold) {
                timePaint.color = (boldColor)
            } else {
                timePaint.color = timeColor
                timePaint.typeface = Typeface.DEFAULT
            }

            // Whichever branch runs here sets the color that the time label is drawn with. The
            // matching label also gets a 2px FILL_AND_STROKE outline, which thickens its glyphs.
            if (point.time == StringDecoder.decode("")) {
                timePaint.setColor(Color.parseColor(StringDecoder.decode("")))
                timePaint.setStrokeWidth(2f)
                timePaint.setStyle(Paint.Style.FILL_AND_STROKE)
            } else {
                timePaint.setColor(Color.parseColor(StringDecoder.decode("")))
                timePaint.setStrokeWidth(0f)
            }

            // Time labels share one baseline 3dp above the bottom of the view, inside
            // bottomMargin.
            canvas.drawText(
                point.time, centerX, (measuredHeight.toFloat()) - (PxUtils.dip2px(3f)), timePaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Only the height from the spec is used. The width ignores widthMeasureSpec and is always
        // dataPoints.size * columnWidth, so a parent is expected to scroll it horizontally.
        val height = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(dataPoints.size * columnWidth, height)
        // The gradient runs from the top of the view down to height - bottomMargin and is clamped
        // beyond, so the fill uses the end color below that line.
        val fillGradient = LinearGradient(
            0f, 0f, 0f, (height - bottomMargin).toFloat(),
            ThemeColors.getColor(R.color.summer_humidity_color1, 0, 2),
            ThemeColors.getColor(R.color.summer_humidity_color2, 0, 2),
            Shader.TileMode.CLAMP
        )
        fillPaint.shader = fillGradient
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: with a 400px height, topMargin 120 and bottomMargin 90, chartHeight = 190 and
        // chartBottom = 310.
        chartHeight = h - topMargin - bottomMargin
        chartBottom = (topMargin + chartHeight)
        updatePointPositions()
    }

    private fun updatePointPositions() {
        for ((index, point) in dataPoints.withIndex()) {
            // Each point sits in the middle of its column. With columnWidth 222, index 2 gives x =
            // 444 + 111 = 555.
            val x = index * columnWidth + columnWidth / 2
            var chartStartY = topMargin
            val y =
                (chartHeight - (point.value.toDouble()) * 1 / 100 * chartHeight + chartStartY).toInt()
            point.topPoint = (Point(x, y))
        }
    }

    private fun loadSampleData() {
        dataPoints.clear()
        // Sample data: 24 hourly values converted to Int. Each label is the decoded prefix
        // followed by the index 0 to 23, and none of the points is bold.
        val points = arrayOf<Double>(
            0.0,
            20.0,
            40.0,
            60.0,
            80.0,
            100.0,
            80.0,
            30.0,
            0.0,
            10.0,
            20.0,
            50.0,
            91.0,
            88.0,
            64.0,
            18.0,
            48.0,
            42.0,
            60.0,
            4.0,
            0.0,
            0.0,
            0.0,
            6.0
        )
        var time = 0
        for (temp in points) {
            val boldState = false
            val hourLabel: String = StringDecoder.decode("") + time
            dataPoints.add(TrendPoint(hourLabel, temp.toInt(), boldState, Point()))
            time++
        }
    }

    private fun buildCurvePath() {
        curvePath.reset()

        // Works on a copy so the two helper points added below never enter dataPoints.
        val points: ArrayList<TrendPoint> = ArrayList()
        points.addAll(dataPoints)

        //第一个 和最后一个元素为 辅助定义的点 [0,ize() -1]
        val y1 = dataPoints[0].topPoint.y
        val firstPoint =
            Point(0, divideAndOffsetInt(chartBottom, y1, 4, y1))
        // Helper start point at the left edge (x = 0). Its height is derived from the first
        // point's y, so the curve starts at the view's edge.
        points.add(0, TrendPoint("", 0, false, firstPoint))

        //最后一个元素
        val y = dataPoints[dataPoints.size - 1].topPoint.y
        // Helper end point half a column right of the last point. That equals dataPoints.size *
        // columnWidth, the measured width, or one pixel less when columnWidth is odd.
        val lastPoint = Point(
            dataPoints[dataPoints.size - 1].topPoint.x + columnWidth / 2,
            divideAndOffsetInt(chartBottom, y, 4, y)
        )
        points.add(TrendPoint("", 0, false, lastPoint))

        // 生成贝塞尔曲线
        val lastIndex = points.lastIndex
        if (lastIndex > 0) {
            for (i in points.indices) {
                //首先记录前后两个数据点
                val point1 = points[i].topPoint
                val next = i + 1
                val point2 = points[next].topPoint
                if (i == 0) {
                    curvePath.moveTo((point1.x).toFloat(), (point1.y).toFloat()) //将Path从初始0坐标点 移动到第一个点（按正序 即i=0起始）
                }
                // Both control points share the midpoint x and take the y of their own end. This
                // gives each segment flat tangents at the data points, so consecutive segments
                // join smoothly and peaks stay at the point heights.
                val cX = (point1.x + point2.x) / 2f
                val cY1 = (point1.y).toFloat() //第一个控制点纵坐标为前一个点的纵坐标
                val cY2 = (point2.y).toFloat()
                curvePath.cubicTo(
                    cX,
                    cY1,
                    cX,
                    cY2,
                    (point2.x).toFloat(),
                    (point2.y).toFloat()
                ) // 第一个控制点+第二个控制点+终点
                // Stops after the segment ending at the last helper point. Without this, the loop
                // would read points[lastIndex + 1] and go out of bounds.
                if (next >= lastIndex) break
            }
        }
    }

    /**
     * 数据点信息
     */
    class TrendPoint(
        /*** 时间*/
        val time: String, //湿度值

        val value: Int, //是否突出显示
        val bold: Boolean, var topPoint: Point
    )

    /**
     * 设置画笔颜色
     *
     * @param newColor 新颜色
     */
    fun setViewPaintColor(newColor: Int) {
        /**
         * Changes only the stroked curve. The fill keeps the gradient set in onMeasure.
         */
        curvePaint.color = newColor

        invalidate()
    }

    /**
     * 设置虚线画笔颜色
     *
     * @param newColor 新颜色
     */
    fun setDashPaintColor(newColor: Int) {
        dashPaint.color = newColor
        invalidate()
    }

    /**
     * 设置折线画笔颜色
     *
     * @param newColor 新颜色
     */
    fun setLinePaintColor(newColor: Int) {
        linePaint.color = newColor
        invalidate()
    }

    /**
     * 设置数值画笔颜色
     *
     * @param newColor 新颜色
     */
    fun setProbabilityPaintColor(newColor: Int) {
        probabilityPaint.color = newColor
        invalidate()
    }

    /**
     * 设置数值字号
     *
     * @param textSize 数字字号
     */
    fun setProbabilityPaintTextSize(textSize: Float) {
        probabilityPaint.textSize = textSize
        invalidate()
    }

    /**
     * 设置单位画笔颜色
     *
     * @param newColor 单位颜色
     */
    fun setUnitPaintColor(newColor: Int) {
        unitPaint.color = newColor
        invalidate()
    }

    /**
     * 设置单位字号
     *
     * @param textSize 单位字号尺寸
     */
    fun setUnitPaintTextSize(textSize: Float) {
        unitPaint.textSize = textSize
        invalidate()
    }

    /**
     * 设置时间画笔颜色
     *
     * @param newColor 新颜色
     */
    fun setTimePaintColor(newColor: Int) {
        timePaint.color = newColor
        invalidate()
    }

    /**
     * 设置时间画笔字号
     *
     * @param textSize 时间字号
     */
    fun setTimePaintTextSize(textSize: Float) {
        timePaint.textSize = textSize
        invalidate()
    }

    /**
     * 设置数据集合
     *
     * @param dataList 新数据集合
     */
    fun setDataList(dataList: List<TrendPoint>) {
        // Copies the list references, but the TrendPoint objects are shared, so their topPoint is
        // rewritten here. Positions are computed immediately from the current chartHeight. A list
        // of the same length keeps the width, so onSizeChanged does not run, and the points still
        // get correct positions.
        dataPoints.clear()
        dataPoints.addAll(dataList)
        requestLayout()
        updatePointPositions()
        invalidate()
    }

    /**
     * Runs after all property initializers above, so the colors and text sizes are already set.
     * Ends by loading the 24 sample points, which stay until setDataList replaces them.
     */
    init {
        // 初始化画笔
        curvePaint.color = (curveColor)
        curvePaint.style = Paint.Style.STROKE
        curvePaint.isDither = true
        curvePaint.strokeWidth = PxUtils.dip2px(2f).toFloat()
        curvePaint.pathEffect = CornerPathEffect(25f)

        // 初始化画笔
        fillPaint.style = Paint.Style.FILL

        // 初始化画笔
        dashPaint.color = (dashColor)
        dashPaint.strokeWidth = 1f
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)

        // 初始化画笔
        linePaint.color = (lineColor)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 1f
        linePaint.pathEffect = CornerPathEffect(25f)

        // 初始化画笔
        timePaint.textAlign = Paint.Align.CENTER
        timePaint.color = (timeColor)
        timePaint.textSize = (timeTextSize)
        timePaint.style = (Paint.Style.FILL)

        // 初始化画笔
        probabilityPaint.textAlign = Paint.Align.CENTER
        probabilityPaint.color = (textColor)
        probabilityPaint.textSize = probabilityTextSize
        probabilityPaint.style = Paint.Style.FILL

        // 初始化画笔
        unitPaint.textAlign = Paint.Align.CENTER
        unitPaint.color = (textColor)
        unitPaint.textSize = (probabilityTextSize)
        unitPaint.style = Paint.Style.FILL

        // 加载示例数据
        loadSampleData()
    }
}
