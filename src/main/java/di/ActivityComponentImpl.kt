package di

import dagger.hilt.internal.GeneratedComponent
import i7.a_2
import j7.d_2

/**
 * The activity's component, with the singleton component and the retained one.
 */
class ActivityComponentImpl(val singletonComponent: SingletonComponentImpl, val retainedComponent: d_2) : a_2, GeneratedComponent
