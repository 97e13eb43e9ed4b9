package com.evrovan.zhongyibang.doctor.anims;

/**
 * 从上面出去
 *
 */
public class TopOutAnimation {
}
