/*
 * Lists the herbs of a prescription, each row showing title, amount with unit, a built
 * description, price with 元, company and an editable method text. Edits to the method are kept in
 * the methods map keyed by herb id, not in the herbs, and getView prefers a stored entry over the
 * herb's own method. Each new row gets one MethodWatcher, and the EditText's tag is pointed at the
 * current herb on every bind so the watcher writes under the right id. getMethods returns the live
 * map.
 */
package com.zenmerix.mvp.adapter.prescribe;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerix.doctor.R;
import com.zenmerix.mvp.bean.prescribe.TcmppHerb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TcmppPrescAdapter extends BaseAdapter
{

    public List<TcmppHerb> herbs;
    public Context context;
    public LayoutInflater inflater;
    public Map<String,String> methods;
    public TcmppPrescAdapter (Context context, List<TcmppHerb> herbs)
    {
        this.herbs = herbs;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.methods = new HashMap<>();
    }

    @Override
    public int getCount ()
    {
        return herbs != null ? herbs.size() : 0;
    }

    @Override
    public Object getItem (int position)
    {
        return herbs.get(position);
    }

    public Map<String, String> getMethods ()
    {
        return methods;
    }

    @Override
    public long getItemId (int position)
    {
        return position;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tcmpp_presc, parent, false);
            holder = new ViewHolder(convertView);
            // The watcher is added only when the row is created; adding it again on reuse would
            // stack watchers on the same field.
            holder.editTcmppMethod.addTextChangedListener(new MethodWatcher(holder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TcmppHerb tcmppHerb = this.herbs.get(position);
        // This must come before setText below. setText fires the watcher, which reads this tag, so
        // setting the tag later would file the text under the previous herb's id.
        holder.editTcmppMethod.setTag(tcmppHerb);

        holder.tvHerbTitle.setText(tcmppHerb.getTitle());
        holder.tvHerbNum.setText(String.valueOf(tcmppHerb.getWeight()).concat(tcmppHerb.getUnit()));
        holder.tvHerbDetail.setText(buildHerbDescription(tcmppHerb));
        holder.tvTcmppPrice.setText(tcmppHerb.getPrice().concat("元"));
        holder.tvHerbCompany.setText(tcmppHerb.getCompany());
        // Because setText fires the watcher, even an unedited row has its shown method stored in
        // methods once it has been displayed.
        String method = methods.containsKey(tcmppHerb.getHerbId())
                ? methods.get(tcmppHerb.getHerbId()) : tcmppHerb.getMethod();
        holder.editTcmppMethod.setText(method);

        return convertView;
    }

    /**
     * This class is inner, not static, so it writes to the enclosing adapter's methods map.
     */
    class MethodWatcher implements TextWatcher{
        public ViewHolder holder;
        MethodWatcher(ViewHolder holder){
            this.holder = holder;
        }


        @Override
        public void beforeTextChanged (CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged (CharSequence s, int start, int before, int count)
        {
            // Empty text is stored too, so clearing the field clears the entry for that herb in
            // methods.
            TcmppHerb tag = (TcmppHerb) holder.editTcmppMethod.getTag();
            methods.put(tag.getHerbId(),s.toString());
        }

        @Override
        public void afterTextChanged (Editable s)
        {

        }
    }

    /**
     * 拼接成长格式的中药描述
     */
    public final String buildHerbDescription (TcmppHerb herb)
    {
        // Example: with specification, dosage form D and category C all set, the result is the
        // formatted specification, then "(D)", then " · C". With no specification only " · C"
        // remains, leading separator included, and with nothing set the result is empty.
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(herb.getSpecification())){
            String specification = String.format(context.getResources().getString(R.string.tcmppHerbSpecification),
                    herb.getSpecification(), herb.getUnit());
            // The dosage form is shown only alongside a specification; without one it is dropped
            // even if set.
            if(TextUtils.isEmpty(herb.getDosageForm())){
                builder.append(specification);
            }else {
                builder.append(specification)
                        .append("(").append(herb.getDosageForm()).append(")");
            }
        }
        if(!TextUtils.isEmpty(herb.getCategory())){
            builder.append(" · ").append(herb.getCategory());
        }
        return builder.toString();
    }

    public static class ViewHolder
    {
        @BindView(R.id.tv_herb_title)
        public TextView tvHerbTitle;
        @BindView(R.id.tv_herb_num)
        public TextView tvHerbNum;
        @BindView(R.id.tv_herb_detail)
        public TextView tvHerbDetail;
        @BindView(R.id.tv_tcmpp_price)
        public TextView tvTcmppPrice;
        @BindView(R.id.tv_herb_company)
        public TextView tvHerbCompany;
        @BindView(R.id.edit_tcmpp_method)
        public EditText editTcmppMethod;
        @BindView(R.id.tv_title_take)
        public TextView tvTitleTake;

        public ViewHolder (View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
