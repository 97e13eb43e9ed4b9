/*
 * CPU load of the device and of this process, sampled from /proc/stat and /proc/self/stat: each
 * sample gives the percentage of CPU time used since the previous sample. Supported where
 * /proc/stat can be read.
 */
package com.alipay.mobile.artvc.monitor;

import android.content.Context;

import com.alipay.mobile.artvc.log.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class CpuMonitor {
    private static final String TAG = "CpuMonitor";
    private final Context context;
    private long lastTotal;
    private long lastIdle;
    private long lastProcess;
    private int systemUsage;
    private int processUsage;

    public CpuMonitor(Context context) {
        this.context = context;
        sample();
    }

    public static boolean isSupported() {
        return new File("/proc/stat").canRead();
    }

    /**
     * Takes a new sample and returns the device's CPU usage in percent since the previous one.
     */
    public synchronized int getSystemCpuUsage() {
        sample();
        return systemUsage;
    }

    /**
     * This process's share of CPU time in percent, as of the latest sample.
     */
    public synchronized int getProcessCpuUsage() {
        return processUsage;
    }

    private void sample() {
        String cpu = firstLine("/proc/stat");
        String self = firstLine("/proc/self/stat");
        if (cpu == null) {
            return;
        }
        String[] f = cpu.trim().split("\\s+");
        long total = 0;
        for (int i = 1; i < f.length; i++) {
            total += parse(f[i]);
        }
        long idle = f.length > 5 ? parse(f[4]) + parse(f[5]) : 0;
        long process = 0;
        if (self != null) {
            String[] p = self.substring(self.lastIndexOf(')') + 2).split("\\s+");
            if (p.length > 12) {
                process = parse(p[11]) + parse(p[12]);
            }
        }
        long dTotal = total - lastTotal;
        if (lastTotal > 0 && dTotal > 0) {
            systemUsage = (int) (100 * (dTotal - (idle - lastIdle)) / dTotal);
            processUsage = (int) (100 * (process - lastProcess) / dTotal);
        }
        lastTotal = total;
        lastIdle = idle;
        lastProcess = process;
    }

    private static long parse(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String firstLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return reader.readLine();
        } catch (IOException e) {
            Log.W(TAG, "read " + path + " failed: " + e.getMessage());
            return null;
        }
    }
}
