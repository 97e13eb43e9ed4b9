/*
 * Starts the system package installer for an APK file and picks how to pass the file by API level:
 * a plain file URI before Android 7.0, and a FileProvider content URI from 7.0 on. From 8.0 on it
 * also first checks that the user lets this app install packages.
 */
package com.zenmerix.doctor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.zenmerix.doctor.models.Constants;

import java.io.File;

public class InstallUtil {
	  public  static void  installApk(Activity activity, File file) 
	    {
	    	int sdkInt=Build.VERSION.SDK_INT;  
	    	
		  if(sdkInt < Build.VERSION_CODES.N)
		  {
			
			  Intent intent = new Intent(Intent.ACTION_VIEW);
			  intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   
	    	  activity.startActivity(intent);
			  
		  }else if(sdkInt >= Build.VERSION_CODES.N && sdkInt  <  Build.VERSION_CODES.O)
		  {
			  installAfter24(activity, file);
		  }else if(sdkInt >= Build.VERSION_CODES.O) //android 8.0安装权限
		  {
			    // From API 26 the user must allow this app to install packages. Otherwise only a
			    // permission request with REQUEST_INSTALL is made, and nothing is installed.
			    boolean installAllowed = activity.getPackageManager().canRequestPackageInstalls();  
			    if (installAllowed) {    
			    	 installAfter24(activity, file);
			        
			    }else {    
			        // Nothing keeps the file, so the install has to be started again once the user
			        // has answered.
			        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.REQUEST_INSTALL_PACKAGES}, Constants.REQUEST_INSTALL);    
			    }  
		  }
		
	    }

		public static void installAfter24(Activity activity, File file) {
			Intent intent = new Intent(Intent.ACTION_VIEW);  
			 // The authority must name a FileProvider whose configured paths cover this file, or
			 // getUriForFile throws IllegalArgumentException.
			 Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
			 // Without the read grant the installer could not open the content URI.
			 intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  
			 intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);  
			 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 intent.setDataAndType(contentUri,"application/vnd.android.package-archive");  
			 activity.startActivity(intent);
		}
	    
}
