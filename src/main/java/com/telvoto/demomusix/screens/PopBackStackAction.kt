/*
 * Wraps popping the navigation back stack as a no-argument callback.
 */
package com.telvoto.demomusix.screens

import androidx.navigation.NavController

class PopBackStackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
