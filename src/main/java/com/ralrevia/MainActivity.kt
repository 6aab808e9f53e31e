package com.ralrevia

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.videos.ui.VideosViewModel

/**
 * The main screen. Its VideosViewModel comes from the activity's own view model factory.
 */
class MainActivity : Hilt_MainActivity() {
    lateinit var viewModel: VideosViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[VideosViewModel::class.java]
    }
}
