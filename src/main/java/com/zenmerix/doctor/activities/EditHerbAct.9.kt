package com.zenmerix.doctor.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.databinding.AcEditHerbBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.interfaces.OnStartDragListener
import com.zenmerix.doctor.itemTouchHelper.HerbItemTouchHelperCallback
import com.zenmerix.doctor.models.Unsupport
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.doctor.utils.IssueSolveKit
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean
import com.zenmerix.mvp.db.MultipleManager
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.single.SignHerbSingle
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedList
import org.json.JSONObject
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.DialogHelper
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.ToastUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView,
    InterfaceEditHerb, InterfaceInput, HerbMenuUtil.HerbMenuInterface, EditHerbView {
    var herbMenuTag: String? = null
    var herbSearchMode: Boolean = false
    lateinit var editHerbAdapter: EditHerbAdapter
    private var useOldLayout = false


    val handler: Handler = Handler()
    var herbSource: String? = null
    var consultId: String? = null
    var dosageCheckResult: String? = null
    var contentView: View? = null
    var dialogHelper: DialogHelper? = null
    var inflater: LayoutInflater? = null
    var itemTouchHelper: ItemTouchHelper? = null
    var changePharmacyPresenter: ChangePharmacyTypePresenter? = null
    var finishStartTime: Long = 0
    var loadStartTime: Long = 0
    var lastClickTime: Long = 0
    var hasChanged: Boolean = false
    var dialogShowing: Boolean = false
    var floatManager: FloatManager? = null
    var msgListener: MsgListener? = null

    lateinit var inputTypes: Array<String>
    var binding: AcEditHerbBinding? = null
    lateinit var topNewBinding: TopEditherbNewBinding

    var recyclerView: RecyclerView? = null
    var imageView: ImageView? = null
    var textView: TextView? = null
    var bottomLayout2: LinearLayout? = null
    var filteredHerbs: MutableList<InputHerb> = ArrayList()
    private var errorShake: String = ""
    private var prescType: String = ""
    private var selectedArea: String = ""

    private var herbUnit: String = ""
    var herbOrientation: Int = 0
    var backspaceRow: RelativeLayout? = null
    private val gson = Gson()
    private var editHerbPresenter: EditHerbPresenter? = null


    @JvmField
    val selectedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()
    private var gramHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap()

    /**
     * Both the container and its first child are toggled so the child's enabled look follows. With
     * no selected herbs, clearing and the multiple screen are disabled.
     */
    private fun setActionsEnabled() {
        if (useOldLayout) return
        val enabled = selectedHerbs.isNotEmpty()
        topNewBinding.tvClearHerb.isEnabled = enabled
        topNewBinding.tvClearHerb.getChildAt(0).isEnabled = enabled
        topNewBinding.tvJumpToMultiple.isEnabled = enabled
        topNewBinding.tvJumpToMultiple.getChildAt(0).isEnabled = enabled
    }

    /**
     * Bulk and minipack buttons start unselected.
     */
    private fun bindTypeButtons() {
        requireBinding().tvBulk.setStrs("散装")
        requireBinding().tvBulk.chooseNot()
        requireBinding().tvBulk.setOnClickListener { onBulkClick(this, it) }
        requireBinding().tvTypeGram.setOnClickListener { onTypeGramClick(this, it) }
        requireBinding().tvMinipack.setStrs("小包装")
        requireBinding().tvMinipack.chooseNot()
        requireBinding().tvMinipack.setOnClickListener { onMinipackClick(this, it) }
        requireBinding().tvTypeBag.setOnClickListener { onTypeBagClick(this, it) }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only herbs already in selectedHerbs get the returned weights. Any other returned herb is
        // ignored. The visible list is rebuilt before the adapter is notified.
        if (requestCode == 1028 && resultCode == RESULT_OK && data != null) {
            val herbList2 = data.getSerializableExtra("herbList") as List<InputHerb>
            // When no multiple is returned, an empty remark is applied.
            val spicesMultiple = data.getStringExtra("herbMultiple") ?: ""
            for (h in herbList2) {
                val existing = selectedHerbs[h.herbId]
                if (existing != null) {
                    existing.gramWeight = h.gramWeight
                    existing.weight = h.weight
                }
            }
            getHerbsFor(true)
            editHerbAdapter.notifyDataSetChanged()
            applyMultipleRemark(spicesMultiple)
        } else if (requestCode == 1034 && data != null) {
            when (resultCode) {
                RESULT_OK -> {
                    val json = data.getStringExtra("json")
                    // If the result carries no area id, the previous area is kept.
                    selectedArea = data.getStringExtra("selectedAreaId") ?: selectedArea
                    val bean =
                        data.getSerializableExtra("pharmacy") as PharmacyInfosBean
                    successChangePharmacy(JSONObject(json!!), bean)
                }

                // Result code 5001 changes only the area, not the pharmacy.
                5001 -> {
                    selectedArea = data.getStringExtra("selectedAreaId") ?: selectedArea
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored state is copied into the intent extras so that parseIntent() reads a recreated
        // screen the same way as a fresh launch. This must run before parseIntent().
        if (savedInstanceState != null) {
            getIntent().putExtras(savedInstanceState)
        }
    binding = AcEditHerbBinding.inflate(LayoutInflater.from(this))
        setContentView(requireBinding().root)
        parseIntent()

        setStatusBar()
        // useOldLayout is fixed here, before any code that checks it. In the old layout nothing
        // touches topNewBinding.
        useOldLayout = isOld()

        inflater = LayoutInflater.from(this)
        // Cached DAO data is dropped before the herbs and preferences below are loaded.
        MultipleManager.getInstance(this).clearDaoCache()
        initView()
        loadIntentHerbs()
        loadPreferences()
        changePharmacyPresenter = ChangePharmacyTypePresenter(this, this)
        editHerbPresenter = EditHerbPresenter(this, this)
        registerHerbListener()
        if (!useOldLayout) {
            // Returning to the consultation is only possible when a consultId was passed in.
            topNewBinding.tvBackConsult.isEnabled = !TextUtils.isEmpty(consultId)
            topNewBinding.tvBackConsult.getChildAt(0).isEnabled = !TextUtils.isEmpty(consultId)
        }
        initSpacingDecorations()
        // Herb state must be loaded before the adapter is built, because filteredHerbs,
        // herbSearchMode, herbUnit, prescType and herbOrientation are passed to it at
        // construction.
        loadHerbState()

        editHerbAdapter = EditHerbAdapter(
            filteredHerbs,
            herbSearchMode,
            herbUnit,
            prescType,
            herbOrientation,
            this,
            this
        )
        editHerbAdapter.setRc(requireBinding().viewGroupHerb)
        requireBinding().viewGroupHerb.adapter = editHerbAdapter

        val mItemTouchHelperCallback = HerbItemTouchHelperCallback(editHerbAdapter)
        itemTouchHelper = ItemTouchHelper(mItemTouchHelperCallback)
        itemTouchHelper?.attachToRecyclerView(requireBinding().viewGroupHerb)
        // Dragging starts only through this listener. A null holder is ignored.
        editHerbAdapter.setOnDragStartListener(object : OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
                if (viewHolder != null) {
                    itemTouchHelper?.startDrag(viewHolder)
                }
            }
        })
        floatManager = FloatManager.getInstance(this)
        showFloatManager()
    }


    override fun onDestroy() {
        // Pending posts on handler are dropped so none run after the activity is gone. The
        // listener is unregistered and nulled before super.onDestroy().
        handler.removeCallbacksAndMessages(null)
        val listener = msgListener
        if (listener != null) {
            MsgCenter.remove(listener)
            msgListener = null
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key code 4 is KEYCODE_BACK. It is routed to back() and consumed, so the default back
        // handling does not run.
        if (keyCode == 4) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onError(json: JSONObject, url: String) {
        // A failed herb load shows the reload layout and disables completion until the load
        // succeeds.
        if (url.contains("v2/doctor/presc/editHerb")) {
            requireBinding().layoutError.layout2.visibility = View.VISIBLE
            getTvComplete().isEnabled = (false)
            requireBinding().layoutError.tvNoResult.text = getString(R.string.reload)
        } else if (url.contains("v2/doctor/getHerbInfo")) {
            super.onError(json, url)
            // Clears the flag so a later herb-info dialog can be shown.
            if (dialogShowing) {
                dialogShowing = false
            }
        } else if (url.contains("v2p7/doctor/presc/finishedEditHerbs")) {
            val code: String = json.optString("code")
            val message = json.optString("message")
            when (code) {
                "1104" -> {
                    val data = json.optJSONObject("datas") ?: return
                    val dialog: IssueSolveKit.Companion = IssueSolveKit.Companion
                    dialog.allInPharmacyDialog(
                        data,
                        this@EditHerbAct,
                        object : IssueSolveKit.AllInInterface {
                            // Dismissing, or choosing no pharmacy, leaves the herbs unchanged and
                            // shakes the offending ones.
                            override fun cancel() {
                                val errorHerbs = getErrorHerbs(data)
                                shakeErrorHerbs(errorHerbs)
                            }

                            override fun chooseTodo(pharmacy: PharmacyInfosBean?) {
                                pharmacy ?: run {
                                    val errorHerbs = getErrorHerbs(data)
                                    shakeErrorHerbs(errorHerbs)
                                    return
                                }
                                srPharmacySwitch(
                                    prescType, pharmacy.drugTypeId, pharmacy.pid,
                                    true,
                                    pharmacy,
                                    true,
                                )
                            }
                        })

                }

                "1118" -> {
                    // Marked as changed before the dialog appears, whatever the doctor chooses.
                    hasChanged = true
                    val dialog: IssueSolveKit.Companion = IssueSolveKit.Companion
                    dialog.showNormalDialog(
                        this@EditHerbAct,
                        "您确定要保存药方？",
                        message,
                        "继续开方", "保存药方"
                    ) {
                        refreshHerbs(this@EditHerbAct)
                    }
                }

                "1105" -> {
                    val data = json.optJSONObject("datas") ?: return
                    val dialogAll: IssueSolveKit.Companion = IssueSolveKit.Companion
                    dialogAll.unsupportDialog(
                        data,
                        this@EditHerbAct,
                        selectedHerbList,
                        object : IssueSolveKit.UnsupportInterface {
                            override fun cancel() {
                                val errorHerbs = getErrorHerbs(data)
                                shakeErrorHerbs(errorHerbs)
                            }

                            override fun sureTodo(unsupports: MutableList<Unsupport>) {
                                // Each unsupported herb's weight is raised to the returned minimum
                                // and its gram weight is recomputed. Herbs no longer selected are
                                // skipped. The list and totals are refreshed on every pass.
                                for (unsupport in unsupports) {
                                    val minSupportWeight =
                                        DoubleUtil.subZeroAndDot(unsupport.weight)
                                    syncSelectedHerbs()
                                    if (selectedHerbs[unsupport.herbId] != null) selectedHerbs[unsupport.herbId]!!.weight =
                                        minSupportWeight
                                    if (selectedHerbs[unsupport.herbId] != null) computeGramWeight(selectedHerbs[unsupport.herbId]!!)

                                    getHerbsFor()

                                    editHerbAdapter.notifyDataSetChanged()
                                    updateHerbCountAndWeight()
                                }
                            }
                        }
                    )
                }

                "1106" -> {
                    // Error herbs are computed before the dialog, because both buttons only shake
                    // them.
                    val dataObj = json.optJSONObject("datas") ?: return
                    val errorHerbs = getErrorHerbs(dataObj)
                    IssueSolveKit.Companion.noPharmacyDialog(
                        dataObj,
                        this@EditHerbAct,
                        object : IssueSolveKit.AllInInterface {
                            override fun cancel() {
                                shakeErrorHerbs(errorHerbs)
                            }

                            override fun chooseTodo(pharmacy: PharmacyInfosBean?) {
                                shakeErrorHerbs(errorHerbs)
                            }

                        })
                }

                "1103" -> {
                    val dataObj = json.optJSONObject("datas") ?: return
                    //药房超标
                    val dialog: IssueSolveKit.Companion = IssueSolveKit.Companion
                    dialog.overDialog(
                        dataObj, this@EditHerbAct, object : IssueSolveKit.SureInterface {
                            override fun sureTodo() {
                                // The current herbsMd5 is recorded and dosage is marked confirmed
                                // before saving again.
                                dosageCheckResult = herbsMd5
                                SignHerbSingle.getInstance().setDosageConfirmed(true)
                                saveHerbs(false)
                            }

                            // Choosing to go back to editing does nothing, so the herbs stay as
                            // they are.
                            override fun go() {
                                //不做处理
                            }
                        })
                }

                "1040" -> {
                    ToastUtil.showCenter(applicationContext, message)
                    val herbIds = json.optJSONObject("datas").optJSONArray("herbIds")
                    val herbIdList: List<String> = gson.fromJson(
                        herbIds.toString(),
                        object : TypeToken<List<String>>() {}.type
                    )
                    // The toast lists the problem, and the list then scrolls to the first matching
                    // herb id.
                    scrollToFirstMatch(herbIdList)
                }

                "1030", "1037", "1045" -> DialogBuilder(this)
                    .setContent(message)
                    .setLeftStr(getString(R.string.modifyHerb))

                    .setLeftSize(resources.getDimension(R.dimen.x17))
                    .setShowOneBtn(true).setFirstBtnSelected(true)
                    .setLeftClickListener { onDatasLoaded(json, this@EditHerbAct) }
                    .create().show()

                "1026" -> {
                    // Starts empty and is handed to the dialog. The dialog's callback calls
                    // collectExcessHerbs().
                    val excessHerbs: MutableList<InputHerb?> = LinkedList()
                    val builder = SpannableUtil.getArrayBuilder().regular(message)

                    val dialog: DialogUtil =
                        DialogUtil(this, builder, excessHerbs) {
                            collectExcessHerbs(this@EditHerbAct)
                        }
                    dialog.showCustomDialog(0.9)
                }

                "1038" -> showModifyHerbDialog(message)
                else -> {
                    run { ToastUtil.showCenter(applicationContext, message) }
                }
            }
        } else {
            super.onError(json, url)
        }
    }


    /**
     * Only the herb-load URL gets a failure state here. Other failed URLs are ignored and super is
     * not called.
     */
    override fun onFail(url: String) {
        if (url.contains("v2/doctor/presc/editHerb")) {
            requireBinding().layoutError.layout2.visibility = View.VISIBLE
            requireBinding().layoutError.tvNoResult.text = getString(R.string.reload)
            getTvComplete().isEnabled = (false)
        }
    }

    override fun onResume() {
        super.onResume()
        // floatManager is always assigned in onCreate(), which runs before onResume(). Its
        // location is refreshed each time the screen comes back.
        floatManager!!.freshLoc()
    }




}
