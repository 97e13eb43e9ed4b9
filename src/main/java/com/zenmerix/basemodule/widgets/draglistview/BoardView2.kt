/*
 * Lays out DragItemBean lists as horizontally snapping pages, each a grid column of a BoardView
 * holding at most singlePageMaxCount items, and draws a page indicator whose highlight slides to
 * the focused page. setNewData splits a list into pages through addColumn, which asks listener for
 * each page's adapter and decoration, so listener must be set before any data arrives. addItem
 * fills the last page or opens a new one, and removeItem pulls the first item of each following
 * page back one page so pages stay packed. Drag callbacks trade one item across a page border when
 * an item crosses it and report the final move through listener.swap. focusedColumn is shared by
 * the focus callback, the indicator animation and page removal.
 */
package com.zenmerix.basemodule.widgets.draglistview

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.basemodule.R
import com.zenmerix.basemodule.databinding.ViewBoardBinding
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.basemodule.utils.application
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Compound view built from XML, since it only offers the attrs constructor; the board is set up in
 * onFinishInflate.
 */
class BoardView2(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Must be assigned before setNewData, addColumn, addItem or the first focus change, or the
     * lateinit access throws.
     */
    private lateinit var listener: Board2ViewListener

    fun setListener(listener: Board2ViewListener) {
        this.listener = listener
    }

    /**
     * Read every time a page is added or the indicator is resized, so changes only reach pages and
     * indicator updates made afterwards.
     */
    private var config: Config = Config()

    fun setConfig(config: Config) {
        this.config = config
    }

    /**
     * Inflates view_board into this layout the first time mBinding is read, and only once.
     */
    private val bindingLazy = lazy {
        ViewBoardBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_board, this))
    }
    private val mBinding: ViewBoardBinding get() = bindingLazy.value

    /**
     * Page the indicator highlight currently sits on; only slideLineHighlight writes it.
     */
    private var focusedColumn = 0
    /**
     * Id of the item being dragged, so onItemChangedColumn never moves that item while trading
     * items between pages.
     */
    private var dragItemId: Long? = null

    /**
     * Replaces all pages. For example 10 items with singlePageMaxCount 8 give pageCount 1 and
     * residueCount 2, so pages of 8 and 2; an empty or null list leaves the board cleared with no
     * pages.
     */
    fun <T : DragItemBean> setNewData(list: List<T>?) {
        mBinding.boardView.clearBoard()
        updateLineView()
        slideLineHighlight(focusedColumn, 0)
        mBinding.boardView.setCustomDragItem(null)
        mBinding.boardView.setCustomColumnDragItem(null)
        // GridLayoutManager needs a positive span count; singlePageMaxCount is used as a divisor
        // below and must be positive too.
        if (config.spanCount <= 0) config.spanCount = 4
        // Stops when this layout holds no child views; addColumn applies the same check.
        if (this.childCount <= 0) return
        list?.let {
            val pageCount = it.size / config.singlePageMaxCount
            val residueCount = it.size % config.singlePageMaxCount
            if (pageCount > 0) {
                for (i in 0 until pageCount) {
                    val itemListPage = ArrayList<T>()
                    // Page i takes the half-open range from singlePageMaxCount*i to
                    // singlePageMaxCount*(i+1), e.g. items 8 to 15 for page 1 with 8 per page.
                    itemListPage.addAll(it.subList(config.singlePageMaxCount * i, config.singlePageMaxCount * (i + 1)))
                    addColumn(itemListPage)
                }
            }
            if (residueCount > 0) {
                val itemListResidue = ArrayList<T>()
                itemListResidue.addAll(it.subList(config.singlePageMaxCount * pageCount, it.size))
                addColumn(itemListResidue)
            }
        }
    }

    /**
     * 移动item
     */
    fun moveItem(
        fromColumn: Int,
        fromRow: Int,
        toColumn: Int,
        toRow: Int,
        scrollToItem: Boolean = false
    ) {
        mBinding.boardView.moveItem(fromColumn, fromRow, toColumn, toRow, scrollToItem)
    }

    /**
     * Returns the first page's RecyclerView, or null while there are no pages.
     */
    val rv: RecyclerView?
        get() {
            if (mBinding.boardView.mLists.size <= 0) return null
            return mBinding.boardView.mLists[0]
        }

    val itemCount get() = mBinding.boardView.getItemCount()
    fun isDragEnabled(enable: Boolean) {
        mBinding.boardView.setDragEnabled(enable)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initBoardView()
    }

    private fun initBoardView() {
        mBinding.boardView.apply {
            setSnapToColumnsWhenScrolling(true)
            setSnapToColumnWhenDragging(true)
            setSnapDragItemToTouch(true)
            // Dragging starts disabled until isDragEnabled(true) is called.
            setDragEnabled(false)
            setSnapToColumnInLandscape(false)
            setColumnSnapPosition(BoardView.ColumnSnapPosition.CENTER)
            setBoardListener(object : BoardView.BoardListener {
                override fun onItemDragStarted(column: Int, row: Int) {
                    // Stops ancestors from taking the touch stream during a drag; onItemDragEnded
                    // releases it.
                    this@BoardView2.requestDisallowInterceptTouchEvent(true)
                    // Records the dragged item's id, skipping the record when row is outside the
                    // adapter's list.
                    mBinding.boardView.getAdapter(column)?.getItemList()
                        ?.takeIf { it.size > 0 && row < it.size }
                        ?.let {
                            dragItemId = (it[row] as DragItemBean).getUniqueItemId()
                        }
                }

                override fun onItemChangedPosition(
                    oldColumn: Int,
                    oldRow: Int,
                    newColumn: Int,
                    newRow: Int
                ) {
                }

                // When the dragged item enters another page, that page holds one extra item, so
                // one other item goes back to the page it came from. Moving forward, the first
                // item of the new page that is not the dragged one is appended to the old page;
                // moving backward, the last such item is inserted at the start of the old page.
                override fun onItemChangedColumn(oldColumn: Int, newColumn: Int) {
                    val oldAdapter = mBinding.boardView.getAdapter(oldColumn)
                    val newAdapter = mBinding.boardView.getAdapter(newColumn)
                    if (newColumn > oldColumn) {//往下一页移动
                        newAdapter?.getItemList()?.forEachIndexed { index, item ->
                            (item as? DragItemBean)?.let {
                                if (dragItemId == null || it.getUniqueItemId() != dragItemId) {
                                    newAdapter.removeItem(index)
                                    oldAdapter?.addItem(oldAdapter.getItemCount(), it)
                                    // Returns from the whole callback, so only one item is moved
                                    // per column change.
                                    return
                                }
                            }
                        }
                    } else {//往上一页移动
                        // Works on a copy so findLast and indexOf see the list as it was before
                        // the removal.
                        newAdapter?.getItemList()?.toList()?.let { list ->
                            list.findLast { item ->
                                item is DragItemBean && (dragItemId == null || item.getUniqueItemId() != dragItemId)
                            }?.let {
                                newAdapter.removeItem(list.indexOf(it))
                                oldAdapter?.addItem(0, it)
                            }
                        }
                    }
                }

                // Keeps the indicator highlight and the listener in step with the page the board
                // snapped to.
                override fun onFocusedColumnChanged(oldColumn: Int, newColumn: Int) {
                    slideLineHighlight(oldColumn, newColumn)
                    listener.onPageSelected(newColumn)
                }

                override fun onColumnDragStarted(position: Int) {
                }

                override fun onColumnDragChangedPosition(oldPosition: Int, newPosition: Int) {
                }

                override fun onColumnDragEnded(fromPosition: Int, toPosition: Int) {
                }

                override fun onItemDragEnded(
                    fromColumn: Int,
                    fromRow: Int,
                    toColumn: Int,
                    toRow: Int
                ) {
                    this@BoardView2.requestDisallowInterceptTouchEvent(false)
                    // Replaces the recorded id with a fixed non-null value once the drag is over.
                    dragItemId = -10000L
                    // Reports the drop with its final column and row for the listener to apply to
                    // its own data.
                    listener.swap(fromColumn, fromRow, toColumn, toRow)
                }
            })
            setBoardCallback(object : BoardView.BoardCallback {
                // Every item and column may be dragged and dropped anywhere.
                override fun canDragItemAtPosition(column: Int, row: Int): Boolean {
                    return true
                }

                override fun canDropItemAtPosition(
                    oldColumn: Int,
                    oldRow: Int,
                    newColumn: Int,
                    newRow: Int
                ): Boolean {
                    return true
                }

                override fun canDragColumnAtPosition(index: Int): Boolean {
                    return true
                }

                override fun canDropColumnAtPosition(oldIndex: Int, newIndex: Int): Boolean {
                    return true
                }
            })
            // Each page is the screen width minus the x32 dimension, so one page nearly fills the
            // screen while snapping to centre.
            setColumnWidth(application.resources.displayMetrics.widthPixels - ResKit.d(R.dimen.x32))
            clearBoard()
            setCustomDragItem(null)
            setCustomColumnDragItem(null)
        }
    }

    /**
     * 将某一列的第一个数据移动到另一列
     */
    private fun moveFirstItemToColumn(oldColumn: Int, newColumn: Int) {
        // Appends the first item of newColumn to the end of oldColumn; the naming is reversed,
        // oldColumn receives. If newColumn is left empty it is removed and the indicator shrinks,
        // and when focus was on that last page the highlight moves back one, e.g. focus 2 with
        // three pages becomes count 2, so it slides from 2 to 1.
        val oldAdapter = mBinding.boardView.getAdapter(oldColumn)
        val newAdapter = mBinding.boardView.getAdapter(newColumn)
        val itemToMove = newAdapter?.getItemList()?.get(0)
        //View行为-数据迁移最后多出来一页
        oldAdapter?.addItem(oldAdapter.getItemCount(), itemToMove)
        //Model行为-数据迁移最后多出来一页
        newAdapter?.removeItem(0)
        //自动页面滑动
        if (newAdapter?.mItemList?.isEmpty() == true) {
            mBinding.boardView.removeColumn(newColumn)
            val columnCount = mBinding.boardView.getColumnCount()
            updateLineView()
            if (focusedColumn == columnCount) {
                slideLineHighlight(
                    columnCount,
                    columnCount - 1
                )
            }
        }
    }

    /**页面标尺*/
    private fun updateLineView() {
        // The indicator shows only with two or more pages and is columnCount times
        // lineHighlightWidth wide, e.g. 3 pages at 20 px give 60 px; a resource of 0 keeps the
        // current background.
        val columnCount = mBinding.boardView.getColumnCount()
        if (columnCount > 1) {
            val layoutParams = mBinding.flLine.layoutParams as ConstraintLayout.LayoutParams?
            layoutParams?.apply {
                width = columnCount * config.lineHighlightWidth
                setMargins(0, config.lineMarginTop, 0, config.lineMarginBottom)
            }
            if (config.lineBgRes != 0) {
                mBinding.flLine.setBackgroundResource(config.lineBgRes)
            }
            if (config.lineHighlightBgRes != 0) {
                mBinding.viewLineSlide.setBackgroundResource(config.lineHighlightBgRes)
            }
            mBinding.flLine.show()
        } else {
            mBinding.flLine.gone()
        }
    }

    private fun slideLineHighlight(oldColumn: Int, newColumn: Int) {
        focusedColumn = newColumn
        // Moves the highlight by whole highlight widths, e.g. page 1 to 2 at 20 px animates
        // translationX from 20 to 40 over 260 ms.
        val animator = ObjectAnimator.ofFloat(
            mBinding.viewLineSlide, "translationX",
            oldColumn * config.lineHighlightWidth.toFloat(),
            newColumn * config.lineHighlightWidth.toFloat()
        ).apply {
            duration = 260L
        }
        animator.start()
    }

    /**添加一页*/
    fun <T : DragItemBean> addColumn(itemList: List<T>?) {
        // A new adapter is requested on every call, even when no page ends up being added.
        val adapter = listener.createAdapter<T, DragItemAdapter.ViewHolder>()
        // Adds nothing when itemList is null or this layout has no children.
        itemList?.takeIf { this.childCount > 0 }?.let { list ->
            adapter.setItemList(list)
            if (config.spanCount <= 0) config.spanCount = 4
            ColumnProperties.Builder.newBuilder(adapter)
                .setLayoutManager(GridLayoutManager(context, config.spanCount))
                .setHasFixedItemSize(false)
                .setColumnBackgroundColor(Color.TRANSPARENT)
                .setItemsSectionBackgroundColor(Color.TRANSPARENT)
                .apply {
                    // The decoration is optional; null adds none.
                    listener.createItemDecoration()?.let { this.addItemDecorations(it) }
                }.build()
                .also { column ->
                    mBinding.boardView.addColumn(column)
                    // Resizes the indicator so it counts the new page.
                    updateLineView()
                }
        }
    }

    /**添加一个数据*/
    fun <T : DragItemBean> addItem(item: T, scrollToItem: Boolean = false, keepViewMoreLast: Boolean = false) {
        // Appends an item after all existing ones; with keepViewMoreLast the current last item
        // stays last overall.
        val columnCount = mBinding.boardView.getColumnCount()
        val itemCount = mBinding.boardView.getItemCount()
        // With no pages yet, the item starts the first page.
        if (columnCount <= 0) {
            addColumn(ArrayList<T>().apply { add(item) })
            return
        }
        val adapter = mBinding.boardView.getAdapter(columnCount - 1)
        // All pages are full, e.g. 2 pages of 8 holding 16 items, so a new page is needed.
        if (itemCount >= (config.singlePageMaxCount * columnCount)) {
            // The last page's final item moves alone to a new page and the new item takes its
            // place at the end of the old last page.
            if (keepViewMoreLast) {
                val lastItem = adapter.mItemList.last() as DragItemBean
                adapter.removeItem(adapter.getItemList().lastIndex)
                addColumn(ArrayList<DragItemBean>().apply { add(lastItem) })
                adapter.addItem(adapter.getItemCount(), item)
            } else {
                addColumn(ArrayList<T>().apply { add(item) })
                // Scrolls from the focused page to the new page, whose index equals the old column
                // count.
                mBinding.boardView.addColumnScrollToItem(
                    focusedColumn,
                    columnCount,
                    0,
                    true
                )
            }
        } else {
            // With room left, keepViewMoreLast inserts just before the last item; otherwise the
            // item is appended.
            if (keepViewMoreLast) {
                mBinding.boardView.addItem(
                    columnCount - 1,
                    adapter.getItemCount() - 1,
                    item,
                    scrollToItem
                )
            } else {
                mBinding.boardView.addItem(
                    columnCount - 1,
                    adapter.getItemCount(),
                    item,
                    scrollToItem
                )
            }
        }
    }

    /**
     * 获取所有页的数据
     */
    val allData: MutableList<DragItemBean> get() {
        // Concatenates every page's items in page order, giving the flat order the user sees.
        val columnCount = mBinding.boardView.getColumnCount()
        val allDataList = ArrayList<DragItemBean>()
        for (i in 0 until columnCount) {
            mBinding.boardView.getAdapter(i)?.getItemList()?.let {
                allDataList.addAll(it)
            }
        }
        return allDataList
    }

    /**
     * Builds a copy with bean appended; the board itself is not changed.
     */
    fun getAddedAllData(bean: DragItemBean): List<DragItemBean> =
        ArrayList<DragItemBean>().apply { addAll(allData) }.apply { add(bean) }

    /**
     * Copy without bean; remove matches by equals, which on DragItemBean is reference equality
     * unless a subclass overrides it, not by unique id.
     */
    fun getDeletedAllData(bean: DragItemBean): List<DragItemBean> =
        ArrayList<DragItemBean>().apply { addAll(allData) }.apply { remove(bean) }

    /**删除一个数据，
     * 自动页面滑动*/
    fun <T : DragItemBean> removeItem(item: T) {
        // Removes the first item whose unique id matches. A page left empty is deleted; otherwise
        // every later page gives its first item to the page before it, e.g. pages of 8, 8, 3
        // losing an item on page 0 become 8, 8, 2.
        val columnCount = mBinding.boardView.getColumnCount()
        for (i in 0 until columnCount) {
            mBinding.boardView.getAdapter(i)?.let { adapter ->
                adapter.mItemList?.forEachIndexed { index, any ->
                    if ((any as DragItemBean).getUniqueItemId() == item.getUniqueItemId()) {
                        mBinding.boardView.removeItem(i, index)
                        if (adapter.getItemCount() == 0) {
                            mBinding.boardView.removeColumn(i)
                            updateLineView()
                            val columnCount = mBinding.boardView.getColumnCount()
                            if (focusedColumn == columnCount) {
                                slideLineHighlight(
                                    columnCount,
                                    columnCount - 1
                                )
                            }
                        } else {
                            // Shifts pages from the one that lost the item up to the end, one item
                            // per page boundary.
                            for (k in i until columnCount) {
                                val l = k + 1
                                if (l < columnCount) {
                                    moveFirstItemToColumn(k, l)
                                }
                            }
                        }
                        // Stops after the first match, which also leaves the iteration over the
                        // changed list.
                        return
                    }
                }
            }
        }
    }

    /**
     * Redraws only the first item whose unique id matches; the item object itself is not replaced
     * in the list.
     */
    fun <T : DragItemBean> updateItem(item: T) {
        val columnCount = mBinding.boardView.getColumnCount()
        for (columnIndex in 0 until columnCount) {
            mBinding.boardView.getAdapter(columnIndex).mItemList.forEachIndexed { index, any ->
                if ((any as DragItemBean).getUniqueItemId() == item.getUniqueItemId()) {
                    mBinding.boardView.getAdapter(columnIndex).notifyItemChanged(index)
                    return
                }
            }
        }
    }

    /**
     * Supplies adapters and decorations for new pages and receives page and drag results.
     */
    abstract class Board2ViewListener {
        open fun onPageSelected(position: Int) {
        }

        /**
         * The return value is not used by BoardView2.
         */
        open fun swap(fromColumn: Int, fromRow: Int, toColumn: Int, toRow: Int): Unit? {
            return null
        }

        /**
         * Called once per added page; every page needs its own adapter instance.
         */
        abstract fun <T : DragItemBean, VH : DragItemAdapter.ViewHolder> createAdapter(): DragItemAdapter<T, VH>

        open fun createItemDecoration(): RecyclerView.ItemDecoration? {
            return null
        }
    }

    /**
     * Lookups in removeItem, updateItem and the drag handling go only by uniqueItemId, so ids
     * should be unique across all pages.
     */
    @Parcelize
    open class DragItemBean(private val uniqueItemId: Long) : Parcelable,
        Serializable {
        fun getUniqueItemId() = uniqueItemId
    }

    /**
     * singlePageMaxCount defaults to twice spanCount, two grid rows per page, computed once at
     * construction, so a later spanCount change does not update it; lineHighlightWidth is in
     * pixels from the x20 dimension.
     */
    class Config(
        @DrawableRes var lineBgRes: Int = 0,
        @DrawableRes var lineHighlightBgRes: Int = 0,
        var lineMarginTop: Int = 0,
        var lineMarginBottom: Int = 0,
        var lineHighlightWidth: Int = ResKit.d(R.dimen.x20),

        var spanCount: Int = 4,
        var singlePageMaxCount: Int = spanCount * 2
    )
}
