/*
 * Reports save success or failure, echoing back a private-visit flag.
 */
package function.prescribe.detailAndSend;

public interface ISaveArcanaView {
    void saveArcanaSuccess(Object o, boolean isInPrivateVisit);

    void saveArcanaError(String errorCode, String msg, Object o, boolean isInPrivate);
}
