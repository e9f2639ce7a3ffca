/*
 * The chart's top artists: id, name and picture, which RowWithText maps into cards.
 */
package com.telvoto.demomusix.model.chart.artists

data class TopArtists(val data: List<Data>)

data class Data(val id: Int, val name: String, val picture: String)
