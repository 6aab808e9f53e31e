package di

import dagger.hilt.internal.GeneratedComponent

/**
 * The activity's component, with the singleton component and the retained one.
 */
class ActivityComponentImpl(
    val singletonComponent: SingletonComponentImpl, val retainedComponent: RetainedComponent
) : ActivityEntryPoint, GeneratedComponent
