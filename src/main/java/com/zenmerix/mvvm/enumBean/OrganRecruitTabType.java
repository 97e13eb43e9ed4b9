/*
 * Fixed set of tabs, each pairing a numeric type code with its display label; type runs from 1 to
 * 4, so it equals ordinal() plus one.
 */
package com.zenmerix.mvvm.enumBean;

//战略合作基层院招募tab类型 1：推荐2：距离3：已感兴趣 4：已进驻
public enum OrganRecruitTabType {
    Recommend(1, "推荐"),
    Distance(2, "距离"),
    Focused(3, "感兴趣"),
    Stationed(4, "已进驻");

    OrganRecruitTabType(int type, String desc){
        this.type = type;
        this.desc = desc;
    }
    public int type;
    public String desc;
}
