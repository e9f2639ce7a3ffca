/*
 * Holds one app-wide constant, the root address of the Deezer web API.
 */
package com.telvoto.demomusix.utils

object Constants {
    const val baseUrl = "https://api.deezer.com/"
}
