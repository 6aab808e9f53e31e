package m7

/**
 * A map keyed by class name, looked up by class.
 */
class b_2(val map: Map<Any, Any>) {
    operator fun get(modelClass: Class<*>): Any? = map[modelClass.name]
}
