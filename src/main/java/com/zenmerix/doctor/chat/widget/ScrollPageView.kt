/*
 * Lays out a row of pages, each one screen wide, as children of a single LinearLayout and pages
 * between them horizontally. scrollOffset holds the scroll position where the current page starts.
 * When the finger lifts, the drag distance from that point decides the result: past 150 px either
 * way, the view animates a full page and updates scrollOffset and currentPage, then reports the
 * new index through pageSelectedChangeCallback; a shorter drag snaps back. addPage and removePage
 * keep pageCount in step with the container's children, and only addPage reports count changes.
 * Every animated move goes through animateScrollTo, which drives the base class's own OverScroller
 * for 800 ms.
 */
package com.zenmerix.doctor.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.OverScroller
import com.zenmerix.basemodule.utils.XLLog

open class ScrollPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * 当前页面 偏移量
     */
    protected var scrollOffset = 0

    var pageCountChangeCallback: ((count: Int) -> Unit)? = null
    var pageSelectedChangeCallback: ((index: Int) -> Unit)? = null

    var pageCount = 0
        private set

    protected var currentPage = 0

    /**
     * Resolved on first access, so the view must already hold its child by then; a first child
     * that is not a LinearLayout throws ClassCastException.
     */
    val mContainer: LinearLayout by lazy { getChildAt(0) as LinearLayout }

    /**
     * Drag distance from the current page's start: scrollOffset 1080 and scrollX 1250 give 170,
     * which is above the 150 threshold, so the view moves to the next page.
     */
    private val baseScrollX: Int
        get() = scrollX - scrollOffset

    /**
     * In pixels, compared against baseScrollX in both directions.
     */
    private val swipeThreshold = 150

    /**
     * 页面宽度 == 屏幕宽度
     */
    private var pageWidth = resources.displayMetrics.widthPixels

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        XLLog.d("functionSV", "onTouch - ${ev.action}")
        // Only the release is judged here; while the finger moves, every event goes to the default
        // handling, so the drag itself moves freely.
        if (ev.action == MotionEvent.ACTION_UP) {
            val scrollX = baseScrollX
            XLLog.d("functionSV", "scrollX $scrollX")
            if (scrollX > swipeThreshold) {
                // 向左滑动超过阈值，自动滚动到下一页
                XLLog.d("functionSV", "up - 1")
                scrollToNextPage()
            } else if (scrollX > 0) {
                // 向左滑动，未达到阈值
                XLLog.d("functionSV", "up - 2")
                snapToOffset(0)
            } else if (scrollX == 0) {
                // 没有偏移，交给默认处理
                return super.onTouchEvent(ev)
            } else if (scrollX > -swipeThreshold) {
                // 向右滑动，未达到阈值
                XLLog.d("functionSV", "up - 4")
                snapToOffset(0)
            } else {
                // 向右滑动超过阈值，自动滚动到上一页
                XLLog.d("functionSV", "up - 5")
                // snapToOffset reads scrollOffset, so it must run before the offset is lowered;
                // otherwise the target would land a further page to the left.
                snapToOffset(-pageWidth)

                // 调整偏移量
                scrollOffset -= pageWidth
                // 调整当前页
                currentPage--
                pageSelectedChangeCallback?.invoke(currentPage)
            }

            // Consuming the release skips the base class's own release handling, so no fling
            // competes with the snap animation.
            return true
        }
        return super.onTouchEvent(ev)
    }

    fun registerCallback(
        pageCountChangeCallback: ((count: Int) -> Unit)? = null,
        pageSelectedChangeCallback: ((index: Int) -> Unit)? = null
    ) {
        this.pageCountChangeCallback = pageCountChangeCallback
        this.pageSelectedChangeCallback = pageSelectedChangeCallback
    }

    fun removeAllPages() {
        // The count is reset even when there are no pages, and no count callback is invoked here.
        if (pageCount > 0) {
            mContainer.removeAllViews()
        }
        pageCount = 0
        scrollOffset = 0
        currentPage = 0
        scrollTo(0, 0)
    }

    /**
     * 由 [pageCount] 管理页面数量
     */
    fun removePage(index: Int) {
        if (pageCount < 1) return
        // An index outside 0..pageCount-1 is silently ignored.
        if (index < 0 || index > pageCount - 1) return
        mContainer.removeViewAt(index)
        pageCount -= 1
    }

    fun scrollToNextPage() {
        // The snap target is computed from the old scrollOffset, which is why the offset is only
        // raised afterwards.
        snapToOffset(pageWidth)

        // 调整偏移量
        scrollOffset += pageWidth
        // 调整当前页
        currentPage++
        pageSelectedChangeCallback?.invoke(currentPage)
    }

    /**
     * 从右向左进入
     */
    fun scrollToRightPage() {
        // Works only from the first page; on any later page the call does nothing.
        if (currentPage > 0) return

        // 滚动到下一页
        scrollToNextPage()
    }

    /**
     * 相对当前偏移量滚动 [offset]
     */
    fun snapToOffset(offset: Int) {
        // The target is absolute, scrollOffset + offset, so passing 0 returns to the start of the
        // current page.
        animateScrollTo(offset + scrollOffset, 800)
    }

    /**
     * 添加一页到末尾
     */
    fun addPage(page: View) {
        addPage(page, -1)
    }

    /**
     * [index] -1 添加到末尾
     */
    fun addPage(page: View, index: Int) {
        // Each page gets the screen width, so page boundaries match the multiples used in
        // scrollOffset.
        val layoutParams = LinearLayout.LayoutParams(pageWidth, LayoutParams.WRAP_CONTENT)
        if (index == -1) {
            mContainer.addView(page, layoutParams)
        } else {
            mContainer.addView(page, index, layoutParams)
        }
        pageCount++

        pageCountChangeCallback?.invoke(pageCount)
    }

    private fun animateScrollTo(x: Int, duration: Int) {
        try {
            // Reads the private scroller by reflection because smoothScrollTo takes no duration.
            val scrollerField = HorizontalScrollView::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val scroller = scrollerField.get(this) as OverScroller
            // dx is measured from the current scrollX; postInvalidateOnAnimation triggers redraws
            // so the scroller's progress is applied frame by frame.
            scroller.startScroll(scrollX, scrollY, x - scrollX, 0, duration)
            postInvalidateOnAnimation()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            smoothScrollTo(x, 0)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            smoothScrollTo(x, 0)
        }
    }
}
