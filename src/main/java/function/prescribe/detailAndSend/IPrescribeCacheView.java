/*
 * Callback through which a view receives data plus its presenter.
 */
package function.prescribe.detailAndSend;

public interface IPrescribeCacheView {
    void transData(Object o, PrescribePresenter prescribePresenter);
}
