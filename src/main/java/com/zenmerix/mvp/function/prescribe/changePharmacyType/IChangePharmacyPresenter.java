/*
 * Empty presenter interface for pharmacy changes; it declares no methods.
 */
package com.zenmerix.mvp.function.prescribe.changePharmacyType;

public interface IChangePharmacyPresenter {
}
