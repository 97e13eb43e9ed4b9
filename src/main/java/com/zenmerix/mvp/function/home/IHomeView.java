/*
 * Receives the star-doctor level, reminder flag, upgrade text, icon and test link in one call.
 */
package com.zenmerix.mvp.function.home;

public interface IHomeView {

    void successGetStarDoctor(int doctorLevel, boolean levelRemind, String levelTextLarge, String levelIcon,String starTestUrl);
}
