/*
 * Finds, moves to the front and finishes this app's own tasks, matching a task by a substring of
 * the class name of its base, intent or top activity. All lookups walk ActivityManager.getAppTasks
 * and return the task's id. A result of 0 means no match, an unsupported SDK or a failed lookup,
 * and callers such as existDiag and the moveTaskToFront overloads treat 0 as "no task". finishChat
 * and existDiag apply these helpers to the DiagnosisActivity and DiagNewAct classes.
 */
package com.zenmerix.basemodule.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

public class ActivityTaskUtil {
    /**
     * Returns 0 when no ActivityManager is available.
     */
    public static int getTaskId(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        if (am != null) {
            return getTaskId(context, className, am);
        }
        return 0;
    }

    /**
     * Task matching by class name needs SDK M or later; on older versions this always returns 0.
     * An IllegalArgumentException from getTaskInfo is printed and also yields 0.
     */
    public static int getTaskId(Context context, String className, ActivityManager am) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                for (ActivityManager.AppTask one : tasks) {
                    ActivityManager.RecentTaskInfo info = one.getTaskInfo();
                    // The class test is contains, not equals. For example, "DiagNewAct" also
                    // matches any class whose name contains that text, and the first matching task
                    // in list order wins.
                    if (null != info && null != info.baseActivity && info.baseActivity.getPackageName().equals(context.getPackageName()) && info.baseActivity.getClassName().contains(className)) {
                        return info.id;
                    }
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
        return 0;
    }

    /**
     * True when a task is based on either activity class. Each name is a separate full scan of the
     * task list.
     */
    public static boolean existDiag(Context context) {
        return getTaskId(context, "DiagnosisActivity") != 0 || getTaskId(context, "DiagNewAct") != 0;
    }

    /**
     * Nothing happens when no task matches, because getTaskId returns 0. Without permission to
     * reorder tasks, moveTaskToFront throws a SecurityException, which is caught and printed.
     */
    public static void moveTaskToFront(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        if (am != null) {

            int id = getTaskId(context, className, am);
            if (id != 0) {
                try {
                    am.moveTaskToFront(id, ActivityManager.MOVE_TASK_NO_USER_ACTION);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Takes an id found earlier, for example by findTaskId, and treats 0 as "no task" by returning
     * early.
     */
    public static void moveTaskToFront(Context context, int id) {
        if (id == 0) {
            return;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        if (am != null) {
            try {
                am.moveTaskToFront(id, ActivityManager.MOVE_TASK_NO_USER_ACTION);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    public static void finishChat(Context context) {
        try {
            finishedTask(context, "DiagnosisActivity");
            finishedTask(context, "DiagNewAct");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes at most one task of this app whose base activity matches className; the break after
     * each finishAndRemoveTask stops the scan.
     */
    public static void finishedTask(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        // This id comes from a second scan; it is 0 below SDK M or when nothing matches.
        int runningTaskId = getRunningFalseTaskId(context, className, am);
        if (am != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            for (ActivityManager.AppTask one : tasks) {
                ActivityManager.RecentTaskInfo info = one.getTaskInfo();
                if (info == null) {
                    continue;
                }
                // A task is finished here only if its persistentId equals the id found above and
                // its id is not -1. Otherwise the scan falls through to the base intent test for
                // the same task.
                if (info.persistentId == runningTaskId) {
                    //表示实际可用taskId
                    if (info.id != -1) {
                        one.finishAndRemoveTask();
                        break;
                    }
                }
                // A fallback match on the component of the task's base intent, which is checked
                // for every task the first test did not finish.
                if (info.baseIntent != null && info.baseIntent.getComponent() != null) {
                    if (info.baseIntent.getComponent().getPackageName().equals(context.getPackageName()) && info.baseIntent.getComponent().getClassName().contains(className)) {
                        one.finishAndRemoveTask();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Like getTaskId, but a task also matches through the component of its base intent when
     * baseActivity is null or does not match. It returns info.id, the value finishedTask compares
     * with persistentId.
     */
    public static int getRunningFalseTaskId(Context context, String className, ActivityManager am) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                for (ActivityManager.AppTask one : tasks) {
                    ActivityManager.RecentTaskInfo info = one.getTaskInfo();
                    if (null != info && null != info.baseActivity && info.baseActivity.getPackageName().equals(context.getPackageName()) && info.baseActivity.getClassName().contains(className)) {
                        return info.id;
                    }
                    // This test is reached only after the base activity test fails, so a task
                    // matching both ways is returned by the first test.
                    if (info != null && info.baseIntent != null && info.baseIntent.getComponent() != null) {
                        if (info.baseIntent.getComponent().getPackageName().equals(
                                context.getPackageName()) && info.baseIntent.getComponent().getClassName().contains(className)) {
                            return info.id;
                        }
                    }
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Unlike getTaskId, this matches on the top activity, so it finds a task whose current front
     * screen is the class even if another activity started the task.
     */
    public static int findTaskId(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        if (am != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    List<ActivityManager.AppTask> tasks = am.getAppTasks();
                    for (ActivityManager.AppTask one : tasks) {
                        ActivityManager.RecentTaskInfo info = one.getTaskInfo();
                        if (null != info && null != info.topActivity && info.topActivity.getPackageName().equals(context.getPackageName()) && info.topActivity.getClassName().contains(className)) {
                            return info.id;
                        }
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }

    /**
     * Returns the id of the first listed task based on any activity of this package, without any
     * class name test.
     */
    public static int getRecentTaskId(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                for (ActivityManager.AppTask one : tasks) {
                    ActivityManager.RecentTaskInfo info = one.getTaskInfo();
                    if (null != info && null != info.baseActivity && info.baseActivity.getPackageName().equals(context.getPackageName())) {
                        return info.id;
                    }

                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
}
