package A3

object m_2 {
    /**
     * A map of the first size pairs of alternating keys and values. No builder is used here.
     */
    fun a(size: Int, keysAndValues: Array<Any>, builder: Any?): Map<Any, Any> {
        return (0 until size).associate { keysAndValues[2 * it] to keysAndValues[2 * it + 1] }
    }
}
