package activity

import adapter.EditHerbAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenmerix.mvp.bean.editherb.InputHerb
import bean.prescribe.PharmacyAndTypeBean
import butterknife.ButterKnife
import com.google.gson.Gson
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.activities.BaseActivity
import com.zenmerix.doctor.databinding.AcEditHerbBinding
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.itemTouchHelper.SimpleItemTouchHelperCallback
import com.zenmerix.doctor.models.MessageEvent
import com.zenmerix.doctor.models.Unsupport
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.doctor.utils.IsBackGroundUtil
import com.zenmerix.doctor.utils.IssueSolveKit
import com.zenmerix.doctor.views.CustomScrollView
import com.zenmerix.doctor.widgets.FloatManager
import com.zenmerix.im.R
import com.zenmerix.mvp.db.MultipleManager
import com.zenmerix.mvp.function.editherb.EditHerbPresenter
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.single.SignHerbSingle
import function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import java.io.Serializable
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.ToastUtil

class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb,
    InterfaceInput, HerbMenuUtil.HerbMenuInterface, CustomScrollView.OnScrollChangeListener, EditHerbView {
    var consultId: String? = null
    var prescType: String = ""
    var prescLabel: String? = null
    var selectedArea: String = ""
    var pharmacyId: String = ""
    var phoneNumber: String = ""
    var changePharmacyPresenter: ChangePharmacyTypePresenter? = null
    lateinit var switchParams: HashMap<String, Any>
    var editHerbPresenter: EditHerbPresenter? = null
    var includeSignFlag = false
    var itemTouchHelper: ItemTouchHelper? = null
    var isReplacing = false
    var viewBinding: AcEditHerbBinding? = null
    lateinit var topNewBinding: TopEditherbNewBinding
    lateinit var editHerbAdapter: EditHerbAdapter
    var displayMode = 0
    var inflater: LayoutInflater? = null
    var hasPendingChange = false
    var savedHerbMd5: String? = null
    var herbUnit: String = ""
    lateinit var options: Array<String>
    var msgListener: MsgListener? = null
    var isOldLayout = false
    var currentHerb: InputHerb? = null
    var headerLayout: RelativeLayout? = null
    var footerLayout: RelativeLayout? = null
    var tvHint: TextView? = null
    var linearContainer: LinearLayout? = null
    var floatManager: FloatManager? = null
    var herbList: MutableList<InputHerb> = ArrayList()
    val gson = Gson()
    val handler = Handler()
    var gramPerUnit = 1.0
    val herbMap = LinkedHashMap<String, InputHerb>()

    /**
     * 计算总克重
     */
    val calcTotalGramWeight: Double
        get() {
            // Any parse failure below returns 0.0 for the whole list, not a partial sum.
            var totalGram = 0.0
            try {
                var i = 0
                val selectedHerbs = getSelectedHerbs()
                while (i < selectedHerbs.size) {
                    val herb = selectedHerbs[i]
                    // A herb with gramWeight set counts that value. Otherwise a herb needing
                    // conversion counts weight × unitToGram (weight "3", unitToGram 10 gives 30),
                    // and any other herb counts its weight as is.
                    if (!TextUtils.isEmpty(herb.gramWeight)) {
                        //已经换算过克重，该药材使用总克重
                        totalGram = DoubleUtil.add(totalGram, herb.gramWeight.toDouble())
                    } else {
                        if (isGramWeightRequired(herb)) {
                            //需要换算
                            totalGram = DoubleUtil.add(totalGram, DoubleUtil.multiply(herb.weight.toDouble(), herb.unitToGram))
                        } else {
                            totalGram = DoubleUtil.add(totalGram, herb.weight.toDouble())
                        }
                    }

                    i++
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return 0.0
            }
            return totalGram
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1028) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val herbList = data.getSerializableExtra("herbList") as List<InputHerb>
                val content = data.getStringExtra("herbMultiple") ?: ""
                for (it in herbList) {
                    // Returned herbs are matched by herbId. Herbs no longer in herbMap are
                    // ignored, and both weight and gramWeight are overwritten.
                    val selHerb = herbMap[it.herbId]
                    selHerb?.let { sh ->
                        sh.gramWeight = it.gramWeight
                        sh.weight = it.weight
                    }
                }
                // The selected list is rebuilt before the adapter refresh, so the list shows the
                // updated weights.
                collectSelectedHerbs(true)
                editHerbAdapter.notifyDataSetChanged()
                saveMultiple(content)
            }
        } else if (requestCode == 1034 && data != null) {
            // Result 5001 only changes the area. The area is kept if no "selectedAreaId" extra
            // comes back.
            if (resultCode == 5001) {
                val areaId = data.getStringExtra("selectedAreaId")
                selectedArea = areaId ?: selectedArea
            } else if (resultCode == Activity.RESULT_OK) {
                val result = data.getStringExtra("json")
                val areaId = data.getStringExtra("selectedAreaId")
                selectedArea = areaId ?: selectedArea
                val pharmacyInfos = data.getSerializableExtra("pharmacy") as PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean
                // A RESULT_OK reply must carry a "json" extra; without it this line throws.
                successChangePharmacy(JSONObject(result!!), pharmacyInfos)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onSaveInstanceState copies the current state into the intent extras. Putting them back
        // here lets parseIntent and readIntent read the restored herbs, type and switchParams as
        // if freshly launched.
        if (savedInstanceState != null) {
            intent.putExtras(savedInstanceState)
        }
        viewBinding = AcEditHerbBinding.inflate(LayoutInflater.from(this))
        setContentView(getBinding().root)
        ButterKnife.bind(this)
        parseIntent()
        setStatusBar()
        // This must be set before initView and before topNewBinding is used below.
        isOldLayout = isOld()
        inflater = LayoutInflater.from(this)
        MultipleManager.getInstance(this).clearDaoCache()
        initView()
        readIntent()
        loadPreferences()
        changePharmacyPresenter = ChangePharmacyTypePresenter(this, this)
        editHerbPresenter = EditHerbPresenter(this, this)
        registerMsgListener()
        if (!isOldLayout) {
            // Going back to the consultation is possible only with a consultId, so both the
            // container and its first child are disabled without one.
            topNewBinding.tvBackConsult.isEnabled = !TextUtils.isEmpty(consultId)
            topNewBinding.tvBackConsult.getChildAt(0).isEnabled = !TextUtils.isEmpty(consultId)
        }
        initLayoutManagers()
        switchHerbLayout()
        // The adapter takes these values once, so it is built only after readIntent and
        // loadPreferences have set them.
        editHerbAdapter = EditHerbAdapter(herbList, hasPendingChange, herbUnit, prescType, displayMode, this, this, gramPerUnit)
        editHerbAdapter.setRc(getBinding().viewGroupHerb)
        getBinding().viewGroupHerb.adapter = editHerbAdapter
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(editHerbAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(getBinding().viewGroupHerb)
        // Drags start from the adapter's own handle, not from a long press, and are routed to the
        // ItemTouchHelper.
        editHerbAdapter.setOnDragStartListener(object : EditHerbAdapter.OnStartDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
                if (viewHolder != null) itemTouchHelper?.startDrag(viewHolder)
            }
        })
        //初始化悬浮窗口管理器
        floatManager = FloatManager.getInstance(this)
        showFloatManager()
    }

    override fun onDestroy() {
        // Queued handler callbacks are dropped so none run against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        val listener = msgListener
        if (null != listener) {
            // The listener is removed from MsgCenter and cleared so it is not removed twice.
            MsgCenter.remove(listener)
            msgListener = null
        }
        super.onDestroy()
    }

    override fun onError(json: JSONObject, url: String) {
        when {
            url.contains("v2/doctor/presc/editHerb") -> {
                getBinding().layoutError.layout_2.visibility = View.VISIBLE
                getTvComplete().isEnabled = false
                getBinding().layoutError.tvNoResult.text = getString(R.string.reload)
            }
            url.contains("v2/doctor/getHerbInfo") -> {
                super.onError(json, url)
                if (isReplacing) {
                    isReplacing = false
                }
            }
            url.contains("v2p7/doctor/presc/finishedEditHerbs") -> {
                val errorCode = json.optString("code")
                val msg = json.optString("message")
                when (errorCode) {
                    "1026" -> {
                        val strings: MutableList<String> = LinkedList()
                        DialogUtil(this@EditHerbAct, SpannableUtil.getArrayBuilder().regular(msg),
                            strings) { collectExcessHerbs(this@EditHerbAct) }.showCustomDialog(0.9)
                    }
                    "1103" -> {
                        // Without "datas" no dialog is shown and the error is dropped silently.
                        val dataJson = json.optJSONObject("datas") ?: return
                        IssueSolveKit.overDialog(dataJson, this@EditHerbAct, object : IssueSolveKit.SureInterface {
                            override fun sureTodo() {
                                // The current list's MD5 and the dosage confirmation are recorded
                                // before the reload, so the same list is not stopped again by this
                                // check.
                                savedHerbMd5 = getHerbListMd5()
                                SignHerbSingle.getInstance().setDosageConfirmed(true)
                                loadData(false)
                            }

                            override fun go() {}
                        })
                    }
                    "1118" -> {
                        // Set before the dialog opens, whichever button the user then picks.
                        includeSignFlag = true
                        val tip = msg
                        IssueSolveKit.showNormalDialog(this@EditHerbAct,
                            "您确定要保存药方？", tip, "继续开方", "保存药方"
                        ) { reloadHerbs(this@EditHerbAct) }
                    }
                    "1038" -> {
                        showModifyDialog(msg)
                    }
                    "1104" -> {
                        val json1 = json.optJSONObject("datas") ?: return
                        IssueSolveKit.allInPharmacyDialog(json1, this@EditHerbAct, object : IssueSolveKit.AllInInterface {
                            override fun chooseTodo(bean: PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean?) {
                                if (null == bean) return
                                srPharmacySwitch(prescType, bean.drugTypeId, bean.pid, true, bean, true)
                            }
                        })
                    }
                    "1105" -> {
                        val dataJson = json.optJSONObject("datas") ?: return
                        IssueSolveKit.unsupportDialog(dataJson, this@EditHerbAct, getSelectedHerbs(), object : IssueSolveKit.UnsupportInterface {
                            override fun sureTodo(unsupportList: List<Unsupport>) {
                                for (unsupport in unsupportList) {
                                    // Each unsupported herb takes the weight the server sent, with
                                    // trailing zeros removed, and its gram weight is worked out
                                    // again from it.
                                    val weight = DoubleUtil.subZeroAndDot(unsupport.weight)
                                    clearFocusedInput()
                                    val selHerb = herbMap[unsupport.herbId]
                                    selHerb?.weight = weight
                                    val selHerb1 = herbMap[unsupport.herbId]
                                    selHerb1?.let { convertToGram(it) }
                                    collectSelectedHerbs()
                                    editHerbAdapter.notifyDataSetChanged()
                                    updateHerbCountAndWeight()
                                }
                            }
                        })
                    }
                    "1106" -> {
                        val dataJson = json.optJSONObject("datas") ?: return
                        IssueSolveKit.noPharmacyDialog(dataJson, this@EditHerbAct, null)
                    }
                    else -> {
                        val msg1 = json.optString("message")
                        ToastUtil.showCenter(applicationContext, msg1)
                    }
                }
            }
            else -> {
                super.onError(json, url)
            }
        }
    }

    override fun onFail(url: String) {
        // Only a failed herb load shows the reload view and blocks completion. Other failed
        // requests are not reported here.
        if (url.contains("v2/doctor/presc/editHerb")) {
            getBinding().layoutError.layout_2.visibility = View.VISIBLE
            getBinding().layoutError.tvNoResult.text = getString(R.string.reload)
            getTvComplete().isEnabled = false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed here, so leaving goes through back().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        /** 悬浮窗口位置更新  */
        floatManager!!.freshLoc()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val intent = intent
        // switchParams is lateinit and must already be set by the time state is saved, or this
        // throws.
        switchParams["pharmacyId"] = pharmacyId
        switchParams["herbUnit"] = herbUnit
        // Only the selected herbs are saved, so a restored screen shows just those.
        intent.putExtra("herbList", getSelectedHerbs() as Serializable)
        intent.putExtra("prescType", prescType)
        intent.putExtra("prescLabel", prescLabel)
        intent.putExtra("pharmacyName", getTvPharmacyName().text)
        intent.putExtra("switchParams", switchParams)
        // The extras are non-null because putExtra was just called on this intent.
        outState.putAll(intent.extras!!)
    }

    override fun onScrollChanged(scrollView: CustomScrollView, l: Int, t: Int, oldL: Int, oldT: Int) {
        Log.d("herbdebug", "l:" + l + "  t:" + t + "  oldL:" + oldL + "  oldT:" + oldT)
    }

    override fun onStop() {
        super.onStop()
        // The event is posted only when the whole app has gone to the background, not on every
        // stop.
        val isBackGround = IsBackGroundUtil.isBackground(this)
        if (isBackGround) {
            EventBus.getDefault().post(MessageEvent("isBackGround"))
        }
    }
}
