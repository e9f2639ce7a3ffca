/*
 * Returns a callback that hides the details by clearing showDetails.
 */
package com.telvoto.demomusix.screens

import androidx.compose.runtime.MutableState

fun hideDetailsAction(showDetails: MutableState<Boolean>): () -> Unit {
    return { showDetails.value = false }
}
