/*
 * The form QEditAct hosts: one inquiry question's title and, for a choice question (type 1 single,
 * 2 multiple), its option rows; a question-and-answer question (type 3) has the title only. The
 * option rows and the checks are those of QuestionMultiActivity and QuestionEssayActivity:
 * one blank row always stays at the bottom, and a choice question needs at least two distinct
 * options. updateType switches the form when QEditAct's type tab changes; genQData builds the
 * question from what is on screen.
 */
package com.zenmerix.mvp.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zenmerix.basemodule.utils.ToastUtil
import com.zenmerix.doctor.R
import com.zenmerix.doctor.databinding.LayoutQEditBinding
import com.zenmerix.mvp.bean.inquiry.BaseQuestion
import com.zenmerix.mvp.bean.inquiry.QuestionEssayBean
import com.zenmerix.mvp.bean.inquiry.QuestionMultipleBean
import com.zenmerix.mvp.widgets.FocusChangeEditText

class QEditFragment : Fragment() {

    companion object {
        fun newInstance(inquiryId: String, question: BaseQuestion, type: Int): QEditFragment {
            val fragment = QEditFragment()
            val bundle = Bundle()
            bundle.putString("intentInquiryId", inquiryId)
            bundle.putSerializable("question", question)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var binding: LayoutQEditBinding? = null
    private lateinit var question: BaseQuestion

    /**
     * 1 单选  2多选  3问答; a new question (type 0) starts as single choice, the first tab.
     */
    private var type = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = LayoutQEditBinding.inflate(inflater, container, false)
        binding = viewBinding
        question = requireArguments().getSerializable("question") as BaseQuestion
        type = requireArguments().getInt("type", 1).takeIf { it != 0 } ?: 1
        viewBinding.etTitleEssay.setText(question.label)
        (question as? QuestionMultipleBean)?.options?.forEach { addOptionWithText(it) }
        addEmptyOption()
        updateType(type)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Shows the option rows for the choice types and hides them for question-and-answer.
     */
    fun updateType(type: Int) {
        this.type = type
        val viewBinding = binding ?: return
        val choice = type == 1 || type == 2
        viewBinding.layoutOptionContainer.visibility = if (choice) View.VISIBLE else View.GONE
        viewBinding.layoutEssay.visibility = if (choice) View.GONE else View.VISIBLE
        val typeName = getString(
            when (type) {
                1 -> R.string.qusRadio
                2 -> R.string.qusMulti
                else -> R.string.qusEssay
            }
        )
        viewBinding.etTitleEssay.hint = String.format(getString(R.string.hintChoiceTitle), typeName)
    }

    /**
     * A blank title fails for every type; a choice question also needs two or more options, all
     * different after trimming. Each failure shows its toast.
     */
    fun checkData(): Boolean {
        if (TextUtils.isEmpty(titleText())) {
            ToastUtil.showCenter(requireContext().applicationContext, getString(R.string.toastCheckQusTitle))
            return false
        }
        if (type == 1 || type == 2) {
            val options = collectOptions()
            if (options.size < 2) {
                ToastUtil.showCenter(requireContext().applicationContext, getString(R.string.toastCheckOptionsNum))
                return false
            }
            if (HashSet(options).size != options.size) {
                ToastUtil.showCenter(requireContext().applicationContext, getString(R.string.toastCheckSameOption))
                return false
            }
        }
        return true
    }

    /**
     * The question as now on screen. Its number and demo flag come from the question being edited,
     * so an unchanged form gives the same JSON as the question it started from.
     */
    fun genQData(): BaseQuestion {
        val newQuestion: BaseQuestion = if (type == 1 || type == 2) {
            QuestionMultipleBean().apply { options = collectOptions() }
        } else {
            QuestionEssayBean().apply { placeholder = (question as? QuestionEssayBean)?.placeholder }
        }
        newQuestion.label = titleText()
        newQuestion.type = type
        newQuestion.qusNum = question.qusNum
        newQuestion.isDemo = question.isDemo
        return newQuestion
    }

    private fun titleText(): String = binding?.etTitleEssay?.text?.toString()?.trim() ?: ""

    /**
     * A blank row tagged "" as untouched. Its first edit clears the tag and appends the next blank
     * row, so one empty row always stays at the bottom.
     */
    private fun addEmptyOption() {
        val container = binding?.layoutOptionContainer ?: return
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.item_qus_multi_create, container, false)
        val text = itemView.findViewById<FocusChangeEditText>(R.id.edit_option)
        val deleteImage = itemView.findViewById<ImageView>(R.id.img_delete)
        text.tag = ""
        deleteImage.setOnClickListener { container.removeView(itemView) }
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (text.tag != null) {
                    text.tag = null
                    addEmptyOption()
                }
                if (deleteImage.visibility == View.GONE) {
                    deleteImage.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        container.addView(itemView)
    }

    private fun addOptionWithText(option: String) {
        val container = binding?.layoutOptionContainer ?: return
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.item_qus_multi_create, container, false)
        itemView.findViewById<FocusChangeEditText>(R.id.edit_option).setText(option)
        val deleteImage = itemView.findViewById<ImageView>(R.id.img_delete)
        deleteImage.visibility = View.VISIBLE
        deleteImage.setOnClickListener { container.removeView(itemView) }
        container.addView(itemView)
    }

    /**
     * Trimmed, non-blank options in screen order; the trailing blank row never counts.
     */
    private fun collectOptions(): ArrayList<String> {
        val options = ArrayList<String>()
        val container = binding?.layoutOptionContainer ?: return options
        for (i in 0 until container.childCount) {
            val option = container.getChildAt(i).findViewById<FocusChangeEditText>(R.id.edit_option)
                .text.toString().trim()
            if (option.isNotEmpty()) options.add(option)
        }
        return options
    }
}
