/*
 * Lets the user send a share item to patients: all existing patients, chosen groups, and patients
 * picked in a separate screen. initDataObserver fetches the group notice and the group list at the
 * same time. The first result builds the list through showGroupList, and later results rebuild it
 * through refreshGroupList. Selection lives in the groups' choosed flags, the ivAll selected
 * state, selectedPatients and selectedGroupIds. Publishing turns that state into a request body
 * for SharePresenter, then records a tracking event that names the targets.
 */
package com.zenmerix.mvvm.business.share.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.zenmerix.basemodule.base.BaseActivity
import com.zenmerix.basemodule.extension.gone
import com.zenmerix.basemodule.extension.hideLoading
import com.zenmerix.basemodule.extension.loadNoDefault
import com.zenmerix.basemodule.extension.onClick
import com.zenmerix.basemodule.extension.show
import com.zenmerix.basemodule.extension.showLoading
import com.zenmerix.basemodule.extension.showOrNot
import com.zenmerix.basemodule.extension.toast
import com.zenmerix.basemodule.utils.SpannableUtil
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.activities.PicsViewActivity
import com.zenmerix.doctor.databinding.ActivityShareToContactsBinding
import com.zenmerix.doctor.models.Constants
import com.zenmerix.mvp.activity.group.AddPatientActivity
import com.zenmerix.mvp.bean.group.CheckGroupNoticeBean
import com.zenmerix.mvp.bean.group.GroupBean
import com.zenmerix.mvp.bean.group.GroupPatientBean
import com.zenmerix.mvp.bean.share.ShareBean
import com.zenmerix.mvp.function.sendToGroup.SendToGroupModel
import com.zenmerix.mvp.function.share.SharePresenter
import com.zenmerix.mvvm.business.share.adapter.ShareToPatientAdapter
import com.zenmerix.mvvm.business.share.bean.ShareExtraBean
import com.zenmerix.mvvm.datatrack.DiagFullTrack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * 主动分享给患者
 */
class ShareToPatientActivity : BaseActivity<ActivityShareToContactsBinding>() {

    private val gson = Gson()
    /**
     * Read lazily from the launching intent under the key that open writes. The non-null cast
     * throws if the extra is missing or has another type.
     */
    private val shareBean: ShareBean by lazy { intent.getSerializableExtra("data") as ShareBean }
    private val extraBean: ShareExtraBean? by lazy { intent.getSerializableExtra("extraBean") as? ShareExtraBean }
    /**
     * The adapter shows either the whole groups list or a three-item subList of it, so changing a
     * flag on a GroupBean in groups is enough for the adapter to show it.
     */
    private val adapter = ShareToPatientAdapter()
    private val groups = ArrayList<GroupBean>()                 //分组列表
    private val selectedPatients = ArrayList<GroupPatientBean>()//通话录中已选中的患者
    /**
     * A single reused instance that stands for the patients picked in the picker screen. It is
     * removed and re-added rather than copied, so groups holds it at most once.
     */
    private val patientGroup = GroupBean()                      //非已有分组，而且来自于通话录选中的患者
    private var isFirstLoad = true
    var hiddenSendOfficialAccount = false           //是否隐藏"同步服务号"
    /**
     * Ids of the groups chosen before the picker opened. refreshGroupList uses them to restore
     * those choices and then clears them.
     */
    private val selectedGroupIds = ArrayList<String>()  //组ID
    private var sharePicUrl: String? = ""
    private val loadScope = CoroutineScope(Dispatchers.Main)
    /**
     * Fills the note text, the share picture and the hide flag for the WeChat row from the
     * optional extras. "All patients" starts selected and the WeChat sync starts unchecked.
     */
    override fun initView() {
        mBinding.etExplain.setText(extraBean?.defaultCopy ?: "")
        extraBean?.let { sharePicUrl = it.contactSharePic }
        hiddenSendOfficialAccount = extraBean?.hiddenSendOfficialAccount ?: false
        if (sharePicUrl.isNullOrEmpty().not()) {
            mBinding.imgPic.loadNoDefault(sharePicUrl)
            mBinding.imgPic.show()
        }
        mBinding.rvGroup.layoutManager = LinearLayoutManager(this)
        mBinding.rvGroup.adapter = adapter
        mBinding.ivAll.isSelected = true
        mBinding.ivWeChatCheck.isSelected = false
    }

