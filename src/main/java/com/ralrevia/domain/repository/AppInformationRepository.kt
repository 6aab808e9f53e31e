/*
 * Contract for whether to show ads, which loadAppInformation reads.
 */
package com.ralrevia.domain.repository

interface AppInformationRepository {
    suspend fun getShowAds(): Boolean
}
