/*
 * Starts the app's only activity, which on creation sets Compose content: the stored-choice theme,
 * a full-size surface, and the navigation host that decides which screen shows.
 */
package com.telvoto.demomusix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.telvoto.demomusix.navigation.Navigation
import com.telvoto.demomusix.ui.theme.DemoMusixTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DemoMusixTheme {
                // The surface sits inside the theme, so its background color follows whichever
                // dark or light scheme DemoMusixTheme picked.
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    Navigation()
                }
            }
        }
    }
}
