/*
 * Builds one Retrofit client for VideosApi and hands it to both repositories, so video and
 * app-information calls share one base URL and converter.
 */
package di

import android.app.Application
import android.content.Context
import com.ralrevia.data.AppInformationRepositoryImpl
import com.ralrevia.data.VideosRepositoryImpl
import com.ralrevia.data.remote.VideosApi
import com.ralrevia.domain.repository.AppInformationRepository
import com.ralrevia.domain.repository.VideosRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's singleton component, built once by MyApplication. The API's base URL is the setting
 * ralrevia.api.url.
 */
class SingletonComponentImpl(application: Application) {
    /**
     * The URL property is read once, when this component is built, so changing it later affects
     * only components built afterwards, which the failed-load test relies on.
     */
    private val videosApi: VideosApi = Retrofit.Builder()
        .baseUrl(System.getProperty("ralrevia.api.url", "http://localhost:8080/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(VideosApi::class.java)
    val videosRepository: VideosRepository =
        VideosRepositoryImpl(videosApi, application.getSharedPreferences("videos", Context.MODE_PRIVATE))
    val appInformationRepository: AppInformationRepository = AppInformationRepositoryImpl(videosApi)
}
