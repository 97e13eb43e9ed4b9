package com.evrovan.zhongyibang.doctor.anims;

/**
 * 从上面出现
 *
 */
public class TopInAnimation {
}
