/*
 * Builds a new DeepLogger on each call; the logger keeps no state.
 */
package com.evdavex.d;

public class LoggerFactory {
    public static DeepLogger create() {
        return new DeepLogger();
    }
}
