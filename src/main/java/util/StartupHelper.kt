package util

import android.content.Context
import lanbenor.migrate.helper.AppInstance

object StartupHelper {

    /**
     * Runs once from AppInstance.onCreate, after appContext is set and before notificationManager
     * is, so it must not read notificationManager.
     */
    fun setup(context: Context) {
        AppInstance.isReady = true
    }
}
