/*
 * Edits one inquiry question or adds a new one. The activity reads the question, the full subject
 * list and an edit flag from the intent, hosts a QEditFragment that holds the form, and shows tabs
 * that switch the question type. When the screen opens, it stores an MD5 of the question's JSON;
 * on back or left, this is compared with the fragment's current data to decide whether to ask
 * before leaving. Saving goes through the presenter, then posts the callback's list on EventBus
 * and finishes. The fragment must exist before setupTabs, because tab selection calls into it.
 */
package com.zenmerix.mvp.activity.inquiry

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.zenmerix.basemodule.bean.MessageEvent
import com.zenmerix.basemodule.utils.DialogBuilder
import com.zenmerix.basemodule.utils.Md5Util
import com.zenmerix.basemodule.utils.ResKit
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.ActQEditBinding
import com.zenmerix.doctor.databinding.LayoutTabQBinding
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.inquiry.BaseQuestion
import com.zenmerix.mvp.bean.inquiry.QTab
import com.zenmerix.mvp.bean.inquiry.QuestionMultipleBean
import com.zenmerix.mvp.fragment.QEditFragment
import com.zenmerix.mvp.function.inquiry.InquiryInit.InquiryDetailPresenter
import org.greenrobot.eventbus.EventBus

class QEditAct : ToolbarBaseActivity() {

    companion object {
        fun jump(
            context: Context,
            inquiryId: String = "",
            question: BaseQuestion,
            subjects: ArrayList<BaseQuestion>,
            needEdit: Boolean = true
        ) {
            context.startActivity(
                Intent(context, QEditAct::class.java).run {
                    putExtra("intentInquiryId", inquiryId)
                    putExtra("question", question)
                    putExtra("subjects", subjects)
                    putExtra("edit", needEdit)
                }
            )
        }
    }

    private lateinit var binding: ActQEditBinding
    @get:JvmName("intentInquiryId")
    private val inquiryId: String by lazy {
        intent.getStringExtra("intentInquiryId") ?: ""
    }
    private var gson = Gson()
    private val presenter: InquiryDetailPresenter by lazy { InquiryDetailPresenter(this) }
    private val tabs = ArrayList<QTab>()
    private val question by lazy {//需要修改的item
        // Cast to a non-null BaseQuestion, so a missing extra throws on first access, which is
        // already in onCreate.
        intent.getSerializableExtra("question") as BaseQuestion
    }
    private val isEdit by lazy {//是否需要修改
        intent.getBooleanExtra("edit", true)
    }
    private val subjects by lazy {//完整问题列表
        intent.getSerializableExtra("subjects") as MutableList<BaseQuestion>
    }
    /**
     * Stays -1 when no subject shares the question's label, which makes save take the add path
     * instead of replace.
     */
    private var index: Int = -1//当前编辑问题的顺序索引
    lateinit var fragment: QEditFragment
    private var md5: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActQEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Snapshot of the unedited question, taken before the fragment exists, used later by
        // confirmExit to detect changes.
        md5 = Md5Util.getMD5(gson.toJson(question))
        // Matches by label and takes the first hit only, so with duplicate labels the earliest
        // entry is the one replaced.
        index = subjects.indexOfFirst { it.label == question.label }// 原列表中查找label相同  全新数据是-1

