package android.support.v4.media.session

import dagger.hilt.internal.GeneratedComponentManager

object a_2 {
    /**
     * The entry point of the given type, which is the component of the owner.
     */
    fun o(entryPoint: Class<*>, owner: Any): Any {
        return entryPoint.cast((owner as GeneratedComponentManager<*>).generatedComponent())!!
    }
}
