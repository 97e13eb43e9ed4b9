/*
 * A pill prescription that reuses ConsultInfoEstimated's construction from herbs, weight, price,
 * pharmacy and prescription type, and adds only a usage-times String.
 */
package com.zenmerix.mvp.bean.prescribe;

import com.zenmerix.mvp.bean.editherb.InputHerb;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 药丸的数据结构
 */

public class ConsultInfoPill extends ConsultInfoEstimated implements Serializable {

    //用法的次数
    private String times;

    public ConsultInfoPill(@NotNull List<? extends InputHerb> herbs,double totalWeight, double maxPrice,
                           @NotNull String pharmacyId,@NotNull String pharmacyName, @NotNull String prescType) {
        super(herbs,totalWeight,maxPrice, pharmacyId, pharmacyName, prescType);
    }

    /**
     * Stays null until setTimes is called, because the constructor does not set it.
     */
    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

}
