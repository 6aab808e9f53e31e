/*
 * Reports the API's showAds flag from app information, or false when the data or the flag is
 * missing.
 */
package com.ralrevia.data

import com.ralrevia.data.remote.VideosApi
import com.ralrevia.domain.repository.AppInformationRepository

class AppInformationRepositoryImpl(val videosApi: VideosApi) : AppInformationRepository {
    override suspend fun getShowAds(): Boolean {
        return videosApi.getAppInformation().data?.showAds ?: false
    }
}
