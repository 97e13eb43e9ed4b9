/*
 * Finds and acts on this app's own tasks by matching the class name of each task's base activity
 * against a given substring, using ActivityManager.getAppTasks. getTaskId returns the id of the
 * first matching task, or 0 when none matches, the platform is below API 23, or ActivityManager is
 * unavailable. finishedTask and moveTaskToFront build on that id to remove the task or bring it
 * forward, and finishChat applies the removal to two activity names.
 */
package com.zenmerix.doctor.utils;

import android.app.ActivityManager;
import android.content.Context;

public class ActivityTaskUtil {

    public static void finishChat(Context context) {
            finishedTask(context , "DiagnosisActivity");
            finishedTask(context , "DiagNewAct");
    }

    /**
     * Removes at most one task: the first app task whose persistentId equals the id from getTaskId
     * and whose id is not -1. It needs API 21 for getAppTasks.
     */
    public static void finishedTask(Context context , String actName){
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int taskId = getTaskId(context , actName , am);
        if (am != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            for (ActivityManager.AppTask appTask : am.getAppTasks()) {
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                if (taskInfo != null
                        && (taskInfo.persistentId == taskId)
                        && (taskInfo.id != -1)) {
                    appTask.finishAndRemoveTask();
                    break;
                }
            }
        }
    }

    public static int getTaskId(Context context, String actName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            return getTaskId(context, actName, am);
        }
        return 0;
    }

    /**
     * Matching is by substring, and only tasks whose base activity belongs to this package
     * qualify. If reading the tasks throws IllegalArgumentException, that is logged and the id
     * found so far is returned, which is 0 if none matched.
     */
    public static int getTaskId(Context context, String actName, ActivityManager am) {
        int taskId = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            try {
                for (ActivityManager.AppTask appTask : am.getAppTasks()) {
                    ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                    if (taskInfo != null && taskInfo.baseActivity != null
                            && (taskInfo.baseActivity.getPackageName().equals(context.getPackageName()))
                            && (taskInfo.baseActivity.getClassName().contains(actName))) {
                        taskId = taskInfo.id;
                        break;
                    }
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return taskId;
    }

    public static void moveTaskToFront(Context context , String actName){
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            int diagTaskId = getTaskId(context, actName, am);

            // 0 means no matching task, so nothing is moved.
            if (diagTaskId != 0) {
                try {
                   // A SecurityException from this call is logged and otherwise ignored.
                   am.moveTaskToFront(diagTaskId, ActivityManager.MOVE_TASK_NO_USER_ACTION);
                }catch (SecurityException e){
                    e.printStackTrace();
                }
            }
        }
    }


}
