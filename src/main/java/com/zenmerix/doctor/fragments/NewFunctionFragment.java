/*
 * Shows one new-feature entry. When its view is created, it reads a feature bean from the fragment
 * arguments, fills a version label and a title from the bean's title list, and loads the bean's
 * picture into an image view. ButterKnife binds the views there and releases them in
 * onDestroyView.
 */
package com.zenmerix.doctor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.models.NewFunctionModel;
import com.zenmerix.imgloaderlib.ImgLoadUtil;

import java.util.List;

public class NewFunctionFragment extends Fragment {

    public Unbinder unbinder;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_new_function)
    public ImageView imgNewFunction;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_function, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must carry a NewFeatureListBean under the key "info" for this cast and the
        // calls below to work.
        NewFunctionModel.DatasBean.NewFeatureListBean bean = (NewFunctionModel.DatasBean.NewFeatureListBean) getArguments().getSerializable("info");
        List<String> titles = bean.getTitle();
        // The title list needs at least two strings: index 0 goes to the version label and index 1
        // to the title, so a one-element list throws IndexOutOfBoundsException on the next line.
        tvVersion.setText(titles.get(0));
        tvTitle.setText(titles.get(1));
        ImgLoadUtil.loadDefaultSquare(this, bean.getPicUrl(), imgNewFunction);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the fragment does not hold them after its view is
        // destroyed.
        unbinder.unbind();
    }
}
