package com.obraren.weather.appwidgets

import android.app.PendingIntent
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

/** The base of the app's home-screen widgets. */
abstract class BaseAppWidgetProvider : AppWidgetProvider() {

    companion object {
        /** A pending intent that starts an activity; immutable, as Android 12 and later require. */
        fun getActivityPendingIntent(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
            PendingIntent.getActivity(context, requestCode, intent, flags or PendingIntent.FLAG_IMMUTABLE)
    }
}
