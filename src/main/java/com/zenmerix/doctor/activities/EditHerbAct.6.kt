package com.zenmerix.doctor.activities

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.R
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.adapter.EditHerbAdapter
import com.zenmerix.doctor.adapter.GramTagAdapter
import com.zenmerix.doctor.databinding.TopEditherbNewBinding
import com.zenmerix.doctor.databinding.TopEditherbOldBinding
import com.zenmerix.doctor.interfaces.InterfaceEditHerb
import com.zenmerix.doctor.interfaces.InterfaceInput
import com.zenmerix.doctor.models.InputHerbModel
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.HerbMenuUtil
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.db.DBHerbMultiple
import com.zenmerix.mvp.db.MultipleManager
import com.zenmerix.mvp.function.editherb.EditHerbView
import com.zenmerix.mvp.function.prescribe.changePharmacyType.ChangePharmacyTypePresenter
import com.zenmerix.mvp.function.prescribe.changePharmacyType.IChangePharmacyTypeEditView
import com.zenmerix.mvp.widgets.GridSpacingItemDecoration
import java.util.LinkedList
import org.json.JSONObject

/**
 * 编辑处方页面。
 */
class EditHerbAct : BaseActivity(), IChangePharmacyTypeEditView, InterfaceEditHerb, InterfaceInput,
    HerbMenuUtil.HerbMenuInterface, EditHerbView {
    lateinit var paramsMap: HashMap<String, Any>
    var herbUnit: String = ""
    var herbGroupType: Int = 1

    var dbHerbMultiple: DBHerbMultiple? = null
    var multiPatients: List<PrescribeDetailBean.MultiPatient>? = ArrayList()

    lateinit var gramTagAdapter: GramTagAdapter

    var changePharmacyPresenter: ChangePharmacyTypePresenter? = null

    var msgListener: MsgListener? = null

    var isCurrentOperate: Boolean = false

    var selectedHerb: InputHerb? = null

    var errorShake: String = ""
    var pharmacyId: String = ""
    var patientId: String = ""
    var drugTypeId: String = ""
    var prescType: String = ""
    var prescLabel: String? = null
    val gson = Gson()
    val handler = Handler()
    var multiple: Double = 1.0
    var showHerbHint: Boolean = false
    var herbOrientation: Int = 0
    var useOldLayout: Boolean = false

    lateinit var topNewBinding: TopEditherbNewBinding
    lateinit var topOldBinding: TopEditherbOldBinding
    lateinit var editHerbAdapter: EditHerbAdapter

    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var linearLayoutManager: LinearLayoutManager
    var gridSpacing: Int = 0
    var halfSpacing: Int = 0
    var itemSpacing: Int = 0
    lateinit var gridSpacingDecoration: GridSpacingItemDecoration
    lateinit var compactSpacingDecoration: GridSpacingItemDecoration

    var dialogUtil: DialogUtil? = null
    lateinit var labels: Array<String>

    var containerLayout: RelativeLayout? = null
    var recyclerView: RecyclerView? = null
    var extraView: View? = null
    var currentView: View? = null
    var alphaKeyboardLayout: LinearLayout? = null

    val selectedHerbs: LinkedHashMap<String, InputHerb> = LinkedHashMap<String, InputHerb>()

    val herbHints: ArrayList<String> = ArrayList()

    /**
     * Missing keys fall back to org.json defaults: "herbLimitMultiplier" becomes NaN, strings
     * become "", "isMeet" becomes 1 and the booleans become false.
     */
    fun loadFromJson(`object`: JSONObject) {
        multiple = `object`.optDouble("herbLimitMultiplier")
        drugTypeId = `object`.optString("drugTypeId")
        herbGroupType = `object`.optInt("isMeet", 1)
        val supportGram = `object`.optBoolean("supportGram", false)
        herbUnit = `object`.optString("herbUnit")
        showHerbHint = `object`.optBoolean("hintEditable")
        prescLabel = `object`.optString("prescLabel")
        setupGramTags(supportGram, herbUnit)
        val herbArray = `object`.optJSONArray("herbs")
        val length = herbArray.length()
        var i = 0
        while (length > 0 && i < length) {
            val herbObject = herbArray.optJSONObject(i)
            val inputHerbModel: InputHerbModel = gson.fromJson<InputHerbModel>(
                herbObject.toString(),
                InputHerbModel::class.java
            )

            var title = herbObject.optString("title")
            var dose = herbObject.optDouble("dose")
            var freeDose = herbObject.optString("freeDose")
            var freeDoseStr = freeDose.trim { it <= ' ' }

            if (TextUtils.isEmpty(freeDoseStr)) {
                freeDoseStr = "0"
            }

            var shibafan = herbObject.optJSONArray("shibafan")
            var shijiuwei = herbObject.optJSONArray("shijiuwei")
            var shibafanListTmp: MutableList<String> = LinkedList<String>()
            val so18 = shibafan.length()
            if (so18 > 0) {
                var i: Int = 0
                while (so18 > 0 && i < so18) {
                    val value = shibafan.optString(i)
                    shibafanListTmp.add(value)
                    i++
                }
            }
            var shijiuweiListTmp: MutableList<String> = LinkedList<String>()
            val sl9 = shijiuwei.length()
            if (sl9 > 0) {
                var i: Int = 0
                while (sl9 > 0 && i < sl9) {
                    val value = shijiuwei.optString(i)
                    shijiuweiListTmp.add(value)
                    i++
                }
            }

            var herb = InputHerb(
                title, inputHerbModel.herbId, inputHerbModel.warning,
                inputHerbModel.hint, shibafanListTmp, shijiuweiListTmp,
                inputHerbModel.unit, inputHerbModel.getUnitToGram(), dose,
                inputHerbModel.hasStock, inputHerbModel.saleStatus, inputHerbModel.weight,
                inputHerbModel.getGramWeight(), inputHerbModel.getMinUnit(), inputHerbModel.price,
                inputHerbModel.getHerbAddUpper(),
                inputHerbModel.herbAddList, inputHerbModel.getUnsupport(), freeDoseStr.toDouble(),
                inputHerbModel.replaceableHerbList, inputHerbModel.specialFreeDose,
                inputHerbModel.specialDose, inputHerbModel.levelId, inputHerbModel.recommendWeights,
                inputHerbModel.commonDosages, inputHerbModel.bulkUnit, inputHerbModel.standardHerbName
            )
            // Keyed by herbId, so a repeated id replaces the earlier herb's value but keeps its
            // first position in the map.
            selectedHerbs[inputHerbModel.herbId] = herb
            i++
        }
        // The state reset runs only after every herb is in selectedHerbs, so it covers the whole
        // rebuilt list.
        for (herb in updateHerbList()) {
            herb.state = 0
        }
        editHerbAdapter.setHintEditable(showHerbHint)
        editHerbAdapter.setHerbUnit(herbUnit)
        editHerbAdapter.setPrescType(prescType.toString())
        editHerbAdapter.setOrien(herbOrientation)

        editHerbAdapter.resetAllIndex()
        editHerbAdapter.notifyDataSetChanged()

        // The input cell is opened and scrolled to only when no error shake is pending.
        if (TextUtils.isEmpty(errorShake)) {
            showInput()
            scrollToBottom()
        }
        binding.layoutError.layout2.visibility = View.GONE
        updateHerbCountAndWeight()
        if (isCompleteMode()) {
            loadCompletePharmacies()
        } else if (getLayoutNoShortage().visibility == View.VISIBLE) {
            // Simulating the click runs the close button's own handler, so the banner closes the
            // same way as a user tap.
            getNoShortageCloseImage().performClick()
        }
    }

    fun setHintText(hintText: String?) {
        var hintText = hintText
        val tvHintText = currentView!!.findViewById<TextView>(
            if (herbOrientation == 0) R.id.tv_herb_hint else R.id.tv_herb_hint_ver
        )
        // The choice "无" is stored as an empty hint. In horizontal mode an empty hint shows the
        // "煎法" placeholder instead.
        if (TextUtils.equals(hintText, "无")) {
            hintText = ""
        }
        selectedHerb!!.setHint(hintText)
        if (herbOrientation == 1) {
            showVerticalHintInfo(selectedHerb!!, tvHintText)
        } else {
            tvHintText.text = if (TextUtils.isEmpty(hintText)) "煎法" else hintText
        }

        tvHintText.visibility = View.VISIBLE
    }

    /**
     * Picks the view from whichever top binding matches useOldLayout. Reading a lateinit binding
     * that was never assigned throws UninitializedPropertyAccessException.
     */
    fun getBackImage(): ImageView {
        return if (useOldLayout)
            topOldBinding.imgBack
        else
            topNewBinding.imgBack
    }

    fun saveMultiple2() {
        MultipleManager.getInstance(this).update(dbHerbMultiple)
    }

    fun getFunctionRedImage(): ImageView {
        return if (useOldLayout)
            topOldBinding.imgFunctionRed
        else
            topNewBinding.imgFunctionRed
    }

    fun requestHerbLevels(herbId: String?, herbLevel: String?) {
        // The reply is handled in okHttpCallback. The progress dialog stays up until that callback
        // dismisses it.
        DoctorAPI.getHerbLevels(herbId, pharmacyId, patientId, herbLevel, okHttpCallback)
        showProgressDialog()
    }

    /*将ArrayList转换为InputHerb,存入selectedHerbs*/
    fun syncSelectedHerbs() {
        // Rebuilds the map in the adapter's display order. The "input" placeholder cell is
        // skipped, so only real herbs are kept.
        selectedHerbs.clear()
        val list: MutableList<InputHerb> = ArrayList<InputHerb>()
        for (`object` in this.editHerbAdapter.datas) {
            val herb = `object` as InputHerb
            val herbId = herb.herbId
            if (herbId != "input") {
                list.add(herb)
            }
        }
        for (herb in list) {
            selectedHerbs.put(herb.herbId, herb)
        }
    }

    fun getNoShortageCloseImage(): ImageView {
        return if (useOldLayout)
            topOldBinding.imgNoShortageClose
        else
            topNewBinding.imgNoShortageClose
    }

    /**
     * 抖动 shakeIds 中的生药
     * @param shakeIds
     */
    fun shakeErrorHerbs(shakeIds: List<String>?) {
        if (shakeIds == null) {
            return
        }
        if (shakeIds.isEmpty()) {
            return
        }
        // Indices are adapter positions, including the input cell, so they line up with what
        // errorShake receives.
        val shakeIndecies: MutableList<Int> = java.util.ArrayList<Int>()
        var i = 0
        for (`object` in this.editHerbAdapter.datas) {
            val herb = `object` as InputHerb
            val herbId = herb.herbId

            if (shakeIds.contains(herbId)) {
                shakeIndecies.add(i)
            }
            i++
        }
        this.editHerbAdapter.errorShake(shakeIndecies)
    }

    fun initSpacingDecorations() {
        // Two-column grid. The regular decoration uses x5 gaps with an x10 last argument, and the
        // compact one uses x0_5 throughout.
        gridLayoutManager = GridLayoutManager(this, 2)
        linearLayoutManager = LinearLayoutManager(this)
        gridSpacing = resources.getDimension(R.dimen.x5).toInt()
        halfSpacing = resources.getDimension(R.dimen.x0_5).toInt()
        itemSpacing = resources.getDimension(R.dimen.x6).toInt()

        gridSpacingDecoration = GridSpacingItemDecoration(
            0, 2, gridSpacing, gridSpacing,
            gridSpacing, gridSpacing, gridSpacing, 0,
            resources.getDimension(R.dimen.x10).toInt()
        )
        compactSpacingDecoration = GridSpacingItemDecoration(
            0, 2,
            halfSpacing, halfSpacing,
            halfSpacing, halfSpacing, halfSpacing,
            0, halfSpacing
        )
    }

    fun showBottomChild() {
        binding.layoutBottomChild.visibility = View.VISIBLE
    }

    /*替换或添加生药*/
    fun replaceOrAddHerb(herbFrom: InputHerbModel, herbTo: InputHerb, scene: String) {
        // selectedHerbs must match the adapter before the new herb is placed by position.
        syncSelectedHerbs()
        val index = currentInputIndex()
        // When the input cell is not last, the map is rebuilt so herbTo sits right after the herb
        // shown before the input cell. A plain put on a LinkedHashMap would append it at the end.
        if (index != editHerbAdapter.datas.size - 1) {
            val syncedHerbs: MutableMap<String, InputHerb> =
                LinkedHashMap<String, InputHerb>()
            val inputherb = editHerbAdapter.data[index - 1] as InputHerb
            val id = inputherb.herbId
            for (entry in selectedHerbs.entries) {
                val key = entry.key
                syncedHerbs[key] = entry.value
                if (key == id) {
                    // If herbFrom's id is already an earlier key, this only replaces that value,
                    // which stays in its old position.
                    syncedHerbs.put(herbFrom.herbId, herbTo)
                }
            }
            selectedHerbs.clear()
            selectedHerbs.putAll(syncedHerbs)
        } else {
            selectedHerbs.put(herbFrom.herbId, herbTo)
        }
        val position = editHerbAdapter.inputViewIndex
        updateHerbList()
        // In the "herb" scene the view is inserted directly. Other scenes refresh the adapter and
        // input 50 ms later on the main handler.
        if (scene == "herb") {
            editHerbAdapter.insertViewHorizontal(position, needShowInput())
            return
        }

        handler.postDelayed({ refreshAdapterAndInput(this) }, 50)
    }


    //绑定字母键盘
    fun bindAlphaKeyboard() {
        // A ViewStub can be inflated only once because inflating removes it from the hierarchy, so
        // this must run a single time per activity.
        alphaKeyboardLayout = (findViewById<View>(R.id.alphakeyboard) as ViewStub).inflate() as LinearLayout
        // Every key in the three rows shares one listener that appends the tapped key's text.
        val listener: View.OnClickListener = View.OnClickListener { view -> appendInputText(this, view) }
        var containent = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord1)
        var chlidCount = containent.childCount
        var i = 0
        while (i < chlidCount) {
            var v = containent.getChildAt(i)
            v.setOnClickListener(listener)
            i++
        }
        containent = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord2)
        chlidCount = containent.childCount
        i = 0
        while (i < chlidCount) {
            var v = containent.getChildAt(i)
            v.setOnClickListener(listener)
            i++
        }
        containent = alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.alphakeybord3)
        chlidCount = containent.childCount
        i = 0
        while (i < chlidCount) {
            var v = containent.getChildAt(i)
            v.setOnClickListener(listener)
            i++
        }
        alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.collect)
            .setOnClickListener({ hideSuggestionLayout(this, it) })
        alphaKeyboardLayout!!.findViewById<LinearLayout>(R.id.delete)
            .setOnClickListener({ deleteLastInputChar(this, it) })
    }

    fun showClearDialog() {
        // The dialog is built on first use and reused afterwards. Its second Runnable clears all
        // herbs and the first runs emptyCallback.
        if (dialogUtil == null) {
            dialogUtil = DialogUtil(this, getString(R.string.clearAlert),
                getString(R.string.clearHerbs), getString(R.string.noClear),
                Runnable { emptyCallback() },
                Runnable { clearAllHerbs(this) }
            )
        }
        dialogUtil!!.showCustomDialog()
    }

    var diagStr1: String? = null
    var diagStr2: String? = null
    fun back() {
        // Syncing first means the MD5 comparison sees the adapter's current herbs. The page closes
        // without asking when diagStr2 is empty or still equals that hash.
        syncSelectedHerbs()
        if (TextUtils.isEmpty(diagStr2) or (diagStr2 == getHerbsMd5())) {//未改变
            finish()
        } else {
            showSaveDialog(true)
        }
    }

    override fun changeLevel(view: View?) {
        // currentView is kept so that later hint and level updates find the tapped row's views.
        currentView = view
        selectedHerb = view?.getTag() as InputHerb
        if (selectedHerb == null) {
            return
        }
        val herbId = selectedHerb!!.herbId
        val levelId = selectedHerb!!.levelId
        this.requestHerbLevels(herbId, levelId)
    }
}
