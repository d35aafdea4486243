package app.ui

import android.content.Context
import android.view.LayoutInflater
import app.settings2.SettingsStore

/** The context, settings and app-themed inflater that the pop-up and the notification build their views with. */
class LayoutHolder {
    /**
     * Each must be set before it is read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var preferences: SettingsStore
    lateinit var themedContext: Context
    lateinit var inflater: LayoutInflater
}
