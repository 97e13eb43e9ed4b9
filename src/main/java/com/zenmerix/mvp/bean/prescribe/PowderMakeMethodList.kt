package com.zenmerix.mvp.bean.prescribe

/**
 * 制作方式和目数对应列表
 */
class PowderMakeMethodList(val makeMethod: MakingMethod, val meshList: List<MeshInfo>)
