/*
 * Keeps the dark-theme choice in a preferences DataStore file named "theme". Reads come from a
 * flow and writes from a suspend edit. The flow emits again each time saveTheme stores a new
 * value.
 */
package com.telvoto.demomusix

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The dark-theme choice; null until one is saved. Every instance shares the one store of the process.
 */
class ThemeDataStore(private val context: Context) {

    companion object {
        /**
         * Declared once in the companion because the library throws if two DataStores are active
         * on the same file in one process.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("theme")
        private val IS_DARK_THEME = booleanPreferencesKey("is_dark_theme")
    }

    val getTheme: Flow<Boolean?> = context.dataStore.data.map { it[IS_DARK_THEME] }

    suspend fun saveTheme(isDarkTheme: Boolean) {
        // edit applies the change atomically and suspends until it is written, after which
        // getTheme emits the new value.
        context.dataStore.edit { it[IS_DARK_THEME] = isDarkTheme }
    }
}
