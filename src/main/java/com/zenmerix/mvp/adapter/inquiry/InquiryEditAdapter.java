/*
 * Shows a list of inquiry questions for editing, with one row type for multiple-choice questions
 * and one for essay questions, each chosen by the question's class. Each row view parses its
 * question and gets the owner as its option listener when the owner implements QusOptionInterface,
 * and null otherwise. showActions then marks the row at selectedIndex as selected and shows or
 * hides its move, edit and delete actions according to the preview flag.
 */
package com.zenmerix.mvp.adapter.inquiry;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.widgets.recyclerview.MultiItemTypeAdapter;
import com.zenmerix.doctor.widgets.recyclerview.base.ItemViewDelegate;
import com.zenmerix.doctor.widgets.recyclerview.base.ViewHolder;
import com.zenmerix.mvp.bean.inquiry.BaseQuestion;
import com.zenmerix.mvp.bean.inquiry.QuestionEssayBean;
import com.zenmerix.mvp.bean.inquiry.QuestionMultipleBean;
import com.zenmerix.mvp.function.inquiry.customView.QuestionEssayEditView;
import com.zenmerix.mvp.function.inquiry.customView.QuestionMultipleEditView;
import com.zenmerix.mvp.interfaces.QusOptionInterface;

import java.util.List;

public class InquiryEditAdapter extends MultiItemTypeAdapter<BaseQuestion> {

    /** The question shown as selected (highlighted); -1 for none. */
    public int selectedIndex = -1;
    /**
     * Kept as Object so an owner that does not implement QusOptionInterface can still be passed;
     * optionListener does the check on each bind.
     */
    private final Object optionOwner;
    /**
     * Fixed at construction; the two-argument constructor leaves it false.
     */
    private final boolean preview;

    public InquiryEditAdapter(Context context, List<BaseQuestion> items) {
        super(context, items);
        optionOwner = context;
        preview = false;
    }

    /**
     * owner takes the rows' edit, delete and move actions when it is a QusOptionInterface; a
     * preview list hides those actions. The delegates are registered here.
     */
    public InquiryEditAdapter(Context context, List<BaseQuestion> items, Object owner, boolean preview) {
        super(context, items);
        optionOwner = owner;
        this.preview = preview;
        init();
    }

    /**
     * Returns null rather than failing a cast when the owner is of another type.
     */
    private QusOptionInterface optionListener() {
        return optionOwner instanceof QusOptionInterface ? (QusOptionInterface) optionOwner : null;
    }

    /**
     * Runs on each bind, so a change to selectedIndex shows on a row only once that row is bound
     * again.
     */
    private void showActions(ViewHolder holder, int position, View... actions) {
        holder.itemView.setSelected(position == selectedIndex);
        for (View action : actions) {
            // In preview every listed action is GONE and takes no space; otherwise each is made
            // visible, which also undoes a GONE state left on a reused view.
            action.setVisibility(preview ? View.GONE : View.VISIBLE);
        }
    }

    public void init() {

        addItemViewDelegate(new ItemViewDelegate<BaseQuestion>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_qus_choice;
            }

            @Override
            public boolean isForViewType(BaseQuestion item, int position) {
                // Matching is by class alone, so any QuestionMultipleBean uses this row whatever
                // its other fields hold.
                return item instanceof QuestionMultipleBean;
            }

            @Override
            public ViewBinding getViewBinding() {
                return null;
            }

            @Override
            public void convert(ViewHolder holder, BaseQuestion baseQuestion, int position) {
                QuestionMultipleBean multipleBean = (QuestionMultipleBean) baseQuestion;
                // The cast holds only if the root of item_qus_choice is a
                // QuestionMultipleEditView.
                QuestionMultipleEditView editView = (QuestionMultipleEditView) holder.itemView;
                // The owner must implement QusOptionInterface for the row's actions to work.
                editView.parseData(multipleBean, optionListener());
                showActions(holder, position, editView.tvQusMoveUp, editView.tvQusMoveDown, editView.tvQusEdit, editView.tvQusDelete);
            }
        });

        addItemViewDelegate(new ItemViewDelegate<BaseQuestion>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_qus_essay;
            }

            @Override
            public boolean isForViewType(BaseQuestion item, int position) {
                return item instanceof QuestionEssayBean;
            }

            @Override
            public ViewBinding getViewBinding() {
                return null;
            }

            @Override
            public void convert(ViewHolder holder, BaseQuestion baseQuestion, int position) {
                // The layout root must be a QuestionEssayEditView, and the owner must implement
                // QusOptionInterface.
                QuestionEssayEditView essayView = (QuestionEssayEditView) holder.itemView;
                QuestionEssayBean essayBean = (QuestionEssayBean) baseQuestion;
                essayView.parseData(essayBean, optionListener());
                showActions(holder, position, essayView.tvQusMoveUp, essayView.tvQusMoveDown, essayView.tvQusEdit, essayView.tvQusDelete);
            }
        });
    }
}
