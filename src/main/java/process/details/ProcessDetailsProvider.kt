/*
 * Lists this app's running processes and identifies the process the code runs in. getAppProcesses
 * filters the system's running-process list by the app's uid. getCurrentProcessInfo looks up its
 * own pid in that list and builds a fallback entry using getCurrentProcessName when the pid is
 * absent.
 */
package process.details

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessDetailsProvider {

    fun createInfo(name: String, pid: Int = 0, importance: Int = 0, isMain: Boolean = false): ProcessInfo {
        return ProcessInfo(name, pid, importance, isMain)
    }

    fun getAppProcesses(context: Context): List<ProcessInfo> {
        val appUid = context.applicationInfo.uid
        val mainName = context.applicationInfo.processName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Gives an empty list when the service is unavailable or reports no processes.
        val processes = am?.runningAppProcesses.orEmpty().filterNotNull()

        return processes
            .filter { it.uid == appUid }
            .map { proc ->
                ProcessInfo(
                    processName = proc.processName,
                    pid = proc.pid,
                    importance = proc.importance,
                    isCurrentProcess = proc.processName == mainName
                )
            }
    }

    fun getCurrentProcessInfo(context: Context): ProcessInfo {
        val pid = Process.myPid()
        val fromList = getAppProcesses(context).firstOrNull { it.pid == pid }
        // The fallback entry uses importance 0 and isCurrentProcess false.
        return fromList ?: ProcessInfo(
            processName = getCurrentProcessName(),
            pid = pid,
            importance = 0,
            isCurrentProcess = false
        )
    }

    fun getCurrentProcessName(): String {
        // Uses the platform's name lookup on API 33 and later, and Application.getProcessName on
        // API 28 and later when it is non-null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Process.myProcessName()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Falls back to the legacy lookup when the platform returns no name.
            Application.getProcessName()?.let { return it }
        }
        return W3.y_2.a() ?: ""
    }
}
