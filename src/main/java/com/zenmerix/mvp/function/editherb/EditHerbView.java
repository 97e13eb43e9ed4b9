/*
 * Callback for EditHerbPresenter; it receives the popupMsg text, which is null when the reply
 * lacks that key.
 */
package com.zenmerix.mvp.function.editherb;

public interface EditHerbView {
    void successObtainPharmacies(String popupMessage);
}
