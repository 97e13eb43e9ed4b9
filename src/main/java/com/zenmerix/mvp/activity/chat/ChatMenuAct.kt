/*
 * Lets the user reorder chat menu buttons and move them between a main board and a "more" board,
 * saving each change through the view model. Buttons arrive in the intent and are split by
 * isViewMore. The view-more button is hidden from the main board while the more board is empty.
 * Every drag, add or delete stores pending state in fields, sends the full ordered list as JSON
 * and shows a progress dialog. The observer then applies the board move on success or undoes a
 * swap on error, then calls reset(). The needUpdate flag is returned to the caller in finish().
 */
package com.zenmerix.mvp.activity.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.widgets.draglistview.BoardView2
import com.zenmerix.basemodule.widgets.draglistview.BoardView2.DragItemBean
import com.zenmerix.basemodule.widgets.draglistview.DragItemAdapter
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActChatMenuSetBinding
import com.zenmerix.doctor.models.ChatButton
import com.zenmerix.doctor.models.EnumFunctionItem
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvvm.base.StateBean
import com.zenmerix.mvvm.business.home.model.DoctorHospitalFragmentNewViewModel
import com.zenmerix.mvvm.datatrack.HomeDataTrack
import java.util.Collections
import com.zenmerix.mvp.adapter.chat.ChatMenuAdapter

class ChatMenuAct : ToolbarBaseActivity() {
    private lateinit var binding: ActChatMenuSetBinding

