/*
 * Keeps process-wide state: at startup it stores its own context, runs StartupHelper.setup and
 * caches the notification service, and its companion object holds shared callbacks, flags and
 * lazily created lists.
 */
package lanbenor.migrate.helper

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import model.ActionItem
import model.ContactItem
import model.FilterItem
import model.ProfileItem
import model.TransferCallback
import model.TransferListener
import util.StartupHelper

class AppInstance : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before StartupHelper.setup so code run there can read appContext; reading it earlier
        // throws.
        appContext = this

        StartupHelper.setup(this)

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }


    companion object {
        lateinit var appContext: Context

        var transferCallback: TransferCallback? = null

        var transferListener: TransferListener? = null

        var isReady: Boolean = false

        var isEnabled = true

        /**
         * Created empty on first access and shared after that; lazy guards only the creation, not
         * the ArrayList itself.
         */
        val primaryActions by lazy { ArrayList<ActionItem>(0) }

        val pathNames by lazy { ArrayList<String>(0) }


        val nameList by lazy { ArrayList<String>(0) }


        val secondaryActions by lazy { ArrayList<ActionItem>(0) }


        val contactItems by lazy { ArrayList<ContactItem>(0) }


        val filterItems by lazy { ArrayList<FilterItem>(0) }


        val profileItems by lazy { ArrayList<ProfileItem>(0) }


        /**
         * Unset until onCreate runs, so reading it earlier throws.
         */
        lateinit var notificationManager: NotificationManager
    }
}
