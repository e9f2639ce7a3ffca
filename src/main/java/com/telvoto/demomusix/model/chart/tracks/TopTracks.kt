/*
 * The chart's top tracks, each with an id, a title and its album's large cover.
 */
package com.telvoto.demomusix.model.chart.tracks

data class TopTracks(val data: List<Data>)

data class Data(val id: Int, val title: String, val album: Album)

data class Album(val cover_big: String)
