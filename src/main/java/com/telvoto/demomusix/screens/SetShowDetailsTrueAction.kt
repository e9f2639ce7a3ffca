/*
 * A no-argument callback that sets the shared details flag to true.
 */
package com.telvoto.demomusix.screens

import androidx.compose.runtime.MutableState

class SetShowDetailsTrueAction(private val showDetails: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDetails.value = true
    }
}
