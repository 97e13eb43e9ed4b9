/*
 * Shows the doctor's templates and turns row gestures into Handler messages, so the adapter never
 * changes the data itself. getView fills the text fields, colours the type tag with
 * typeBackground, and gives each row listeners that capture its position. send puts that position
 * in arg1. The owner has to look up the template by arg1 in the same list, so arg1 points into the
 * list as it was when the row was bound.
 */
package com.zenmerix.doctor.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.databinding.ItemTplListBinding;
import com.zenmerix.doctor.utils.DialogUtil;
import com.zenmerix.mvp.bean.template.TemplateBean;

import java.util.List;

import com.zenmerix.basemodule.utils.SpannableUtil;

/**
 * The doctor's templates, one item_tpl_list row each: name, type tag, herbs and date. A tap asks
 * the owner to edit the row (MSG_EDIT), a long press asks to delete it after a confirm
 * (MSG_DELETE); the row index goes in arg1.
 */
public class TemplateListAdapter extends BaseAdapter {
    /**
     * The owner tells the two gestures apart by the message's what field.
     */
    public static final int MSG_DELETE = 1;
    public static final int MSG_EDIT = 2;

    public Context context;
    public List<TemplateBean> templates;
    public Handler handler;

    public TemplateListAdapter(Context context, List<TemplateBean> templates, Handler handler) {
        this.context = context;
        this.templates = templates;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        // There is no null check here, unlike the other adapters, so the list has to be non-null.
        return templates.size();
    }

    @Override
    public TemplateBean getItem(int position) {
        return templates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemTplListBinding binding;
        if (convertView == null) {
            binding = ItemTplListBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemTplListBinding) convertView.getTag();
        }
        TemplateBean bean = getItem(position);
        binding.tvTplName.setText(bean.getTemplateName());
        binding.tvTime.setText(bean.getCreateTime());
        String herbInfo = TextUtils.isEmpty(bean.getPrescTypeStr()) ? bean.getHerbInfoStr()
                : "#" + bean.getPrescTypeStr() + "#　" + bean.getHerbInfoStr();
        // cool_grey is the default colour of the span builder, used for the text outside the '#'
        // marks.
        binding.tvHerbInfo.setText(SpannableUtil.getArrayBuilder()
                .setDefaultColor(context.getResources().getColor(R.color.cool_grey)).regular(herbInfo));
        binding.tvType.setText(bean.getTemplateTypeDesc());
        binding.tvType.setBackground(typeBackground(bean.getTemplateType()));
        // This list has no selection, so the mark is hidden on every bind, recycled rows included.
        binding.imgSelected.setVisibility(View.GONE);

        // A tap only asks the owner to edit. The position is the final parameter captured when the
        // row was bound.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(MSG_EDIT, position);
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The delete message is sent from the dialog's sureTodo callback, not from the
                // long press itself.
                new DialogUtil(context, "确定删除该模板？", "取消", "删除", new DialogUtil.SureInterface() {
                    @Override
                    public void sureTodo() {
                        send(MSG_DELETE, position);
                    }
                }).showCustomDialog();
                // Returning true consumes the long press, so the row's click does not also fire
                // and send MSG_EDIT.
                return true;
            }
        });
        return convertView;
    }

    /**
     * Type 1 is green, 2 mustard, any other blue; only the left corners are rounded.
     */
    public GradientDrawable typeBackground(int templateType) {
        int color;
        switch (templateType) {
            case 1:
                color = context.getResources().getColor(R.color.soft_green);
                break;
            case 2:
                color = context.getResources().getColor(R.color.light_mustard);
                break;
            default:
                color = context.getResources().getColor(R.color.soft_blue);
                break;
        }
        // x2 is a dimension resource, read in pixels as the corner radius.
        float r = context.getResources().getDimension(R.dimen.x2);
        GradientDrawable drawable = new GradientDrawable();
        // The eight values are x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. Here only the two left corners get the radius r.
        drawable.setCornerRadii(new float[]{r, r, 0f, 0f, 0f, 0f, r, r});
        drawable.setColor(color);
        return drawable;
    }

    /**
     * obtainMessage takes a Message from the pool already aimed at this handler. arg1 carries the
     * row index, so no object is needed.
     */
    public void send(int what, int position) {
        Message msg = handler.obtainMessage(what);
        msg.arg1 = position;
        handler.sendMessage(msg);
    }
}