    /**
     * Links the selection controls. Choosing "all" and choosing groups cancel each other in one
     * direction each: toggling "all" always clears every group flag, and choosing a group clears
     * "all". Un-choosing a group leaves "all" as it is.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initEvents() {
        mBinding.imgPic.onClick {
            PicsViewActivity.jumpIntent(this@ShareToPatientActivity, arrayListOf(sharePicUrl), 0,"")
        }
        //全部老患者
        mBinding.llAll.setOnClickListener {
            mBinding.ivAll.isSelected = !mBinding.ivAll.isSelected
            groups.forEach {
                it.isChoosed = false
            }
            adapter.notifyDataSetChanged()
        }
        //分组
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            groups[position].isChoosed = !groups[position].isChoosed
            if (groups[position].isChoosed) {
                mBinding.ivAll.isSelected = false
            }
            adapter.notifyItemChanged(position)
        }
        //展开、收起
        mBinding.ivExpand.setOnClickListener {
            // A size of exactly 3 means the list is collapsed. The expand control is only shown
            // when there are more than 3 groups, so collapsing with subList(0, 3) stays in range.
            if (adapter.data.size == 3) {
                adapter.setNewData(groups)
                mBinding.ivExpand.setImageResource(R.drawable.icon_pack_up)
            } else {
                adapter.setNewData(groups.subList(0, 3))
                mBinding.ivExpand.setImageResource(R.drawable.icon_share_expand)
            }
        }
        //同步到微信服务号
        mBinding.llWeChat.setOnClickListener {
            mBinding.ivWeChatCheck.isSelected = !mBinding.ivWeChatCheck.isSelected
        }

        //点击"选择患者"
        mBinding.llSelect.onClick {
            // Saves the current group choices before leaving, because a returned group id causes a
            // reload that rebuilds groups. The current selectedPatients go to the picker so it can
            // show them as already selected.
            selectedGroupIds.clear()
            groups.forEach {
                if (it.isChoosed) {
                    selectedGroupIds.add(it.groupId)
                }
            }
            AddPatientActivity.JumpIntent(this@ShareToPatientActivity, "", "SendToGroup", selectedPatients, false)
        }

        //发表
        mBinding.tvPublish.onClick {
            // The patient entry counts as a chosen group here, because onActivityResult adds it to
            // groups with choosed set to true.
            if (mBinding.ivAll.isSelected == false && groups.none { it.isChoosed }) {
                "请选择分组或者患者".toast()
                return@onClick
            }
            // The request runs asynchronously, so the tracking label below is built right away and
            // does not depend on whether the send succeeds.
            submitShare()

            //全部老患者                                                            分组名字
            var sendTarget = if (mBinding.ivAll.isSelected == true) "全部患者" else ""
            // Special groups are listed by name, and all other chosen groups collapse into one
            // "其他" entry. Example: chosen [A(special), X, B(special), Y] gives "A、其他、B、其他"? No:
            // after X adds "其他、", Y is skipped, so the result is "A、其他、B".
            if (sendTarget.isEmpty()) {
                val builder = StringBuilder()
                groups.forEach {
                    if (it.isChoosed) {
                        if (it.isSpecialGroup) {//是特定分组
                            builder.append(it.groupName).append("、")
                        } else {
                            if (builder.contains("其他").not()) {
                                builder.append("其他").append("、")
                            }
                        }
                    }
                }
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(builder.length - 1) //去掉最后的'、'
                }
                sendTarget = builder.toString()
            }
            DiagFullTrack.sendPatient(
                shareBean.activityName, sendTarget,
                mBinding.ivWeChatCheck.isSelected == true
            )
        }
    }

    /**
     * 获取被选中的分组Id,以JsonArray形式返回
     */
    private fun getChoosedGroupIdsJson(): String {
        // Groups with a null or empty id are left out. The result is a JSON array string such as
        // ["g1","g2"], or "[]" when nothing is chosen.
        val ids = ArrayList<String>()
        groups.forEach {
            if (it.isChoosed && it.groupId.isNullOrEmpty().not()) {
                ids.add(it.groupId)
            }
        }
        return gson.toJson(ids)
    }

    /**
     * 拼装选中的患者id
     */
    private fun getPatientId(): String {
        // Serialises the ids of the picked patients to a JSON array string. It gives "[]" when
        // none are picked or their entry is not chosen.
        val ids = ArrayList<String>()
        if (patientGroup.isChoosed && groups.contains(patientGroup)) {
            selectedPatients.forEach {
                ids.add(it.patientId)
            }
        }
        return gson.toJson(ids)
    }

