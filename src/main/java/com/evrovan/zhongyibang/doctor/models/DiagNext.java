package com.evrovan.zhongyibang.doctor.models;

/**
 * 复诊项. DiagNextAdapter shows one diag_next row per item and reads nothing from it.
 */
public class DiagNext {
}
