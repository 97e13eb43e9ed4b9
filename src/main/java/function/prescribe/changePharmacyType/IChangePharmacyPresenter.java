/*
 * Presenter contract for the pharmacy switch; it declares no methods.
 */
package function.prescribe.changePharmacyType;

public interface IChangePharmacyPresenter {
}
