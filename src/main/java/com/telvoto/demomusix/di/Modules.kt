package com.telvoto.demomusix.di

import com.telvoto.demomusix.network.DeezerApi
import com.telvoto.demomusix.repository.DeezerRepository
import com.telvoto.demomusix.utils.Constants
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object Modules {

    /**
     * The system property demomusix.baseUrl, when set, points the api at another server (with the
     * trailing slash); otherwise Constants.baseUrl is used.
     */
    @Provides
    fun provideDeezerApi(): DeezerApi = Retrofit.Builder()
        .baseUrl(System.getProperty("demomusix.baseUrl") ?: Constants.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(DeezerApi::class.java)

    @Provides
    fun provideDeezerRepository(api: DeezerApi): DeezerRepository = DeezerRepository(api)
}
