/*
 * Protobuf-lite enum of log levels. Wire numbers rise from 0 for NONE to 7 for VERY_VERBOSE, and
 * UNRECOGNIZED at -1 stands for values outside that range.
 */
package api.messages;

import com.google.protobuf.Internal;

public enum LogLevel implements Internal.EnumLite {
    LOG_LEVEL_NONE(0),
    LOG_LEVEL_ERROR(1),
    LOG_LEVEL_WARN(2),
    LOG_LEVEL_INFO(3),
    LOG_LEVEL_CONFIG(4),
    LOG_LEVEL_DEBUG(5),
    LOG_LEVEL_VERBOSE(6),
    LOG_LEVEL_VERY_VERBOSE(7),
    UNRECOGNIZED(-1);

    public final int number;

    LogLevel(int i) {
        this.number = i;
    }

    // Returns null for numbers that have no constant.
    public static LogLevel forNumber(int i) {
        // forNumber(5) gives LOG_LEVEL_DEBUG, while forNumber(-1) or forNumber(8) gives null
        // rather than UNRECOGNIZED.
        switch (i) {
            case 0:
                return LOG_LEVEL_NONE;
            case 1:
                return LOG_LEVEL_ERROR;
            case 2:
                return LOG_LEVEL_WARN;
            case 3:
                return LOG_LEVEL_INFO;
            case 4:
                return LOG_LEVEL_CONFIG;
            case 5:
                return LOG_LEVEL_DEBUG;
            case 6:
                return LOG_LEVEL_VERBOSE;
            case 7:
                return LOG_LEVEL_VERY_VERBOSE;
            default:
                return null;
        }
    }

    @Override // Internal.EnumLite
    public final int getNumber() {
        // Reading the public number field directly yields -1 for UNRECOGNIZED instead of throwing.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