    /**
     * 分享给患者
     */
    private fun submitShare() {
        // Sends lists and flags together, so the server receives the patient ids, the group ids
        // and isAll even when some of them are empty or false. sendTplMsg is 1 when the WeChat
        // sync is checked and 0 otherwise.
        val shareBean = this.shareBean
        val body = HashMap<String, Any?>()
        body["shareType"] = shareBean.shareType //分享的内容类型
        body["patientIds"] = getPatientId()     //添加来自与通话录的患者
        body["groupIds"] = getChoosedGroupIdsJson() //分组
        body["isAll"] = mBinding.ivAll.isSelected   //全部老患者
        body["sendTplMsg"] = if(mBinding.ivWeChatCheck.isSelected)1 else 0    //是否同步服务号提醒：0 - 不同步  1：同步
        body["shareText"] = mBinding.etExplain.text?.toString() ?:""
        body["shareImg"] = sharePicUrl?:""
        body["extra"] = intent.getStringExtra("extra")?:""
        SharePresenter(this).shareToPatient(
            body as HashMap<String, Any>,
            callback = {
                hideLoading()
                "发送成功".toast()
                finish()
            },
            errorCallback = { _, msg ->
                hideLoading()
                msg.toast()
            }
        )
        // The loading view is shown after the request starts. Both callbacks hide it, and on
        // success the screen closes.
        showLoading()
    }

