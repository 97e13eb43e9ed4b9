/*
 * Shows a bottom-anchored popup with up to four wheel pickers and reports each wheel's selected
 * index and item when the confirm view is tapped. Callers configure a Builder subclass and call
 * create(), which collects the four WheelViews, sets up the buttons, lets the subclass wire the
 * confirm view, fills adapters in setData, and then attaches scroll listeners. When a wheel stops,
 * solveAfter runs: the linked builders refill the lower wheels from the selection above, and the
 * unlinked one only redraws. show() dims the host activity to half alpha, and any dismissal
 * restores it. Call setWheelPairNum before setAdapters, and setAdapters before setSelect and
 * create.
 */
package com.zenmerix.doctor.wheelview

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.zenmerix.doctor.R
import com.zenmerix.doctor.models.PairNode
import com.zenmerix.doctor.models.TreeBo
import com.zenmerix.doctor.wheelview.adapter.AbstractWheelTextAdapter
import com.zenmerix.doctor.wheelview.adapter.ArrayWheelAdapter

/**
 * The context must be an Activity, because show and the alpha helpers cast it to one and would
 * throw a ClassCastException otherwise.
 */
class WheelsPop(cnt: Context) {

    private var context: Context? = cnt
    /**
     * The layout is inflated with a null root, so its own root layout params are ignored. The
     * PopupWindow's MATCH_PARENT width and WRAP_CONTENT height decide its size.
     */
    private var contentView: LinearLayout? = LayoutInflater.from(cnt).inflate(R.layout.layout_multi_wheel, null) as LinearLayout
    private var popupWindow: PopupWindow? = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call,
     * including the call that restores full alpha, and only restoreWindowAlpha clears it.
     */
    private fun setWindowAlpha(alpha: Float, context: Context?) {
        val attributes = (context as Activity).window.attributes
        context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        attributes.alpha = alpha
        context.window.attributes = attributes
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun isShow(): Boolean {
        // Returns false when there is no popup window.
        return popupWindow?.isShowing ?: false
    }

    /**
     * Returns this so that a call such as builder.create().show() can chain.
     */
    fun show(): WheelsPop {
        popupWindow?.run {
            // An empty ColorDrawable background, together with isOutsideTouchable, lets a touch
            // outside the popup dismiss it.
            setBackgroundDrawable(ColorDrawable())
            isOutsideTouchable = true
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            animationStyle = R.style.PopupAnimation
            showAtLocation((context as Activity).window.decorView, Gravity.BOTTOM, 0, 0)
            // Focusable is set after showAtLocation, so it reaches the shown window only through
            // the update() below. On Android N that update is skipped.
            isFocusable = true
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
                update()
            }
            // This listener fires on every route to dismissal: the left button, an outside touch,
            // or dismiss(). It puts the alpha back to 1 and clears the dim flag.
            setOnDismissListener { restoreWindowAlpha(this@WheelsPop) }
        }
        // Dims the activity to 0.5 while the popup is visible.
        if (context != null) {
            setWindowAlpha(0.5f, context)
        }
        return this
    }

