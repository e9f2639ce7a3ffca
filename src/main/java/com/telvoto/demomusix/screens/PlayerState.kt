package com.telvoto.demomusix.screens

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref

/**
 * The one player of a screen and the state holders that its parts share; a screen remembers one
 * and takes it apart into the holders that the parts are given.
 */
data class PlayerState(
    val mediaPlayer: Ref.ObjectRef<MediaPlayer> = Ref.ObjectRef<MediaPlayer>().apply { element = MediaPlayer() },
    val showPlayer: MutableState<Boolean> = mutableStateOf(false),
    val showDetails: MutableState<Boolean> = mutableStateOf(false),
    val mediaPlaying: MutableState<Boolean> = mutableStateOf(false),
    val mediaPosition: MutableState<Float> = mutableStateOf(0f),
    val audioName: MutableState<String> = mutableStateOf(""),
    val audioUrl: MutableState<String> = mutableStateOf(""),
    val audioImg: MutableState<String> = mutableStateOf("")
)
