package util

import q1.a_2

class Tools {

    companion object {
        /**
         * Runs the action once, on the calling thread.
         */
        fun runAction(f: a_2<*>) {
            f.c()
        }
    }
}
