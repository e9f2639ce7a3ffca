/*
 * All genres, each with id, name and picture URL, as Gson reads them.
 */
package com.telvoto.demomusix.model.genre

data class Genres(val data: List<Data>)

data class Data(val id: Int, val name: String, val picture: String)
