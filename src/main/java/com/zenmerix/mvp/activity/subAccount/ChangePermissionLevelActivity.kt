/*
 * Changes the permission level of one sub-account: primary or advanced, each listing what it
 * allows (advanced allows the primary items too). Advanced is only chosen through the
 * authorization dialog, as when the account is added. Completing sends the level ("1" primary,
 * "2" advanced) and returns the student with its new level, under the name the account list shows
 * (LEVEL_PRIMARY, LEVEL_ADVANCED), to StudentAccountActivity.
 */
package com.zenmerix.mvp.activity.subAccount

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenmerix.doctor.R
import com.zenmerix.doctor.config.BaseConfigration
import com.zenmerix.doctor.databinding.ActivityChangePermissionLevelBinding
import com.zenmerix.doctor.utils.DialogUtil
import com.zenmerix.doctor.utils.ZhongYiBangUtil
import com.zenmerix.mvp.activity.base.ToolbarBaseActivity
import com.zenmerix.mvp.bean.subAccount.StudentBean
import com.zenmerix.mvp.function.subAccount.IChangePermissionView
import com.zenmerix.mvp.function.subAccount.StudentPresenter
import com.zenmerix.mvp.widgets.NumTextView

class ChangePermissionLevelActivity : ToolbarBaseActivity(), IChangePermissionView {

    lateinit var binding: ActivityChangePermissionLevelBinding
    lateinit var presenter: StudentPresenter
    lateinit var student: StudentBean
    private var authorizationDialog: DialogUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePermissionLevelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = StudentPresenter(this, this as IChangePermissionView)
        student = intent.getSerializableExtra("student") as StudentBean
        val primary = intent.getStringArrayListExtra("primary") ?: arrayListOf()
        val advance = intent.getStringArrayListExtra("advance") ?: arrayListOf()

        binding.tvStudentName.text = student.name
        binding.tvStudentTel.text = student.tel
        addPermissionViews(binding.layoutPrimacy, primary)
        addPermissionViews(binding.layoutAdvance, primary + advance)
        selectLevel(student.actionLevel != LEVEL_ADVANCED)

        binding.tvPrimary.setOnClickListener { selectLevel(true) }
        binding.tvAdvanced.setOnClickListener { askAuthorization() }
        binding.tvComplete.setOnClickListener {
            presenter.setStudentRole(student.accountId, if (binding.tvPrimary.isSelected) "1" else "2")
        }
    }

    private fun addPermissionViews(layout: LinearLayout, items: List<String>) {
        items.forEach {
            val numberView = LayoutInflater.from(this).inflate(R.layout.item_num_text, null) as NumTextView
            numberView.setText("", it)
            layout.addView(numberView)
        }
    }

    private fun selectLevel(primary: Boolean) {
        binding.tvPrimary.isSelected = primary
        binding.tvAdvanced.isSelected = !primary
    }

    /**
     * The advanced level needs the doctor's authorization: only the dialog's authorize button
     * switches to it.
     */
    private fun askAuthorization() {
        val url = BaseConfigration.HOSTWEB + "/authorization.html?name=" + Uri.encode(student.name) + ZhongYiBangUtil.getCommonField2()
        authorizationDialog = DialogUtil(this, getString(R.string.titleAuthorization), getString(R.string.noAuthorization),
            getString(R.string.sureAuthorization), url, true,
            { authorizationDialog?.dismiss() },
            {
                selectLevel(false)
                authorizationDialog?.dismiss()
            })
        authorizationDialog?.showDialog(0.8, 0.66, Gravity.CENTER, 0, 0)
    }

    override fun successChangePermisssions() {
        student.actionLevel = if (binding.tvPrimary.isSelected) LEVEL_PRIMARY else LEVEL_ADVANCED
        setResult(Activity.RESULT_OK, Intent().putExtra("student", student))
        finish()
    }

    companion object {
        /** The levels as the sub-account list names them (StudentBean.actionLevel). */
        const val LEVEL_PRIMARY = "初级权限"
        const val LEVEL_ADVANCED = "高级权限"
    }
}
