/*
 * Connects EditGroupModel to whichever view interfaces a screen supplies. Each public method
 * forwards the caller's parameter map to the model and turns success or error into a call on one
 * view. Each constructor sets only some of the views, so a screen may call only the methods whose
 * view it passed in. For example, a presenter built with ISearchPatientView supports
 * getPatientList alone; its updateGroup would dereference a null view when the response arrives.
 */
package com.zenmerix.mvp.function.grouping.editGroup;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenmerix.mvp.bean.group.ListPatientBean;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.Map;

public class EditGroupPresenter {
    private EditGroupModel model;
    private ISearchPatientView searchPatientView;
    private INewGroupView newGroupView;
    private IUpdatePatientGroupView updatePatientGroupView;
    private IFinishEditGroupView finishEditGroupView;

    /**
     * Shared by the other constructors; it creates the model and sets no view.
     */
    public EditGroupPresenter(Context context) {
        model = new EditGroupModel(context);
    }

    public EditGroupPresenter(Context context, IFinishEditGroupView finishEditGroupView, INewGroupView newGroupView) {
        this(context);
        this.newGroupView = newGroupView;
        this.finishEditGroupView = finishEditGroupView;
    }

    public EditGroupPresenter(Context context, INewGroupView newGroupView, IUpdatePatientGroupView view) {
        this(context);
        this.newGroupView = newGroupView;
        this.updatePatientGroupView = view;
    }

    public EditGroupPresenter(Context context, ISearchPatientView iSearchPatientView) {
        this(context);
        this.searchPatientView = iSearchPatientView;
    }

    public void getPatientList(Map<String, String> map) {
        model.getPatientList(map, new ApiInterface<ListPatientBean>() {
            @Override
            public void success(ListPatientBean listPatientBean) {
                searchPatientView.successGetPatientList(listPatientBean);
            }

            @Override
            public void error() {
                searchPatientView.errorGetPatientList();
            }
        });
    }

    /**
     * Needs finishEditGroupView, which only the constructor taking IFinishEditGroupView first
     * sets.
     */
    public void finishEditGroup(Map<String, String> map) {
        model.finishEditGroup(map, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                finishEditGroupView.successFinishEditGroup();
            }

            @Override
            public void error() {

            }
        });
    }

    public void newGroup(Map<String, String> map) {
        model.newGroup(map, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                // The response body is untyped, so Gson turns it into a JSON tree to read
                // "groupId" as a string. A body that is not a JSON object, or that has no groupId,
                // throws here and never reaches the view.
                JsonObject asJsonObject = new Gson().toJsonTree(o).getAsJsonObject();
                String groupId = asJsonObject.get("groupId").getAsString();//返回新建的分组id
                newGroupView.successNewGroup(groupId);
            }

            @Override
            public void error() {
                newGroupView.errorNewGroup();
            }
        });
    }

    /**
     * Success and error map to successUpdate and errorUpdate on updatePatientGroupView, which only
     * the constructor taking IUpdatePatientGroupView sets.
     */
    public void updateGroup(Map<String, String> map) {
        model.updateGroup(map, new ApiInterface<Object>() {
            @Override
            public void success(Object o) {
                updatePatientGroupView.successUpdate();
            }

            @Override
            public void error() {
                updatePatientGroupView.errorUpdate();
            }
        });
    }
}
