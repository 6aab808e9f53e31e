/*
 * Runs the app under Robolectric against a local HTTP server that serves sample data files,
 * checking injection, view model retention, loading, search and saving. The server starts once per
 * class, and its port goes into ralrevia.api.url so components built afterwards call it.
 */
package com.ralrevia

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.videos.ui.VideosViewModel
import app.videos.ui.loadVideos
import app.videos.ui.saveVideo
import app.videos.ui.searchVideos
import app.videos.ui.unsaveVideo
import com.onesignal.OneSignal
import com.sun.net.httpserver.HttpServer
import di.SingletonComponentImpl
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * It has no entry in the factory's keys, so requesting it exercises the delegate path.
 */
class OtherViewModel : ViewModel()

/**
 * The app as the host starts it, against the API stand-in serving the sample data in stubs/.
 */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    companion object {
        lateinit var server: HttpServer

        @BeforeClass @JvmStatic
        fun startApi() {
            server = stubs.serveApi(File("stubs"), 0)
            apiAt(server.address.port)
            System.setProperty("ralrevia.onesignal.id", "test-id")
        }

        @AfterClass @JvmStatic
        fun stopApi() = server.stop(0)

        fun apiAt(port: Int) = System.setProperty("ralrevia.api.url", "http://localhost:$port/")
    }

    /** The app's coroutines resume on the main looper, so it runs until done holds. */
    fun idleUntil(done: () -> Boolean) {
        // Gives up silently after 1000 rounds of about 10 ms; the caller's asserts then report
        // whatever state was reached.
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun loadedViewModel(): VideosViewModel {
        val viewModel = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel
        // Both conditions are awaited because videos and app information are fetched separately
        // and either can finish first.
        idleUntil { viewModel.screenState.allVideos.isNotEmpty() && viewModel.screenState.showAds }
        return viewModel
    }

    @Test
    fun appStartsPushNotificationsWithTheSetting() {
        assertTrue((RuntimeEnvironment.getApplication() as MyApplication).injected)
        assertEquals("test-id", OneSignal.appId)
    }

    @Test
    fun mainActivityMakesItsViewModelFromTheSingletonComponent() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = controller.get().viewModel
        val component = (controller.get().application as MyApplication).generatedComponent() as SingletonComponentImpl
        assertSame(component.videosRepository, viewModel.videosRepository)
        assertSame(component.appInformationRepository, viewModel.appInformationRepository)
        // Made by the default factory.
        ViewModelProvider(controller.get())[OtherViewModel::class.java]
        // recreate replaces the activity as a configuration change would, so retained objects must
        // come back identical; destroy ends retention.
        val holder = controller.get().savedStateHandleHolder!!
        assertNotNull(holder.extras)
        controller.recreate()
        assertSame(viewModel, controller.get().viewModel)
        assertSame(holder, controller.get().savedStateHandleHolder)
        assertNotNull(holder.extras)
        controller.destroy()
        assertNull(holder.extras)
    }

    @Test
    fun loadsVideosLeavingOutOneMissingAValueAndAppInformation() {
        val state = loadedViewModel().screenState
        assertFalse(state.isLoading)
        assertNull(state.error)
        // toVideoData returns null for entries lacking a required value and mapNotNull drops them,
        // so only complete videos appear, in response order.
        assertEquals(listOf("v1", "v2", "v3"), state.allVideos.map { it.id })
        assertEquals(state.allVideos, state.searchedVideos)
        // loadVideos deduplicates years and sorts them newest first, so three videos can yield two
        // years.
        assertEquals(listOf(2024, 2023), state.videoYears)
        assertTrue(state.showAds)
    }

    @Test
    fun failedLoadSetsErrorAndEndsLoading() {
        // Binding port 0 and closing the socket yields a port that most likely has no listener, so
        // the component built next fails to connect.
        apiAt(ServerSocket(0).use { it.localPort })
        val deadComponent = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        apiAt(server.address.port)
        val viewModel = VideosViewModel(deadComponent.videosRepository, deadComponent.appInformationRepository)
        // Nothing here calls loadVideos, so the test relies on the new view model starting its
        // loads itself.
        idleUntil { viewModel.screenState.error != null }
        assertNotNull(viewModel.screenState.error)
        assertFalse(viewModel.screenState.isLoading)
        assertFalse(viewModel.screenState.showAds)
    }

    @Test
    fun searchesAllOrSavedVideosByTitleIgnoringCase() {
        val viewModel = loadedViewModel()
        searchVideos(false, viewModel, "Yoga")
        assertEquals(listOf("v1", "v3"), viewModel.screenState.searchedVideos.map { it.id })
        // Index 2 is v3 in the sample order, so the saved-only search can return at most that one
        // video.
        runBlocking { saveVideo(viewModel, viewModel.screenState.allVideos[2]) }
        searchVideos(true, viewModel, "yoga")
        assertEquals(listOf("v3"), viewModel.screenState.searchedVideos.map { it.id })
    }

    @Test
    fun savedVideoStaysSavedUntilUnsaved() {
        val viewModel = loadedViewModel()
        val video = viewModel.screenState.allVideos[1]
        runBlocking { saveVideo(viewModel, video) }
        assertEquals(listOf(video), viewModel.screenState.savedVideos)
        // A second view model over the same repositories acts as a reload: its saved list comes
        // from the ids in preferences, not from the first view model's state.
        val reloaded = VideosViewModel(viewModel.videosRepository, viewModel.appInformationRepository)
        idleUntil { reloaded.screenState.allVideos.isNotEmpty() }
        assertEquals(listOf(video), reloaded.screenState.savedVideos)
        runBlocking { unsaveVideo(reloaded, video) }
        assertEquals(listOf<Any>(), reloaded.screenState.savedVideos)
        // Reloading confirms unsaveVideo removed the id from the stored set, not only from screen
        // state.
        runBlocking { loadVideos(reloaded) }
        assertEquals(listOf<Any>(), reloaded.screenState.savedVideos)
    }
}
