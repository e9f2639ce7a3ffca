/*
 * The chart's top albums, each with an id, a title and a large cover URL.
 */
package com.telvoto.demomusix.model.chart.albums

data class TopAlbums(val data: List<Data>)

data class Data(val id: Int, val title: String, val cover_big: String)
