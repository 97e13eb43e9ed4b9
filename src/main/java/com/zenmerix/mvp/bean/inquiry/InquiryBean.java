/*
 * Holds one inquiry template: ids, titles, a list of BaseQuestion subjects and two further lists.
 * parseJson fills the fields in place from a Gson JsonObject and picks a concrete question class
 * for each subject by its type value. The patient and photo lists are set only through their
 * setters.
 */
package com.zenmerix.mvp.bean.inquiry;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InquiryBean implements Serializable {

    private String inquiryId;
    private String inquiryVersion;
    private String subTitle;
    /**
     * Starts empty so parseJson can append to it; replacing it with null through setSubjects makes
     * a later parseJson throw on add.
     */
    private List<BaseQuestion> subjects = new ArrayList<>();
    private String title;
    private List<PatientInfo> patientInfoList;
    private List<PicInfo> diagnosticPhotoList;

    public String getInquiryId() {
        return inquiryId;
    }

    public String getInquiryVersion() {
        return inquiryVersion;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<BaseQuestion> getSubjects() {
        return subjects;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns null for null input and this otherwise. The keys inquiryId, title, inquiryVersion
     * and subTitle must be present, because get returns null for a missing key and getAsString
     * then throws; subjects must be an array. Subjects are appended, not replaced, so a second
     * call on one instance duplicates them.
     */
    public InquiryBean parseJson(JsonObject jsonElement) {
        if (jsonElement == null)
            return null;
        Gson gson = new GsonBuilder().create();
        inquiryId = jsonElement.get("inquiryId").getAsString();
        title = jsonElement.get("title").getAsString();
        inquiryVersion = jsonElement.get("inquiryVersion").getAsString();
        subTitle = jsonElement.get("subTitle").getAsString();
        JsonArray subjectsArray = jsonElement.getAsJsonArray("subjects");
        for (int subjectPostion = 0; subjectPostion < subjectsArray.size(); subjectPostion++) {
            JsonObject subjectObject = subjectsArray.get(subjectPostion).getAsJsonObject();
            int type = subjectObject.get("type").getAsInt();
            switch (type) {
                case 1:
                case 2:
                    // Each subject is turned back into text and re-read by Gson into its concrete
                    // class. Types other than 1, 2 or 3 fall through the switch and are skipped,
                    // so for types [2, 5, 3] subjects gains a QuestionMultipleBean, then a
                    // QuestionEssayBean.
                    QuestionMultipleBean multipleBean = gson.fromJson(subjectObject.toString(), QuestionMultipleBean.class);
                    subjects.add(multipleBean);
                    break;
                case 3:
                    QuestionEssayBean essayBean = gson.fromJson(subjectObject.toString(), QuestionEssayBean.class);
                    subjects.add(essayBean);
                    break;

            }
        }
        return this;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setInquiryVersion(String inquiryVersion) {
        this.inquiryVersion = inquiryVersion;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubjects(List<BaseQuestion> subjects) {
        this.subjects = subjects;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PatientInfo> getPatientInfoList() {
        return patientInfoList;
    }

    public void setPatientInfoList(List<PatientInfo> patientInfoList) {
        this.patientInfoList = patientInfoList;
    }

    public List<PicInfo> getDiagnosticPhotoList() {
        return diagnosticPhotoList;
    }

    public void setDiagnosticPhotoList(List<PicInfo> diagnosticPhotoList) {
        this.diagnosticPhotoList = diagnosticPhotoList;
    }

}
