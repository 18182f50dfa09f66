package util

class Tools {

    companion object {
        /**
         * Runs the action once, on the calling thread.
         */
        fun runAction(f: () -> Any?) {
            f()
        }
    }
}
