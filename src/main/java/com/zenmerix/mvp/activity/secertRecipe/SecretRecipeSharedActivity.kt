/*
 * Lets the user share a secret prescription image and text with patient groups. onCreate inflates
 * the binding, wires the views and starts a coroutine that fetches the group notice and the group
 * list at the same time. When both arrive, an "all patients" group is inserted at index 0 and
 * preselected, and publishing is enabled. Item clicks keep the selection consistent, because
 * choosing the all group clears every group with a non-empty groupId. Publishing builds a
 * parameter map from the selection and sends it through DoctorAPI, and onSuccess matches the share
 * URL, shows a toast and closes.
 */
package com.zenmerix.mvp.activity.secertRecipe

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zenmerix.doctor.DoctorAPI
import com.zenmerix.doctor.activities.PicsViewActivity
import com.zenmerix.doctor.databinding.ActivitySecretRecipeSharedBinding
import com.zenmerix.imgloaderlib.ImgLoadUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.adapter.group.PatientGroupRecyclerAdapter
import com.zenmerix.mvp.bean.group.CheckGroupNoticeBean
import com.zenmerix.mvp.bean.group.GroupBean
import com.zenmerix.mvp.function.sendToGroup.SendToGroupModel
import com.zenmerix.basemodule.interfaces.RecyclerOnItemClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import org.json.JSONObject
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.ToastUtil
import utils.XLLengthFilter

class SecretRecipeSharedActivity : ToolbarBaseActivity(), RecyclerOnItemClickListener {
    private val secretId by lazy { intent.getStringExtra("secretId") }
    private val secretImg by lazy { intent.getStringExtra("secretThumb") }

    /**
     * The adapter and the selection getters share this list. isAllChoosed and selectedGroupIds
     * read index 0, so they expect onGroupNoticeLoaded to have run first.
     */
    val groupList = ArrayList<GroupBean>()
    /**
     * This activity is passed as the click listener, so the positions in onItemClick index
     * straight into groupList.
     */
    private val adapter = PatientGroupRecyclerAdapter(this, groupList, this)
    private val gson = Gson()
    lateinit var viewBinding: ActivitySecretRecipeSharedBinding

    /**
     * Kept so that onDestroy can cancel the load. The coroutine scope is not tied to the activity
     * lifecycle in any other way.
     */
    private var loadJob: Job? = null

    // 在分享时取值：只有'全部患者'分组被选中时才是全部患者分享
    private val isAllChoosed: Boolean get() = groupList[0].isChoosed

    /**
     * 第一个分组是'全部患者'这个分组，选中它时不传分组ID
     */
    private val selectedGroupIds: String get() =
        if (groupList[0].isChoosed) ""
        else groupList.filter { it.isChoosed }.map { it.groupId }.let { gson.toJson(it) }

    private fun setupViews() {
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        ImgLoadUtil.loadDefaultSquare(this, secretImg, viewBinding.imgPic)
        viewBinding.apply {
            // The selected state works as a checkbox flag, and paramsShared reads it as
            // sendWechat.
            layoutSendWechat.setOnClickListener { it.isSelected = !it.isSelected }
            tvPublish.setOnClickListener { srShared() }
            imgPic.setOnClickListener { PicsViewActivity.jumpIntent(this@SecretRecipeSharedActivity, arrayListOf(secretImg), 0, "") }
            etExplain.filters = arrayOf(XLLengthFilter(this@SecretRecipeSharedActivity, 200, true, "分享文案最多200字"))
        }
    }

