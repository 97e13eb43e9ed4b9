// Stand-in for ShareSDK (cn.sharesdk / com.mob, not served by the registry; a share and sign-in service):
// the error reported when the platform's app is not installed.
package cn.sharesdk.framework;

public class ClientNotExistException extends Exception {
  public ClientNotExistException(String message) {
    super(message);
  }
}
