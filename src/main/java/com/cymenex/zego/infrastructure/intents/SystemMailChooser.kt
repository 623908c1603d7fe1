/*
 * Builds a chooser of installed email apps. It merges apps matching the email-app category with
 * apps handling a mailto link. It keeps one entry per package and offers each as a labeled launch
 * intent on top of the category-based chooser.
 */
package com.cymenex.zego.infrastructure.intents

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.net.Uri
import com.cymenex.zego.R

fun makeEmailChooserIntent(
    context: Context,
    chooserTitle: String = context.getString(R.string.login_choose_email_provider)
): Intent {
    val emailSelectorIntent = Intent(Intent.ACTION_MAIN)
    emailSelectorIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
    emailSelectorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    val pkgManager = context.packageManager

    // Without a package manager, the bare category intent is returned and no chooser is shown.
    if (pkgManager == null) {
        return emailSelectorIntent
    }

    val emailAppsFromSelector = pkgManager
        .queryIntentActivities(emailSelectorIntent, PackageManager.GET_RESOLVED_FILTER)
        .distinctBy { it.activityInfo.packageName }

    // A mailto query also catches mail apps that do not declare the email-app category.
    val emailIntent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("mailto: contact@mail.example")
    }

    val emailAppsFromIntent = pkgManager
        .queryIntentActivities(emailIntent, PackageManager.GET_RESOLVED_FILTER)
        .distinctBy { it.activityInfo.packageName }

    // distinctBy keeps the first match, so a package found by both queries appears once, with the
    // activity from the category query.
    val emailApps = (emailAppsFromSelector + emailAppsFromIntent)
        .distinctBy { it.activityInfo.packageName }
        .toList()

    val intentArray = emailApps
        .map {
            val info = it.activityInfo
            val pkg = info.packageName
            val activityName = info.name

            // Each entry launches that package's resolved activity directly, labeled with the
            // app's own label and icon.
            Intent().run {
                component = ComponentName(pkg, activityName)
                action = Intent.ACTION_MAIN
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                `package` = pkg
                // run returns this LabeledIntent, not the configured Intent.
                LabeledIntent(this, pkg, it.loadLabel(pkgManager), it.icon)
            }
        }
        .toSet()
        .toTypedArray()

    // The category intent is the chooser's base target; the labeled intents are added as extra
    // initial choices.
    return Intent.createChooser(emailSelectorIntent, chooserTitle).apply {
        putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            intentArray
        )
    }
}