    /**
     * 展示首次分享的分组列表
     * @param notice 老患者提醒
     * @param data 首次分享的组列表
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun showGroupList(
        notice: CheckGroupNoticeBean,
        data: ArrayList<GroupBean>
    ) {
        // Used only for the first load. With more than 3 groups, only the first 3 are shown and
        // the expand control appears.
        hideLoading()
        mBinding.tvAll.text = "全部老患者（${notice.patientCount}）"
        mBinding.tvAll.isSelected = true
        groups.clear()
        groups.addAll(data)
        if (groups.size > 3) {//超过3条,默认展示前3条
            adapter.setNewData(groups.subList(0, 3))
            mBinding.ivExpand.show()
        } else {
            adapter.setNewData(groups)
            mBinding.ivExpand.gone()
        }
        adapter.notifyDataSetChanged()
        // A sendNum that is missing or not numeric stays 0, which disables the WeChat row and
        // unchecks it. Any positive count enables the row and checks it by default.
        if (hiddenSendOfficialAccount.not()) {
            var sendNum = 0
            try {
                sendNum = Integer.parseInt(notice.sendNum)
            } catch (e: Exception) {
            }
            mBinding.tvWeChatTitle.text = notice.label
            mBinding.tvWeChatDesc.text =
                SpannableUtil.getArrayBuilder()
                    .setDefaultColor(resources.getColor(R.color.color_9a9ca5))
                    .setDefaultForegroundColor(resources.getColor(com.zenmerix.amap.R.color.main_color_orange))
                    .regular(notice.content)
            mBinding.llWeChat.isEnabled = sendNum > 0
            mBinding.ivWeChatCheck.isSelected = sendNum > 0
            mBinding.llWeChat.show()
        } else {
            mBinding.llWeChat.gone()
        }

    }

    /**
     * 刷新分组列表
     * @param notice 老患者提醒
     * @param data 分组列表
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun refreshGroupList(
        notice: CheckGroupNoticeBean,
        data: ArrayList<GroupBean>
    ) {
        // Used for every reload after the first. It shows all groups expanded and re-appends the
        // picked-patients entry. It applies any saved group ids as the new choices, which also
        // clears "all".
        hideLoading()
        //刷新数据
        mBinding.tvAll.text = "全部老患者（${notice.patientCount}）"
        groups.clear()
        groups.addAll(data)
        if (selectedPatients.size > 0) {
            updatePatientGroup()
            groups.add(patientGroup)
        }
        if (selectedGroupIds.size > 0) {
            groups.forEach {
                it.isChoosed = selectedGroupIds.contains(it.groupId)
            }
            mBinding.ivAll.isSelected = false
        }
        // Cleared here so that a later reload without a returned group id does not apply the old
        // choices again.
        selectedGroupIds.clear()
        adapter.setNewData(groups)
        adapter.notifyDataSetChanged()
        mBinding.ivExpand.showOrNot(groups.size > 3)
        mBinding.ivExpand.setImageResource(
            if (groups.size > 3) R.drawable.icon_pack_up else R.drawable.icon_share_expand
        )
        if (hiddenSendOfficialAccount.not()) {
            var sendNum = 0
            try {
                sendNum = Integer.parseInt(notice.sendNum)
            } catch (e: Exception) {
            }
            mBinding.tvWeChatTitle.text = notice.label
            mBinding.tvWeChatDesc.text =
                SpannableUtil.getArrayBuilder()
                    .setDefaultColor(resources.getColor(R.color.color_9a9ca5))
                    .setDefaultForegroundColor(resources.getColor(com.zenmerix.amap.R.color.main_color_orange))
                    .regular(notice.content)
            // Unlike showGroupList, this only turns the check off when syncing is not possible. If
            // syncing is allowed, the user's earlier choice is kept.
            mBinding.llWeChat.isEnabled = sendNum > 0
            //只有可点击，才能默认同步。
            if (sendNum <= 0) {
                mBinding.ivWeChatCheck.isSelected = false
            }
            mBinding.llWeChat.show()
        } else {
            mBinding.llWeChat.gone()
        }
    }

    /**
     * Both requests start at once. supervisorScope keeps one failure from cancelling the other,
     * and an error from either await is shown as a toast. isFirstLoad picks which method builds
     * the list.
     */
    override fun initDataObserver() {
        val model = SendToGroupModel()
        loadScope.launch {
            supervisorScope {
                val checkGroup = async { model.checkGroupNotice(shareBean.checkGroupNoticeType) }
                val groupList = async {
                    val body = HashMap<String, Any>()
                    body["shareType"] = shareBean.shareType
                    model.groupList(body)
                }
                try {
                    if (isFirstLoad) {
                        isFirstLoad = false
                        showGroupList(checkGroup.await().data, groupList.await().data)
                    } else {
                        refreshGroupList(checkGroup.await().data, groupList.await().data)
                    }
                } catch (e: Throwable) {
                    ToastUtil.showCenter(this@ShareToPatientActivity, e.message)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1011 that come back with RESULT_OK and data are handled.
        // All others are ignored.
        if (data == null || requestCode != Constants.REQUEST_CODE_ADD_PATIENT || resultCode != Activity.RESULT_OK) {
            return
        }
        // Cleared on both paths. When a group id comes back, the reload therefore does not re-add
        // the patient entry.
        selectedPatients.clear()
        val groupId: String? = data.getStringExtra("groupId")
        // With no group id, the result is a patient list. A non-empty list makes the patient entry
        // the last chosen group and clears "all". An empty list removes the entry.
        if (groupId.isNullOrEmpty()) {
            val list = data.getSerializableExtra("selectedPatient") as ArrayList<GroupPatientBean>?
            list?.forEach {
                selectedPatients.add(it)
            }
            if (selectedPatients.size > 0) {
                patientGroup.isChoosed = true
                groups.remove(patientGroup)
                updatePatientGroup()
                groups.add(patientGroup)
                mBinding.ivAll.isSelected = false
            } else {
                groups.remove(patientGroup)
            }
            adapter.setNewData(groups)
            mBinding.ivExpand.showOrNot(groups.size > 3)
            mBinding.ivExpand.setImageResource(if (groups.size > 3) R.drawable.icon_pack_up else R.drawable.icon_share_expand)
            // Posted so that scrolling happens after the list has been laid out with the new
            // entry.
            mBinding.scrollView.post { scrollToBottom() }
        } else {
            // A group id came back instead. It is recorded, and the data is reloaded so that
            // refreshGroupList marks that group as chosen.
            groups.remove(patientGroup)
            adapter.setNewData(groups)
            mBinding.ivExpand.setImageResource(if (groups.size > 3) R.drawable.icon_pack_up else R.drawable.icon_share_expand)
            selectedGroupIds.add(groupId)
            initDataObserver()
        }
    }

    /**
     * 滚动到底部
     */
    private fun scrollToBottom() {
        mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
    }

    /**
     * 更新通话录患者分组数据
     */
    private fun updatePatientGroup() {
        // Joins the picked names with commas and removes the last one. Example: patients A and B
        // give patientCount 2 and patientNames "A,B". No patients give an empty string.
        patientGroup.setGroupName("从通讯录选择患者")
        patientGroup.patientCount = selectedPatients.size

        //拼接患者姓名
        val builder = StringBuilder()
        selectedPatients.forEach {
            builder.append(it.patientName).append(",")
        }
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1) //去掉最后的“,”
        }
        patientGroup.patientNames = builder.toString()
    }

    override fun getLayoutBinding(): ActivityShareToContactsBinding {
        return ActivityShareToContactsBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadScope.cancel()
    }


    /**
     * 分享给患者
     * @param bean :分享内容
     * @param extraBean :额外参数
     */
    companion object {
        /**
         * Does nothing when context is null. The extra keys "data", "extraBean" and "extra" must
         * match the keys that the activity reads.
         */
        @JvmStatic
        fun open(
            context: Context?,
            bean: ShareBean,
            extraBean: ShareExtraBean? = null,
            extraStr: String? = ""
        ) {
            context?.apply {
                Intent(context, ShareToPatientActivity::class.java).also {
                    it.putExtra("data", bean)
                    it.putExtra("extraBean", extraBean)
                    it.putExtra("extra", extraStr)
                    context.startActivity(it)
                }
            }
        }
    }
}
