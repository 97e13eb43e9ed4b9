// Stand-in for the Sony launcher's badge provider contract (com.sonymobile.home, not served by the
// registry): the content URI the badge rows are inserted into.
package com.sonymobile.home.resourceprovider;

import android.net.Uri;

public class BadgeProviderContract {
  public static final String AUTHORITY = "com.sonymobile.home.resourceprovider";
  public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/badge");
}
