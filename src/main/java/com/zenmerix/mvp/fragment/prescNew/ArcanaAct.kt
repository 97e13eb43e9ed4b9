/*
 * Hosts one ArcanaFragment for a patient. onCreate reads patientId and loadCache from the intent,
 * subscribes to "publish_ok" and "saveDataCache" on MsgCenter, and asks PrescribePresenter for the
 * prescribe details. The presenter answers through gotoOnLine, which swaps patientId for the
 * secret id and adds the fragment. Leaving by the back key or the left option broadcasts
 * "save_online" and finishes only after successSavePrescOnLine, unless no fragment was ever added.
 * The listener added in onCreate is removed in onDestroy.
 */
package com.zenmerix.mvp.fragment.prescNew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import com.zenmerix.mvp.bean.prescribe.PrescribeDetailBean
import com.zenmerix.mvp.bean.prescribe.SecretRecipe
import com.zenmerix.doctor.Observer.MsgCenter
import com.zenmerix.doctor.Observer.MsgListener
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActArcanaBinding
import com.zenmerix.doctor.interfaces.OnFragmentInteractionListener
import com.zenmerix.doctor.models.TakePhotoModel
import com.zenmerix.doctor.utils.DiagRouter
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.prescribe.ConsultInfo
import com.zenmerix.mvp.bean.prescribe.SecretRecipePrescBean
import com.zenmerix.mvp.function.prescribe.detailAndSend.IPrescribeDetailView
import com.zenmerix.mvp.function.prescribe.detailAndSend.PrescribePresenter

class ArcanaAct : ToolbarBaseActivity(), IPrescribeDetailView,OnFragmentInteractionListener {
    override fun onFragmentInteraction() {
    }

    override fun gotoSecret(detailBean: SecretRecipePrescBean?) {
    }

    override fun <T: ConsultInfo> gotoOnLine(showDataType: String?, detailBean: PrescribeDetailBean<T>?) {
        val secretId: SecretRecipe? = detailBean?.secretRecipe
        // A null bean, secretRecipe or secretId falls back to "MF". The result overwrites the
        // intent's patientId, so the fragment and later saves use it.
        val secret = secretId?.secretId ?: "MF"
        patientId = secret
        // A null type adds nothing, so fragmentTag stays null and leftOption finishes at once.
        if (showDataType != null) {
            addArcanaFragment(showDataType, detailBean)
        }
    }


    override fun gotoTakePhoto(photoModel: TakePhotoModel?) {
    }

    override fun successSavePrescPhoto() {
    }

    override fun successSaveSecret() {
    }

    override fun errorGetPrescDetail() {
    }

    override fun errorGetPrescDirect() {
    }

    override fun finishPage() {
    }

    // 是否点了退出
    var exitRequested = false

    /**
     * The flag makes the later save callback close the page. With no fragment tag there is nothing
     * to save, so it finishes directly.
     */
    override fun leftOption() {
        //此处要保存秘方方案
        exitRequested = true
        if (TextUtils.isEmpty(fragmentTag)) {
            finish()
            return
        }
        saveOnline()
    }

    override fun successSavePrescOnLine() {
        // A failed save leaves the flag set, so a later successful save, such as one from
        // "saveDataCache", also finishes the page.
        if (exitRequested)
            finish()
        //完成退出
    }

    override fun errorSavePrescOnLine() {
    }

    private var binding: ActArcanaBinding? = null
    /**
     * Throws if read before onCreate assigns binding.
     */
    val _binding get() = binding!!
    /**
     * Set in parseIntent and possibly replaced in gotoOnLine before the fragment gets it.
     */
    lateinit var patientId: String
    fun parseIntent() {
        val intent = intent
        // A missing extra becomes an empty string rather than null.
        patientId = intent.getStringExtra("patientId")?:""
        loadCache = intent.getBooleanExtra("loadCache", true)
    }

    private var fragmentTag: String? = null

    // 默认进来是走缓存数据
    var loadCache = true
    var presenter: PrescribePresenter? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActArcanaBinding.inflate(LayoutInflater.from(this))
        setContentView(_binding.root)
        parseIntent()

        msgListener = MsgListener { owner, msgName, arg ->
            if ("publish_ok" == msgName) {
                finish()

            } else if ("saveDataCache" == msgName) {
                // Passes needModify = false, unlike the exit path, which uses the default true.
                saveOnline(false)
            }
        }
        MsgCenter.addListener(
            msgListener,
            "publish_ok",
            "saveDataCache"
        )
    // Created after parseIntent so that patientId and loadCache are set before getPrescribeDetail
    // runs.
    presenter =  PrescribePresenter(this,this)

        val paramsDiag =
            DiagRouter.paramsDiagnosis(patientId, loadCache = loadCache)
        presenter?.getPrescribeDetail(paramsDiag)
    }

    lateinit var msgListener: MsgListener
    override fun onDestroy() {
        // msgListener is lateinit, so this needs onCreate to have reached its assignment.
        MsgCenter.remove(msgListener)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the fragment added by addArcanaFragment, looked up by its stored
        // tag.
        val fragmentByTag = supportFragmentManager.findFragmentByTag(fragmentTag)
        fragmentByTag?.onActivityResult(requestCode, resultCode, data)
    }


    fun saveOnline(needModify: Boolean = true) {
        val fargmentName = "save_online"
        // Only broadcasts the presenter and the flag; the save is done by whoever listens for
        // "save_online".
        MsgCenter.fireNull(fargmentName, presenter, needModify)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and routed through the save-then-exit path; other keys keep the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leftOption()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun <T: ConsultInfo> addArcanaFragment(type: String, detailBean: PrescribeDetailBean<T>?) {
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        val name = ArcanaFragment::class.java.name
        beginTransaction.add(R.id.frameLayout_template, ArcanaFragment.newInstance(type, patientId = patientId, prescribeModel = detailBean), name)
        // Lets the add proceed even after state is saved, at the risk of losing it on restore.
        beginTransaction.commitAllowingStateLoss()

        // A non-empty tag makes leftOption save before exiting.
        fragmentTag = name
    }

    companion object {
        /**
         * The extra keys must match those read in parseIntent.
         */
        fun JumpIntent(patientId: String?, context: Context ,loadCache: Boolean) {

            val intent = Intent(context, ArcanaAct::class.java)
            intent.putExtra("patientId", patientId)
            intent.putExtra("loadCache", loadCache)
            context.startActivity(intent)
        }
    }
}