    /**
     * The button whose buttonKey equals FUC_VIEW_MORE; kept so it can be taken off and put back on
     * the main board as the more board empties or fills.
     */
    private var viewMoreButton: ChatButton? = null
    /**
     * The from/to coordinates of the last swap are kept so an error response can move the item
     * back from the to position to the from position.
     */
    private var fromColumn: Int = 0
    private var fromRow: Int = 0
    private var toColumn: Int = 0
    private var toRow: Int = 0
    // viewMore moved flag is used to moved viewMore to end
    private var viewMoreMoved = false
    private var boardType = 0 // 0:main 1:more
    private var pendingAction = 0 // 0:move  1: main => more, 2: more => main
    /**
     * The button moving between boards; it is placed on its new board only after the request
     * succeeds.
     */
    private var pendingAddBean: ChatButton? = null
    /**
     * Set by any successful edit and handed back in finish().
     */
    private var needUpdate = false
    private val model by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[DoctorHospitalFragmentNewViewModel::class.java] }
    private val gson by lazy { Gson() }
    private val serverButtons = mutableListOf<ChatButton>()
    private val serverMoreButtons = mutableListOf<ChatButton>()
    private var resumeTime = -1L

    /**
     * Always reports RESULT_OK, so the caller reads needUpdate to learn whether anything was
     * saved, including when the user leaves with back.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("needUpdate", needUpdate)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    private fun initData() {
        // Each response is matched against the single set of pending fields, then reset() clears
        // them on both the success and the error path.
        model.mEditDoctorButtonSettingData.observe(this) {
            hideProgressDialog()
            if (it is StateBean.SuccessState<*>) {
                needUpdate = true
                if (pendingAction == 1) {
                    // Boards change for add and delete only here, after success, so the display
                    // follows what was saved.
                    pendingAddBean?.apply { moveToMoreBoard(pendingAddBean!!, boardType) }
                } else if (pendingAction == 2) {
                    pendingAddBean?.apply { moveToMainBoard(pendingAddBean!!, boardType) }
                }
                reset()
                return@observe
            }
            // Any state that is not SuccessState is cast to ErrorState for its message.
            ((it as StateBean.ErrorState<*>).msg).toast()
            // a failed move is rolled back on the board it happened on
            when (pendingAction) {
                // Actions 1 and 2 need no undo, because neither board was changed before their
                // request.
                0 ->
                    when (boardType) {
                        0 ->
                            binding.boardServer.moveItem(toColumn, toRow, fromColumn, fromRow)

                        1 ->
                            binding.boardServerMore.moveItem(toColumn, toRow, fromColumn, fromRow)

                        else -> {
                            // do nothing
                        }
                    }
                else -> {
                    // do nothing
                }
            }
            reset()
        }
    }

    /**
     * Sets viewMoreMoved from the given item and, when it is the view-more button, swaps it with
     * the last element. Example: [A, B, VM, C, D] with index 2 becomes [A, B, D, C, VM].
     */
    private fun moveViewMoreToEnd(
        it: DragItemBean,
        index: Int,
        serverData: MutableList<BoardView2.DragItemBean>
    ): MutableList<BoardView2.DragItemBean> {
        viewMoreMoved = false
        if (it is ChatButton && it.buttonKey == EnumFunctionItem.FUC_VIEW_MORE.id) {
            viewMoreMoved = true
            Collections.swap(serverData, index, serverData.size - 1)
        }
        return serverData
    }

    private fun initView() {
        val list: ArrayList<ChatButton>? =
            intent.getParcelableArrayListExtra("chatButtonItemList")

        // Each button goes into exactly one list by isViewMore, while the view-more button is
        // found by key whichever list it lands in.
        list?.forEach {
            if (it.isViewMore) {
                serverMoreButtons.add(it)
            } else {
                serverButtons.add(it)
            }
            if (EnumFunctionItem.FUC_VIEW_MORE.id == it.buttonKey) {
                viewMoreButton = it
            }
        }
        // With nothing on the more board, the view-more button is dropped before the main board is
        // filled.
        if (serverMoreButtons.isEmpty()) {
            // hide viewMore
            serverButtons.remove(viewMoreButton)
        }

        // Board type 0 is the main board, which has no empty-state view; type 1 is the more board.
        setupBoard(binding.boardServer, null, serverButtons, 0)
        setupBoard(binding.boardServerMore, binding.tvServerMoreEmpty, serverMoreButtons, 1)
    }

    /**
     * The boardType parameter is captured by the listener and copied into the field on every
     * action, so the observer knows which board to act on.
     */
    private fun setupBoard(
        board: BoardView2,
        emptyTv: View?,
        listData: List<ChatButton>?,
        boardType: Int,
    ) {
        board.apply {
            isDragEnabled(true)
            setListener(object : BoardView2.Board2ViewListener() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : DragItemBean, VH : DragItemAdapter.ViewHolder> createAdapter(): DragItemAdapter<T, VH> {
                    return ChatMenuAdapter(
                        this@ChatMenuAct, object : ChatMenuAdapter.DragItemAdapterListener {
                            // A button moving from the more board to the main board. The flag is
                            // set to false only while the list and bean are serialized, then
                            // restored. The local object keeps its old flag until moveToMainBoard
                            // runs on success.
                            override fun onAdd(
                                bean: ChatButton,
                                position: Int
                            ) {
                                this@ChatMenuAct.boardType = boardType
                                pendingAction = 2
                                pendingAddBean = bean
                                bean.isViewMore = false
                                // list order => main items, viewMore, more items
                                val list = mutableListOf<DragItemBean>()
                                val serverData: MutableList<DragItemBean> =
                                    binding.boardServer.allData
                                list.addAll(serverData)
                                list.addAll(
                                    binding.boardServerMore.allData
                                )
                                // The main board's last item is the candidate view-more button.
                                // When it is the view-more button, it is swapped to the end of the
                                // combined list.
                                val viewMoveBean: DragItemBean = serverData.last();
                                val index: Int = serverData.lastIndex
                                val data = moveViewMoreToEnd(viewMoveBean, index, list)
                                showProgressDialog()
                                model.editDoctorButtonSetting(gson.toJson(data), gson.toJson(bean))
                                bean.isViewMore = true
                            }

                            // A button moving from the main board to the more board.
                            // getDeletedAllData and getAddedAllData build both lists as they will
                            // be after the move, and the extra argument 1 goes with this
                            // direction.
                            override fun onDelete(
                                bean: ChatButton,
                                position: Int
                            ) {
                                this@ChatMenuAct.boardType = boardType
                                pendingAction = 1
                                pendingAddBean = bean
                                bean.isViewMore = true
                                // list order => main items, viewMore, more items
                                val list = mutableListOf<DragItemBean>()
                                list.addAll(
                                    binding.boardServer.getDeletedAllData(bean)
                                )
                                list.addAll(
                                    binding.boardServerMore.getAddedAllData(
                                        bean
                                    )
                                )
                                showProgressDialog()
                                model.editDoctorButtonSetting(gson.toJson(list), gson.toJson(bean), 1)
                                bean.isViewMore = false
                            }
                        }
                    ) as DragItemAdapter<T, VH>
                }

                // Called after a drag within a board, which already shows the new order.
                // pendingAction is not set here, so it stays at the 0 left by the last reset() and
                // the response is treated as a swap.
                override fun swap(
                    fromColumn: Int,
                    fromRow: Int,
                    toColumn: Int,
                    toRow: Int
                ) {
                    this@ChatMenuAct.boardType = boardType
                    this@ChatMenuAct.fromColumn = fromColumn
                    this@ChatMenuAct.fromRow = fromRow
                    this@ChatMenuAct.toColumn = toColumn
                    this@ChatMenuAct.toRow = toRow
                    // list order => main items, more items
                    val list = mutableListOf<DragItemBean>()
                    list.addAll(binding.boardServer.allData)
                    list.addAll(binding.boardServerMore.allData)
                    showProgressDialog()
                    model.editDoctorButtonSetting(gson.toJson(list))
                }
            })

            setConfig(
                BoardView2.Config(
                    R.drawable.shape_dcdde1_4,
                    R.drawable.shape_9a9ca5_4
                )
            )
            // After the data is set, the board or its empty text is shown by item count.
            setNewData(listData)

            updateEmptyState(this, emptyTv, listData?.size ?: 0)
        }
    }

    /**
     * Passes viewMoreMoved from the last onAdd to addItem, then drops the view-more button once
     * the more board is empty.
     */
    private fun moveToMainBoard(it: ChatButton, boardType: Int) {
        binding.boardServerMore.removeItem(it)
        it.isViewMore = false
        binding.boardServer.addItem(
            it,
            true,
            viewMoreMoved
        )
        updateEmptyState(
            binding.boardServerMore,
            binding.tvServerMoreEmpty,
            binding.boardServerMore.itemCount
        )
        // remove viewMore once the more board is empty
        if (0 == binding.boardServerMore.itemCount) {
            viewMoreButton?.let { button -> binding.boardServer.removeItem(button) }
        }

    }

    /**
     * Counts the more board before and after adding, so the view-more button goes back on the main
     * board only on the change from empty to one item.
     */
    private fun moveToMoreBoard(it: ChatButton, boardType: Int) {
        binding.boardServer.removeItem(it)
        it.isViewMore = true
        // 用于判断是否需要添加viewMore
        val before: Int = binding.boardServerMore.itemCount
        binding.boardServerMore.addItem(it, true)
        updateEmptyState(
            binding.boardServerMore,
            binding.tvServerMoreEmpty,
            binding.boardServerMore.itemCount
        )
        // 添加  viewMore, 0->1
        val after: Int = binding.boardServerMore.itemCount
        if (0 == before && 1 == after) {
            binding.boardServer.apply { viewMoreButton?.let { addItem(it) } }
        }

    }

    /**
     * Restores defaults; pendingAction 0 means the next response is handled as a swap.
     */
    private fun reset() {
        fromColumn = 0
        fromRow = 0
        toColumn = 0
        toRow = 0
        boardType = 0
        pendingAction = 0
        pendingAddBean = null
    }

    /**
     * A count of zero or less shows the empty text and hides the board. The main board passes
     * null, so only the board itself is toggled.
     */
    private fun updateEmptyState(
        board: BoardView2,
        emptyTv: View?,
        itemCount: Int,
    ) {
        if (itemCount <= 0) {
            emptyTv?.show()
            board.gone()
        } else {
            emptyTv?.gone()
            board.show()
        }
    }

    /**
     * initView fills the boards before initData starts observing results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActChatMenuSetBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.root)
        initView()
        initData()
    }

    companion object {
        /**
         * Puts the list under the key that initView reads back.
         */
        fun createIntent(context: Context, chatButtonItemList: List<ChatButton>?): Intent {
            val intent = Intent(context, ChatMenuAct::class.java)
            intent.putParcelableArrayListExtra("chatButtonItemList", chatButtonItemList?.let { ArrayList(it) })
            return intent
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports whole seconds since onResume; integer division truncates, so 2500 ms gives 2.
        HomeDataTrack.trackCorePage("对话页菜单设置页", (System.currentTimeMillis() - resumeTime) / 1000)
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

}
