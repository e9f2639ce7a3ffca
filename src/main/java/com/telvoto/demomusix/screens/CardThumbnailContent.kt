/*
 * Returns card body content that draws RowThumbnail from audioImg, read at composition so that
 * changes redraw it.
 */
package com.telvoto.demomusix.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.telvoto.demomusix.components.RowThumbnail

fun cardThumbnailContent(audioImg: MutableState<String>): @Composable (ColumnScope) -> Unit {
    return { RowThumbnail(audioImg.value, true) }
}
