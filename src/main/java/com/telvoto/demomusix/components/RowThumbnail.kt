/*
 * Shows a remote image with rounded corners and, while it loads, lays a bundled logo over it that
 * fades out once loading succeeds; the logo can be turned off with showLoading.
 */
package com.telvoto.demomusix.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.telvoto.demomusix.R

@Composable
fun RowThumbnail(
    imageUrl:String,
    showLoading:Boolean = true,
    modifier:Modifier = Modifier
) {
    // Starts true so the logo shows before Coil reports any state; only onSuccess clears it, so
    // after a failed load the logo stays.
    val isLoading = remember {
        mutableStateOf(true)
    }

    Box(
        modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first, so the logo, declared later in the Box, sits on top at the top-start
        // corner.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            Modifier
                .align(Alignment.Center)
                .clip(RoundedCornerShape(5.dp)),
            onLoading = {
                isLoading.value=true
            },
            onSuccess = {
                isLoading.value=false
            },
            contentScale = ContentScale.Fit
        )

        // With showLoading false the logo never appears, whatever the load state.
        AnimatedVisibility(
            isLoading.value && showLoading
        ) {
            Image(
                painter = painterResource(id = R.drawable.musix_logo_for_preloading),
                contentDescription = null
            )
        }
    }
}
