/*
 * Stores, per doctor, patient and prescription type, a herb multiple and its herb JSON in a
 * greenDAO table through one DAO. queryOrCreate is the main entry. It creates a row with multiple
 * "1", or resets the row when the incoming herb list no longer matches the stored list scaled by
 * its multiple. Rows made before a patient is known sit under an empty patientId. clone copies
 * such a row to a real id and then deletes the empty-id rows. One instance per process comes from
 * SingletonHolder.
 */
package com.zenmerix.mvp.db

import android.content.Context
import com.zenmerix.mvp.bean.editherb.InputHerb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmerix.doctor.utils.DoubleUtil
import com.zenmerix.mvp.single.SingletonHolder
import com.zenmerix.basemodule.config.BaseConfig

class MultipleManager private constructor(context: Context) {

    /**
     * DAO taken from the DBManager instance for this context. Every read and write below goes
     * through it.
     */
    private var multipleDao: DBHerbMultipleDao = DBManager.getInstance(context).multipleDao

    fun insert(multiple: DBHerbMultiple): DBHerbMultiple {
        // insertOrReplace means a row with the same key overwrites the existing one instead of
        // failing.
        multipleDao.insertOrReplace(multiple)
        return multiple
    }

    fun resetHerbJson(herbJson: String, dbHerbMultiple: DBHerbMultiple?) {
        reset(herbJson, dbHerbMultiple)
    }

    /**
     * 清除缓存
     */
    fun clearDaoCache() {
        // Detaching all entities empties the DAO's identity cache, so later queries rebuild
        // objects from the database.
        multipleDao.detachAll()
    }

    fun clone(prescType: String, id: String) {
        // Copies the draft saved under the default empty patientId to id, keeping its doctorId,
        // multiple and herbJson.
        query(prescType)?.let { cacheMultiple ->
            insert(DBHerbMultiple(cacheMultiple.doctorId, id, prescType, cacheMultiple.multiple, cacheMultiple.herbJson))
            //清除缓存
            deleteAllByPatientId()
        }
    }

    /**
     * 删除
     */
    fun deleteAllByPatientId(patientId: String="",doctorId:String=BaseConfig.EUID){
        // With the defaults, this matches the current EUID's rows whose patientId is the empty
        // string.
        val patientList = multipleDao.queryBuilder().where(
            DBHerbMultipleDao.Properties.DoctorId.eq(doctorId),
            DBHerbMultipleDao.Properties.PatientId.eq(patientId)
        ).list()
        multipleDao.deleteInTx(patientList)
    }

    /**
     * 代煎编辑的处方发生改变,多倍改为1,药量改成重新默认的值
     */
    fun isHerbConflict(bean: DBHerbMultiple, herbJson: String): Boolean {

        val gson = Gson()

        // Gson returns null for an empty JSON string, and orEmpty turns that into an empty list.
        // Two empty inputs therefore compare as no conflict.
        val originalList = gson.fromJson<List<InputHerb>>(bean.herbJson, object : TypeToken<List<InputHerb>>() {
        }.type).orEmpty()
        val serverList = gson.fromJson<List<InputHerb>>(herbJson, object : TypeToken<List<InputHerb>>() {
        }.type).orEmpty()

        if (originalList.size != serverList.size) {
            return true
        }
        //获取乘以多倍后的实际值【最新】
        val multipleList: List<InputHerb> = originalList.map {
            // This rewrites gramWeight on the freshly parsed objects only. The stored herbJson
            // string is unchanged.
            it.gramWeight = DoubleUtil.subZeroAndDot(DoubleUtil.multiply(it.gramWeight, bean.multiple))
            return@map it
        }
        //累倍更新后 与输入的新处方进行比较
        serverList.forEach {
            // Only the server list is walked. Any server herb with no matching herbId in the
            // stored list counts as a conflict.
            val find = multipleList.find { herb ->
                herb.herbId == it.herbId
            }
            // Both weights go through subZeroAndDot so that numbers in different textual forms
            // compare as equal.
            if (find == null || DoubleUtil.subZeroAndDot(find.gramWeight) != DoubleUtil.subZeroAndDot(it.gramWeight)) {
                return true
            }
        }
        return false
    }

    fun query(prescType: String, id: String = "", doctorId: String = BaseConfig.EUID): DBHerbMultiple? {
        // unique() returns null when nothing matches, so callers must handle a missing row.
        return multipleDao.queryBuilder().where(
            DBHerbMultipleDao.Properties.DoctorId.eq(doctorId),
            DBHerbMultipleDao.Properties.PatientId.eq(id),
            DBHerbMultipleDao.Properties.PrescType.eq(prescType)
        ).unique()
    }

    fun queryOrCreate(
        prescType: String,
        herbJson: String = "",
        id: String = "",
        doctorId: String = BaseConfig.EUID
    ): DBHerbMultiple {
        var multiple = query(prescType, id, doctorId)

        if (multiple == null) {
            // New rows always start at multiple "1" with the given herbJson as the baseline.
            multiple = DBHerbMultiple(doctorId, id, prescType, "1", herbJson)
            insert(multiple)
        } else {
            if (isHerbConflict(multiple, herbJson)) {
                // On a conflict, the existing row is rewritten in place. The same object is
                // returned with multiple "1".
                resetHerbJson(herbJson, multiple)
            }
        }
        return multiple
    }

    /**
     * 把fromType处方的倍数和药材复制到toType处方
     */
    fun replace(fromType: String, toType: String, patientId: String, doctorId: String) {
        val multiple = query(fromType, patientId, doctorId)
        val newMultiple = query(toType, patientId, doctorId)
        // Nothing is copied unless both the source and the target rows already exist.
        if (newMultiple != null && multiple != null) {
            newMultiple.multiple = multiple.multiple
            newMultiple.herbJson = multiple.herbJson
            update(newMultiple)
        }
    }

    fun reset(herbJson: String, dbHerbMultiple: DBHerbMultiple?) {
        dbHerbMultiple?.let {
            // Resetting puts the multiple back to "1", because the new herbJson has no multiple
            // applied.
            it.multiple = "1"
            it.herbJson = herbJson
            update(it)
        }
    }

    fun update(multiple: DBHerbMultiple?) {
        multiple?.let {
            multipleDao.update(it)
        }
    }

    fun updateMultiple(multiple: String, dbHerbMultiple: DBHerbMultiple?) {
        dbHerbMultiple?.let {
            it.multiple = multiple
            update(it)
        }
    }

    fun updatePatientId(patientId: String, bean: DBHerbMultiple) {
        // This changes the row in place through update, so the same record moves to the new
        // patient.
        bean.patientId = patientId
        update(bean)
    }

    companion object : SingletonHolder<MultipleManager, Context>(::MultipleManager)
}
