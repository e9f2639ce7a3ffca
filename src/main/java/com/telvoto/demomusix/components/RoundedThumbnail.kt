/*
 * Shows a remote image clipped to fully rounded corners, with a progress spinner over it while the
 * image loads. Coil's AsyncImage load callbacks set a remembered loading flag, and that flag
 * decides whether the spinner shows.
 */
package com.telvoto.demomusix.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun RoundedThumbnail(
    modifier: Modifier = Modifier,
    imageUrl: String,
    showLoading: Boolean = true
) {
    // Starts true so the indicator shows before Coil reports any load state; onLoading, onSuccess
    // and onError toggle it afterwards.
    var loading by remember { mutableStateOf(true) }
    // TopStart places the spinner in the top-left corner, while the image overrides this and
    // centers itself.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // RoundedCornerShape(50) sets each corner radius to 50 percent of the shorter side. This
        // gives a circle in square bounds and a pill shape otherwise.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .clip(RoundedCornerShape(50)),
            onLoading = { loading = true },
            onSuccess = { loading = false },
            onError = { loading = false },
            contentScale = ContentScale.Fit,
        )
        // The spinner shows only while loading is true and showLoading is true. Because onError
        // also clears loading, a failed load hides the spinner too.
        AnimatedVisibility(visible = loading && showLoading) {
            CircularProgressIndicator()
        }
    }
}
