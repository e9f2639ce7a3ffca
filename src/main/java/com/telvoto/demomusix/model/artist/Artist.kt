/*
 * Gson fills these fields by name, so nb_fan must match its JSON key exactly.
 */
package com.telvoto.demomusix.model.artist

data class Artist(val id: Int, val name: String, val nb_fan: Int)
