/*
 * Lets the user reorder, hide and restore home-page function and service shortcuts across four
 * drag boards, and toggle two home-page switches. open() passes both shortcut lists as parcelable
 * extras; initView splits each list by isViewMore into a main board and a "more" board and binds
 * all four. Every drag, add or delete stores the pending operation in activity fields, sends the
 * combined board data as JSON through the view model and shows a progress dialog. The observers in
 * initData then apply the change to the boards on success, or undo a drag on failure. finish
 * reports which group changed through the result code.
 */
package com.zenmerix.mvvm.business.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.widgets.draglistview.BoardView2
import com.zenmerix.basemodule.widgets.draglistview.DragItemAdapter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActivityHomeSettingBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.home.adapter.HomeSettingAdapter
import com.zenmerix.mvvm.business.home.bean.FunctionBean
import com.zenmerix.mvvm.business.home.model.DoctorHospitalFragmentNewViewModel
import com.zenmerix.mvvm.datatrack.HomeDataTrack
import com.zenmerix.mvvm.enumBean.EnumHomeFunctionMenu
import com.zenmerix.mvvm.enumBean.EnumHomeServiceMenu
import java.util.Collections
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class HomeSettingActivity : ToolbarBaseActivity() {
    private lateinit var binding: ActivityHomeSettingBinding
    /**
     * The "view more" entries, found by buttonKey; each one is added to its main board when that
     * group's more board gains its first item, and removed when that board empties.
     */
    private var commonViewMore: FunctionBean? = null
    private var serviceViewMore: FunctionBean? = null
    /**
     * These three flags are read only by finish to choose the result code; once set, they are
     * never cleared.
     */
    private var serverChanged = false
    private var commonChanged = false
    private var toDoChanged = false
    /**
     * Written by adjustViewMoreOrder during onAdd and read later by restoreItem, which passes it
     * to addItem.
     */
    private var viewMoreMoved = false

    //交换时的位置
    private var fromColumn = 0
    /**
     * Saved by swap so that a failed request can move the dragged item back.
     */
    private var fromRow = 0
    private var toColumn = 0
    private var toRow = 0

    //操作的类型 0 功能区 1功能区更多  2 服务区 3 服务区更多
    private var boardType = 0

    //操作项 0交换操作 1删除操作 2添加操作
    private var pendingAction: Int = 0
    /**
     * The item an add or delete request is waiting on; the button-setting observer applies it on
     * success, and resetPending then clears it.
     */
    private var pendingBean: FunctionBean? = null

    /**
     * NONE skips lazy locking, so the first read must happen on one thread; here it happens in
     * initData or in click callbacks on the main thread.
     */
    private val model by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(DoctorHospitalFragmentNewViewModel::class.java)
    }
    val gson by lazy { Gson() }

    /**
     * These four backing lists are filled once in initView and handed to the boards; later moves
     * go through the board APIs, not through these lists.
     */
    private val commonItems: MutableList<FunctionBean> = mutableListOf()
    private val commonMoreItems: MutableList<FunctionBean> = mutableListOf()
    private val serviceItems: MutableList<FunctionBean> = mutableListOf()
    private val serviceMoreItems: MutableList<FunctionBean> = mutableListOf()


    companion object {

        const val PARAM_SHOW_TODO = "showToDo"
        const val PARAM_SHOW_HOME_DATA = "showHomeData"
        const val PARAM_FUNC_LIST = "functionItemList"
        const val PARAM_SERVICE_LIST = "serviceItemList"

        @JvmStatic
        fun open(
            context: Activity?,
            functionItemList: List<FunctionBean>?,
            serviceItemList: List<FunctionBean>?
        ) {
            // The check is false only when a list is present and empty, so an empty function or
            // service list opens nothing.
            if (functionItemList?.isEmpty() != true && serviceItemList?.isEmpty() != true) {
                context ?: return
                val intent = Intent(context, HomeSettingActivity::class.java)
                // The extra needs an ArrayList, so callers must pass an ArrayList instance; any
                // other List type fails the cast with ClassCastException.
                intent.putParcelableArrayListExtra(PARAM_FUNC_LIST, functionItemList as ArrayList<FunctionBean>?)
                intent.putParcelableArrayListExtra(PARAM_SERVICE_LIST, serviceItemList as ArrayList<FunctionBean>?)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Called after every button-setting response, whether it succeeds or fails, so that the next
     * response is not applied using a previous operation's positions or bean.
     */
    private fun resetPending() {
        fromColumn = 0
        fromRow = 0
        toColumn = 0
        toRow = 0
        boardType = 0
        pendingAction = 0
        pendingBean = null
    }

    /**
     * A size of zero or less hides the board and shows the empty view. The main boards pass no
     * empty view, so for them only the board's visibility changes.
     */
    private fun updateEmptyView(board: BoardView2, emptyView: View?, size: Int) {
        if (size <= 0) {
            emptyView?.show()
            board.gone()
        } else {
            emptyView?.gone()
            board.show()
        }
    }

    override fun finish() {
        if (toDoChanged) {
            setResult(50003)
        }
        if (commonChanged) {
            setResult(50001)
        }
        if (serverChanged) {
            setResult(50002)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which reads views from it.
        binding = ActivityHomeSettingBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initData() {
        // The switch is flipped before the request is sent. On failure, the observer shows the
        // error and flips it back. Any state that is not SuccessState is cast to ErrorState.
        model.mEditDoctorMainPageSettingData.observe(this) {
            hideProgressDialog()
            when (it) {
                is StateBean.SuccessState<*> -> {

                }
                else -> {
                    ((it as StateBean.ErrorState<*>).msg).toast()
                    binding.ivCheckDone.isSelected = !binding.ivCheckDone.isSelected
                }
            }
        }

        // Same optimistic pattern as above, undoing the ivDataSwitch toggle when the request
        // fails.
        model.mDataHomeShowLiveData.observe(this) {
            hideProgressDialog()
            when (it) {
                is StateBean.SuccessState<*> -> {

                }
                else -> {
                    ((it as StateBean.ErrorState<*>).msg).toast()
                    binding.ivDataSwitch.isSelected = !binding.ivDataSwitch.isSelected
                }
            }
        }

        model.mEditDoctorButtonSettingData.observe(this) {
            hideProgressDialog()
            when (it) {
                is StateBean.SuccessState<*> -> {
                    // Only add (2) and delete (1) touch the boards after success. A swap (0) needs
                    // nothing more, because the board already shows the dragged order.
                    when (pendingAction) {
                        1 -> {
                            pendingBean?.let { bean -> moveToMore(bean, boardType) }
                        }
                        2 -> {
                            pendingBean?.let { bean -> restoreItem(bean, boardType) }
                        }
                    }
                    resetPending()
                }
                else -> {
                    ((it as StateBean.ErrorState<*>).msg).toast()
                    // Add and delete change nothing on the boards before the server answers, so
                    // only a failed swap needs undoing.
                    if (pendingAction == 0) {
                        when (boardType) {
                            0, 1 -> {
                                if (boardType == 1) {
                                    // Destination and source are passed in reverse to move the
                                    // item back. For example, a drag from row 2 to row 5 is undone
                                    // by moving row 5 back to row 2 in the same board.
                                    binding.boardCommonMore.moveItem(toColumn, toRow, fromColumn, fromRow)
                                } else {
                                    binding.boardCommon.moveItem(toColumn, toRow, fromColumn, fromRow)
                                }
                            }
                            2 -> {
                                binding.boardServer.moveItem(toColumn, toRow, fromColumn, fromRow)
                            }
                            3 -> {
                                binding.boardServerMore.moveItem(toColumn, toRow, fromColumn, fromRow)
                            }
                        }
                    }
                    resetPending()
                }
            }
        }
    }

    fun initView() {
        // When an extra is missing, both switches default to selected. open() does not put either
        // extra.
        val showToDo = intent.getBooleanExtra(PARAM_SHOW_TODO, true)
        binding.ivCheckDone.isSelected = showToDo
        val showHomeData = intent.getBooleanExtra(PARAM_SHOW_HOME_DATA, true)
        binding.ivDataSwitch.isSelected = showHomeData

        binding.ivCheckDone.onClick {
            it.isSelected = !it.isSelected
            model.editDoctorMainPageSetting(it.isSelected)
            HomeDataTrack.trackHomeSettingPageButton(it.isSelected)
            toDoChanged = true
        }
        binding.ivDataSwitch.onClick {
            it.isSelected = !it.isSelected
            model.editDoctorDataShowSetting(it.isSelected)
        }

        // Items are routed by their isViewMore flag. The view-more entry is also remembered by
        // buttonKey, and it stays in whichever list it fell into.
        intent.getParcelableArrayListExtra<FunctionBean>(PARAM_FUNC_LIST)?.forEach {
            if (it.isViewMore) {
                commonMoreItems.add(it)
            } else {
                commonItems.add(it)
            }
            if (EnumHomeFunctionMenu.HomeViewMore.name == it.buttonKey) {
                commonViewMore = it
            }
        }
        intent.getParcelableArrayListExtra<FunctionBean>(PARAM_SERVICE_LIST)?.forEach {
            if (it.isViewMore) {
                serviceMoreItems.add(it)
            } else {
                serviceItems.add(it)
            }

            if (EnumHomeServiceMenu.SettingViewMore.name == it.buttonKey) {
                serviceViewMore = it
            }
        }

        // With no hidden items there is nothing to open, so the view-more entry is taken off the
        // main list before binding.
        if (commonMoreItems.isEmpty()) {
            commonViewMore?.let { commonItems.remove(it) }
        }
        if (serviceMoreItems.isEmpty()) {
            serviceViewMore?.let { serviceItems.remove(it) }
        }

        // The last argument sets the board type used by every callback: 0 common, 1 common more, 2
        // service, 3 service more.
        bindBoard(binding.boardCommon, list = commonItems, boardType = 0)
        bindBoard(binding.boardCommonMore, binding.tvCommonMoreEmpty, commonMoreItems, 1)

        bindBoard(binding.boardServer, list = serviceItems, boardType = 2)
        bindBoard(binding.boardServerMore, binding.tvServerMoreEmpty, serviceMoreItems, 3)
    }

    //排序时处理查看更多是否是最后一位
    private fun adjustViewMoreOrder(
        targetBean: BoardView2.DragItemBean,
        targetRow: Int,
        data: MutableList<BoardView2.DragItemBean>,
        boardType: Int
    ): MutableList<BoardView2.DragItemBean> {
        // The flag is reset on every call, so it reflects only the current add. Only the more
        // boards (1 and 3) are checked. valueOf throws if buttonKey names no constant of the enum.
        viewMoreMoved = false
        if (boardType == 1 && targetBean is FunctionBean) {
            if (EnumHomeFunctionMenu.valueOf(targetBean.buttonKey) == EnumHomeFunctionMenu.HomeViewMore) {
                viewMoreMoved = true
                // The view-more entry is moved to the end of the combined list. For example, with
                // 4 main items (view-more at index 3) and 3 more items, indices 3 and 6 trade
                // places, so view-more is sent last.
                Collections.swap(data, targetRow, data.lastIndex)
            }
        }

        if (boardType == 3 && targetBean is FunctionBean) {
            if (EnumHomeServiceMenu.valueOf(targetBean.buttonKey) == EnumHomeServiceMenu.SettingViewMore) {
                viewMoreMoved = true
                Collections.swap(data, targetRow, data.lastIndex)
            }
        }
        return data
    }

    private fun scheduleScrollToBottom() {
        // Posting defers the scroll until after the pending layout, so the newly added item is
        // included in the scroll extent.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun bindBoard(
        board: BoardView2,
        emptyView: View? = null,
        list: MutableList<FunctionBean>?,
        boardType: Int
    ) {
        board.isDragEnabled(true)
        board.setListener(object : BoardView2.Board2ViewListener() {
            // Each board gets its own adapter, and its add and delete callbacks capture that
            // board's boardType.
            override fun <T : BoardView2.DragItemBean, VH : DragItemAdapter.ViewHolder> createAdapter(): DragItemAdapter<T, VH> {
                return HomeSettingAdapter(
                    this@HomeSettingActivity,
                    object : HomeSettingAdapter.DragItemAdapterListener {
                        override fun onAdd(data: FunctionBean, position: Int) {
                            val tempData: MutableList<BoardView2.DragItemBean> = mutableListOf()
                            // The pending state is recorded before the request, because the
                            // observer reads it when the response arrives.
                            this@HomeSettingActivity.boardType = boardType
                            pendingAction = 2
                            pendingBean = data
                            when (boardType) {
                                1 -> {
                                    // The flag is cleared only so that the serialized bean and
                                    // lists show the item's target state. It is set back to true
                                    // afterwards, and restoreItem clears it again on success.
                                    data.isViewMore = false
                                    val deletedAllData = binding.boardCommon.getDeletedAllData(data)
                                    tempData.addAll(deletedAllData)
                                    tempData.addAll(binding.boardCommonMore.getAddedAllData(data))
                                    // The last entry of the main board's data and its index are
                                    // handed to adjustViewMoreOrder. In the combined list, the
                                    // main board's data comes first, so that index is valid.
                                    val last = deletedAllData.last()
                                    val lastRow = deletedAllData.lastIndex
                                    val orderData =
                                        adjustViewMoreOrder(last, lastRow, tempData, boardType)
                                    showProgressDialog()
                                    val toDoServer = gson.toJson(orderData)
                                    val dataJson = gson.toJson(data)
                                    model.editDoctorButtonSetting(toDoServer, dataJson)
                                    data.isViewMore = true
                                    commonChanged = true
                                }
                                3 -> {
                                    data.isViewMore = false
                                    val serverAllData = binding.boardServer.allData
                                    tempData.addAll(serverAllData)
                                    tempData.addAll(binding.boardServerMore.allData)
                                    val last = serverAllData.last()
                                    val lastRow = serverAllData.lastIndex
                                    val orderData =
                                        adjustViewMoreOrder(last, lastRow, tempData, boardType)
                                    showProgressDialog()
                                    val toDoServer = gson.toJson(orderData)
                                    val dataJson = gson.toJson(data)
                                    model.editDoctorButtonSetting(toDoServer, dataJson)
                                    data.isViewMore = true
                                    serverChanged = true
                                }
                            }
                        }

                        // This is the mirror of onAdd. isViewMore is set to true only while the
                        // JSON is built, then reset; moveToMore sets it for real after success.
                        // Only the main boards (0 and 2) act on a delete.
                        override fun onDelete(data: FunctionBean, position: Int) {
                            this@HomeSettingActivity.boardType = boardType
                            pendingAction = 1
                            pendingBean = data
                            when (boardType) {
                                0 -> {
                                    data.isViewMore = true
                                    val tempData: MutableList<BoardView2.DragItemBean> =
                                        mutableListOf()
                                    tempData.addAll(binding.boardCommon.getDeletedAllData(data))
                                    tempData.addAll(binding.boardCommonMore.getAddedAllData(data))
                                    showProgressDialog()
                                    val toDoServer = gson.toJson(tempData)
                                    val dataJson = gson.toJson(data)
                                    model.editDoctorButtonSetting(toDoServer, dataJson, 1)
                                    data.isViewMore = false
                                    commonChanged = true
                                }

                                2 -> {
                                    data.isViewMore = true
                                    val tempData: MutableList<BoardView2.DragItemBean> =
                                        mutableListOf()
                                    tempData.addAll(binding.boardServer.getDeletedAllData(data))
                                    tempData.addAll(binding.boardServerMore.getAddedAllData(data))
                                    showProgressDialog()
                                    val toDoServer = gson.toJson(tempData)
                                    val dataJson = gson.toJson(data)
                                    model.editDoctorButtonSetting(toDoServer, dataJson, 1)
                                    data.isViewMore = false
                                    serverChanged = true
                                }
                            }
                        }
                    }
                ) as DragItemAdapter<T, VH>
            }

            override fun swap(
                fromColumn: Int,
                fromRow: Int,
                toColumn: Int,
                toRow: Int
            ) {
                // Dropping an item where it started sends no request. pendingAction stays 0 from
                // resetPending, which is what marks this operation as a swap.
                if (fromColumn == toColumn && fromRow == toRow) {
                    return
                }
                //当前操作的board
                this@HomeSettingActivity.boardType = boardType
                //交换时的位置
                this@HomeSettingActivity.fromColumn = fromColumn
                this@HomeSettingActivity.fromRow = fromRow
                this@HomeSettingActivity.toColumn = toColumn
                this@HomeSettingActivity.toRow = toRow

                // Either board in a group sends the whole group, main board first and then more
                // board, so the request carries the full order.
                when (boardType) {
                    0, 1 -> {
                        val tempData: MutableList<BoardView2.DragItemBean> = mutableListOf()
                        tempData.addAll(binding.boardCommon.allData)
                        tempData.addAll(binding.boardCommonMore.allData)
                        showProgressDialog()
                        val toDoServer = gson.toJson(tempData)
                        model.editDoctorButtonSetting(toDoServer)
                        commonChanged = true
                    }

                    2, 3 -> {
                        val tempData: MutableList<BoardView2.DragItemBean> = mutableListOf()
                        tempData.addAll(binding.boardServer.allData)
                        tempData.addAll(binding.boardServerMore.allData)
                        showProgressDialog()
                        val toDoServer = gson.toJson(tempData)
                        model.editDoctorButtonSetting(toDoServer)
                        serverChanged = true
                    }
                }
            }
        })
        board.setConfig(BoardView2.Config(R.drawable.shape_f8e8e3_4, R.drawable.shape_f54d23_4))
        // A null list leaves the board empty, and the next line treats it as size 0, which shows
        // the empty view.
        board.setNewData(list)
        updateEmptyView(board, emptyView, list?.size ?: 0)
    }

    /**
     * This stays -1 until the first onResume.
     */
    private var resumeTime: Long = -1L

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        // Integer division truncates, so 2,999 ms on screen is reported as 2 seconds.
        HomeDataTrack.trackCorePage(
            "首页设置页",
            (System.currentTimeMillis() - resumeTime) / 1000
        )
        super.onPause()
    }

    /**
     * Runs only after a successful delete, and only for the main boards (0 and 2). The item moves
     * to the matching more board.
     */
    private fun moveToMore(data: FunctionBean, boardType: Int) {
        when (boardType) {
            0 -> {
                binding.boardCommon.removeItem(data)
                data.isViewMore = true
                val oldMoreSize = binding.boardCommonMore.itemCount
                binding.boardCommonMore.addItem(data, true)
                updateEmptyView(
                    binding.boardCommonMore,
                    binding.tvCommonMoreEmpty,
                    binding.boardCommonMore.itemCount
                )
                val moreSizeChanged = binding.boardCommonMore.itemCount
                // When the more board goes from 0 to 1 item, there is now something hidden, so the
                // view-more entry is appended to the main board. Only the service branch scrolls
                // afterwards.
                if (oldMoreSize == 0 && moreSizeChanged == 1) {
                    commonViewMore?.let {
                        binding.boardCommon.addItem(it)
                    }
                }
            }

            2 -> {
                binding.boardServer.removeItem(data)
                data.isViewMore = true
                val oldMoreSize = binding.boardServerMore.itemCount
                binding.boardServerMore.addItem(data, true)
                updateEmptyView(
                    binding.boardServerMore,
                    binding.tvServerMoreEmpty,
                    binding.boardServerMore.itemCount
                )
                val moreSizeChanged = binding.boardServerMore.itemCount
                if (oldMoreSize == 0 && moreSizeChanged == 1) {
                    serviceViewMore?.let {
                        binding.boardServer.addItem(it)
                    }
                }
                scheduleScrollToBottom()
            }
        }
    }

    /**
     * Runs only after a successful add, and only for the more boards (1 and 3). viewMoreMoved,
     * left over from that add's adjustViewMoreOrder call, is passed to addItem.
     */
    private fun restoreItem(data: FunctionBean, boardType: Int) {
        when (boardType) {
            1 -> {
                binding.boardCommonMore.removeItem(data)
                data.isViewMore = false
                binding.boardCommon.addItem(data, true, viewMoreMoved)
                updateEmptyView(
                    binding.boardCommonMore,
                    binding.tvCommonMoreEmpty,
                    binding.boardCommonMore.itemCount
                )
                // Once the last hidden item is restored, the view-more entry is removed from the
                // main board, mirroring what initView does on load.
                if (binding.boardCommonMore.itemCount == 0) {
                    commonViewMore?.let { binding.boardCommon.removeItem(it) }
                }
            }

            3 -> {
                binding.boardServerMore.removeItem(data)
                data.isViewMore = false
                binding.boardServer.addItem(data, true, viewMoreMoved)
                updateEmptyView(
                    binding.boardServerMore,
                    binding.tvServerMoreEmpty,
                    binding.boardServerMore.itemCount
                )
                if (binding.boardServerMore.itemCount == 0) {
                    serviceViewMore?.let { binding.boardServer.removeItem(it) }
                }
                scheduleScrollToBottom()
            }
        }
    }
}