        val restored = supportFragmentManager.findFragmentById(R.id.layout_frame) as? QEditFragment
        if (restored != null) {
            fragment = restored
        } else supportFragmentManager.beginTransaction().apply {
            fragment = QEditFragment.newInstance(inquiryId, question, question.type)
            add(R.id.layout_frame, fragment)
            commitAllowingStateLoss()
        }
        setupTabs()
    }

    /**
     * Back is always consumed here; returning true keeps the default back handling from closing
     * the screen unasked.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun setupTabs() {
        // Tabs are added in type order, so tab position equals type minus one, which the delayed
        // select below depends on.
        tabs.add(QTab(1, "单选题"))
        tabs.add(QTab(2, "多选题"))
        tabs.add(QTab(3, "问答题"))
        tabs.forEach { tab ->
            val newTab = binding.tabLayout.newTab()
            val tabBinding = LayoutTabQBinding.inflate(layoutInflater)
            tabBinding.tvTitle.text = tab.name
            newTab.customView = tabBinding.root.apply {
                // The type is stored as an Int tag on the custom view and cast back in
                // onTabSelected.
                tag = tab.type
            }
            binding.tabLayout.addTab(newTab)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.tag.let {
                    // Tells the fragment to switch its form to the selected tab's type.
                    fragment.updateType(it as Int)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        //尝试选择问题类型
        if (this.question.type != 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                // For example, type 2 selects position 1; type 0 skips this and leaves the default
                // tab.
                binding.tabLayout.getTabAt(this.question.type - 1)?.select()
            }, 200)
        }
    }

    override fun rightOption(view: View?) {
        save()
    }

    private fun save() {
        val tabIndex = binding.tabLayout.selectedTabPosition
        // When the fragment's data check fails, nothing is sent and the screen stays open.
        if (fragment.checkData().not()) {
            return
        }
        val newQuestion: BaseQuestion = fragment.genQData()
        if (index >= 0) {
            //替换数据，保存到服务器
            subjects[index] = newQuestion
            presenter.importTemplate(
                getInquiryId(), "", subjectsJson(), ""
            ) {
                postResultAndFinish(it)
            }
        } else {
            val list: ArrayList<BaseQuestion> = ArrayList<BaseQuestion>().apply {
                add(newQuestion)
            }
            // A new question is wrapped as a one-item subjects map and sent separately from the
            // unchanged full list.
            val addJson = gson.toJson(HashMap<String, Any?>().apply {
                this["subjects"] = list
            })
            presenter.importTemplate(getInquiryId(), "", subjectsJson(), addJson) {
                postResultAndFinish(it)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun confirmExit() {
        val tabIndex = binding.tabLayout.selectedTabPosition
        // The selected position indexes tabs directly, relying on position equalling type minus
        // one.
        val type = tabs[tabIndex].type
        val newQuestion: BaseQuestion = fragment.genQData()
        // Asks only when the JSON hash changed and neither unchanged check holds; a new question
        // of type 3 with an empty label exits silently even if its hash differs.
        if (md5 != Md5Util.getMD5(gson.toJson(newQuestion))
            && !isUnchangedQa(type, newQuestion) && !isUnchangedChoice(type, newQuestion)
        ) {
            // The right button saves, which finishes only after the presenter's callback; the left
            // button finishes without saving.
            DialogBuilder(this)
                .setLeftStr("直接退出")
                .setRightStr("保存后退出")
                .setRightClickListener {
                    //保存
                    save()
                }
                .setLeftClickListener {//不保存
                    finish()
                }
                .setContent(ResKit.s(R.string.alertSaveContent))
                .setCloseClickRight(true)
                .create()
                .show()
        } else {
            finish()
        }

    }

    /**
     * 未修改过的问答题
     */
    private fun isUnchangedQa(type: Int, newQuestion: BaseQuestion): Boolean {
        // True only when not editing and the label is still empty.
        return type == 3 && isEdit.not() && newQuestion.label == ""
    }

    /**
     * 未修改过的选择题
     */
    private fun isUnchangedChoice(type: Int, newQuestion: BaseQuestion): Boolean {
        // Also requires the options to serialize identically to the original question's options.
        return (type == 1 || type == 2) && isEdit.not() && newQuestion.label == ""
                && gson.toJson((question as? QuestionMultipleBean)?.options) == gson.toJson((newQuestion as? QuestionMultipleBean)?.options)
    }


    private fun subjectsJson(): String {
        // An empty list is sent as an empty string rather than a map with an empty subjects array.
        return if (subjects.isEmpty()) "" else {
            gson.toJson(HashMap<String, Any?>().apply {
                this["subjects"] = subjects
            })
        }
    }


    /**
     * The posted list is the callback's result, not the subjects field, which this parameter
     * shadows.
     */
    private fun postResultAndFinish(subjects: List<BaseQuestion>) {
        EventBus.getDefault()
            .post(
                MessageEvent(
                    ResKit.s(R.string.send_q_list),
                    subjects,
                    isEdit
                )
            )
        finish()
    }

    override fun leftOption() {
        confirmExit()
    }

    /**
     * Supplies the id passed to every presenter call in save.
     */
    fun getInquiryId() = inquiryId
}
