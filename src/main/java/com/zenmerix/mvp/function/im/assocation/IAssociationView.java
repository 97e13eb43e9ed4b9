/*
 * Receives the suggestion strings that AssociationPresenter fetched for the latest keyword.
 */
package com.zenmerix.mvp.function.im.assocation;

import java.util.List;

public interface IAssociationView {

    void successGetAssociation(List<String> tags);
}
