/*
 * Callable action that only sets the shared showDetails flag to true when invoked.
 */
package com.telvoto.demomusix.screens

import androidx.compose.runtime.MutableState

internal class ArtistShowDetailsAction(
    private val showDetails: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDetails.value = true
    }

}
