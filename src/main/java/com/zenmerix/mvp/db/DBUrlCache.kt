package com.zenmerix.mvp.db

/**
 * Cached JSON from one request, stored for one doctor and patient.
 */
class DBUrlCache(
    //工号
    var doctorId: String,
    //患者id
    var patientId: String,
    //缓存json
    var cacheJson: String,
    //请求地址
    var url: String,
    //请求地址MD5
    var urlMD5: String
)
