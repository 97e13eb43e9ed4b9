/*
 * Parses one part of the prescription and chat data from a JSONObject into public fields, choosing
 * how to decode its datas by pID. Only the diagnosis, consult and lifeAdvise IDs fill datas. Each
 * fills it with a single list stored under the same key as its JSON array.
 */
package com.zenmerix.doctor.models;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 处方单跟普通病人聊天页面的通用部分，主要用来解析普通病人信息里面的数据所用
 */
public class PrescCommonPart implements Serializable{


  public String pID;
  public String title;
  public boolean finished;
  public HashMap<String,Object> datas;


  @SuppressWarnings("unchecked")
  public PrescCommonPart(JSONObject object) {
    pID = object.optString("pID");
    title = object.optString("title");
    finished = object.optBoolean("finished");
    JSONObject dataObject = object.optJSONObject("datas");
    // A missing datas object becomes an empty one, so the optJSONArray calls below return null
    // instead of failing. Each known pID then still gets an empty list.
    if (dataObject == null) {
      dataObject = new JSONObject();
    }
    Gson gson = new Gson();
    datas = new HashMap<>();
    // Any other pID, including a missing one, reaches default and leaves datas as an empty map.
    switch (pID) {
      case "diagnosis":
        List<DiagnosisPart> diagnosisParts = new ArrayList<>();
        JSONArray array = dataObject.optJSONArray("modelDiagnosisPartsList");
        if(array != null && array.length() > 0)
          for (int i = 0;i<array.length();i++)
          {
            diagnosisParts.add(gson.fromJson(array.opt(i).toString(),DiagnosisPart.class));
          }
        datas.put("modelDiagnosisPartsList",diagnosisParts);
        break;
      case "consult":
        List<ConsultPart> consultParts = new ArrayList<>();
        JSONArray array1 = dataObject.optJSONArray("modelConsultList");
        if(array1 != null && array1.length() > 0)
          for (int i = 0;i<array1.length();i++)
          {
            // Consult items go through ConsultPart.fromJson with each element as a JSONObject,
            // while the other two cases let Gson parse each element's JSON text.
            consultParts.add(ConsultPart.fromJson(array1.optJSONObject(i)));
          }
        datas.put("modelConsultList",consultParts);
        break;
      case "lifeAdvise":
        List<LifeAdviseItem> lifeAdvises = new ArrayList<>();
        JSONArray  array2 = dataObject.optJSONArray("lifeAdvisePart");
        if(array2 != null && array2.length() > 0)
          for (int i = 0;i<array2.length();i++)
          {
            lifeAdvises.add(gson.fromJson(array2.opt(i).toString(),LifeAdviseItem.class));
          }
        datas.put("lifeAdvisePart",lifeAdvises);
        break;
      default:
        break;
    }


  }
}
