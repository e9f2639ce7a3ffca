/*
 * Callable that hides a details view by writing false to the visibility flag it was given.
 */
package com.telvoto.demomusix.screens

import androidx.compose.runtime.MutableState

class HideDetails(
    private val showDetails: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDetails.value = false
    }
}