    fun initData() {
        val model = SendToGroupModel()
        // The job runs on Main so that onGroupNoticeLoaded can touch views directly. Both async
        // calls start before either is awaited, so the two requests run in parallel. Under
        // supervisorScope a failing child does not cancel its sibling. Its await rethrows, and the
        // catch turns the exception message into a toast.
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            supervisorScope {
                val groupNoticeAsync = async { model.checkGroupNotice() }
                val groupListAsync = async { model.groupList() }
                try {
                    onGroupNoticeLoaded(groupNoticeAsync.await().data, groupListAsync.await().data)
                } catch (ex: Throwable) {
                    ToastUtil.showCenter(this@SecretRecipeSharedActivity, ex.message)
                }
            }
        }
    }

    /**
     * The response list is changed in place. For example, [A, B] becomes [all, A, B] and is then
     * appended to groupList.
     */
    private fun onGroupNoticeLoaded(groupNoticeRsp: CheckGroupNoticeBean, groupListRsp: ArrayList<GroupBean>) {
        val patientCount = groupNoticeRsp.patientCount
        val allGroup = GroupBean("", "全部患者", patientCount, "")
        allGroup.isChoosed = true
        groupListRsp.add(0, allGroup)
        groupList.addAll(groupListRsp)
        adapter.notifyDataSetChanged()
        viewBinding.tvPublish.isEnabled = true
        val infoStr = "（本月还可群发消息#${groupNoticeRsp.sendNum}#次）"
        val span = SpannableUtil.getArrayBuilder()
            .setDefaultColor(resources.getColor(com.zenmerix.im.R.color.cool_grey))
            .setDefaultForegroundColor(resources.getColor(com.zenmerix.im.R.color.main_color_orange))
            .regular(infoStr)
        viewBinding.tvSendWechat.text = SpannableStringBuilder().append("同时发送公众号消息").append(span)
    }

    private fun updatePublishEnabled() {
        // Returns false once every group is deselected, which blocks an empty share.
        viewBinding.tvPublish.isEnabled = groupList.any { it.isChoosed }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySecretRecipeSharedBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupViews()
        initData()
    }

    override fun onDestroy() {
        // Cancels the pending load before teardown so the callback cannot reach views that have
        // been destroyed.
        loadJob?.cancel()
        super.onDestroy()
    }

    /**
     * Example with [all on, A, B]: clicking A turns A on and all off. Clicking all then turns it
     * on again and clears A and B. Clicking all once more leaves nothing chosen, and publish is
     * disabled.
     */
    override fun onItemClick(view: View?, position: Int) {
        groupList[position].isChoosed = !groupList[position].isChoosed
        if (groupList[position].isChoosed && position > 0)
            groupList[0].isChoosed = false // '全部患者'分组加在第一个，它的groupId是“”

        // 选中'全部患者'时取消其他分组的选中
        if (groupList[0].isChoosed)
            groupList.filter { it.groupId.isNotEmpty() }.forEach { it.isChoosed = false }

        adapter.notifyDataSetChanged()
        updatePublishEnabled()
    }

    override fun onSuccess(json: JSONObject?, url: String) {
        super.onSuccess(json, url)
        // Matched by substring, so only the share request closes the screen. Other responses are
        // handled only by super.
        if (url.contains("v4p0/doctor/secretPresc/shareSecretPrescToPatient")) {
            ToastUtil.showCenter(this, "已成功分享给患者")
            finish()
        }
    }

    /**
     * If all is chosen, the map has isAll "1" and groupIds "". If A and B are chosen, it has isAll
     * "0" and groupIds holding a JSON array of their ids.
     */
    fun paramsShared(): HashMap<String, String> {
        return hashMapOf(
            "secretPrescId" to secretId.orEmpty(),
            "shareText" to viewBinding.etExplain.text.toString().trim(),
            "shareImg" to secretImg.orEmpty(),
            "sendWechat" to if (viewBinding.layoutSendWechat.isSelected) "1" else "0",
            "isAll" to if (isAllChoosed) "1" else "0",
            "groupIds" to selectedGroupIds
        )
    }

    fun srShared() {
        // The response arrives through okHttpCallback and reaches onSuccess.
        DoctorAPI.shareSecretToGroup(paramsShared(), okHttpCallback)
        showProgressDialog()
    }
}
