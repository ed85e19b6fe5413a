/*
 * Asks about notifications with allow and later buttons, each of which plays a sound and closes
 * the dialog. Allow first checks areNotificationsEnabled. Only when that returns false does it
 * open the system notification settings for this app.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.selvizo.the.difference.R
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment

class NotificationPermissionDialogFragment : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_notification_permission, container, false)

        val allowBtn = view.findViewById<Button>(R.id.allowButton)
        val laterBtn = view.findViewById<Button>(R.id.laterButton)

        allowBtn.setOnClickListener { handleAllow(it) }
        laterBtn.setOnClickListener { handleLater(it) }

        return view
    }

    private fun handleAllow(view: View) {
        playSecondSoundWhenAttached()

        // When notifications are already enabled, Allow acts just like Later.
        val enabled = areNotificationsEnabled(requireContext())
        if (!enabled) {
            openNotificationSettings(requireContext())
        }

        // Dismissal follows the settings launch, so the dialog closes whether or not settings were
        // opened.
        dismiss()
    }

    private fun handleLater(view: View) {
        playSecondSoundWhenAttached()
        dismiss()
    }

    private fun openNotificationSettings(context: Context) {
        val intent = Intent()
        // From API 26 the app's own notification screen is targeted by package name, with app_uid
        // added as an extra. Earlier versions open the app details screen through a package: URI
        // built from the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        // The context passed in here is requireContext() from handleAllow.
        context.startActivity(intent)
    }
}