    companion object {
        /**
         * Sits in the companion but takes the instance, so it can reach the private context and
         * setWindowAlpha of that popup.
         */
        private fun restoreWindowAlpha(pop: WheelsPop) {
            pop.setWindowAlpha(1f, pop.context as Activity)
            ((pop.context) as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Base builder. Subclasses supply the data through setData, react to stopped wheels through
     * solveAfter, and attach the confirm handler through setPopConfirm.
     */
    open class Builder(cnt: Context) {
        /**
         * Assigned by initWheelViews during create(). Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var wheelList: MutableList<WheelView>
        private var leftBtnText = "取消"//左按钮text
        private var showLeftBtn = true //是否展示左按钮
        private var leftClickListener: LeftClickInterface? = null//左按钮点击监听
        private var rightBtnText = ""//右按钮text
        private var showRightBtn = true//是否展示右按钮
        private var rightClickListener: RightClickInterface? = null//右按钮点击监听
        /**
         * The number of wheels in use. Only four WheelViews and four cycle flags exist, so a value
         * above 4 fails with an index error in bindPopViews.
         */
        var wheelNum = 1
        /**
         * One cyclic flag per wheel slot, in the same order as wheelList.
         */
        private var listCycle = arrayOf(false, false, false, false)
        var confirmClickInterface: ConfirmClickInterface? = null//确定按钮监听
        var context: Context? = cnt
        private var showMidTxt: Boolean = false//中间的字 true-显示 false-隐藏
        var link = false//是否联动
        var midBold = false

        /**
         * Registered by addWheelListeners on the first wheelNum wheels. It calls solveAfter only
         * once a wheel has stopped scrolling, not while it moves.
         */
        var scrollListener: OnWheelScrollListener = object : OnWheelScrollListener {
            override fun onScrollingStarted(wheel: WheelView) {}

            override fun onScrollingFinished(wheel: WheelView) {
                solveAfter(wheel)
            }
        }

        /**
         * Each button's text and click handler are set only when that button is shown. A hidden
         * button keeps any handler from its layout.
         */
        private fun bindPopViews(pop: WheelsPop) {
            pop.contentView?.run {
                val tvLeft = findViewById<TextView>(R.id.tv_pop_left)
                val tvRight = findViewById<TextView>(R.id.tv_pop_right)
                tvLeft.visibility = if (showLeftBtn) View.VISIBLE else View.GONE
                tvRight.visibility = if (showRightBtn) View.VISIBLE else View.GONE
                if (showLeftBtn) {
                    tvLeft.text = leftBtnText
                    tvLeft.setOnClickListener { onLeftClick(pop, this@Builder, it) }
                }
                if (showRightBtn) {
                    tvRight.text = rightBtnText
                    tvRight.setOnClickListener { onRightClick(this@Builder, it) }
                }
                findViewById<TextView>(R.id.tv_mid).visibility = if (showMidTxt) View.VISIBLE else View.GONE

                // Every wheel is hidden first, so wheels beyond wheelNum stay GONE. Then only the
                // first wheelNum are shown and styled.
                setWheelVisibility(View.GONE, findViewById<LinearLayout>(R.id.wheelview_layout))
                for (i in 0 until wheelNum) {
                    wheelList[i].visibility = View.VISIBLE
                    wheelList[i].isCyclic = listCycle[i]
                    wheelList[i].midBold = midBold
                }
            }
            // Runs before setData, so the confirm handler exists before any adapter is assigned.
            setPopConfirm(pop)
        }

        /**
         * The base version does nothing, so a plain Builder leaves the confirm view without a
         * click handler.
         */
        open fun setPopConfirm(pop: WheelsPop) {
            //最后的确定按钮
        }

        private fun addWheelListeners() {
            wheelList.run {
                for (i in 0 until wheelNum) {
                    get(i).addScrollingListener(scrollListener)
                }
            }
        }

        open fun setData() {}

        /**
         * Only direct WheelView children of the group change visibility. Other views and nested
         * wheels keep their state.
         */
        fun setWheelVisibility(i: Int, group: ViewGroup) {
            for (j in 0 until group.childCount) {
                if (group.getChildAt(j) is WheelView) {
                    group.getChildAt(j).visibility = i
                }

            }
        }

        /**
         * This add order fixes the wheel indexes 0 to 3 that every adapter list, selection list
         * and getIndex rely on.
         */
        private fun initWheelViews(pop: WheelsPop) {
            pop.contentView?.run {
                wheelList = mutableListOf<WheelView>()
                wheelList.add(findViewById<WheelView>(R.id.hour1))
                wheelList.add(findViewById<WheelView>(R.id.sec1))
                wheelList.add(findViewById<WheelView>(R.id.hour2))
                wheelList.add(findViewById<WheelView>(R.id.sec2))
            }
        }

        /**
         * The steps run in a fixed order. The wheels must be collected before binding and setData
         * read wheelList. Listeners are added last, after setData has already set the starting
         * positions. A null or non-Activity context makes require throw IllegalArgumentException.
         */
        fun create(): WheelsPop {

            require(context != null) { " context must be not null" }
            require(context is Activity) {
                "context must be instanceof activity"
            }
            val pop = WheelsPop(context as Activity)

            initWheelViews(pop)

            bindPopViews(pop)

            setData()

            addWheelListeners()

            return pop
        }

        /**
         * Called with the wheel that just stopped. The base builder ignores it.
         */
        open fun solveAfter(wheel: WheelView) {
        }

        fun setLeftClickInterface(leftClickInterface: LeftClickInterface?): Builder {
            this.leftClickListener = leftClickInterface
            return this
        }

        fun setRightClickInterface(rightClickInterface: RightClickInterface?): Builder {
            this.rightClickListener = rightClickInterface
            return this
        }

        fun setConfirmClickListener(confirmClickInterface: ConfirmClickInterface?): Builder {
            this.confirmClickInterface = confirmClickInterface
            return this
        }

        /**
         * 获取index
         */
        fun getIndex(wheel: WheelView): Int {
            // Matches wheels by view id, so the four wheels need distinct ids.
            wheelList.forEachIndexed { index, it ->
                if (wheel.id == it.id) {
                    return index
                }
            }
            // An unknown wheel falls back to 0, which is the same index as the first wheel.
            return 0
        }

        fun setIsLink(link: Boolean): Builder {
            this.link = link
            return this
        }

        /**
         * Copies the flags by position. More than four entries throws
         * ArrayIndexOutOfBoundsException, and slots without an entry keep their previous flag.
         */
        fun setListCycle(arr: Array<Boolean>): Builder {
            for (i in 0 until arr.size) {
                listCycle[i] = arr[i]
            }
            return this
        }

        fun setBottomBtnStr(bottomBtnStr: String): Builder {
            return this
        }

        fun setShowMidTxt(showMidTxt: Boolean): Builder {
            this.showMidTxt = showMidTxt
            return this
        }

        fun setleftBtnTxt(leftBtnTxt: String): Builder {
            this.leftBtnText = leftBtnTxt
            return this
        }

        fun setRightBtnTxt(rightBtnTxt: String): Builder {
            this.rightBtnText = rightBtnTxt
            return this
        }

        fun setShowLeftBtn(showLeftBtn: Boolean): Builder {
            this.showLeftBtn = showLeftBtn
            return this
        }

        fun setShowRightBtn(showRightBtn: Boolean): Builder {
            this.showRightBtn = showRightBtn
            return this
        }

        fun setIsMidBold(bold: Boolean): Builder {
            this.midBold = bold
            return this
        }

        companion object {
            /**
             * The popup is dismissed before the listener runs, so the listener sees a closed
             * popup.
             */
            fun onLeftClick(pop: WheelsPop, builder: Builder, view: View) {
                pop.dismiss()
                builder.leftClickListener?.leftClick()
            }

            /**
             * Unlike the left button, this one leaves the popup open.
             */
            fun onRightClick(builder: Builder, view: View) {
                builder.rightClickListener?.rightClick()
            }
        }


    }


    /**
     * A two-level picker. The first wheel shows each PairNode's t, and the second shows the
     * children of the node selected on the first wheel. Only two adapters are ever created, so a
     * wheelNum above 2 fails in setAdapters.
     */
    class LinkDiffBuilder<A, B>(cnt: Context) : Builder(cnt) {
        private var selectedIndex = 0
        private var selectedChildIndex = 0

        /**
         * Set by setAdapters. setSelect, setData and solveAfter all read it.
         */
        private lateinit var dataList: List<PairNode<A, B>>

        private var adapters = mutableListOf<ArrayWheelAdapter<*>>()

        /**
         * Sets the adapter and five visible rows for each wheel. It then rebuilds the second list
         * from the node at the first wheel's position.
         */
        override fun setData() {
            for (i in 0 until wheelNum) {
                wheelList[i].viewAdapter = adapters[i]
                wheelList[i].visibleItems = 5
            }

            if (wheelNum >= 1) {
                wheelList[0].currentItem = selectedIndex
            }
            if (wheelNum >= 2) {
                (adapters[1].items as ArrayList<B>).run {
                    clear()
                    // getOrNull means an out-of-range position leaves the second wheel empty
                    // instead of throwing.
                    val list = dataList.getOrNull(wheelList[0].currentItem)?.children
                    if (list != null && list.isNotEmpty())
                        addAll(list)
                }
                wheelList[1].currentItem = selectedChildIndex
            }
        }

        /**
         * The loop reads wheelNum, so setWheelPairNum must come first. With wheelNum 1, the second
         * adapter never gets its item layout. A second call appends two more adapters, but the
         * wheels only use indexes 0 and 1.
         */
        fun setAdapters(args: List<PairNode<A, B>>): LinkDiffBuilder<A, B> {
            dataList = args
            val list = args.map { it.t }
            adapters.add(ArrayWheelAdapter(context, list))
            adapters.add(ArrayWheelAdapter(context, arrayListOf<B>()))

            for (i in 0 until wheelNum) {
                adapters[i].setItemResource(R.layout.item_wheel_pop)
                adapters[i].setItemTextResource(R.id.tv_item_hour)
            }
            return this
        }

        /**
         * Both values are matched by toString, and the first match wins. For example, with nodes
         * X(children p, q) and Y(children r), setSelect(Y, r) gives selectedIndex 1 and
         * selectedChildIndex 0. If a matches nothing, selectedIndex keeps its earlier value, and b
         * is searched among that node's children.
         */
        fun setSelect(a: A, b: B): LinkDiffBuilder<A, B> {
            for (i in 0..dataList.size - 1) {
                if (dataList[i].t.toString() == a.toString()) {
                    selectedIndex = i
                    break
                }
            }
            val list = dataList.getOrNull(selectedIndex)?.children
            if (list != null && list.isNotEmpty())
                list.forEachIndexed { index, it ->
                    if (b.toString() == it.toString()) {
                        selectedChildIndex = index
                        return this
                    }
                }
            return this
        }

        fun setWheelPairNum(wheelPairNum: Int): LinkDiffBuilder<A, B> {
            wheelNum = wheelPairNum
            return this
        }

        /**
         * With midBold, the stopped wheel's adapter is assigned again so it redraws. Then the
         * wheel below it is refilled.
         */
        override fun solveAfter(wheel: WheelView) {
            val index = getIndex(wheel)

            if (midBold) {
                wheelList[index].viewAdapter = adapters[index]
            }

            // Only a wheel that has another wheel below it refills anything. Stopping the last
            // wheel changes nothing below.
            if (index != wheelNum - 1 && index + 1 <= wheelNum - 1) {
                val adapter = adapters[index + 1]

                (adapter.items as ArrayList<B>).run {
                    clear()
                    if (adapters[index].items.size > 0) {
                        // Unlike setData, this indexes dataList directly, using the stopped
                        // wheel's current position.
                        dataList[wheelList[index].currentItem].children?.run {
                            if (isNotEmpty()) {
                                addAll(this)
                            }
                        }
                    }
                }
                // The adapter is assigned again and the position reset, so the child wheel shows
                // the new list from its first entry.
                wheelList[index + 1].viewAdapter = adapter
                wheelList[index + 1].setCurrentItem(0)
            }
        }

        override fun setPopConfirm(pop: WheelsPop) {
            pop.contentView?.run {
                findViewById<TextView>(R.id.txt_sure_time).setOnClickListener {
                    onConfirm(this@LinkDiffBuilder, it)
                }
            }
        }

        companion object {
            /**
             * For wheel i, arr[i] holds its current position and data[i] holds its item at that
             * position. The popup stays open after the callback.
             */
            private fun <A, B> onConfirm(builder: LinkDiffBuilder<A, B>, it: View) {
                val arr = ArrayList<Int>()
                val data = ArrayList<Any>()
                for (i in 0 until builder.wheelNum) {
                    val index = builder.wheelList[i].currentItem

                    arr.add(index)
                    data.add((builder.adapters[i] ).getItemByIndex(index))
                }
                builder.confirmClickInterface?.confirmClick(arr, data)
            }
        }

    }

    /**
     * A tree picker. Wheel 0 shows the root TreeBo list, and each lower wheel shows the children
     * of the item selected on the wheel above.
     */
    class LinkBuilder<T>(cnt: Context) : Builder(cnt) {
        /**
         * One position per wheel. setAdapters fills it with zeros, and setSelect overwrites it.
         */
        private var selectedIndexes = mutableListOf<Int>()
        private var adapters = mutableListOf<ArrayWheelAdapter<TreeBo<T>>>()

        /**
         * wheelNum must be set first. Wheel 0's adapter uses arrTree, and every lower adapter
         * starts with an empty list that is filled later from the selection above.
         */
        fun setAdapters(arrTree: ArrayList<TreeBo<T>>): LinkBuilder<T> {
            adapters.add(ArrayWheelAdapter(context, arrTree))

            for (i in 1 until wheelNum) {
                adapters.add(ArrayWheelAdapter(context, arrayListOf<TreeBo<T>>()))
            }

            for (i in 0 until wheelNum) {
                adapters[i].setItemResource(R.layout.item_wheel_pop)
                adapters[i].setItemTextResource(R.id.tv_item_hour)
                selectedIndexes.add(0)
            }
            return this
        }

        /**
         * Each argument is matched by toString against the items its level holds at that moment,
         * and the last match wins. The level below is then refilled from the chosen item's
         * children, so the next argument is searched there. For example, with roots A{a1, a2} and
         * B{b1}, setSelect(B, b1) gives indexes [1, 0]. More arguments than adapters throws
         * IndexOutOfBoundsException.
         */
        fun setSelect(vararg args: T): LinkBuilder<T> {
            args.forEachIndexed { index, it ->
                for (i in 0..adapters[index].items.size - 1) {
                    if (it.toString() == adapters[index].items[i].toString()) {
                        selectedIndexes[index] = i
                    }
                }
                if (index + 1 < adapters.size) {
                    adapters[index + 1].items.clear()
                    val items = adapters[index].items
                    if (items.size > selectedIndexes[index]) {
                        items[selectedIndexes[index]].children?.let { children ->
                            if (children.isNotEmpty()) {
                                adapters[index + 1].items.addAll(children)
                            }
                        }
                    }
                }
            }


            return this
        }

        fun setWheelPairNum(wheelPairNum: Int): LinkBuilder<T> {
            wheelNum = wheelPairNum
            return this
        }

        /**
         * Repeats the cascade from setSelect level by level. It rebuilds each list from the stored
         * position of the level above, then moves the wheel to its own stored position.
         */
        override fun setData() {
            for (i in 0 until wheelNum) {
                wheelList[i].viewAdapter = adapters[i]
                wheelList[i].visibleItems = 5
            }

            wheelList[0].currentItem = selectedIndexes[0]
            for (i in 1 until wheelNum) {
                adapters[i].items.clear()
                val items = adapters[i - 1].items
                if (items.size > selectedIndexes[i - 1]) {
                    items[selectedIndexes[i - 1]].children?.let {
                        if (it.isNotEmpty()) {
                            adapters[i].items.addAll(it)
                        }
                    }
                }
                wheelList[i].currentItem = selectedIndexes[i]
            }
        }

        /**
         * Refills the next level from the item the stopped wheel rests on and resets it to 0. The
         * loop after that carries the change further down.
         */
        override fun solveAfter(wheel: WheelView) {
            val index = getIndex(wheel)

            if (index != wheelNum - 1 && index + 1 <= wheelNum - 1) {
                val adapter = adapters[index + 1]
                //清空下一级数据

                adapter.items.clear()
                if (adapters[index].items.size > 0) {
                    // Looks up the chosen item by the stopped wheel's current position within the
                    // same adapter's items.
                    adapters[index].items[wheelList[index].currentItem]?.children?.run {
                        if (isNotEmpty()) {
                            adapter.items.addAll(this)
                        }
                    }
                }
                wheelList[index + 1].viewAdapter = adapter
                wheelList[index + 1].setCurrentItem(0)
            }
            // Levels two or more below the stopped wheel are refilled from the current item of
            // the level above them and reset to 0.
            if (index + 2 <= wheelNum - 1) {
                for (i in index + 2 until wheelNum) {
                    adapters[i].items.clear()
                    if (adapters[i - 1].items.size > 0) {
                        adapters[i - 1].items[wheelList[i - 1].currentItem]?.children?.run {
                            if (isNotEmpty()) {
                                adapters[i].items.addAll(this)
                            }
                        }
                    }
                    // The refill above reads the current item of the level above, which the
                    // previous step has just reset to 0. So each deeper level shows the children
                    // of the first item of the level above it.
                    wheelList[i].viewAdapter = adapters[i]
                    wheelList[i].setCurrentItem(0)
                }
            }
        }

        override fun setPopConfirm(pop: WheelsPop) {
            pop.contentView?.run {
                findViewById<TextView>(R.id.txt_sure_time).setOnClickListener {
                    onConfirm(this@LinkBuilder, it)
                }
            }
        }

        companion object {
            /**
             * For wheel i, arr[i] holds its position and data[i] holds the TreeBo at that
             * position.
             */
            fun <T> onConfirm(builder: LinkBuilder<T>, it: View) {
                val arr = ArrayList<Int>()
                val data = ArrayList<Any>()
                for (i in 0 until builder.wheelNum) {
                    val index = builder.wheelList[i].currentItem
                    arr.add(index)
                    data.add(builder.adapters[i].getItemByIndex(index))
                }
                builder.confirmClickInterface?.confirmClick(arr, data)
            }
        }
    }

    /**
     * Each wheel shows its own list, and moving one wheel never changes another.
     */
    class NotLinkBuilder(cnt: Context) : Builder(cnt) {
        private var adapters = mutableListOf<AbstractWheelTextAdapter>()
        private var selectedIndexes = mutableListOf<Int>()

        /**
         * Assigns the adapter, five visible rows, and the stored start position for each wheel.
         */
        override fun setData() {
            for (i in 0 until wheelNum) {
                wheelList[i].viewAdapter = adapters[i]
                wheelList[i].visibleItems = 5
                wheelList[i].currentItem = selectedIndexes[i]
            }
        }

        /**
         * Needs at least wheelNum lists, and any extra lists are ignored. setWheelPairNum must
         * come first, because both loops use wheelNum.
         */
        fun setAdapters(vararg args: List<*>): NotLinkBuilder {
            for (i in 0 until wheelNum) {
                adapters.add(ArrayWheelAdapter(context, args[i]))
                selectedIndexes.add(0)
            }
            for (i in 0 until wheelNum) {
                adapters[i].setItemResource(R.layout.item_wheel_pop)
                adapters[i].setItemTextResource(R.id.tv_item_hour)
            }
            return this
        }

        /**
         * Matches by toString, and the first match wins. An unmatched value keeps position 0, and
         * more values than adapters throws IndexOutOfBoundsException.
         */
        fun setSelect(vararg args: Any): NotLinkBuilder {
            for (i in 0..args.size - 1) {
                val adapter = adapters[i] as ArrayWheelAdapter<*>
                for (j in 0..adapter.items.size - 1) {
                    if (args[i].toString() == adapter.items[j].toString()) {
                        selectedIndexes[i] = j
                        break
                    }
                }
            }
            return this
        }

        fun setWheelPairNum(wheelPairNum: Int): NotLinkBuilder {
            wheelNum = wheelPairNum
            return this
        }

        /**
         * With no link between wheels, the only work is assigning the adapter again so the stopped
         * wheel redraws when midBold is set.
         */
        override fun solveAfter(wheel: WheelView) {
            if (midBold) {
                val index = getIndex(wheel)
                wheelList[index].viewAdapter = adapters[index]
            }
        }

        override fun setPopConfirm(pop: WheelsPop) {
            pop.contentView?.run {
                findViewById<TextView>(R.id.txt_sure_time).setOnClickListener {
                    onConfirm(this@NotLinkBuilder, it)
                }
            }
        }

        companion object {
            /**
             * Collects each wheel's position and item in wheel order, so the two lists have the
             * same length and line up.
             */
            private fun onConfirm(builder: NotLinkBuilder, it: View) {
                val arr = ArrayList<Int>()
                val data = ArrayList<Any>()
                for (i in 0 until builder.wheelNum) {
                    val index = builder.wheelList[i].currentItem

                    arr.add(index)
                    data.add((builder.adapters[i] as ArrayWheelAdapter<*>).getItemByIndex(index))
                }
                builder.confirmClickInterface?.confirmClick(arr, data)
            }
        }

    }

    /**
     * Both lists have wheelNum entries, and data[i] is the item at position arr[i] on wheel i.
     */
    interface ConfirmClickInterface {
        fun confirmClick(arr: ArrayList<Int>, data: ArrayList<Any>)
    }

    /**
     * Called after the left button has dismissed the popup.
     */
    interface LeftClickInterface {
        fun leftClick()
    }

    /**
     * Called on a right button tap. The popup is not dismissed.
     */
    interface RightClickInterface {
        fun rightClick()
    }

}
